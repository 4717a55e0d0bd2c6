package cn.com.pridenia.evaluation.util;

import android.content.Context;

/**
 * 窗口尺寸相关
 */
public class WinUtil {

    /**
     * 状态栏高度（px），即 SystemUtil.getStatusBarHeight()（状态栏高度与用哪个 Context 无关）
     */
    public static int getStatusBarHeight(Context context) {
        return SystemUtil.getStatusBarHeight();
    }
}
