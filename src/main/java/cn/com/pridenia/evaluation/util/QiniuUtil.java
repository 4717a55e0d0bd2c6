/*
 * Uploads files to Qiniu storage and builds Qiniu image-processing URLs. For the asynchronous
 * path, uploadFile stores the file, listener and bucket code. requestToken then fetches an upload
 * token and file key from UtilService on an io thread and, back on the main thread, putFile
 * uploads with the shared UploadManager, reporting progress, result and cancellation through the
 * listener. syncUploadFile uploads in one blocking call, and the static helpers append Qiniu query
 * strings to a URL.
 */
package cn.com.pridenia.evaluation.util;

import android.text.TextUtils;

import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.javabean.FileToKen;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UtilService;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONObject;

public class QiniuUtil {

    public static Configuration config = System.getProperty("evaluation.server") == null ? new Configuration.Builder().build()
            : new Configuration.Builder().zone(new FixedZone(new String[]{System.getProperty("evaluation.server").replaceAll("^https?://|/$", "")})).useHttps(false).build();
    private UploadListen uploadListener = null;
    /**
     * One UploadManager shared by all instances, built from config when the class loads.
     */
    public static UploadManager uploadManager = new UploadManager(config);
    private String uploadToken = "";
    private File file = null;
    /**
     * Server code from toInt, sent with the token request so the token matches the bucket.
     */
    private int bucketType;


    public QiniuUtil() {

    }

    public void setUploadListener(UploadListen uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void uploadFile(File file, UploadListen listener, BucketType type) {
        uploadListener = listener;
        this.file = file;
        bucketType = toInt(type);
        requestToken();
    }

    public void uploadFile(String file, UploadListen listener, BucketType type) {
        uploadListener = listener;
        this.file = new File(file);
        bucketType = toInt(type);
        requestToken();
    }

    /**
     * Maps the enum to server codes 1 to 5 in declaration order, so FILE_TYPE_AUDIO gives 3.
     * syncUploadFile replaces a null type before calling this.
     */
    public int toInt(BucketType type) {
        int istype = 1;
        switch (type) {
            case FILE_TYPE_PRIVATE:
                istype = 1;
                break;
            case FILE_TYPE_VIDEO:
                istype = 2;
                break;
            case FILE_TYPE_AUDIO:
                istype = 3;
                break;
            case FILE_TYPE_PUBLIC:
                istype = 4;
                break;
            case FILE_TYPE_OTHER:
                istype = 5;
                break;
        }
        return istype;
    }

    public interface UploadListen {
        void success(FileInfo fileInfo, String fileName);

        void fail(String fileName);

        void progress(double percent, String fileName);

        /**
         * Polled through the UpCancellationSignal in putFile; returning true cancels the upload in
         * progress.
         */
        boolean isCancelled();
    }

    public enum BucketType {
        FILE_TYPE_PRIVATE, FILE_TYPE_VIDEO, FILE_TYPE_AUDIO, FILE_TYPE_PUBLIC, FILE_TYPE_OTHER
    }

    /**
     * Returns null for a null or empty path, and a null type falls back to FILE_TYPE_PUBLIC (code
     * 4). syncPut uses whatever uploadToken holds when it runs, as set by the token observer's
     * onSuccess, and uploads with a null key and no cancellation signal.
     */
    public FileInfo syncUploadFile(final String file, BucketType type) {
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        if (type == null) {
            type = BucketType.FILE_TYPE_PUBLIC;
        }
        HttpMethods.createService(UtilService.class).getToken(toInt(type)).subscribe(new RxObserver<FileToKen>() {
            @Override
            public void onNext(FileToKen fileToKen) {
            }

            @Override
            public void onSuccess(FileToKen fileToKen) {
                uploadToken = fileToKen.getUptoken();
            }
        });
        ResponseInfo responseInfo = uploadManager.syncPut(file, null, uploadToken, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (uploadListener != null) {
                    uploadListener.progress(percent, file);
                }
            }
        }, null));
        // Parses the response into FileInfo only when the upload succeeded; otherwise returns null.
        if (responseInfo != null && responseInfo.isOK() && responseInfo.response != null) { // 上传成功
            return new Gson().fromJson(responseInfo.response.toString(), FileInfo.class);
        }
        return null;
    }

    /**
     * The token request runs on an io thread and its result is handled on the main thread. On
     * success the token is stored and the file is uploaded under the server-assigned key; on
     * failure fail gets the absolute path, so a listener must be set before this runs.
     */
    private void requestToken() {
        HttpMethods.createService(UtilService.class).getToken(bucketType)
                //抛到子线程
                .subscribeOn(Schedulers.io())
                //抛回主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<FileToKen>() {
                    @Override
                    public void onSuccess(FileToKen result) {
                        uploadToken = result.getUptoken();
                        putFile(result.getFileKey());
                    }

                    @Override
                    protected void onFailed(int error) {
                        uploadListener.fail(file.getAbsolutePath());
                    }
                });
    }

    /**
     * A successful response's JSON is parsed into FileInfo. Both success and fail report
     * file.getPath(), the path as given, not the absolute path used by the token-failure callback.
     */
    private void putFile(String key) {
        uploadManager.put(file, key, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            Gson gson = new Gson();
                            if (uploadListener != null) {
                                LogSwitchUtils.tLoge("complete", file.getPath() + "::::" + key);
                                uploadListener.success(gson.fromJson(res.toString(), FileInfo.class), file.getPath());
                            }

                        } else {
                            if (uploadListener != null) {
                                uploadListener.fail(file.getPath());
                            }

                        }
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            public void progress(String key, double percent) {
                                if (uploadListener != null) {
                                    uploadListener.progress(percent, QiniuUtil.this.file.getPath());
                                }
                            }
                        }, new UpCancellationSignal() {
                            @Override
                            public boolean isCancelled() {
                                // With no listener the signal reports cancelled, so the upload
                                // stops.
                                if (uploadListener != null) {
                                    return uploadListener.isCancelled();
                                } else {
                                    return true;
                                }
                            }
                        }));
    }

    // 按dp尺寸裁剪缩略图
    public static String cutImgDp(String path, int w, int h) {
        // Converts the dp sizes to pixels with SystemUtil.dp2px, then appends auto-orientation, an
        // imageView2 mode 1 resize of that size and quality 90. The path must not already carry a
        // query string, since "?" is appended.
        StringBuffer url = new StringBuffer(path);
        int width = SystemUtil.dp2px(w);
        int height = SystemUtil.dp2px(h);
        String s = url
                .append("?imageMogr2/auto-orient|imageView2/1/w/")
                .append(width).append("/h/")
                .append(height)
                .append("/q/90").toString();
        return s;
    }

    public static String cutImgPx(String path, int w, int h) {
        StringBuffer url = new StringBuffer(path);
        // Same as cutImgDp with sizes already in pixels: cutImgPx("p", 200, 100) gives
        // "p?imageMogr2/auto-orient|imageView2/1/w/200/h/100/q/90".
        return url.append("?imageMogr2/auto-orient|imageView2/1/w/")
                .append(w).append("/h/")
                .append(h)
                .append("/q/90").toString();
    }

    public static String findSources(String url) {
        url=url.replace("https","http");
        return url;
    }

    public static String deepEyeScaleAndRotate(String path, float angle) {
        StringBuffer url = new StringBuffer(path);
        // Width is twice CustomApplication.getWidth(); imageView2 mode 0 scales to it, then the
        // image is rotated by angle, appended as a float such as 90.0.
        int width = CustomApplication.getWidth() * 2;
        String s = url
                .append("?imageView2/0/w/")
                .append(width)
                .append("|imageMogr2/rotate/")
                .append(angle).toString();
        return s;
    }

}
