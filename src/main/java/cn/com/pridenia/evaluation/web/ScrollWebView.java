package cn.com.pridenia.evaluation.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * BaseWebView placed inside a ScrollView. A touch first scrolls the page; once the page is at its
 * edge the enclosing ScrollView takes over, so both can scroll.
 */
public class ScrollWebView extends BaseWebView {

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        //到达顶部或底部，交给外层滚动
        if (clampedY && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
