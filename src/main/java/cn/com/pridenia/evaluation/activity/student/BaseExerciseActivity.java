/*
 * Hosts an exercise page in a web view and connects it to native capture, playback and upload of
 * images, video and audio. generateUrl builds the page route from the mode, the intent extras and
 * the screen width, and initWebView loads it and exposes JsInterFace to the page as "callmobile".
 * Each captured file is first shown in the page under a millisecond timestamp key and then queued
 * in qiniuFileUpload; UploadStatusListenerImpl uses the three path maps to report queue progress
 * back under that key. nextPage and prevPage keep the 1-based currIndex in step with the page's
 * "next" and "prev" and call empty hooks that subclasses override. The submit methods call the
 * page's submit functions once the relevant uploads have finished. onCreate must run before
 * initWebView, because the URL reads taskId, orgId, studentId and currIndex.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.VideoView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.customview.ShowImgPopuView;
import cn.com.pridenia.evaluation.customview.videoView.VideoBusiness;
import cn.com.pridenia.evaluation.customview.videoView.VideoController;
import cn.com.pridenia.evaluation.dialog.RecordDialog;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.javabean.ShowImageInfo;
import cn.com.pridenia.evaluation.upload.QiniuFileUpload;
import cn.com.pridenia.evaluation.upload.QiniuFileUpload.MediaType;
import cn.com.pridenia.evaluation.util.BitmapUtil;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.MediaStorageUtil;
import cn.com.pridenia.evaluation.util.MediaUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.videocompressor.VideoCompress;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BaseExerciseActivity extends BaseActivity {

    /**
     * Selects the route generateUrl builds. initWebView shows no loading view for TeacherControl
     * or StudentControl, and loadFinish hides it only when the mode field is neither of those two.
     */
    enum ExerciseMode {
        TeacherControl, StudentControl, Homework, Revise, TeacherTryDo, TeacherRevise, TryDoRevise

    }

    /**
     * Upload queue keyed by page index and file path. Its per-page and overall success checks
     * decide when the submit methods may call into the page.
     */
    QiniuFileUpload qiniuFileUpload = new QiniuFileUpload();
    /**
     * Filled from the JSON that getExerciseCount receives. Nothing here clears it, so a second
     * report appends to the first.
     */
    protected List<Exercise> exerciseList = new ArrayList<>();

    /**
     * 1-based number of the page on screen, from the "index" extra and 1 if that is absent. Upload
     * paths copy it when they start, so results go to the page that started them even if the user
     * has moved on.
     */
    int currIndex;
    /**
     * Total page count reported by the page. It stays 0 until getExerciseCount runs, so before
     * that currIndex never equals it and nextPage always moves forward.
     */
    int exerciseCount;

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper. Bridge callbacks move their view work onto it, and onDestroy clears it.
     */
    Handler handler = new Handler();
    BaseWebView webView;
    JsInterFace jsInterFace;

    MediaUtil mediaUtil = MediaUtil.getInstance();
    ShowImgPopuView showImgPopuView = new ShowImgPopuView();

    RecordDialog recordDialog;
    EnlargeImgView enlargeImgView;

    String taskId;
    ExerciseMode mode;
    String orgId;
    String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four values come from the launching intent and are read only when URLs are built and
        // when pages are submitted.
        taskId = getIntent().getStringExtra("taskId");
        orgId = getIntent().getStringExtra("orgId");
        currIndex = getIntent().getIntExtra("index", 1);
        studentId = getIntent().getStringExtra("studentId");
        // Creates the audio, video and picture folders, along with any missing parents, before a
        // capture or compression writes into them.
        File audio = new File(MediaStorageUtil.getAudioString());
        File video = new File(MediaStorageUtil.getVideoString());
        File Image = new File(MediaStorageUtil.getPicString());
        if (!audio.exists()) {
            audio.mkdirs();
        }
        if (!video.exists()) {
            video.mkdirs();
        }
        if (!Image.exists()) {
            Image.mkdirs();
        }
    }


    /**
     * In portrait it uses CustomApplication.getWidth(), otherwise getHeight(), converts that from
     * px to dp and appends it to the route. Example: StudentControl with taskId t1, orgId o1,
     * currIndex 3 and a width of 360 dp gives baseUrl + "#/showTaskExerciseListS/t1/o1/3/360".
     * TeacherTryDo sends only the task and the width. Revise and TryDoRevise add the cached user's
     * id, and TeacherRevise adds studentId. Every enum value has a route, so the result is null
     * only when mode is null.
     */
    private String generateUrl(ExerciseMode mode) {
        int width = CustomApplication.isScreenOriatationPortrait(getResources()) ?
                CustomApplication.getWidth() : CustomApplication.getHeight();
        width = SystemUtil.px2dp(width);

        LogSwitchUtils.tLoge("generateUrl", width + ":::" + CustomApplication.getHeight());

        // Only the teacher-controlled route carries the user's id and key and an isTeacher query
        // flag after the width.
        return mode == ExerciseMode.TeacherControl ?
                BaseWebView.baseUrl + "#/showTaskExerciseListT/" + taskId + "/" + orgId + "/" + currIndex + "/" + width + "/" + CacheUtil.getUser().getId() + "/" + CacheUtil.getUser().getUserKey() + "?isTeacher=" + CacheUtil.getUser().isTeacher() :
                mode == ExerciseMode.StudentControl ?
                        BaseWebView.baseUrl + "#/showTaskExerciseListS/" + taskId + "/" + orgId + "/" + currIndex + "/" + width :
                        mode == ExerciseMode.Homework ?
                                BaseWebView.baseUrl + "#/showHomeExerciseList/" + taskId + "/" + orgId + "/" + currIndex + "/" + width :
                                mode == ExerciseMode.Revise ?
                                        BaseWebView.baseUrl + "#/showUserExerciseResultList/" + taskId + "/" + orgId + "/" + CacheUtil.getUser().getId() + "/" + currIndex + "/" + width :
                                        mode == ExerciseMode.TeacherTryDo ?
                                                BaseWebView.baseUrl + "#/showExerciseAnswer/" + taskId + "/" + width :
                                                mode == ExerciseMode.TeacherRevise ?
                                                        BaseWebView.baseUrl + "#/showUserExerciseResultListT/" + taskId + "/" + orgId + "/" + studentId + "/" + currIndex + "/" + width :
                                                        mode == ExerciseMode.TryDoRevise ?
                                                                BaseWebView.baseUrl + "#/showExerciseResult/" + CacheUtil.getUser().getId() + "/" + taskId + "/" + currIndex + "/" + width :
                                                                null;
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Keeps the view and the bridge in fields for the callbacks below, then loads the route for
     * the given mode. The mode parameter is not stored in the mode field.
     */
    protected final void initWebView(BaseWebView webView, JsInterFace jsInterFace, ExerciseMode mode) {
        this.webView = webView;
        this.jsInterFace = jsInterFace;
        // The loading view shown here stays up until the page calls loadFinish.
        if (mode != ExerciseMode.TeacherControl && mode != ExerciseMode.StudentControl) {
            showLoadingView();
        }
        webView.loadUrl(generateUrl(mode));
        webView.addJavascriptInterface(jsInterFace, "callmobile");

        // Videos chosen in the picker popup are played through playVideo, which is posted to the
        // web view's message queue.
        showImgPopuView.setPlayVideoListener(new ShowImgPopuView.OnPlayVideoListener() {
            @Override
            public void onPlayVideo(String videoPath) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        playVideo(videoPath);
                    }
                });
            }
        });
    }


    /**
     * Methods the page calls on "callmobile". Android runs them on a web view background thread,
     * so each one that touches views posts its work to handler or webView. deleteUpload runs
     * directly on that thread.
     */
    public class JsInterFace extends WebInterface {

        @JavascriptInterface
        public void playVideo(String videoPath) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    BaseExerciseActivity.this.playVideo(videoPath);
                }
            });
        }

        /**
         * Opens the picker in video mode (last argument true). Each chosen file is compressed into
         * the video folder as "<time>_<list index>.mp4", so two files picked in the same second
         * still get different names.
         */
        @JavascriptInterface
        public void uploadVideo() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showImgPopuView.showPopup(webView, new ShowImgPopuView.OnSelectImgListener() {
                        @Override
                        public void selectAlbum(List<String> imgPathList) {
                            for (String filePath : imgPathList) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                                String time = sdf.format(new Date());
                                final String imgPath = MediaStorageUtil.getVideoDir() + "/" + time + "_" + imgPathList.indexOf(filePath) + ".mp4";
                                // Compression runs asynchronously. Success hands the new mp4 to
                                // upLoadVideo, failure shows a toast, and progress is ignored.
                                VideoCompress.compressVideoMedium(filePath, imgPath, new VideoCompress.CompressListener() {
                                    @Override
                                    public void onStart() {
                                        Log.e("Webinterface", "onStart: 开始");
                                        BaseExerciseActivity.this.showLoadingView();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Log.e("Webinterface", "onStart: 结束");
                                        BaseExerciseActivity.this.hideLoadingView();
                                        upLoadVideo(imgPath);
                                    }

                                    @Override
                                    public void onFail() {
                                        BaseExerciseActivity.this.hideLoadingView();
                                        ToastUtil.show("视频压缩失败");
                                    }

                                    @Override
                                    public void onProgress(float percent) {

                                    }
                                });
                            }
                        }
                    }, BaseExerciseActivity.this, true);
                }
            });
        }

        @JavascriptInterface
        public void record() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The page number is copied when the dialog opens, so the recording lands on
                    // that page even if currIndex changes before recording ends.
                    final int index = currIndex;
                    recordDialog = new RecordDialog(BaseExerciseActivity.this);
                    setRecordDialog(recordDialog);
                    recordDialog.init();
                    recordDialog.setOnRecordFinishListener((filePath, duration) -> {
                        // The current time in milliseconds is the key by which the page and the
                        // upload callbacks identify this recording.
                        String position = new Date().getTime() + "";
                        BaseExerciseActivity.this.imageposition.put(filePath, position);
                        // retryUpload and deleteUpload find the queued recording by its own path.
                        webtoImgPath.put(filePath, filePath);
                        // The page shows the recording first; its upload progress arrives later
                        // through the listener.
                        webView.callJsFunc("finishRecord", String.valueOf(index), filePath, String.valueOf(duration), position);
                        // A new listener instance behaves like the shared one, because the inner
                        // class reads the activity's maps.
                        qiniuFileUpload.pushItem(index, filePath, new UploadStatusListenerImpl(), MediaType.AUDIO);
                    });
                    recordDialog.show();
                }
            });
        }


        @JavascriptInterface
        public void play(String audioPath) {
            // Each call replaces the listener on the shared MediaUtil instance, so progress and
            // completion events are reported only for the most recently played path.
            handler.post(() -> {
                mediaUtil.setMediaUtilListener(new MediaUtil.MediaUtilListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {
                        // The null check covers events that arrive after onDestroy has cleared
                        // webView.
                        if (webView != null)
                            webView.callJsFunc("playingMedia", progress + "", audioPath);
                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onPlayComplete() {
                        if (webView != null) {
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Completion is reported through webView.post, while progress
                                    // calls the page directly from the thread MediaUtil uses.
                                    webView.callJsFunc("stopMedia", audioPath);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void reset() {

                    }

                    @Override
                    public void bufferingUpdate(int I) {

                    }
                });
                mediaUtil.setDataSource(audioPath);
                mediaUtil.start();
            });
        }

        @JavascriptInterface
        public void pause(String audioPath) {
            // The path is ignored, so this pauses whatever MediaUtil is playing.
            handler.post(() -> {
                mediaUtil.pause();
            });
        }

        @JavascriptInterface
        public void takePicture() {
            LogSwitchUtils.tLoge("takePicture", "xxx");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Opens the picker in image mode (last argument false) and shows and queues
                    // every chosen file through upLoadImage.
                    showImgPopuView.showPopup(webView, new ShowImgPopuView.OnSelectImgListener() {
                        @Override
                        public void selectAlbum(List<String> imgPathList) {
                            for (String filePath : imgPathList) {
                                LogSwitchUtils.tLoge("selectAlbum", filePath);
                                upLoadImage(filePath, true);
                            }
                        }
                    }, BaseExerciseActivity.this, false);
                }
            });
        }

        @JavascriptInterface
        public void getExerciseCount(String count, String exercises) {
            LogSwitchUtils.tLoge("getExerciseCount", count + ":::" + exercises);
            // The JSON is parsed on the bridge thread, and only the count update and the hooks are
            // posted to the main thread. Integer.valueOf throws NumberFormatException if count is
            // not a number.
            List<Exercise> exerciseList = GsonUtil.gson.fromJson(exercises, new TypeToken<List<Exercise>>() {
            }.getType());
            BaseExerciseActivity.this.exerciseList.addAll(exerciseList);
            handler.post(() -> {
                exerciseCount = Integer.valueOf(count);
                // With a single page the first page is also the last, so whenAtLastPage fires here
                // because nextPage will never reach it.
                if (exerciseCount == 1) {
                    whenAtLastPage();
                }
                onGetExerciseCount();
            });
        }


        @JavascriptInterface
        public void loadFinish() {
            LogSwitchUtils.tLoge("loadFinish", "xxx");
            handler.post(() -> {
                // Reads the mode field, not the mode passed to initWebView.
                if (mode != ExerciseMode.TeacherControl && mode != ExerciseMode.StudentControl) {
                    hideLoadingView();
                }
            });
        }


        @JavascriptInterface
        public void retryUpload(String index, String file) {
            // The page sends the path it knows. webtoImgPath turns that into the queued path: the
            // compressed copy for images and the same path for audio and video. A path with no
            // entry gives null.
            final String fileLast = webtoImgPath.get(file);
            handler.post(() -> {
                qiniuFileUpload.retryUploadItem(Integer.parseInt(index), fileLast, uploadStatusListener);
            });
        }

        @JavascriptInterface
        public void deleteUpload(String index, String file) {
            final String fileLast = webtoImgPath.get(file);
            // Uses the same lookup as retryUpload but is not posted, so the queue is changed on
            // the bridge thread.
            qiniuFileUpload.removeUploadItem(Integer.parseInt(index), fileLast);
        }


        @JavascriptInterface
        public void showImgList(String imgList) {
            LogSwitchUtils.tLoge("showImgList", imgList);
            handler.post(() -> {
                viewImgDetail(imgList);
            });
        }
    }


    /**
     * Shared by image and video uploads and by retries.
     */
    UploadStatusListenerImpl uploadStatusListener = new UploadStatusListenerImpl();


    /**
     * The dialog and VideoBusiness are created on the first call and reused after that. The back
     * listener is created once; it releases the player and dismisses the dialog, and each later
     * call sets up the player again for the new URI.
     */
    public void playVideo(String videoPath) {
        if (videoDiaLog == null) {
            initDialog();
            mVideoBusiness = new VideoBusiness(this);
        }
        Uri uri = Uri.parse(videoPath);
        if (videoListener == null) {
            videoListener = new VideoController.VideoListener() {
                @Override
                public void back() {
                    if (mVideoBusiness != null) {
                        mVideoBusiness.release();
                    }
                    videoDiaLog.dismiss();
                }
            };
        }
        mVideoBusiness.initVideo(videoView, videoController, uri, videoListener);
        videoController.playVideo();
        videoDiaLog.show();
    }

    /**
     * Created on first use by initDialog; its layout supplies videoView and videoController.
     */
    MsgDiaLog videoDiaLog;

    VideoController videoController;
    private VideoBusiness mVideoBusiness;
    public VideoController.VideoListener videoListener;
    VideoView videoView;

    /**
     * customLayoutEvent stores the layout's video view and controller, which playVideo later
     * passes to VideoBusiness. Scale 1 is applied to the dialog.
     */
    private void initDialog() {
        videoDiaLog = new MsgDiaLog(this, R.layout.play_video_layout, new MsgDiaLog.CustomListener() {
            @Override
            public void customLayoutEvent(View view) {
                videoView = view.findViewById(R.id.videoView);
                videoController = view.findViewById(R.id.videoController);
            }

            @Override
            public void previous() {
            }
        });
        videoDiaLog.setScale(1);
    }


    /**
     * On API 24 and later it takes the first entry of the configuration's locale list, and before
     * that the single deprecated locale field.
     */
    private Locale getLocale() {
        Locale locale;
        Configuration config = getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getSystemLocale(config);
        } else {
            locale = getSystemLocaleLegacy(config);
        }

        return locale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }


    /**
     * imagePath maps queued path to original path, webtoImgPath maps original path to queued path,
     * and imageposition maps original path to the page key. Audio is never put in imagePath, so
     * callbacks fall back to the queued path itself; webtoImgPath maps it to itself.
     */
    Map<String, String> imagePath = new ArrayMap<>();
    /**
     * Written on worker threads just before each item is queued, and read by retryUpload and
     * deleteUpload on the bridge thread.
     */
    Map<String, String> webtoImgPath = new ArrayMap<>();
    Map<String, String> imageposition = new ArrayMap<>();

    /**
     * Takes the sync frame nearest to 1 microsecond as a thumbnail, encodes it as base64 PNG for
     * the page's "addVideo", then queues the file on a worker thread. A video is not compressed
     * again, so it maps to itself in both path maps.
     */
    public void upLoadVideo(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        // media.getFrameAtTime() 为获取视频第一帧图片
        Bitmap bitmap = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        String base64 = BitmapUtil.encode(baos.toByteArray());
        // Copied before the worker starts so the upload goes to the page that picked the video.
        final int index = currIndex;

        String position = new Date().getTime() + "";
        webView.callJsFunc("addVideo", String.valueOf(index), videoPath, base64, position);
        imageposition.put(videoPath, position);
        new Thread(new Runnable() {
            @Override
            public void run() {
                BitmapUtil.getImageCompressFilePathAndBase64(baos.toByteArray());
                // The map entries are written before pushItem so that the first upload callback
                // can already resolve the path.
                imagePath.put(videoPath, videoPath);
                webtoImgPath.put(videoPath, videoPath);
                qiniuFileUpload.pushItem(index, videoPath, uploadStatusListener, MediaType.VIDEO);
            }
        }).start();
    }


    /**
     * Builds a reduced preview with SystemUtil.revitionImageSize, sends it to the page's
     * "addImgBase64" under a new timestamp key, then compresses and queues the file on a worker
     * thread.
     */
    public void upLoadImage(String filePath, boolean isAlubm) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapUtil.getCompressByteArray(filePath);
        Bitmap compressBitmap = null;
        try {
            compressBitmap = SystemUtil.revitionImageSize(filePath, 400, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An image that cannot be read is skipped.
        if (compressBitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        String base64 = BitmapUtil.encode(baos.toByteArray());
        final int index = currIndex;


        String position = new Date().getTime() + "";
        // The key is stored under the original path, which is how the listener finds it after
        // resolving the compressed path back.
        imageposition.put(filePath, position);
        webView.callJsFunc("addImgBase64", String.valueOf(index), filePath, base64, position);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The first element is the compressed file, which is what gets uploaded. Example:
                // original /a.jpg becomes /c.jpg, so imagePath maps /c.jpg to /a.jpg and
                // webtoImgPath maps /a.jpg to /c.jpg.
                String[] path = BitmapUtil.getImageCompressFilePathAndBase64(filePath);
                final String filePath2 = path[0];
                imagePath.put(filePath2, filePath);
                webtoImgPath.put(filePath, filePath2);
                qiniuFileUpload.pushItem(index, filePath2, uploadStatusListener, MediaType.IMAGE);
            }
        }).start();
    }

    /**
     * Works like the path version, but the preview comes from the given bitmap and url is the file
     * that gets compressed and used as the key.
     */
    public void upLoadImage(Bitmap bitmap, String url) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        String base64 = BitmapUtil.encode(baos.toByteArray());
        final int index = currIndex;
        final String filePath = url;


        String position = new Date().getTime() + "";
        imageposition.put(filePath, position);
        LogSwitchUtils.tLoge("onProgress1", position);
        webView.callJsFunc("addImgBase64", String.valueOf(index), filePath, base64, position);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] path = BitmapUtil.getImageCompressFilePathAndBase64(filePath);
                final String filePath2 = path[0];
                imagePath.put(filePath2, filePath);
                webtoImgPath.put(filePath, filePath2);
                qiniuFileUpload.pushItem(index, filePath2, uploadStatusListener, MediaType.IMAGE);
            }
        }).start();
    }


    /**
     * Parses the page's JSON list and opens the enlarged viewer at the flagged image. A later flag
     * overrides an earlier one, so flags false, true, true open at index 2, and with no flag the
     * viewer opens at index 0.
     */
    private void viewImgDetail(String imgList) {
        List<ShowImageInfo> imgUrlList = new Gson().fromJson(imgList, new TypeToken<ArrayList<ShowImageInfo>>() {
        }.getType());
        List<EnlargeImgView.UrlSelect> urls = new ArrayList<>();
        int position = 0;

        for (int i = 0; i < imgUrlList.size(); i++) {
            EnlargeImgView.UrlSelect urlSelect = new EnlargeImgView.UrlSelect(imgUrlList.get(i).getUrl(), imgUrlList.get(i).getOffsetWidth(),
                    imgUrlList.get(i).getOffsetHeight());
            urlSelect.setSelect(imgUrlList.get(i).isFirstShowMe());
            if (urlSelect.isSelect()) {
                position = i;
            }
            urls.add(urlSelect);
        }
        if (enlargeImgView == null) {
            // Created once and reused, so onBackPressed can check whether it is showing.
            enlargeImgView = new EnlargeImgView();
        }

        enlargeImgView.showPopup(webView, this, urls, position);
    }

    /**
     * Every callback resolves the queued path to the original through imagePath, falling back to
     * the queued path itself when there is no entry, as with audio. It then looks up the page key
     * in imageposition. Example: a callback for /c.jpg resolves to /a.jpg, and /a.jpg's timestamp
     * is the key sent to the page.
     */
    private class UploadStatusListenerImpl implements QiniuFileUpload.UploadStatusListener {
        @Override
        public void onSuccess(int index, String oldFilePath, FileInfo fileInfo) {
            String path = imagePath.get(oldFilePath);

            String positionnew = "";
            if (TextUtils.isEmpty(path)) {
                positionnew = imageposition.get(oldFilePath);
            } else {
                positionnew = imageposition.get(path);
            }
            if (webView != null)
                webView.callJsFunc("onFileUploadSuccess", String.valueOf(index), imagePath.get(oldFilePath), fileInfo.getId(), positionnew);
        }

        @Override
        public void onFail(int index, String oldFilePath) {
            String path = imagePath.get(oldFilePath);

            String positionnew = "";
            if (TextUtils.isEmpty(path)) {
                positionnew = imageposition.get(oldFilePath);
            } else {
                positionnew = imageposition.get(path);
            }
            if (webView != null)
                webView.callJsFunc("onFileUploadFail", String.valueOf(index), imagePath.get(oldFilePath), positionnew);
        }

        @Override
        public void onProgress(int index, String oldFilePath, String progress) {
            String path = imagePath.get(oldFilePath);

            String positionnew = "";
            if (TextUtils.isEmpty(path)) {
                positionnew = imageposition.get(oldFilePath);
            } else {
                positionnew = imageposition.get(path);
            }
            LogSwitchUtils.tLoge("onProgress2", oldFilePath);
            // Callbacks can arrive after onDestroy has cleared webView.
            if (webView != null)
                webView.callJsFunc("onFileUploadProgress", String.valueOf(index), path, progress, positionnew);
        }
    }

    @Override
    public void onBackPressed() {
        // When the enlarged viewer is open, back only closes it and does not leave the screen.
        if (enlargeImgView != null && enlargeImgView.isShowing()) {
            enlargeImgView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Closes the picker popups and any recorder that is still open, for example before a page
     * change or a submit driven by a subclass.
     */
    protected final void hideRecordAndImagePanel() {
        if (showImgPopuView != null && showImgPopuView.isShowing()) {
            showImgPopuView.dismissAll();
        }
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.closeRecorder();
        }
    }

    /**
     * Media is stopped even when no page change follows. Example with exerciseCount 3: from page 2
     * the page gets "next", currIndex becomes 3, and whenNotAtFirstPage and whenAtLastPage run;
     * from page 3 only onLastClick runs.
     */
    protected final void nextPage() {
        stopPlayingMedia();
        if (currIndex == exerciseCount) {
            onLastClick();
        } else {
            webView.callJsFunc("next");
            currIndex += 1;
            whenNotAtFirstPage();
            if (currIndex == exerciseCount) {
                whenAtLastPage();
            }
        }
    }

    protected final boolean isCurrIndexUploadSuccess() {
        // Asks only about uploads queued under the page on screen.
        return qiniuFileUpload.isUploadSuccess(currIndex);
    }

    protected final boolean isAllUploadSuccess() {
        // Asks about the uploads of every page.
        return qiniuFileUpload.isUploadSuccess();
    }

    protected final void prevPage() {
        // On the first page this calls onFirstClick and, unlike nextPage, leaves media playing.
        if (currIndex == 1) {
            onFirstClick();
        } else {

            stopPlayingMedia();
            webView.callJsFunc("prev");
            // Example: going from page 2 to page 1 runs whenNotAtLastPage, then whenAtFirstPage.
            currIndex -= 1;
            whenNotAtLastPage();
            if (currIndex == 1) {
                whenAtFirstPage();
            }
        }
    }

    private void stopPlayingMedia() {
        // Pauses only when MediaUtil is playing, so the call is harmless when nothing is playing.
        if (!MediaUtil.getInstance().isPause()) {
            MediaUtil.getInstance().pause();
        }
    }

    /**
     * Submits only once every upload for the current page is done. Otherwise it polls every 500 ms
     * until the screen is destroyed, and the loading view stays up meanwhile. currIndex is read
     * again on each poll, so a page change during the wait changes which page is checked.
     */
    protected final void submitOne() {
        showLoadingView();
        if (qiniuFileUpload.isUploadSuccess(currIndex)) {
            webView.callJsFunc("submitOne", CacheUtil.getUser().getUserKey());
        } else {
            ToastUtil.show("文件上传中...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qiniuFileUpload.isUploadSuccess(currIndex)) {
                        webView.callJsFunc("submitOne", CacheUtil.getUser().getUserKey());
                    } else {
                        handler.postDelayed(this, 500);
                    }
                }
            }, 500);

        }
    }

    /**
     * Waits for every page's uploads. The first check comes after 500 ms and later ones every 1000
     * ms, until the screen is destroyed.
     */
    protected final void submitAll() {
        showLoadingView();
        if (qiniuFileUpload.isUploadSuccess()) {
            webView.callJsFunc("submitAll", CacheUtil.getUser().getUserKey());
        } else {
            ToastUtil.show("文件上传中...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qiniuFileUpload.isUploadSuccess()) {
                        webView.callJsFunc("submitAll", CacheUtil.getUser().getUserKey());
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                }
            }, 500);

        }
    }

    /**
     * Follows submitOne: it waits only for the current page's uploads, polls every 500 ms, and
     * then calls the page's "forceSubmit" with the user key.
     */
    protected final void forceSubmit() {
        showLoadingView();
        if (qiniuFileUpload.isUploadSuccess(currIndex)) {
            webView.callJsFunc("forceSubmit", CacheUtil.getUser().getUserKey());
        } else {
            ToastUtil.show("文件上传中...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qiniuFileUpload.isUploadSuccess(currIndex)) {
                        webView.callJsFunc("forceSubmit", CacheUtil.getUser().getUserKey());
                    } else {
                        handler.postDelayed(this, 500);
                    }
                }
            }, 500);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the submit polls, which would otherwise repost forever.
        handler.removeCallbacksAndMessages(null);
        // Setting webView to null after destroy is what makes the null checks in the upload and
        // media callbacks skip their calls.
        webView.destroy();
        webView = null;
    }

    /**
     * Called when next is pressed on the last page; no page change happens.
     */
    protected void onLastClick() {

    }

    /**
     * Called when previous is pressed on page 1.
     */
    protected void onFirstClick() {

    }

    /**
     * Called after moving back from any page.
     */
    protected void whenNotAtLastPage() {

    }

    /**
     * Called after moving forward from any page.
     */
    protected void whenNotAtFirstPage() {

    }

    /**
     * Called on the main thread after exerciseCount and exerciseList are filled.
     */
    protected void onGetExerciseCount() {

    }

    /**
     * Called when the last page is reached, including at once when the count is 1.
     */
    protected void whenAtLastPage() {

    }

    /**
     * Called when prevPage reaches page 1.
     */
    protected void whenAtFirstPage() {

    }
}
