package cn.com.pridenia.evaluation.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

/**
 * The application named in the manifest. onCreate fills the static context and screen figures and
 * runs the start-up work (preferences, request ids, crash handler) before any activity starts.
 */
public class CustomApplication extends Application {

    private static Context context;

    /**
     * Short and long side of the screen in px, taken once at start, so getWidth is the portrait
     * width in either orientation.
     */
    private static int width, height;

    /**
     * Physical width and height of the screen in inches, sent as the screenSize request parameter.
     */
    private static float widthSize, heightSize;

    //屏幕密度（0.75 / 1.0 / 1.5 / 2.0 ...）
    public static float density;

    //屏幕密度 dpi（120 / 160 / 240 / 320 ...）
    public static int dpi;

    //调试模式，连续点击 5 次后打开
    public static boolean isDeBug = false;

    //使用新版深度分析页面
    public static boolean isNewDeep = true;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        initScreen();
        SharedPreUtil.initSharedPreference(this);
        HttpMethods.initUUID(this);
        HttpMethods.initAPPVersion(this);
        CrashHandler.getInstance().init(this);
    }

    private void initScreen() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = Math.min(dm.widthPixels, dm.heightPixels);
        height = Math.max(dm.widthPixels, dm.heightPixels);
        density = dm.density;
        SystemUtil.scale = density;
        dpi = dm.densityDpi;
        widthSize = dm.widthPixels / dm.xdpi;
        heightSize = dm.heightPixels / dm.ydpi;
    }

    public static Context getContext() {
        return context;
    }

    public static int getWidth() {
        return width;
    }

    public static int getHeight() {
        return height;
    }

    public static float getWidthSize() {
        return widthSize;
    }

    public static float getHeightSize() {
        return heightSize;
    }

    /**
     * Long side over short side, e.g. 1920 / 1080 = 1.78.
     */
    public static float getWidthToHeightRatio() {
        return (float) height / width;
    }

    /**
     * A pad is a screen of the large size class or above.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isScreenOriatationPortrait(Resources res) {
        return res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
