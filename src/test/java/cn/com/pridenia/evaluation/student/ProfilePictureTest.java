/*
 * Writes a 300 by 300 single-colour PNG into the app's DCIM/Camera folder, publishes it through
 * Gallery as the album's only image, and grants storage writes. It then walks from settings to the
 * profile picture menu: cancel, album, pick, preview, crop and upload. Finally it checks that the
 * photo url stored on the backend matches the cached user's, and that the bytes served at that url
 * equal the cropped PNG in the cache folder. Native graphics mode gives compress and crop real
 * pixels to work on.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.CropImageActivity;
import cn.com.pridenia.evaluation.activity.student.BioProfileActivity;
import cn.com.pridenia.evaluation.activity.student.SettingsActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;
import cn.com.pridenia.evaluation.util.CacheUtil;

/** A new profile picture from the album, cropped, uploaded to storage and stored as the user's photo. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePictureTest {

    @Test
    public void pictureIsCroppedUploadedAndStored() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File picture = new File(dir, "IMG_0001.png");
        // One solid colour is enough, since only the file's bytes are compared later; the quality
        // of 100 has no effect on PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The row values, id 1, the file path and bucket "Camera", are in the same order as the
        // columns.
        Gallery.put("image/png", new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, 1, picture.getPath(), "Camera");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AppHost host = Student.login("student2");
        Student.tab(host, "my", MyFragment.class);
        host.click("settings");
        assertTrue(host.runUntil(SettingsActivity.class));
        host.click("bio_profile");
        assertTrue(host.runUntil(BioProfileActivity.class));

        // the menu opens and is cancelled, then opened again for the album
        host.click("more_menu");
        // BaseActivity.popuView holds the popup currently shown; the view and popup helpers look
        // up ids in its content view, so they work only while a popup is up.
        assertTrue(BaseActivity.popuView.isShowing());
        popup(host, "cancel");
        assertFalse(BaseActivity.popuView.isShowing());
        host.click("more_menu");
        popup(host, "album");
        RecyclerView grid = (RecyclerView) view("imgRv");
        // One item, because Gallery returns exactly one row.
        assertEquals(1, grid.getAdapter().getItemCount());

        // "done" before picking does nothing; pick the picture, preview it and crop it
        popup(host, "imgCancel");
        // With nothing selected, clicking imgCancel leaves the popup open.
        assertTrue(BaseActivity.popuView.isShowing());
        Student.row(host, grid, 0).findViewById(R.id.select).performClick();
        // The label counts one picture picked out of nine allowed.
        assertEquals("完成(1/9)", ((TextView) view("imgCancel")).getText().toString());
        popup(host, "preview");
        popup(host, "preImgCount");
        popup(host, "edit");
        assertTrue(host.runUntil(CropImageActivity.class));
        host.click("complete");
        assertTrue(host.runUntil(BioProfileActivity.class));

        // the cropped picture is uploaded and becomes the user's photo
        popup(host, "preImgCancel");
        // The run after closing the preview gives the upload time to finish before the backend is
        // read.
        host.run(3000);
        String key = Student.userKey("student2", Student.PASSWORD);
        String url = Student.backend("newUser/findUserInfo?userKey=" + key, "")
                .getAsJsonArray("result").get(0).getAsJsonObject().getAsJsonObject("photo").get("url").getAsString();
        // The cached user must carry the same url as the backend, so the app updated its copy.
        assertEquals(url, CacheUtil.getUser().getPhoto().getUrl());
        byte[] served;
        // The served bytes are fetched with a plain client, and try-with-resources closes the
        // response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            served = r.body().bytes();
        }
        // The first .png in the cache folder is taken as the crop's output; this relies on it
        // being the only one, since listFiles gives no defined order.
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir().listFiles(
                (d, n) -> n.endsWith(".png"))[0].getPath());
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), served);

        // the settings show it, and open it full screen again; back returns
        assertTrue(host.runUntil(SettingsActivity.class));
        host.click("bio_profile");
        assertTrue(host.runUntil(BioProfileActivity.class));
        // The reopened profile screen receives the stored url as its profileUrl extra.
        assertEquals(url, host.top().getIntent().getStringExtra("profileUrl"));
        host.click("back");
        assertTrue(host.runUntil(SettingsActivity.class));
    }

    private static View view(String idName) {
        View root = BaseActivity.popuView.getContentView();
        // The id name is resolved to a resource id at run time, against the popup's own package.
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    private static void popup(AppHost host, String idName) {
        // Each click is followed by a 300 ms run, so its effect is on screen before the next step.
        view(idName).performClick();
        host.run(300);
    }
}
