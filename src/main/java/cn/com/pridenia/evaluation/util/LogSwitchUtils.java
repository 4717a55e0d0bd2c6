/*
 * Writes error-level logs only in debug builds or when the runtime debug flag is on. Otherwise
 * calls do nothing.
 */
package cn.com.pridenia.evaluation.util;

import android.util.Log;

import cn.com.pridenia.evaluation.BuildConfig;
import cn.com.pridenia.evaluation.base.CustomApplication;

/**
 * 日志开关：调试版，或在设置/登录页连续点击打开调试模式（CustomApplication.isDeBug）后才输出日志
 */
public class LogSwitchUtils {

    /**
     * msg 为任意值，按 String.valueOf 输出；异常另带调用栈
     */
    public static void tLoge(String tag, Object msg) {
        if (BuildConfig.DEBUG || CustomApplication.isDeBug) {
            if (msg instanceof Throwable) {
                // Passing the Throwable as the third argument adds its stack trace to the log.
                Log.e(tag, String.valueOf(msg), (Throwable) msg);
            } else {
                Log.e(tag, String.valueOf(msg));
            }
        }
    }
}
