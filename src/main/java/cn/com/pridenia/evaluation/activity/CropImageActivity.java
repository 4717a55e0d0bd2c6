/*
 * Shows a chosen image file in a crop view with the crop box already open, and hands a file path
 * back to the caller through the activity result. The caller starts it with activityStart, which
 * passes the file as a serializable extra, and onCreate loads that file's path into the crop view.
 * Pressing complete returns the original path when no crop box is showing. Otherwise it crops the
 * bitmap and saves it through saveBack into the cache directory. Both ways end with result code OK
 * and the path under FILE_PATH, a failed save ends with RESULT_CANCELED, and cancel finishes with
 * no result set.
 */
package cn.com.pridenia.evaluation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.CropView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * 裁剪页面
 */
public class CropImageActivity extends BaseActivity {

    @BindView(R.id.myCropView)
    protected CropView myCropView;

    /**
     * Result code sent with a returned path; it is 1, not Activity.RESULT_OK (-1), so callers must
     * compare against this constant.
     */
    public static final int OK = 1;

    public static final String FILE_INFO = "file_info";
    public static final String FILE_PATH = "file_path";

    private File file;

    private static final int PAINT_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image);

        // The starter must put a File under FILE_INFO, as activityStart does, because the value is
        // read here and used below without a null check.
        file = (File) getIntent().getSerializableExtra(FILE_INFO);

        // Binding must come before the crop view is used, since this call is what assigns
        // myCropView.
        ButterKnife.bind(this);

        myCropView.setBmpPath(file.getPath());
        cut();
    }

    @OnClick(R.id.complete)
    public void onClickSendImage() {
        if (!myCropView.isShowCut()) {
            Intent data = new Intent();
            data.putExtra(FILE_PATH, file.getPath());
            setResult(OK, data);
            finish();
        } else {
            Bitmap bitmap = myCropView.getCroppedImage();
            //将截取的图片保存到缓存目录
            saveBack(bitmap, getCacheDir(), false);

        }
    }

    public void saveBack(Bitmap bitmap, File pictureDirectory, boolean callbackToMedia) {
        FileOutputStream outputFile = null;
        // The name is the current time in milliseconds. The local file shadows the field that
        // holds the source image, so the path returned below is this new file's.
        File file = new File(pictureDirectory, (new Date()).getTime() + ".png");
        // If a file with that name already exists, nothing is written, but its path is still
        // returned below.
        if (!file.exists()) {
            try {
                file.createNewFile();
                outputFile = new FileOutputStream(file);
                // compress reports failure by returning false rather than throwing, so the failure
                // is turned into an exception to reach the shared cleanup path.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputFile)) {
                    throw new Exception("compress failed");
                }
                outputFile.flush();

            } catch (Exception e) {
                e.printStackTrace();
                // Removes the partly written file before reporting cancellation and returning, so
                // no result ever names it.
                file.delete();
                setResult(RESULT_CANCELED);
                finish();
                return;
            } finally {
                try {
                    if (outputFile != null) {
                        outputFile.close();
                    }
                } catch (Exception e) {
                }
            }
        }

        // The crop flow in onClickSendImage passes false, so its cache copy is not inserted into
        // the media store or announced to the scanner.
        if (callbackToMedia) {
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getPath(), null, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            scannerIntent.setData(uri);
            sendBroadcast(scannerIntent);
        }

        Intent data = new Intent();
        data.putExtra(FILE_PATH, file.getPath());
        setResult(OK, data);
        finish();
    }

    /*
     * 显示裁剪框
     */
    public void cut() {
        myCropView.showCut();
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        finish();
    }

    /**
     * requestCode comes back in the caller's onActivityResult along with OK or RESULT_CANCELED.
     */
    public static void activityStart(BaseActivity activity, File file, int requestCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILE_INFO, file);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
