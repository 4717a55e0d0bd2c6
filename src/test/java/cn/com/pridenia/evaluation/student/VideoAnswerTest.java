/*
 * Checks that album picks the app cannot use never reach the exercise page. Each test writes a
 * file under the app's external DCIM/Camera folder and registers it with Gallery.put, giving its
 * MIME type, a column list and values in the same order. It grants storage permission, opens the
 * newest task as a timed homework and raises loadFinish on the page. The page then asks for a
 * video or a picture, and the pick is made in the shared popup BaseActivity.popuView through the
 * view and popup helpers. At the end the web view's last evaluated script must be null, so nothing
 * was handed back to the page.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.AfterClassActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;
import cn.com.pridenia.evaluation.util.MediaStorageUtil;

/** Answers picked from the album that cannot be used: a video that cannot be decoded here, a picture that cannot be read. */
@RunWith(AppTestRunner.class)
public class VideoAnswerTest {

    @Test
    public void videoThatCannotBeDecodedIsNotUploaded() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File video = new File(dir, "VID_0001.mp4");
        // A few bytes with no track in them, so the album lists the file but compressing it fails.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        // Values follow the column order: path, id 1, bucket Camera. The picture test lists _ID
        // first, so its values start with 1.
        Gallery.put("video/mp4", new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, video.getPath(), 1, "Camera");
        // Permission is granted before the page asks for any media.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AppHost host = Student.login("student1");
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");
        // Row 0 is the newest task, a timed homework; its warning must be confirmed before
        // AfterClassActivity opens.
        Student.row(host, tasks, 0).performClick();
        host.run(300);
        host.click("confirm");
        assertTrue(host.runUntil(AfterClassActivity.class));
        // loadFinish is raised before the page asks for media.
        Student.page(host, "web_view", "loadFinish");

        // the page asks for a video: the album shows the one video; "done" before picking does nothing
        Student.page(host, "web_view", "uploadVideo");
        popup(host, "album");
        RecyclerView grid = (RecyclerView) view("imgRv");
        assertEquals(1, grid.getAdapter().getItemCount());
        popup(host, "imgCancel");
        // With nothing picked, imgCancel leaves the popup open. After row 0's select is tapped,
        // the same button closes it and starts processing the pick.
        assertTrue(BaseActivity.popuView.isShowing());
        Student.row(host, grid, 0).findViewById(R.id.select).performClick();
        popup(host, "imgCancel");
        assertFalse(BaseActivity.popuView.isShowing());

        // compression starts behind the loading view; Robolectric's MediaExtractor finds no track
        // in the file, so it fails: nothing is compressed, handed to the page or uploaded, the
        // loading view closes and the failure is told
        host.run(2000);
        // No dialog is left, so the loading view shown during compression was dismissed.
        assertNull(host.dialog());
        assertEquals("视频压缩失败", ShadowToast.getTextOfLatestToast());
        // The video directory may not exist yet, and list() then returns null; both null and an
        // empty array mean no compressed file was written.
        String[] compressed = new File(MediaStorageUtil.getVideoDir()).list();
        assertTrue(compressed == null || compressed.length == 0);
        // A null last script means no result was ever evaluated in the web view.
        assertNull(Shadows.shadowOf((WebView) host.find("web_view")).getLastEvaluatedJavascript());
        assertEquals(AfterClassActivity.class, host.top().getClass());
    }

    @Test
    public void pictureThatCannotBeReadIsLeftOut() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // A real 40×40 PNG is written, so the file can be read until it is deleted.
        File picture = new File(dir, "IMG_0001.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.put("image/png", new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, 1, picture.getPath(), "Camera");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AppHost host = Student.login("student1");
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");
        Student.row(host, tasks, 0).performClick();
        host.run(300);
        host.click("confirm");
        assertTrue(host.runUntil(AfterClassActivity.class));
        Student.page(host, "web_view", "loadFinish");

        // the page asks for a picture; the one picked is gone from the phone before the pick ends,
        // so it cannot be read: it is left out
        Student.page(host, "web_view", "takePicture");
        popup(host, "album");
        Student.row(host, (RecyclerView) view("imgRv"), 0).findViewById(R.id.select).performClick();
        // The delete happens after the select and before imgCancel, so the file exists when listed
        // but not when the pick is processed; assertTrue confirms it was removed.
        assertTrue(picture.delete());
        popup(host, "imgCancel");
        // One second lets any reading work finish before the web view is checked.
        host.run(1000);
        assertNull(Shadows.shadowOf((WebView) host.find("web_view")).getLastEvaluatedJavascript());
        assertEquals(AfterClassActivity.class, host.top().getClass());
    }

    /**
     * Turns an id name into its resource id in the app package and looks it up in the content of
     * BaseActivity.popuView, the one popup shared by both tests.
     */
    private static View view(String idName) {
        View root = BaseActivity.popuView.getContentView();
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /**
     * Clicks, then runs 300 ms so the popup's response is settled before the next check.
     */
    private static void popup(AppHost host, String idName) {
        view(idName).performClick();
        host.run(300);
    }
}
