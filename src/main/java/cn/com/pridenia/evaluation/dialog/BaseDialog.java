package cn.com.pridenia.evaluation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Centered dialog with the theme its subclass passes in. Subclasses set their content and bind
 * their views in onCreate, after calling super.onCreate. The bottom popup with a fixed layout is
 * BasePopupDialog.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
