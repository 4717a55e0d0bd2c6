/*
 * Sends intents through LocalBroadcastManager, so they stay inside this app's process and reach
 * only receivers registered there.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.pridenia.evaluation.base.CustomApplication;

/**
 * 应用内广播。接收方（BaseActivity、WebSocketService）都注册在 LocalBroadcastManager 上
 */
public class BroadcastUtil {

    public static void sendBroadcast(Intent intent) {
        // sendBroadcast queues the intent and returns; receivers run later rather than inside this
        // call.
        LocalBroadcastManager.getInstance(CustomApplication.getContext()).sendBroadcast(intent);
    }

    /**
     * 登录失效（"LoginFail"）或需重新修改密码（"changePasswordFail"），BaseActivity 收到后处理
     */
    public static void sendLoginFailBroadcast(String action) {
        // The intent carries only the action string, with no extras.
        sendBroadcast(new Intent(action));
    }
}
