/*
 * Reports connectivity from the active network's info, read fresh on each call.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.pridenia.evaluation.base.CustomApplication;

/**
 * 当前网络状态（用应用的 Context）
 */
public class NetworkUtil {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) CustomApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network yields null, which makes every check below return
        // false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    //是否有可用网络
    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //当前是否为WiFi
    public static boolean isWifi() {
        NetworkInfo info = getActiveNetworkInfo();
        // Needs both a connection and the matching transport type. Other types, such as Ethernet,
        // count for neither isWifi nor isCellular.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    //当前是否为移动网络
    public static boolean isCellular() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
