/*
 * ScrollView that logs the Y of each touch event it is asked to intercept, then leaves the
 * decision to ScrollView. It also forwards every scroll position change to an optional
 * OnScrollChangedListener.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import cn.com.pridenia.evaluation.util.LogSwitchUtils;

public class RLScrollView extends ScrollView {
    public RLScrollView(Context context) {
        super(context);
    }

    public RLScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RLScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        LogSwitchUtils.tLoge("onInterceptTouchEvent", ev.getY());
        return super.onInterceptTouchEvent(ev);
    }

    private OnScrollChangedListener onScrollChangedListener;

    public void setOnScrollListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, scrolling behaves as in ScrollView.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {

        /**
         * Receives the new horizontal and vertical scroll offsets followed by the previous ones.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
