/*
 * Runs an auto-advancing image carousel: a full-size NoSlidViewPager shows images loaded through
 * GlideUtils, and a bottom strip of white dots with a red dot on top marks the current image.
 * setImageUrls installs the adapter, picks the start page, builds the dots and starts the timer. A
 * Handler then moves one page every carouselTime milliseconds, and each page selection slides the
 * red dot through moveSpot. In infinite mode positions are reduced modulo the image count, and
 * touching the pager pauses the timer.
 */
package cn.com.pridenia.evaluation.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 在使用本CarouselView的Activty的onResume和onPause这俩函数中，请调用相应的start()和stopHandler()函数。
 */

public class CarouselView extends FrameLayout {
    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Last selected pager position; onPageSelected compares it with the new one to tell moveSpot
     * which way the carousel moved.
     */
    private int tempPosition;
    private List<ImageView> spotView = new ArrayList<>();//存放白色圆点集合
    NoSlidViewPager viewPager;//可配置滑动轮播图
    FrameLayout spotCount;//装载红点的容器
    boolean isInfinite = true;//轮播是否无限
    boolean isStop = false;//轮播到最后一个item时是否停止
    Handler handler;
    private List<Object> imageUrls;//资源地址
    boolean isDown;//手指按着
    public int errorImgRes;//图片加载失败后的展示图片
    public int loadImgRes;//Glide加载之前放的占位图

    /**
     * 设置轮播到最后一个item时是否停止
     *
     * @param stop 是否停止轮播
     */
    public void setStop(boolean stop) {
        isStop = stop;
    }

    /**
     * 设置轮播是否无限
     *
     * @param infinite 是否无限
     */
    public void setInfinite(boolean infinite) {
        isInfinite = infinite;
    }

    public void setErrorImgRes(int errorImgRes) {
        this.errorImgRes = errorImgRes;
    }

    public void setLoadImgRes(int loadImgRes) {
        this.loadImgRes = loadImgRes;
    }

    public boolean isHandlerNull() {
        return handler == null;
    }

    public boolean isDown() {
        return isDown;
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * If a handler already exists, this just queues one more tick; extra queued ticks collapse
     * because handleMessage clears the queue first.
     */
    public void start() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, carouselTime);
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so start must run on a
            // thread that has one, normally the main thread.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    synchronized (CarouselView.this) {
                        // Clears any other queued ticks so at most one delayed tick is pending
                        // after this one reschedules.
                        handler.removeCallbacksAndMessages(null);
                        int currentItem = viewPager.getCurrentItem();
                        // Stops only when isStop is set and the current position maps to the last
                        // image, e.g. position 5 with three images (5 % 3 = 2). The handler is
                        // dropped, so a later start builds a new one.
                        if (isStop && (currentItem % imageUrls.size() == imageUrls.size() - 1)) {
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                                handler = null;
                            }
                            return;
                        }
                        int i = currentItem + 1;
                        viewPager.setCurrentItem(i, true);
                        handler.sendEmptyMessageDelayed(0, carouselTime);
                    }
                }
            };
            handler.sendEmptyMessageDelayed(0, carouselTime);
        }
    }

    /**
     * With the handler nulled, the touch listener also stops rescheduling ticks until start runs
     * again.
     */
    public void stopHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void initView() {

        viewPager = new NoSlidViewPager(getContext());
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(viewPager);

        spotCount = new FrameLayout(getContext());
        LayoutParams lllp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lllp.gravity = Gravity.BOTTOM;
        spotCount.setLayoutParams(lllp);
        spotCount.setPadding(SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10));
        addView(spotCount);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // direction is true when the carousel moved to a lower position than before.
                moveSpot(position, tempPosition > position);
                tempPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    long carouselTime = 4000;//轮播时间间隔

    /**
     * 设置轮播的时间间隔
     *
     * @param carouselTime 时间间隔 默认4000ms 请传入毫秒
     */
    public void setCarouselTime(long carouselTime) {
        this.carouselTime = carouselTime;
    }

    public void setImageUrls(List<Object> imageUrls) {
        this.imageUrls = imageUrls;
        // An empty list is stored; the timer is stopped and the adapter removed, and no dots are set up.
        if (imageUrls.size() <= 0) {
            stopHandler();
            viewPager.setAdapter(null);
            return;
        }
        viewPager.setAdapter(new MyPagerAdapter());
        // Example: with 4 images, Integer.MAX_VALUE / 2 is 1073741823 and its remainder by 4 is 3.
        // The start page is therefore 1073741820, which maps to image 0 and leaves about a billion
        // pages in each direction.
        if (isInfinite) {
            viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % imageUrls.size(), true);
        } else
            viewPager.setCurrentItem(0);
        // Recorded after the jump, so the first selection is compared against the start page.
        tempPosition = viewPager.getCurrentItem();
        initSpot(imageUrls.size());
        correctSpot();
        start();
    }

    /**
     * 制作ViewPager适配器,view添加到viewpager
     * 此处做自定义滚动图效果
     */
    class MyPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return isInfinite ? Integer.MAX_VALUE : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView bitmapImageView = new ImageView(container.getContext());
            // The listener is set on the pager itself and replaced by an identical one for each
            // page created. It returns false so the pager still receives the touch for swiping.
            container.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Pressing removes pending ticks, which pauses the carousel; lifting
                            // or cancelling queues one tick after a full carouselTime.
                            isDown = true;
                            if (handler != null)
                                handler.removeCallbacksAndMessages(null);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            isDown = false;
                            if (handler != null)
                                handler.sendEmptyMessageDelayed(0, carouselTime);
                            break;
                    }
                    return false;
                }
            });
            bitmapImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            bitmapImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Example: in infinite mode with 4 images, position 1073741821 loads image 1.
            GlideUtils.loadImageViewfitCenter(container.getContext(), imageUrls.get(position % imageUrls.size()), bitmapImageView);
            container.addView(bitmapImageView);
            return bitmapImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public void setScrollListener(NoSlidViewPager.OnScrollChangedListener scrollListener) {
        if (viewPager != null)
            viewPager.setOnScrollListener(scrollListener);
    }

    public void setNoScroll(boolean isLock) {
        if (viewPager != null)
            viewPager.setNoScroll(isLock);
    }

    /**
     * Left margin of the first dot, measured from the centre of the dot strip because the dots use
     * centre gravity; set in initSpot.
     */
    double firstSpot;

    /**
     * 移动红点到正确位置
     *
     * @param position 位置 direction 左滑/右滑
     */
    public void moveSpot(int position, boolean direction) {
        // The red dot animates from the previous index to the new one in steps of dp20 per index.
        // Moving forward to index 2 runs from 1 × dp20 to 2 × dp20, each added to firstSpot;
        // direction true starts from the index above instead.
        position = position % imageUrls.size();
        int initMargins = SystemUtil.dp2px(R.dimen.dp20) * (direction ? (position + 1) : (position - 1));
        int margins = SystemUtil.dp2px(R.dimen.dp20) * position;
        // In the wrap cases, forward onto index 0 or backward onto the last index, no animation
        // runs and the margin is set directly to firstSpot.
        if ((position == 0 && direction == false) || (position == imageUrls.size() - 1 && direction == true)) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) redSpotView.getLayoutParams();
            layoutParams.leftMargin = (int) firstSpot;
            redSpotView.setLayoutParams(layoutParams);
        } else {
            ValueAnimator va = ValueAnimator.ofInt(initMargins, margins);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) redSpotView.getLayoutParams();
                    int currentValue = (int) animation.getAnimatedValue();
                    // Each animated value is added to firstSpot and written back as the red dot's
                    // left margin during the 155 ms run.
                    layoutParams.leftMargin = (int) (firstSpot + currentValue);
                    redSpotView.setLayoutParams(layoutParams);
                }
            });
            va.setDuration(155);
            va.start();
        }
    }

    /**
     * 再顶部初始化一个红色的实心圆点 初始化位置
     */
    private ImageView redSpotView;

    /**
     * 最后校正圆点位置
     */
    private void correctSpot() {
        // Re-applying the params makes the margin assigned in initSpot after setLayoutParams take
        // effect in layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) redSpotView.getLayoutParams();
        layoutParams.leftMargin = (int) firstSpot;
        redSpotView.setLayoutParams(layoutParams);
    }

    /**
     * 初始化圆点
     *
     * @param number 圆点的数量
     */
    private void initSpot(int number) {
        // Old dots, including the red one, are removed before the new set is built.
        if (spotView.size() != 0) {
            spotCount.removeAllViews();
            spotView.clear();
        }
        // firstSpot centres the row. With d the dp10 size, 4 dots give mid 2 and firstSpot -2d - d
        // = -3d, so the dots sit at -3d, -d, d and 3d. 3 dots give -2d, with dots at -2d, 0 and
        // 2d; 1 dot gives 0.
        int mid = number % 2 == 0 ? number / 2 : number / 2 + 1;
        firstSpot = 0 - mid * SystemUtil.dp2px(R.dimen.dp10) - SystemUtil.dp2px(R.dimen.dp10) * (number / 2 - 1);

        //先画出白色的圆点
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(getResources().getColor(R.color.pure_white));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        for (int i = 0; i < number; i++) {
            ImageView iView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10));

            if (i == 0) {
                params.leftMargin = (int) firstSpot;
            } else {
                // Each dot starts 2 × dp10 after the previous one while being dp10 wide, so the
                // gap between dots equals one dot width.
                params.leftMargin = (int) (firstSpot + i * 2 * SystemUtil.dp2px(R.dimen.dp10));
            }
            params.gravity = Gravity.CENTER;
            iView.setLayoutParams(params);
            iView.setBackground(shapeDrawable);
            spotView.add(iView);
            spotCount.addView(iView);
        }

        //再顶部初始化一个红色的实心圆点 初始化位置
        ShapeDrawable redDrawable = new ShapeDrawable(new OvalShape());
        redDrawable.getPaint().setColor(getResources().getColor(R.color.red));
        redDrawable.getPaint().setStyle(Paint.Style.FILL);
        // The red dot is added last and is dp11 in size, so it is drawn on top of the white dot
        // beneath it and slightly larger.
        redSpotView = new ImageView(getContext());
        redSpotView.setBackground(redDrawable);

        LayoutParams lp = new LayoutParams(SystemUtil.dp2px(R.dimen.dp11), SystemUtil.dp2px(R.dimen.dp11));
        lp.gravity = Gravity.CENTER;
        redSpotView.setLayoutParams(lp);
        lp.leftMargin = (int) firstSpot;
        spotCount.addView(redSpotView);
    }
}
