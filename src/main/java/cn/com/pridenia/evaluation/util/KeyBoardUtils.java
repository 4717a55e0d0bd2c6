/*
 * Opens and closes the soft keyboard. Closing walks a context back to its Activity and hands a
 * view from that Activity's window to InputTools. Opening focuses an EditText, marks the window to
 * show input and asks the input method to show it.
 */
package cn.com.pridenia.evaluation.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开与关闭
 */
public class KeyBoardUtils {

    /**
     * 关闭软键盘。context 为 Activity，或包着 Activity 的 Context（如对话框的 getContext()）
     */
    public static void closeKeyBoardState(Context context) {
        // Unwraps wrapper contexts layer by layer until it reaches an Activity or a context that
        // is not a wrapper. Anything other than an Activity ends the call without doing anything.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still carries the window token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputTools.hideKeyboard(view);
    }

    /**
     * 让 editText 获得焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(EditText editText, Window window) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
