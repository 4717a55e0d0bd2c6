/*
 * Builds a crash report from a Throwable: its message, stack trace text with each cause, app
 * version info, and device, OS and screen values. The device and screen fields fill when the
 * object is created; the constructor then adds the package info and the trace.
 */
package cn.com.pridenia.evaluation.javabean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.com.pridenia.evaluation.base.CustomApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashInfo {
    String message;
    String stackTrace;
    AppInfo appInfo;
    /**
     * Field initializers run before the constructor body, so these values reflect the device at
     * the moment the report is built.
     */
    public String ID = Build.ID;
    public String DISPLAY = Build.DISPLAY;
    public String PRODUCT = Build.PRODUCT;
    public String DEVICE = Build.DEVICE;
    public String BOARD = Build.BOARD;
    public String MANUFACTURER = Build.MANUFACTURER;
    public String BRAND = Build.BRAND;
    public String MODEL = Build.MODEL;
    public String BOOTLOADER = Build.BOOTLOADER;
    public String HARDWARE = Build.HARDWARE;
    public String SERIAL = Build.SERIAL;
    public String INCREMENTAL = Build.VERSION.INCREMENTAL;
    public String RELEASE = Build.VERSION.RELEASE;
    public String BASE_OS = Build.VERSION.BASE_OS;
    public String SECURITY_PATCH = Build.VERSION.SECURITY_PATCH;
    public int SDK_INT = Build.VERSION.SDK_INT;
    public String CODENAME = Build.VERSION.CODENAME;
    public int width = CustomApplication.getWidth();//手机屏幕宽
    public int height = CustomApplication.getHeight();//手机屏幕高
    public float density = CustomApplication.density;


    public CrashInfo(Throwable e) {
        this.message = e.getMessage();
        //app信息
        Context appContext = CustomApplication.getContext();
        try {
            // If the package lookup fails, the exception is swallowed and appInfo stays null, so
            // readers must allow for a missing appInfo.
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                // A missing versionName becomes the literal text null rather than a null field.
                String versionName = info.versionName == null ? "null" : info.versionName;
                String versionCode = info.versionCode + "";
                appInfo = new AppInfo(versionCode, versionName);
            }
        } catch (PackageManager.NameNotFoundException e1) {
        }
        //异常信息
        initStackTrace(e);

    }

    private void initStackTrace(Throwable throwable) {
        StringBuffer buffer = new StringBuffer();
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The top throwable is printed first, then the loop prints each cause in turn until
        // getCause returns null, all into one writer.
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();

        }
        // Closing flushes the PrintWriter, so the StringWriter holds all the text before toString
        // reads it.
        printWriter.close();
        String result = writer.toString();
        this.stackTrace = buffer.append(result).toString();
    }

}
