/*
 * Bottom-anchored popup dialog. The layout constructor inflates the given layout as its content,
 * pins the window to the bottom edge with the dialog_style animation, and sizes it to
 * CustomApplication.getWidth() wide and a height computed by SystemUtil.dp2px. It also lets an
 * outside touch cancel the dialog. The Context-only constructor applies just the theme and leaves
 * content and window setup to the caller, while setHeight can resize the dialog later.
 */
package cn.com.pridenia.evaluation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class BasePopupDialog extends Dialog {
    /**
     * Inflated root of the layout passed to the constructor; it stays null when the Context-only
     * constructor is used.
     */
    View contentView;
    public BasePopupDialog(Context context,int layout) {
        super(context, R.style.popup_dialog);
        contentView =getLayoutInflater().inflate(layout,null);
        setContentView(contentView);


        //设置显示动画
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_style);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = CustomApplication.getWidth();
        wl.height = SystemUtil.dp2px(R.dimen.dp245);
        // The edited attributes reach the window only once they are passed back through
        // setAttributes.
        window.setAttributes(wl);
        //设置触摸外层消失
        setCanceledOnTouchOutside(true);
    }

    public BasePopupDialog(Context context) {
        super(context, R.style.popup_dialog);
    }

    /**
     * Converts dp through SystemUtil.dp2px and reapplies the window attributes so the new height
     * takes effect; it does nothing when the dialog has no window.
     */
    public void setHeight(int dp){
        Window window = getWindow();
        if (window!=null){
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.height = SystemUtil.dp2px(dp);
            window.setAttributes(wl);
        }
    }
}
