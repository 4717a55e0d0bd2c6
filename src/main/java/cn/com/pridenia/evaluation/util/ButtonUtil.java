/*
 * Filters repeated clicks by remembering the last accepted button id and time in static fields
 * shared by all callers.
 */
package cn.com.pridenia.evaluation.util;

/**
 * 防止快速重复点击
 */
public class ButtonUtil {

    //两次点击的最小间隔（毫秒）
    private static final long DIFF = 500;
    /**
     * Shared by every button. A click on a different id always counts as new and resets both
     * values.
     */
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 同一 id 在 DIFF 内再次点击返回 true（调用方应忽略这次点击）；被忽略的点击不刷新计时
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        // The lastClickTime > 0 check means the first call never counts as fast. For example, id 5
        // at 1000 ms returns false; at 1300 ms it returns true; at 1600 ms it returns false,
        // because 1600 - 1000 = 600 is at least 500.
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
