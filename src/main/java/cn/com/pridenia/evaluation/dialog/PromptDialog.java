/*
 * Configurable message dialog with a confirm button, built on BaseDialog. The setters that return
 * this only store values in fields, and onCreate applies them once the layout is set and bound.
 * The optional title, target and time rows become visible only when their text is non-null, and
 * the description is hidden when null or empty. A custom colour, size and button text apply when
 * they are set. Pressing confirm hides the keyboard, cancels the dialog and then calls the confirm
 * listener with this dialog.
 */
package cn.com.pridenia.evaluation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class PromptDialog extends BaseDialog {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.promptTarget)
    public TextView promptTarget;
    @BindView(R.id.descText)
    public TextView descText;
    @BindView(R.id.detailedTime)
    public TextView detailedTime;
    @BindView(R.id.writeTime)
    public TextView writeTime;
    @BindView(R.id.confirm)
    public Button confirm;

    /**
     * Pending display values read in onCreate; null leaves the matching row hidden or the layout
     * default in place.
     */
    public String desc = null;
    public String titleText = null;
    public String targetText = null;
    public String detailedTimeText = null;
    public String writeTimeText = null;
    public String descColor = null;
    public String confirmText = null;
    /**
     * A value of 0 keeps the layout's text size.
     */
    public float descSize = 0f;
    private ConfirmListener mDialogCallBackListener;
    private CancelListener mDialogCancelListener;

    public PromptDialog(Context context, String desc) {
        super(context, R.style.AppTheme_Dialog);
        this.desc = desc;
    }

    public PromptDialog(Context context, String desc, String confirmText) {
        super(context, R.style.AppTheme_Dialog);
        this.desc = desc;
        this.confirmText = confirmText;
    }

    public PromptDialog setOnConfirmListener(ConfirmListener callBackListener) {
        this.mDialogCallBackListener = callBackListener;
        return this;
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#FF0000"; it is parsed only
     * in onCreate, so a bad value fails there.
     */
    public PromptDialog setDescStyle(String color, float size) {
        this.descColor = color;
        this.descSize = size;
        return this;
    }

    /**
     * A String argument selects this overload rather than Dialog.setTitle(CharSequence), so the
     * text goes to the title TextView in onCreate, not to the window title.
     */
    public PromptDialog setTitle(String text) {
        this.titleText = text;
        return this;
    }

    public PromptDialog setTarget(String text) {
        this.targetText = text;
        return this;
    }

    public PromptDialog setDetailedTime(String text) {
        this.detailedTimeText = text;
        return this;
    }

    public PromptDialog setWriteTime(String text) {
        this.writeTimeText = text;
        return this;
    }

    public PromptDialog setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    /**
     * Unlike the chained setters, this applies the text at once if the view is already bound; it
     * can show the description but never hides it, so an empty value after creation leaves the
     * previous text showing.
     */
    public void setDesc(String desc) {
        this.desc = desc;
        if ((descText != null) && (desc != null && !"".equals(desc))) {
            descText.setText(desc);
            descText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prompt_dialog);
        ButterKnife.bind(this);
        if (desc == null || "".equals(desc)) {
            descText.setVisibility(View.GONE);
        }
        // setText runs even when the view was just hidden, using the null or empty value.
        descText.setText(desc);
        if (descColor != null) descText.setTextColor(Color.parseColor(descColor));
        if (descSize != 0f) descText.setTextSize(descSize);
        // When SystemUtil.isEmpty reports confirmText as empty, the layout's button label stays.
        if (!SystemUtil.isEmpty(confirmText)) confirm.setText(confirmText);
        if (titleText != null) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }
        if (targetText != null) {
            promptTarget.setVisibility(View.VISIBLE);
            promptTarget.setText(targetText);
        }
        if (detailedTimeText != null) {
            detailedTime.setVisibility(View.VISIBLE);
            detailedTime.setText(detailedTimeText);
        }
        if (writeTimeText != null) {
            writeTime.setVisibility(View.VISIBLE);
            writeTime.setText(writeTimeText);
        }
        this.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Uses cancel() rather than dismiss(), so a cancel listener set on the Dialog also
                // fires; the confirm callback runs after the dialog has started closing.
                PromptDialog.this.cancel();
                if (PromptDialog.this.mDialogCallBackListener != null) PromptDialog.this.mDialogCallBackListener.confirm(PromptDialog.this);
            }
        });
        setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the decor view's window token, so it closes a keyboard opened from any field in this
     * dialog.
     */
    private void hideKeyboard() {
        InputMethodManager imm =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public interface ConfirmListener {
        void confirm(PromptDialog dialog);
    }

    public interface CancelListener {
        void cancel(PromptDialog dialog);
    }
}
