package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 吸顶布局: a vertical LinearLayout whose first child is the header and whose last child is the
 * scrolling content. The content is given the layout's height less the children between them
 * (the nav bar), so scrolling the content first moves the header out of sight and the nav bar
 * sticks at the top. Scrolls come from the content's nested scrolling (RecyclerView).
 */
public class StickyNavLayout extends LinearLayout {

    private View mTop;
    private View mContent;
    private int mTopViewHeight;
    //头部是否可以移动
    private boolean topMove = true;
    //松手后是否惯性滑动
    private boolean moveAnima = true;
    private final OverScroller mScroller;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
    }

    /**
     * 内容变化后调用: re-reads the header and content views and puts the header back in sight.
     */
    public void initUi() {
        if (getChildCount() > 0) {
            mTop = getChildAt(0);
            mContent = getChildAt(getChildCount() - 1);
        }
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        requestLayout();
    }

    public void setTopMove(boolean topMove) {
        this.topMove = topMove;
    }

    public void setMoveAnima(boolean moveAnima) {
        this.moveAnima = moveAnima;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mTop = getChildAt(0);
            mContent = getChildAt(getChildCount() - 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTop == null || mContent == null || mTop == mContent) {
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int navHeight = 0;
        for (int i = 1; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                navHeight += child.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        params.height = Math.max(0, height - navHeight);
        measureChild(mContent, widthMeasureSpec, MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
        int total = mTop.getVisibility() != GONE ? mTop.getMeasuredHeight() : 0;
        setMeasuredDimension(getMeasuredWidth(), total + navHeight + params.height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTopViewHeight = mTop != null && mTop.getVisibility() != GONE ? mTop.getMeasuredHeight() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mTopViewHeight = mTop != null && mTop.getVisibility() != GONE ? mTop.getMeasuredHeight() : 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return topMove && (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // 上滑时先收起头部, 下滑时内容到顶后再展开头部
        boolean hiddenTop = dy > 0 && getScrollY() < mTopViewHeight;
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hiddenTop || showTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (!moveAnima) {
            return false;
        }
        // 头部未完全收起时由本布局处理惯性
        if (getScrollY() > 0 && getScrollY() < mTopViewHeight) {
            mScroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, 0, mTopViewHeight);
            postInvalidateOnAnimation();
            return true;
        }
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
