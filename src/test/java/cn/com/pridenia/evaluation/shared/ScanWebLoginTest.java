/*
 * Drives a teacher from log-in to the self-help scan screen in a Robolectric run, then feeds that
 * screen two QR codes: first plain text, then a JSON webLogin command. It checks the toast for the
 * bad code, the title on the confirmation screen, and a line the backend prints to standard
 * output. The scan helper draws the text into a 240x240 PNG in the cache directory and puts that
 * file's path on the capture activity's intent, so no camera frame is ever read. System.out is
 * swapped for a buffer only around the valid scan and restored in finally, so later tests print
 * normally.
 */
package cn.com.pridenia.evaluation.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.acker.simplezxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.WebLoginActivity;
import cn.com.pridenia.evaluation.activity.teacher.SelfHelpScanActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** The teacher scans the scanning station's QR code (first a code that is not one) and confirms the web login. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanWebLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scannedCodeSignsTheStationIn() throws Exception {
        // Granted before the app starts, so the scan screen finds the camera permission already
        // held when start scan is tapped.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = new AppHost();
        host.launch();
        host.run(2000);
        host.click("confirm");
        host.type("account", "teacher1");
        host.type("pwd", "Teach#2024");
        host.click("checkbox_policy");
        host.click("login");
        assertTrue(host.runUntil(TeacherMainActivity.class));
        host.run(1000);

        host.click("selfHelpScan");
        assertTrue(host.runUntil(SelfHelpScanActivity.class));

        // a code that is not the station's
        scan(host, "hello");
        // The text "hello" is not the station's JSON command, so the scan screen only shows the
        // wrong-code toast and stays where it is.
        assertEquals("错误二维码", ShadowToast.getTextOfLatestToast());

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush is on, so every line the backend prints lands in log before the final
        // assertion reads it; the real stream is kept in out and put back in finally.
        System.setOut(new PrintStream(log, true));
        try {
            // The title field of this command is what the confirmation screen must show, as
            // checked two lines below.
            scan(host, "{\"command\":\"webLogin\",\"param\":\"station-7\",\"title\":\"网页登录\",\"desc\":\"确认登录\"}");
            assertTrue(host.runUntil(WebLoginActivity.class));
            assertEquals("网页登录", ((TextView) host.find("title")).getText().toString());
            host.click("commit");
            // After commit the app returns to the scan screen rather than to the main screen.
            assertTrue(host.runUntil(SelfHelpScanActivity.class));
        } finally {
            System.setOut(out);
        }
        // (?s) lets . span newlines, so the confirmation can sit on any line of the captured
        // output, and \S+ accepts whatever station id is printed; the whole log is the failure
        // message.
        assertTrue(log.toString("UTF-8"), log.toString("UTF-8").matches("(?s).*\\[backend] web login \\S+ confirmed for teacher1.*"));
    }

    /** Taps "start scan" and holds the code before the camera, as a PNG the scan screen reads. */
    private void scan(AppHost host, String text) throws Exception {
        // The UTF-8 hint makes the Chinese title and desc go into the code as UTF-8 bytes, which
        // the reader decodes back to the same text.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                java.util.Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        // Each module is copied pixel by pixel: x is the column and y the row, as BitMatrix.get(x,
        // y) takes them; set modules become opaque black and the rest opaque white.
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 240; x++) bitmap.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        File png = File.createTempFile("code", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.find("startScan").performClick();
        // The extra goes onto the intent the tap just started, before the 1.5 s run, so the
        // capture screen gets the PNG's path under EXTRA_IMAGE_PATH.
        Shadows.shadowOf(app).peekNextStartedActivity().putExtra(CaptureActivity.EXTRA_IMAGE_PATH, png.getPath());
        host.run(1500);
    }
}
