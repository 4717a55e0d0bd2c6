/*
 * A singleton wrapper that uploads one file to Qiniu and forwards success, failure and progress to
 * a three-method listener. On success the listener gets only the ID from the returned file info. A
 * fileType equal to AUDIO (2) selects the audio bucket, and any other value, IMAGE (3) included,
 * uses the public bucket. A static initializer opens a DiskLruCache under the app cache directory.
 */
package cn.com.pridenia.evaluation.upload;

import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

public class QiniuUpload {
    public static final String TAG = QiniuUpload.class.getSimpleName();
    private static final int IMAGE = 3;
    private static final int AUDIO = 2;
    private QiniuUtil qiniuUtil;
    private static DiskLruCache diskLruCache;
    /**
     * Created eagerly when the class loads; the constructor does not touch diskLruCache.
     */
    private static QiniuUpload qiniuUpload = new QiniuUpload();


    private QiniuUpload(){
        qiniuUtil = new QiniuUtil();
    }

    public static QiniuUpload getInstance() {
        return qiniuUpload;
    }

    static {
        try {
            File diskCache = new File(CustomApplication.getContext().getCacheDir(),"diskLruCache");
            // Opens the cache with app version 0, one value per entry and a 2,000,000-byte limit;
            // if opening fails, the field stays null.
            diskLruCache = DiskLruCache.open(diskCache,0,1,2000000);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void uploadFile(String path, int fileType, uploadStatusListener listener){
        uploadFileToQiniu(path,fileType,listener);
    }

    /**
     * 上传到七牛
     * **/
    private void uploadFileToQiniu(String path, int fileType, uploadStatusListener listener){
        // Example: fileType 2 gives the audio bucket, while 3 keeps the public one.
        QiniuUtil.BucketType bucketType = QiniuUtil.BucketType.FILE_TYPE_PUBLIC;
        if (fileType == AUDIO){
            bucketType = QiniuUtil.BucketType.FILE_TYPE_AUDIO;
        }
        new QiniuUtil().uploadFile(path, new QiniuUtil.UploadListen() {
            @Override
            public void success(FileInfo info,String key) {
                // Only the ID reaches the caller; the key and the rest of the file info are
                // dropped.
                listener.onSuccess(info.getId());
            }

            @Override
            public void fail(String info) {
                // The failure message is dropped, so the listener learns only that the upload
                // failed.
                listener.onFail();
            }

            @Override
            public void progress(double percent, String key) {
                listener.onProgress(percent);
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        },bucketType);
    }// end upload

    public interface uploadStatusListener{
        void onSuccess(String id);
        void onFail();
        void onProgress(double percent);
    }
}
