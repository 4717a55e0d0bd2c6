/*
 * Shares an existing file through ACTION_SEND to only two specific activity class names found on
 * the device. It builds one targeted intent per match with a FileProvider URI for the file and
 * offers them in a chooser, or shows a toast when none match. getMimeType reads a file's MIME type
 * with MediaMetadataRetriever.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import cn.com.pridenia.evaluation.base.CustomApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtil {
    public static void shareFile(String path) {
        File file = new File(path);
        // A missing file returns silently without any toast.
        if (file.exists()) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            // Lists every activity that handles a text/plain send; only those whose class name
            // matches one of the two targets are kept.
            List<ResolveInfo> resInfo = CustomApplication.getContext().getPackageManager()
                    .queryIntentActivities(sendIntent, 0);
            if (resInfo != null) {
                for (ResolveInfo resolveInfo : resInfo) {
                    LogSwitchUtils.tLoge("shareFile", resolveInfo.activityInfo.packageName);
                    // 分享到QQ
                    if ("com.tencent.mobileqq.activity.JumpActivity"
                            .equals(resolveInfo.activityInfo.name)) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setClassName(resolveInfo.activityInfo.packageName,
                                resolveInfo.activityInfo.name);
                        // getUriForFile throws IllegalArgumentException unless the file lies under
                        // a path configured for this authority's FileProvider.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(CustomApplication.getContext(), "cn.com.pridenia.evaluation.fileProvider", file));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "文件分享");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "文件分享");
                        targetedShareIntents.add(shareIntent);
                    } else if ("com.tencent.mm.ui.tools.ShareImgUI".equals(resolveInfo.activityInfo.name)) {
                        // 分享到微信
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setClassName(resolveInfo.activityInfo.packageName,
                                resolveInfo.activityInfo.name);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(CustomApplication.getContext(), "cn.com.pridenia.evaluation.fileProvider", file));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "文件分享");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "文件分享");
                        targetedShareIntents.add(shareIntent);
                    }
                }
            }
            if (targetedShareIntents.size() == 0) {
                ToastUtil.show("暂无可以分享的应用!");
                return;
            }

            // The first targeted intent becomes the chooser's main intent and the rest are added
            // as initial intents, so with two matches both appear.
            Intent chooserIntent = Intent.createChooser(
                    targetedShareIntents.remove(0), "分享文件到");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    targetedShareIntents.toArray(new Parcelable[]{}));
            // Needed because the chooser is started from the application context rather than an
            // activity.
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CustomApplication.getContext().startActivity(chooserIntent);
        }
    }

    // 获取文件的mime类型
    private static String getMimeType(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String mime = "*/*";
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                mime = mmr
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        return mime;
    }
}
