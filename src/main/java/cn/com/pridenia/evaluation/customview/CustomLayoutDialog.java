/*
 * Wraps a caller's layout in a dialog with confirm and cancel buttons. The constructor inflates
 * the shared root layout, binds its views, adds the caller's layout to the viewCount container and
 * passes it to the listener for setup. Confirm reports previous and cancels. Cancel reports latter
 * and closes only while isCancel is true, and dismiss is ignored while it is false.
 */
package cn.com.pridenia.evaluation.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;

/**
 * 自定义布局的 Dialog
 */
public class CustomLayoutDialog extends Dialog{
    public View RootView;
    @BindView(R.id.confirm) Button confirm;
    @BindView(R.id.cancel) Button cancel;
    @BindView(R.id.viewCount) LinearLayout viewCount;
    @BindView(R.id.divider) View divider;

    public Button getConfirm() {
        return confirm;
    }

    public Button getCancel() {
        return cancel;
    }

    public LinearLayout getViewCount() {
        return viewCount;
    }

    View customView;
    CustomListener customListener;
    /**
     * When false, dismiss does nothing, and since Dialog.cancel ends in dismiss, neither button
     * nor a back press closes the dialog.
     */
    boolean isCancel=true;

    public CustomLayoutDialog(Context context, int resId, CustomListener customListener) {
        this(context,resId,null,null,customListener);
    }

    public CustomLayoutDialog(Context context, int resId, String confirmName, String cancelName, CustomListener customListener) {
        super(context, R.style.AppTheme_Dialog);
        this.customListener=customListener;
        RootView=LayoutInflater.from(context).inflate(R.layout.dialog_root_layout,null);
        // The content view must be set before binding, and binding must come before addView
        // because viewCount is filled in by bind.
        setContentView(RootView);
        ButterKnife.bind(this,RootView);

        customView=LayoutInflater.from(context).inflate(resId,null);
        customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewCount.addView(customView);
        //提供view
        if(customListener!=null) {
            customListener.customLayoutEvent(customView);
        }
        // Null names keep the button texts from the root layout.
        if(confirmName!=null){
            confirm.setText(confirmName);
        }
        if(cancelName!=null){
            cancel.setText(cancelName);
        }
    }

    @OnClick(R.id.confirm)
    public void confirm(){
        if(customListener!=null) {
            customListener.previous();
        }
        cancel();
    }

    @OnClick(R.id.cancel)
    public void myCancel(){
        if(customListener!=null) {
            customListener.latter();
        }
        if(isCancel) {
            cancel();
        }
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }
    /**
     * Hides or shows confirm together with its divider.
     */
    public void visibility(boolean visibility){
        divider.setVisibility(visibility?View.VISIBLE:View.GONE);
        confirm.setVisibility(visibility?View.VISIBLE:View.GONE);
    }

    @Override
    public void dismiss() {
        if(isCancel) {
            super.dismiss();
        }
    }

    public interface CustomListener{
        void customLayoutEvent(View customView);
        void previous();
        void latter();
    }
}
