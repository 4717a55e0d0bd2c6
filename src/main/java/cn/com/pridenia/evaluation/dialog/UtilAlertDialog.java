/*
 * Builds a configurable alert dialog. Callers create it with a message, use setters for the title,
 * text style, button labels, an input box, link lines or one-button mode, and then show it. Most
 * settings only land in fields, and onCreate applies them, so they must be set before the dialog
 * is first shown. setDesc, setJumpText, setBeforePolicy and setEditText also write to the views if
 * they are already bound. Confirm and cancel both hide the keyboard, cancel the dialog and then
 * call the matching listener with it, while tapping the link line builds a page URL and hands it
 * to a jumpListener.
 */
package cn.com.pridenia.evaluation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.jumpListener;
import cn.com.pridenia.evaluation.util.SystemUtil;

/**
 * Description：自定义弹框类
 */
public class UtilAlertDialog extends BaseDialog {
    //标题
    @BindView(R.id.title)
    public TextView title;

    /**
     * Shown in place of the title when no title is set.
     */
    @BindView(R.id.titleGap)
    public View titleGap;

    //分隔线
    @BindView(R.id.divider)
    View divider;

    //内容
    @BindView(R.id.descText)
    public TextView descText;

    /**
     * Link line; tapping it calls jumpToWeb.
     */
    @BindView(R.id.jumpText)
    public TextView jumpText;

    @BindView(R.id.beforePolicy)
    public TextView beforePolicy;

    //隐私政策链接
    @BindView(R.id.policy)
    public LinearLayout policy;

    //是否为一按钮
    boolean isOneButton = false;

    //标题内容
    public String titleName = null;

    //内容颜色
    public String descColor = null;

    //确认按钮内容
    public String confirmText = null;

    //取消按钮内容
    public String cancelText = null;

    //内容文字大小
    public float descSize = 0;

    //内容文字是否加粗
    public boolean bold = true;

    //显示输入框
    public String showEditText = null;

    /**
     * Hint for the input box; a non-null value makes the box visible in onCreate.
     */
    public String showEditTextHint = null;

    /**
     * Sent as the name query parameter of the URL built in jumpToWeb.
     */
    public String appName = "示例应用";

    /**
     * Link text; null or empty hides the link line.
     */
    public String jump = "";

    public String before = "";

    //我要跳到
    public jumpListener listener;

    /**
     * Set by descCenter. onCreate centers the message when true and aligns it to the start
     * otherwise.
     */
    boolean isCenter = false;

    //对话框内容
    public String desc;

    //对话框间距主布局
    @BindView(R.id.dialog)
    public LinearLayout alertDialog;

    //确认按钮
    @BindView(R.id.confirm)
    public Button confirm;

    //取消按钮
    @BindView(R.id.cancel)
    public Button cancel;

    //输入框
    @BindView(R.id.editText)
    EditText editText;

    /**
     * Both listeners are optional; a null one is skipped after the dialog closes.
     */
    private ConfirmListener mDialogCallBackListener;
    private CancelListener mDialogCancelListener;


    /**
     * Leaves both button labels null, so onCreate keeps the layout's confirm label and decides
     * cancel's visibility through SystemUtil.isEmpty.
     */
    public UtilAlertDialog(Context context, String msg) {
        super(context, R.style.AppTheme_Dialog);
        this.desc = msg;
    }

    public UtilAlertDialog(Context context, String msg, String confirmName, String cancelName) {
        super(context, R.style.AppTheme_Dialog);
        this.desc = msg;
        this.confirmText = confirmName;
        this.cancelText = cancelName;
    }

    //点击取消监听
    public UtilAlertDialog setClickCancelListener(CancelListener dialogCancelListener) {
        mDialogCancelListener = dialogCancelListener;
        return this;
    }

    /**
     * Returns this so setters can be chained before show.
     */
    public UtilAlertDialog setOnConfirmListener(ConfirmListener dialogCallBackListener) {
        mDialogCallBackListener = dialogCallBackListener;
        return this;
    }


    public jumpListener getListener() {
        return listener;
    }

    public void setListener(jumpListener listener) {
        this.listener = listener;
    }

    //设置内容样式
    public UtilAlertDialog setDescStyle(String color, float size, boolean bold) {

        // onCreate passes color to Color.parseColor, so it must be in a form that method accepts,
        // such as "#FF0000". A size of 0 keeps the layout sizes of the message and both link
        // lines.
        descColor = color;
        descSize = size;
        this.bold = bold;

        return this;
    }

    //设置标题
    public UtilAlertDialog setTitle(String title) {
        titleName = title;
        return this;
    }


    public UtilAlertDialog setConfirmTextAndCancelText(String confirmText, String cancelText) {
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        return this;
    }

    /**
     * When the view is already bound, a null or empty message leaves it as it was instead of
     * hiding it.
     */
    public void setDesc(String desc) {
        this.desc = desc;

        if (descText != null) {
            if (desc != null && !"".equals(desc)) {
                descText.setText(desc);
                descText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setJumpText(String desc){
        this.jump = desc;
        if (jumpText != null){
            if (desc != null || "".equals(desc)){
                jumpText.setText(desc);
                jumpText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setBeforePolicy(String desc){
        this.before = desc;
        if (beforePolicy != null){
            if (desc != null || "".equals(desc)){
                beforePolicy.setText(desc);
                beforePolicy.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setEditTextHint(String text) {
        showEditTextHint = text;
    }

    /**
     * Before binding, the text waits in showEditText for onCreate.
     */
    public void setEditText(String text) {
        showEditText = text;

        if (editText != null) {
           editText.setText(showEditText);

       }

    }

    public void setInitText(){
        if (editText != null) {
            editText.setText("");
        }
    }

    public EditText getEditView() {
        return editText;
    }

    public String getEditText() {
        if (editText != null) {
            // Input is trimmed; before the box is bound the result is an empty string.
            return editText.getText().toString().trim();
        }
        return "";
    }

    //获取宽高
    public int[] getDialogHeight() {
        int[] result = new int[]{0, 0};
        // measure(0, 0) passes UNSPECIFIED specs for both sides, giving the layout's natural size;
        // width goes to index 0 and height to index 1.
        alertDialog.measure(0, 0);
        result[0] = alertDialog.getMeasuredWidth();
        result[1] = alertDialog.getMeasuredHeight();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        //绑定
        ButterKnife.bind(this);

        // One-button mode hides the cancel button and its divider.
        if (isOneButton) {
            divider.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }

        // An empty message hides the text view, though the text is still set below.
        if (desc == null || "".equals(desc)) {
            descText.setVisibility(View.GONE);
        }
        //descText多个样式设置

        descText.setText(desc);

        // The link line and the pre-policy line share descSize with the message when it is
        // non-zero.
        if (jump == null || SystemUtil.isEmpty(jump)){
            jumpText.setVisibility(View.GONE);
        }else {
            jumpText.setText(jump);
            jumpText.setVisibility(View.VISIBLE);
            if (descSize != 0){
                jumpText.setTextSize(descSize);
            }
        }

        if (before == null || SystemUtil.isEmpty(before)){
            beforePolicy.setVisibility(View.GONE);
        }else {
            beforePolicy.setText(before);
            beforePolicy.setVisibility(View.VISIBLE);
            if (descSize != 0){
                beforePolicy.setTextSize(descSize);
            }
        }

        if (isCenter) {
            descText.setGravity(Gravity.CENTER);
        } else {
            descText.setGravity(Gravity.START);
        }
        //字体颜色
        if (descColor != null) {
            descText.setTextColor(Color.parseColor(descColor));
        }

        if (descSize != 0){
            descText.setTextSize(descSize);
        }

        // bold defaults to true, so the message is fake-bold unless setDescStyle passes false; the
        // flag is OR-ed into the existing paint flags.
        if (bold) {
            //加粗
            descText.getPaint().setFlags(descText.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        }

        //自定义确认按钮内容
        if (!SystemUtil.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }

        //自定义取消按钮内容
        if (!SystemUtil.isEmpty(cancelText)) {
            // With no cancel label the cancel button is hidden, whether or not one-button mode is
            // on.
            cancel.setText(cancelText);
        } else {
            cancel.setVisibility(View.GONE);
        }

        //标题设置
        if (titleName != null) {
            // A title replaces the titleGap spacer.
            title.setVisibility(View.VISIBLE);
            title.setText(titleName);
        } else {
            titleGap.setVisibility(View.VISIBLE);
        }

        //输入框
        if (showEditTextHint != null) {
            // Either a hint or preset text makes the input box visible.
            editText.setHint(showEditTextHint);
            editText.setVisibility(View.VISIBLE);
        }
        if (showEditText != null) {
            editText.setText(showEditText);
            editText.setVisibility(View.VISIBLE);
        }


        // confirm has no click annotation, so its listener is set here. cancel() runs before the
        // callback, so the dialog is already closing when confirm is called.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                hideKeyboard();
                cancel();
                if (mDialogCallBackListener != null) {
                    mDialogCallBackListener.confirm(UtilAlertDialog.this);
                }
            }
        });
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);

    }

    /**
     * Wired through the ButterKnife binding for the cancel id.
     */
    @OnClick(R.id.cancel)
    public void cancelBtn() {
        hideKeyboard();
        cancel();
        if (mDialogCancelListener != null) {
            mDialogCancelListener.cancel(UtilAlertDialog.this);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window's decor view token, so the keyboard hides whichever view holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @OnClick(R.id.jumpText)
    public void jumpToWeb() {
        // The server base comes from the evaluation.server system property, with a built-in
        // default, and appName is appended as the name parameter. Without a listener the tap does
        // nothing.
        String url = System.getProperty("evaluation.server", "https://api.example:8443/") + "school-evaluation/private/index.html?" + "name=" + appName;
        if (listener != null) {
            listener.jumpToWeb(url);
        }
    }

    public interface ConfirmListener {
        void confirm(UtilAlertDialog dialog);
    }

    public interface CancelListener {
        void cancel(UtilAlertDialog dialog);
    }

    public void descCenter() {
        // Read only in onCreate, so call this before the first show.
        isCenter = true;
    }

    //dialog只能一个按钮
    public void setOneBtnStyle() {
        // Read only in onCreate, so call this before the first show.
        isOneButton = true;
    }

}
