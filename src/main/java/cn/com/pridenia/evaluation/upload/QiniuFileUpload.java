/*
 * Tracks file uploads to Qiniu grouped by an integer case ID, so callers can start uploads, count
 * failed or in-flight items, and retry failures. pushItem adds a file to its case list unless that
 * path is already listed, picks a bucket from the media type, and starts the upload. The upload
 * callback either marks the item done and removes it from the list, or marks it failed and leaves
 * it in place for a retry. Counts and isUploadSuccess are worked out by scanning the lists for
 * status values, and every listener callback receives the case ID.
 */
package cn.com.pridenia.evaluation.upload;

import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QiniuFileUpload {
    public enum MediaType {
        VIDEO,
        AUDIO,
        IMAGE
    }

    private static final String TAG = "QiniuFileUpload";
    // key:case ID
    // value:upload file list
    private Map<Integer, LinkedList<UploadItem>> uploadMap = new HashMap<>();

    public Map<Integer, LinkedList<UploadItem>> getUploadMap() {
        return uploadMap;
    }

    /**
     * 通过 caseID 返回当前 case 的上传失败的文件数量
     */
    public int getFailCount(Integer caseID) {
        // A missing or empty case list counts as zero.
        if (uploadMap.get(caseID) == null || uploadMap.get(caseID).size() == 0)
            return 0;
        // Example: statuses FAIL, UPLOADING and FAIL give 2.
        return (int) Stream.of(uploadMap.get(caseID)).filter(a -> a.status == UploadItem.FAIL).count();
    }


    /**
     * 通过 caseID 返回当前 case 的正在上传的文件数量
     */
    public int getUploadingCount(Integer caseID) {
        if (uploadMap.get(caseID) == null || uploadMap.get(caseID).size() == 0)
            return 0;
        return (int) Stream.of(uploadMap.get(caseID)).filter(a -> a.status == UploadItem.UPLOADING).count();
    }

    /**
     * 返回所有的 case 中的上传失败的文件总数
     */
    public int getTotalFailCount() {
        int count = 0;
        for (Integer caseId : uploadMap.keySet()) {
            count += getFailCount(caseId);
        }
        return count;
    }

    /**
     * 返回所有的 case 中的正在上传的文件总数
     */
    public int getTotalUploadingCount() {
        int count = 0;
        for (Integer caseId : uploadMap.keySet()) {
            count += getUploadingCount(caseId);
        }
        return count;
    }


    /**
     * 返回所有的 case 中的文件是否上传完成
     */
    public boolean isUploadSuccess() {
        // Succeeded items are removed from the lists, so an empty map, or one with only empty
        // lists, reports success.
        return getTotalFailCount() == 0 && getTotalUploadingCount() == 0;
    }

    /**
     * 传入 caseID 返回当前 case 中的文件是否上传完成
     */
    public boolean isUploadSuccess(Integer caseID) {
        return getFailCount(caseID) == 0 && getUploadingCount(caseID) == 0;
    }

    /**
     * 重试上传所有 case 上传失败的文件
     */
    public void retryUploadAll(final UploadStatusListener uploadStatusListener) {
        for (Integer caseID : uploadMap.keySet()) {
            retryUpload(caseID,uploadStatusListener);
        }
    }

    /**
     * 重试上传当前 case 中上传失败的文件
     */
    public void retryUpload(Integer caseID , final UploadStatusListener uploadStatusListener) {
        LinkedList<UploadItem> uItems = uploadMap.get(caseID);
        if (uItems == null) return;
        // Only failed items are retried; each switches to UPLOADING inside retryUpload before
        // uploading again.
        Stream.of(uItems)
                .filter(a -> a.status == UploadItem.FAIL)
                .forEach(a -> a.retryUpload(uploadStatusListener));
    }

    /**
     * 删除当前 case 中该文件的上传任务
     */
    public void removeUploadItem(Integer caseId, String filePath) {
        if (uploadMap.get(caseId) == null) return;
        // Removes every item in the case whose path matches.
        uploadMap.get(caseId).removeIf(a -> a.filePath.equals(filePath));
    }

    /**
     * 上传当前 case，该文件上传失败时，重新上传
     */
    public void retryUploadItem(Integer caseId, String filePath, final UploadStatusListener uploadStatusListener) {
        if (uploadMap.get(caseId) == null) return;
        Stream.of(uploadMap.get(caseId))
                .filter(a -> a.filePath.equals(filePath) && a.status == UploadItem.FAIL)
                .forEach(a -> a.retryUpload(uploadStatusListener));
    }

    /**
     *  通过caseID，把filePath 对应的文件加入到当前 caseID 的上传文件列表中并进行上传
     * **/
    public void pushItem(Integer cIndex, String filePath, final UploadStatusListener uploadStatusListener, MediaType type) {
        //如果文件已经存在，则不需要添加
        List<UploadItem> uploadItems = uploadMap.get(cIndex);
        if (uploadItems != null && uploadItems.size() != 0) {
            for (UploadItem uploadItem : uploadItems) {
                // Duplicates are detected by path alone; Objects.equals also matches two null
                // paths.
                if (Objects.equals(uploadItem.filePath, filePath)) {
                    return;
                }
            }
        }
        QiniuUtil.BucketType bucketType;
        // IMAGE and any other type fall through to the public bucket.
        switch (type) {
            case AUDIO:
                bucketType = QiniuUtil.BucketType.FILE_TYPE_AUDIO;
                break;
            case VIDEO:
                bucketType = QiniuUtil.BucketType.FILE_TYPE_VIDEO;
                break;
            default:
                bucketType = QiniuUtil.BucketType.FILE_TYPE_PUBLIC;
        }
        // A new item's status field defaults to 0, which is UPLOADING, so it counts as in flight
        // right away.
        UploadItem uploadItem = new UploadItem(filePath, type, cIndex);
        if (uploadMap.get(cIndex) == null) {
            LinkedList<UploadItem> uploadItemList = new LinkedList<>();
            uploadItemList.addLast(uploadItem);
            uploadMap.put(cIndex, uploadItemList);
        } else {
            uploadMap.get(cIndex).addLast(uploadItem);
        }
        // The item is listed before the upload starts, so the callbacks can find it and remove it.
        qiniuUploadFile(cIndex, uploadItem, uploadStatusListener, bucketType);
    }

    /**
     * 文件上传到七牛，并设置上传状态监听
     */
    private void qiniuUploadFile(Integer cIndex, UploadItem uploadItem, final UploadStatusListener uploadStatusListener, QiniuUtil.BucketType bucketType) {
        new QiniuUtil().uploadFile(uploadItem.filePath, new QiniuUtil.UploadListen() {
            @Override
            public void success(FileInfo info, String s) {
                uploadItem.setStatus(UploadItem.SUCCESS);
                // remove uses UploadItem.equals and so drops the first listed item with the same
                // path.
                uploadMap.get(cIndex).remove(uploadItem);
                uploadStatusListener.onSuccess(cIndex, s, info);
            }

            @Override
            public void fail(String message) {
                // A failed item stays in its list, where the fail count and the retry methods can
                // see it.
                uploadItem.setStatus(UploadItem.FAIL);
                uploadStatusListener.onFail(cIndex, message);
            }

            @Override
            public void progress(double percent, String s) {
                // The percent is passed on as text, so 0.5 arrives as "0.5".
                uploadStatusListener.onProgress(cIndex, s, String.valueOf(percent));
            }

            @Override
            public boolean isCancelled() {
                // Returning false means the upload is never reported as cancelled.
                return false;
            }
        }, bucketType);

    }


    private class UploadItem {
        /**
         * Status values stored in status; UPLOADING is 0, so it is the default.
         */
        public static final int FAIL = 2;
        public static final int SUCCESS = 1;
        public static final int UPLOADING = 0;
        String filePath;
        MediaType type;
        int status;
        /**
         * Holds the case ID, which is passed to qiniuUploadFile on retry.
         */
        int index;

        public UploadItem(String filePath, MediaType type, int cIndex) {
            this.filePath = filePath;
            this.type = type;
            this.index = cIndex;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int cIndex) {
            this.index = cIndex;
        }

        @Override
        public boolean equals(Object obj) {
            // Two items are equal when their paths match, whatever their status or type.
            if (obj instanceof UploadItem) {
                return ((UploadItem) obj).filePath.equals(filePath);
            } else {
                return false;
            }
        }

        public String getFilePath() {
            return filePath;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void retryUpload(final UploadStatusListener uploadStatusListener) {
            // The status check means only a failed item is uploaded again.
            if (this.status == FAIL) {
                this.status = UPLOADING;
                QiniuUtil.BucketType bucketType;
                switch (type) {
                    case AUDIO:
                        bucketType = QiniuUtil.BucketType.FILE_TYPE_AUDIO;
                        break;
                    case VIDEO:
                        bucketType = QiniuUtil.BucketType.FILE_TYPE_VIDEO;
                        break;
                    default:
                        bucketType = QiniuUtil.BucketType.FILE_TYPE_PUBLIC;
                }
                // UploadItem is an inner class, so it can call the owning instance's upload method
                // and use its map.
                qiniuUploadFile(index, this, uploadStatusListener, bucketType);
            }
        }
    }

    public interface UploadStatusListener {
        void onFail(int index, String errInfo);
        void onProgress(int index, String key, String percent);
        void onSuccess(int index, String key, FileInfo originJson);
    }
}
