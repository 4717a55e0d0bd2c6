/*
 * Drives a pull-to-refresh header by reacting to the refresh layout's callbacks. It swaps tip
 * texts, shows or hides a loading image and stamps a "last updated" time. While a refresh is
 * running, the isDoing flag stops drag movements from overwriting the "refreshing" tip. Completion
 * clears the flag and renews the time.
 */
package cn.com.pridenia.evaluation.customview.downloading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.pridenia.evaluation.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PtrUIHandlerImpl implements PtrUIHandler {
    ImageView imageView;
    TextView textView;
    TextView timeRef;
    /**
     * True between refresh begin and refresh complete.
     */
    boolean isDoing = false;

    /**
     * The given view must contain all three ids, or a field stays null and later calls fail.
     */
    public PtrUIHandlerImpl(View view) {
        imageView = view.findViewById(R.id.loaddingImg);
        textView = view.findViewById(R.id.refresh_tip);
        timeRef = view.findViewById(R.id.timeRef);
        setTime();
    }

    public void setTime() {
        // Hours and minutes in 24-hour form, e.g. 14:05.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");// 设置日期格式
        timeRef.setText("最后更新：" + "今天 "+df.format(new Date()));// new Date()为获取当前系统时间

    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        textView.setText(R.string.refresh_tip3);
        imageView.setVisibility(View.VISIBLE);
        isDoing = true;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    	textView.setText(R.string.refresh_tip1);
    	imageView.setVisibility(View.INVISIBLE);
        isDoing = false;
        setTime();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The percent is pull distance over header height, so 1.2 means dragged 20% past the
        // header. The flag check keeps the "refreshing" tip during a refresh.
        if (ptrIndicator.getCurrentPercent() >= 1.2 && !isDoing)
            textView.setText(R.string.refresh_tip2);
        else if (!isDoing)
            textView.setText(R.string.refresh_tip1);
    }
}
