/*
 * Opens a camera scanning screen from an activity, asking for the camera permission first when it
 * has not been granted.
 */
package cn.com.pridenia.evaluation.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.acker.simplezxing.activity.CaptureActivity;

import cn.com.pridenia.evaluation.activity.teacher.SelfHelpScanActivity;

public class QRCodeUtil {

    /**
     * 扫码
     *
     * @param activity
     */
    public static void openQRcodeScan(Activity activity) {
        //未授予相机权限时先申请
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 300 comes back to the activity's onRequestPermissionsResult. The
            // scanner is not opened in this call, so the caller must call openQRcodeScan again
            // once permission is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 300);
        } else {
            //开启二维码/条形码界面
            startCaptureActivityForResult(activity);
        }
    }

    /**
     * 启动zxing的扫描二维码的界面
     *
     * @param activity
     */
    private static void startCaptureActivityForResult(Activity activity) {
        //开启识别二维码界面
        Intent intent = new Intent(activity, CaptureActivity.class);
        // Options read by CaptureActivity, passed to it as one bundle under the SETTING_BUNDLE
        // extra.
        Bundle bundle = new Bundle();
        //下面是一些扫描界面的配置选项
        bundle.putBoolean("NEED_BEEP", true);
        bundle.putBoolean("NEED_VIBRATION", true);
        bundle.putBoolean("NEED_EXPOSURE", false);
        bundle.putByte("FLASHLIGHT_MODE", (byte) 0);
        bundle.putByte("ORIENTATION_MODE", (byte) 2);
        bundle.putBoolean("SCAN_AREA_FULL_SCREEN", true);
        bundle.putBoolean("KEY_NEED_SCAN_HINT_TEXT", true);
        intent.putExtra("SETTING_BUNDLE", bundle);
        // Scan results come back to this activity's onActivityResult under request code SelfHelpScanActivity.KEY_SCAN.
        activity.startActivityForResult(intent, SelfHelpScanActivity.KEY_SCAN);
    }
}
