/*
 * Stand-in for simplezxing's scan screen (com.acker.simplezxing.activity.CaptureActivity),
 * written for this project because no registry reachable here serves that library.
 *
 * The real screen scans with the camera; the camera is a device that isn't here, so this one
 * scans an image handed to it instead: the intent's data Uri (content: or file:) or a file
 * path in the extra EXTRA_IMAGE_PATH. The image is decoded with zxing core (QR codes and the
 * other formats zxing reads). A code found gives RESULT_OK with its text in the extra
 * "SCAN_RESULT", the way QRCodeUtil's caller reads it, and the screen closes; an image without
 * a code gives RESULT_CANCELED and closes. Without an image the screen says no camera is
 * available and leaves with RESULT_CANCELED when the user goes back.
 *
 * Of the options QRCodeUtil puts in the "SETTING_BUNDLE" bundle, NEED_BEEP and NEED_VIBRATION
 * are followed when a code is found (vibrating needs the VIBRATE permission). NEED_EXPOSURE,
 * FLASHLIGHT_MODE, ORIENTATION_MODE, SCAN_AREA_FULL_SCREEN and KEY_NEED_SCAN_HINT_TEXT concern
 * the camera preview and have no effect here.
 */
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    /** Extra holding the path of an image file to scan, when no data Uri is given. */
    public static final String EXTRA_IMAGE_PATH = "IMAGE_PATH";

    private static final String KEY_SETTING_BUNDLE = "SETTING_BUNDLE";
    private static final String KEY_NEED_BEEP = "NEED_BEEP";
    private static final String KEY_NEED_VIBRATION = "NEED_VIBRATION";
    private static final String KEY_SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        Bitmap image = loadImage(getIntent());
        if (image == null) {
            TextView text = new TextView(this);
            text.setBackgroundColor(Color.BLACK);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setText("没有可用的相机，无法扫码");
            setContentView(text);
            return;
        }

        String result = decode(image);
        if (result != null) {
            Bundle settings = getIntent().getBundleExtra(KEY_SETTING_BUNDLE);
            if (settings != null && settings.getBoolean(KEY_NEED_BEEP)) {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                new Handler().postDelayed(tone::release, 300);
            }
            if (settings != null && settings.getBoolean(KEY_NEED_VIBRATION)) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
            }
            setResult(RESULT_OK, new Intent().putExtra(KEY_SCAN_RESULT, result));
        }
        finish();
    }

    /**
     * The image named by the intent's data Uri or by EXTRA_IMAGE_PATH, or null when there is
     * none or it cannot be read as an image.
     */
    private Bitmap loadImage(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        String path = intent.getStringExtra(EXTRA_IMAGE_PATH);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /**
     * The text of the code in image, or null when zxing finds none.
     */
    private String decode(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(bitmap, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
