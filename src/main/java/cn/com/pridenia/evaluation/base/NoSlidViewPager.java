package cn.com.pridenia.evaluation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that does not page on a swipe while noScroll is true (the default); pages change only
 * through setCurrentItem. setNoScroll(false) makes it swipe like a plain ViewPager.
 */
public class NoSlidViewPager extends ViewPager {

    //是否禁止左右滑动
    private boolean noScroll = true;

    private OnScrollChangedListener onScrollChangedListener;

    public NoSlidViewPager(Context context) {
        super(context);
    }

    public NoSlidViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * Only one listener is kept. A new call replaces it, and null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
