/*
 * Shows a short toast from any thread using the application context.
 */
package cn.com.pridenia.evaluation.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.com.pridenia.evaluation.base.CustomApplication;

/**
 * 短提示。用应用的 Context，可在任意线程调用：不在主线程时转到主线程显示
 */
public class ToastUtil {

    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        // Toasts need a looper thread, so calls off the main thread are posted to the main looper
        // with the same text.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CustomApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(CustomApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
