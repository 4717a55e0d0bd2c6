/*
 * Loading indicator dialog whose entire content is a LoadingView, with outside touches not
 * dismissing it. startLoading starts the view's animation and shows the dialog; stopLoading stops
 * the animation and dismisses it. setLoginText changes the message shown by the view.
 */
package cn.com.pridenia.evaluation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.LoadingView;

public class LoadingDialog extends Dialog {

    LoadingView loadingView;
    public LoadingDialog(Context context) {
        super(context, R.style.dialog_Translucent_NoTitle);
        loadingView = new LoadingView(getContext());
        setContentView(loadingView);
        setCanceledOnTouchOutside(false);
    }
    //设置提示文字
    public void setLoginText(String str) {
        if (loadingView != null) {
            loadingView.setLoginText(str);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void stopLoading() {
        loadingView.stopAnimation();
        dismiss();
    }

    public void startLoading() {
        loadingView.startAnimation();
        show();
    }
}
