package cn.com.pridenia.evaluation.util;

import android.content.Context;
import android.os.Build;

/**
 * 设备标识，作为请求头 deviceId
 */
public class DeviceUuidFactory {

    /**
     * 与 HttpMethods.initUUID 给接口请求的 deviceId 相同（Build.FINGERPRINT），服务端看到的是同一台设备
     */
    public static String getDeviceUuid(Context context) {
        return Build.FINGERPRINT;
    }
}
