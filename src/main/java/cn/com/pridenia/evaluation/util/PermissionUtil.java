/*
 * Wraps runtime permission checks and requests around the activity that ActivityCollector.getFirst
 * returns. requestPermisson combines them: it reports a denial from a result callback, passes when
 * the permission is already granted, or starts a request. A static timestamp lets callers throttle
 * repeated requests.
 */
package cn.com.pridenia.evaluation.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.com.pridenia.evaluation.base.ActivityCollector;

/**
 * 运行时权限。检查与申请都对当前最上层的页面（ActivityCollector.getFirst()）进行，
 * 结果回到该页面的 onRequestPermissionsResult
 */
public class PermissionUtil {

    //两次申请之间的最短间隔（毫秒），防止连点时重复弹出申请框
    private static final long REQUEST_DURATION = 1000;
    /**
     * Shared by all callers. A value of 0 means no request has been recorded, so the first check
     * passes.
     */
    private static long lastRequestTime = 0;

    /**
     * 是否已有该权限。code 为调用方的请求码，只用于日志
     */
    public static boolean checkPermission(String permission, int code) {
        Activity activity = ActivityCollector.getFirst();
        boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        LogSwitchUtils.tLoge("checkPermission", permission + ":" + code + ":" + granted);
        return granted;
    }

    /**
     * 距上次申请是否已超过 REQUEST_DURATION，可以再次申请；record 为 true 时把这次记为申请时间
     */
    public static boolean checkPermissionDuration(boolean record) {
        long now = System.currentTimeMillis();
        // Example: with a request recorded at 5000 ms, a call at 5999 is refused and one at 6000
        // passes, since 1000 is not below the limit. Refused calls never update the timestamp.
        if (now - lastRequestTime < REQUEST_DURATION) {
            return false;
        }
        if (record) {
            lastRequestTime = now;
        }
        return true;
    }

    public static void requestPermissions(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(ActivityCollector.getFirst(), permissions, requestCode);
    }

    /**
     * grantResult 为 PERMISSION_DENIED（用户刚拒绝）时提示 deniedMessage 并返回 false；
     * 否则已有权限返回 true，没有则以 requestCode 申请并返回 false
     */
    public static boolean requestPermisson(String permission, String deniedMessage, int requestCode, int grantResult) {
        // Only an explicit denial short-circuits. Any other value, whether granted or a caller's
        // own marker, falls through to a fresh check.
        if (grantResult == PackageManager.PERMISSION_DENIED) {
            ToastUtil.show(deniedMessage);
            return false;
        }
        if (checkPermission(permission, requestCode)) {
            return true;
        }
        requestPermissions(new String[]{permission}, requestCode);
        return false;
    }
}
