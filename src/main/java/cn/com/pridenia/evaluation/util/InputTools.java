/*
 * Hides the soft keyboard of whichever window holds a given view, asking the input method service
 * through that view's window token.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法工具
 */
public class InputTools {

    /**
     * 收起软键盘（v 为所在窗口中的任一 View）
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
