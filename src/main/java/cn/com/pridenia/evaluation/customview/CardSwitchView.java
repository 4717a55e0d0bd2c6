/*
 * Shows a horizontally paged set of cards where the pages beside the current one are drawn
 * smaller, by wrapping a ViewPager in a RelativeLayout that does not clip its children. Pages come
 * from an OnAddLayoutListener: the adapter inflates the layout it names, sets each view's id to
 * its position and hands the view over for binding. While scrolling, the page-change listener
 * finds pages by that id and scales them. setData or setAddLayoutListener rebuilds the adapter
 * with a new page count, the margin setters rebuild the pager's layout params, and
 * calculatedPageMargin derives a page margin from the pager width and scale.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.pridenia.evaluation.util.LogSwitchUtils;

public class CardSwitchView extends RelativeLayout {
    /**
     * scale is read only by calculatedPageMargin, while scaleX and scaleY are the sizes given to
     * pages away from the centre; setMyScale sets all three, setMyScaleX and setMyScaleY only one
     * axis each.
     */
    float scale;
    float scaleX;
    float scaleY;
    int horizontalMargin;
    int verticalMargin;
    int leftMargin;
    int topMargin;
    int rightMargin;
    int bottomMargin;

    /**
     * 设置布局margin
     *
     * @param horizontalMargin
     */
    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        leftMargin = horizontalMargin;
        rightMargin = horizontalMargin;
        setViewPagerLayoutParams();
    }

    /**
     * 设置布局margin
     *
     * @param verticalMargin
     */
    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        topMargin = verticalMargin;
        bottomMargin = verticalMargin;
        setViewPagerLayoutParams();
    }

    /**
     * 设置选中Item的放大比例
     *
     * @param scale
     */
    public void setMyScale(float scale) {
        this.scale = scale;
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public OnAddLayoutListener getAddLayoutListener() {
        return addLayoutListener;
    }

    private OnAddLayoutListener addLayoutListener;

    /**
     * The listener is stored before setData runs, because setData builds a fresh adapter whose
     * pages call back into it as soon as they are instantiated.
     */
    public void setAddLayoutListener(int count, int addItem, OnAddLayoutListener addLayoutListener) {
        this.addLayoutListener = addLayoutListener;
        setData(count, addItem);
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        setViewPagerLayoutParams();
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        setViewPagerLayoutParams();
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        setViewPagerLayoutParams();
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        setViewPagerLayoutParams();
    }

    public void setMyScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setMyScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public float getMyScale() {
        return scale;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public float getMyScaleX() {
        return scaleX;
    }

    public float getMyScaleY() {
        return scaleY;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    /**
     * 预加载的内容
     */
    int offscreenPageLimit = 2;

    public CardSwitchView(Context context) {
        this(context, null);
    }

    public CardSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run right after super(), so initViewPager(0) already sees mCount 1 and
     * offscreenPageLimit 2; the pager is created once here with a single page.
     */
    public CardSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        initViewPager(0);
    }

    PagerAdapter mAdapter;
    ViewPager mViewPager;


    int pageMargin = 0;
    int mCount = 1;

    public int getCount() {
        return mCount;
    }

    /**
     * @param count
     * @param addItem 添加的第几个
     */
    public void setData(int count, int addItem) {
        // initViewPager swaps in a new adapter and jumps to addItem, so every page is inflated
        // again for the new count.
        this.mCount = count;
        initViewPager(addItem);
    }

    public void calculatedPageMargin() {
        if (mViewPager != null) {
            // Posted so the width is read after the pager has been laid out; before layout
            // getWidth returns 0.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    int width = mViewPager.getWidth();
                    // Example: width 1000, scale 0.8 and horizontalMargin 100 give (100 - 1000 ×
                    // 0.2) / 2 = -50, a negative margin that pulls neighbouring pages inward over
                    // the space left by their smaller size.
                    if (width > horizontalMargin) {
                        pageMargin = (int) ((horizontalMargin - width * (1 - scale)) / 2);
                    } else {
                        pageMargin = (int) ((width * (1 - scale) - horizontalMargin) / 2);
                    }
                    mViewPager.setPageMargin(pageMargin);
                }
            });
        }
    }

    /**
     * Only updates the value returned by getPageMargin; the pager's own margin is set in
     * calculatedPageMargin, which also overwrites this field.
     */
    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager(int addItem) {
        // The pager and its listener are made once; later calls only replace the adapter, and the
        // listener keeps reading the current mCount and scale fields.
        if (mViewPager == null) {
            mViewPager = new ViewPager(getContext());
            mViewPager.setClipChildren(false);
            mViewPager.setOffscreenPageLimit(offscreenPageLimit);//设置预加载数
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Offset from the previous callback, used to tell whether the drag offset is
                // rising or falling.
                private float mLastOffset;

                @Override
                public void onPageScrolled(int leftPageIndx, float v, int i2) {
                    int nextPageIndx;
                    float realPositionOffset;//偏移值
                    //pageScrolled方法 左页的i会持续累加，右页的i持续减少，当i减少到0的时候，会回调到PageSelected方法
                    if (mLastOffset > v) {//右滑向右滑，
                        nextPageIndx = leftPageIndx + 1;
                        realPositionOffset = 1 - v;
                    } else {//左滑向左滑，
                        realPositionOffset = v;
                        nextPageIndx = leftPageIndx;
                        leftPageIndx++;
                    }
                    // Views are found by the position id set in instantiateItem; a page that is
                    // not currently instantiated comes back null and is skipped.
                    if (leftPageIndx <= mCount - 1 && nextPageIndx <= mCount - 1) {
                        View nextView = mViewPager.findViewById(nextPageIndx);
                        View leftView = mViewPager.findViewById(leftPageIndx);
                        if (leftView != null) {
                            leftView.setScaleX(1 - (1 - scaleX) * (1 - realPositionOffset));
                            leftView.setScaleY(1 - (1 - scaleY) * (1 - realPositionOffset));
                        }
                        if (nextView != null) {
                            nextView.setScaleX(1 - (1 - scaleX) * (realPositionOffset));
                            nextView.setScaleY(1 - (1 - scaleY) * (realPositionOffset));
                        }
                        mLastOffset = v;
                    } else {
                        // Reached when one index falls past the end. Only the last page is
                        // resized, and only when nextPageIndx names it; mLastOffset is not updated
                        // here.
                        if (nextPageIndx == mCount - 1) {
                            View nextView = mViewPager.findViewById(nextPageIndx);
                            if (nextView != null) {
                                nextView.setScaleX(1 - (1 - scaleX) * (realPositionOffset));
                                nextView.setScaleY(1 - (1 - scaleY) * (realPositionOffset));
                            }
                        }
                    }

                }

                @Override
                public void onPageSelected(int i) {
                    LogSwitchUtils.tLoge("onPageSelected", i);
                    if (addLayoutListener != null) {
                        addLayoutListener.onPageSelected(i);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    // Resetting to 0 makes the first callback of the next scroll take the
                    // rising-offset branch.
                    if (i == ViewPager.SCROLL_STATE_IDLE) {
                        mLastOffset = 0;
                    }
                }
            });
            addView(mViewPager);
        }

        mAdapter = new CardSwitchViewPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(addItem);//设置从第几个开始加载
    }

    /**
     * addLayout returns the layout resource inflated for every page, handleView binds a freshly
     * inflated page at its position, and onPageSelected receives the pager's selection.
     */
    public interface OnAddLayoutListener {
        //布局 layout
        int addLayout();

        //view
        void handleView(View view, int mPosition);

        void onPageSelected(int mPosition);

    }

    /**
     * 适配器
     */
    class CardSwitchViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        //适配器设置方法
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            if (addLayoutListener != null) {
                // Inflated with no parent, so the root's layout attributes are not applied and the
                // pager sizes the page. The id set next is the position, which onPageScrolled uses
                // to find pages.
                view = LayoutInflater.from(container.getContext()).inflate(addLayoutListener.addLayout(), null);
                view.setId(position);
                // With more than one page, each new page starts at the reduced size, including the
                // selected one until a scroll rescales it; a single page stays at full size.
                if (mCount > 1) {
                    view.setScaleX(scaleX);
                    view.setScaleY(scaleY);
                }
                addLayoutListener.handleView(view, position);
            }
            // Without a listener, a black TextView fills the slot so the pager still has a view
            // for every position.
            if (view == null) {
                view = new TextView(container.getContext());
                view.setBackgroundColor(Color.BLACK);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            container.removeView((View) obj);
        }

    }

    /**
     * Fresh MATCH_PARENT params are built from all four side fields on every call, so each setter
     * re-applies every margin, not just the one it changed.
     */
    private void setViewPagerLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = leftMargin;//左边间距
        params.rightMargin = rightMargin;//右边间距
        params.topMargin = topMargin;//上边间距
        params.bottomMargin = bottomMargin;//底部间距
        if (mViewPager != null) {
            mViewPager.setLayoutParams(params);
        }
    }
}
