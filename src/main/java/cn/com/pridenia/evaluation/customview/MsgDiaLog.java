/*
 * A dialog that shows a layout chosen by the caller, gives the caller a hook to fill it in, and
 * sizes its window from the application's stored screen dimensions. The constructor inflates the
 * layout and binds the confirm button through ButterKnife. It then lets a click on the content
 * root cancel the dialog and sets the width once. Orientation is read only in the constructor, so
 * the later size setters use that saved value. Confirm reports to the listener before cancelling.
 */
package cn.com.pridenia.evaluation.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;

public class MsgDiaLog extends Dialog {
    View RootView;
    boolean isTransverse = false;
    public MsgDiaLog(@NonNull Context context) {
        super(context);
    }

    float wScale, hScale;
    CustomListener customListener;
    public MsgDiaLog(@NonNull Context context, int layoutRes, CustomListener customListener) {
        super(context, R.style.AppTheme_Dialog);
        this.customListener = customListener;
        RootView =  LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(RootView);
        ButterKnife.bind(this, RootView);
        RootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgDiaLog.this.cancel();
            }
        });
        // Runs after binding, so the caller can read or fill the inflated views before the dialog
        // is shown.
        if (null != customListener) customListener.customLayoutEvent(RootView);
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isTransverse = true;
        }
        // 宽度取屏幕短边的65%
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width;

        // In landscape the application's height is used instead of its width; for example a width
        // of 1080 gives 1080 * 0.65 = 702 pixels, truncated by the cast.
        width = (int) ((isTransverse ?CustomApplication.getHeight() :CustomApplication.getWidth())*0.65);
        lp.width = width; // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Dialog设置高度
     * @param height
     */
        public void setWindowHeight(int height){
            LogSwitchUtils.tLoge("setWindowHeight", height);
            Window dialogWindow = getWindow();
            // Window attributes only take effect when written back with setAttributes, so each
            // setter edits the fetched params and reassigns them.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = height; // 高度
            dialogWindow.setAttributes(lp);
        }

    /**
     * Dialog设置宽度
     * @param width
     */
    public void setWindowWidth(int width){
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width; // 宽度
        dialogWindow.setAttributes(lp);
    }

    public void setBackground(@DrawableRes int resId) {
        getWindow().setBackgroundDrawableResource(resId);
    }

    /**
     * @param scale 按照比例设置大小
     */

    public void setScale(float scale) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int width, height;
        // Width and height scale alike, with the two dimensions swapped in landscape; for example
        // scale 0.5 with width 1080 and height 1920 in portrait gives a 540 by 960 window.
        width = (int) ((isTransverse ?CustomApplication.getHeight() :CustomApplication.getWidth())*scale);
        height = (int) ((isTransverse ? CustomApplication.getWidth() :CustomApplication.getHeight())*scale);
        lp.width = width; // 宽度
        lp.height = height; // 高度
        dialogWindow.setAttributes(lp);
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        if (null != customListener) customListener.previous();
        cancel();
    }

    public interface CustomListener {
        void customLayoutEvent(View v);
        void previous();
    }
}
