/*
 * Gives per-type media folders under the app's external files directory and saves downloads into
 * them. downLoadFile picks a folder and extension from type and names the file by a millisecond
 * timestamp. It streams the response on OkHttp's background thread, then posts a toast and the
 * callback to the main thread.
 */
package cn.com.pridenia.evaluation.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import cn.com.pridenia.evaluation.base.CustomApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 录音、视频、图片的存放目录（应用的外部文件目录，无需存储权限），以及把网络文件下载到这些目录
 */
public class MediaStorageUtil {

    /**
     * One client and one main-thread handler are shared by every download.
     */
    private static OkHttpClient client = new OkHttpClient();
    private static Handler handler = new Handler(Looper.getMainLooper());

    private static String getDir(String type) {
        return CustomApplication.getContext().getExternalFilesDir(type).getAbsolutePath();
    }

    //录音目录
    public static String getAudioString() {
        return getDir(Environment.DIRECTORY_MUSIC);
    }

    //视频目录
    public static String getVideoString() {
        return getDir(Environment.DIRECTORY_MOVIES);
    }

    //图片目录
    public static String getPicString() {
        return getDir(Environment.DIRECTORY_PICTURES);
    }

    //视频目录（同 getVideoString）
    public static String getVideoDir() {
        return getVideoString();
    }

    /**
     * 录音文件（只给出路径，不创建文件）；name 为空时按时间命名
     */
    public static File newAudio(String name) {
        File dir = new File(getAudioString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (name == null || name.isEmpty()) {
            // Default names carry a millisecond timestamp and the .mp4 extension.
            name = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date()) + ".mp4";
        }
        return new File(dir, name);
    }

    /**
     * 下载 url 到对应目录：type 1 图片（并存入系统相册），2 视频，其他为录音。结果在主线程回调并提示
     */
    public static void downLoadFile(String url, final int type, final DownLoadFileCallBack callBack) {
        // type 1 maps to pictures and .jpg, 2 maps to movies and .mp4, and any other value, such
        // as 0 or 3, maps to music and .mp3.
        String dir = type == 1 ? getPicString() : type == 2 ? getVideoString() : getAudioString();
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date());
        final File file = new File(dir, time + (type == 1 ? ".jpg" : type == 2 ? ".mp4" : ".mp3"));
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, not the caller's
        // thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogSwitchUtils.tLoge("downLoadFile", e);
                onResult(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean success = false;
                try {
                    // A non-2xx reply writes no file and reports failure.
                    if (response.isSuccessful()) {
                        file.getParentFile().mkdirs();
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        } finally {
                            // The output is closed in finally so a failed read does not leave it
                            // open.
                            out.close();
                        }
                        success = true;
                        if (type == 1) {
                            // This runs after success is set, so if copying into the gallery
                            // throws, the download still counts as saved and the file stays.
                            MediaStore.Images.Media.insertImage(CustomApplication.getContext().getContentResolver(),
                                    file.getAbsolutePath(), file.getName(), null);
                        }
                    }
                } catch (IOException e) {
                    LogSwitchUtils.tLoge("downLoadFile", e);
                    // Deletes the partial file only when the copy itself failed.
                    if (!success) {
                        file.delete();
                    }
                } finally {
                    // Closing the response releases the connection whether or not the body was
                    // read.
                    response.close();
                }
                onResult(success);
            }

            private void onResult(final boolean success) {
                // The toast and callback run on the main thread through the shared handler, so
                // callers may touch views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(success ? "保存成功" : "保存失败");
                        if (success) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail();
                        }
                    }
                });
            }
        });
    }

    public interface DownLoadFileCallBack {
        void onSuccess();

        void onFail();
    }
}
