/*
 * Offers an app update and installs it. upDateApp shows the update dialog, and confirming starts
 * downLoadApk. downLoadApk streams the package into DownloadTask.DOWNLOAD_FILE under a fixed name
 * while a non-cancelable loading dialog shows percent progress. Then, on the main thread, it
 * closes the dialog and either installs the file or shows a failure toast.
 */
package cn.com.pridenia.evaluation.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.com.pridenia.evaluation.customview.commonprogressView.DownloadTask;
import cn.com.pridenia.evaluation.dialog.LoadingDialog;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.UpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用更新：提示新版本内容，确认后下载服务端给出的安装包，下载完由系统安装程序安装（DownloadTask.install）
 */
public class UpAppUtils {

    //安装包文件名，与 BaseActivity 从设置页返回后安装的文件一致
    private static final String APK_NAME = "evaluationApp.apk";

    /**
     * 强制升级（forceUp）时只有“立即更新”，且不能取消
     */
    public static void upDateApp(final UpdateInfo info, final Activity activity) {
        UtilAlertDialog dialog = new UtilAlertDialog(activity, info.getUpContent());
        dialog.setTitle("发现新版本 v" + info.getLatestVersion());
        // Passes null for the cancel text when the update is forced. With setCancelable(false)
        // below, back and outside taps cannot dismiss the dialog either.
        dialog.setConfirmTextAndCancelText("立即更新", info.isForceUp() ? null : "以后再说");
        dialog.setCancelable(!info.isForceUp());
        dialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog dialog) {
                downLoadApk(info.getUrl(), activity);
            }
        });
        dialog.show();
    }

    /**
     * 下载时显示进度，下载完安装；失败时提示
     */
    private static void downLoadApk(String url, final Activity activity) {
        // Network callbacks run on an OkHttp worker thread, so all dialog updates go through this
        // main-thread handler.
        final Handler handler = new Handler(Looper.getMainLooper());
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.setLoginText("正在下载 0%");
        loadingDialog.startLoading();
        // The name is the same each time, so a new download overwrites the previous package.
        final File apk = new File(DownloadTask.DOWNLOAD_FILE, APK_NAME);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogSwitchUtils.tLoge("downLoadApk", e);
                onResult(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean success = false;
                OutputStream out = null;
                try {
                    if (response.isSuccessful()) {
                        apk.getParentFile().mkdirs();
                        ResponseBody body = response.body();
                        // contentLength is -1 when the server sends no length. In that case no
                        // progress is posted and the text stays at 0%.
                        long total = body.contentLength();
                        InputStream in = body.byteStream();
                        out = new FileOutputStream(apk);
                        byte[] buffer = new byte[8192];
                        long sum = 0;
                        int lastProgress = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Example: 3 MB of a 12 MB body gives 300/12 = 25. sum times 100
                                // is computed as a long, so large files do not overflow.
                                final int progress = (int) (sum * 100 / total);
                                // Posts only when the whole percent changes, so at most about a
                                // hundred updates reach the main thread.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.setLoginText("正在下载 " + progress + "%");
                                        }
                                    });
                                }
                            }
                        }
                        // Closed before success is set so that a failing flush or close counts as
                        // a failed download.
                        out.close();
                        success = true;
                    }
                } catch (IOException e) {
                    LogSwitchUtils.tLoge("downLoadApk", e);
                } finally {
                    // A second close after a normal close has no effect. On failure, the file is
                    // deleted only if it was opened.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                        if (!success) {
                            apk.delete();
                        }
                    }
                    // Releases the connection on every path, including a non-2xx reply that wrote
                    // nothing.
                    response.close();
                }
                onResult(success);
            }

            private void onResult(final boolean success) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The loading dialog closes before either the installer or the failure
                        // toast appears.
                        loadingDialog.stopLoading();
                        if (success) {
                            DownloadTask.install(activity, apk);
                        } else {
                            ToastUtil.show("下载失败，请稍后重试");
                        }
                    }
                });
            }
        });
    }
}
