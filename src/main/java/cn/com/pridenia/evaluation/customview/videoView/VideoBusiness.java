package cn.com.pridenia.evaluation.customview.videoView;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * 视频播放: loads the uri into the VideoView and keeps the controller's progress and play state in
 * step while the video plays, keeping the screen on. release() stops playback and the progress
 * updates.
 */
public class VideoBusiness {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoView videoView;
    private VideoController controller;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoView == null || controller == null) {
                return;
            }
            controller.updateProgress(videoView.getCurrentPosition(), videoView.getDuration());
            controller.updatePlayState();
            handler.postDelayed(this, 500);
        }
    };

    public VideoBusiness(Activity activity) {
        this.activity = activity;
    }

    public void initVideo(VideoView videoView, VideoController controller, Uri uri, VideoController.VideoListener listener) {
        this.videoView = videoView;
        this.controller = controller;
        controller.bind(videoView, listener);
        videoView.setVideoURI(uri);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                controller.updateProgress(videoView.getDuration(), videoView.getDuration());
                controller.updatePlayState();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handler.removeCallbacks(progressRunnable);
                controller.updatePlayState();
                return true;
            }
        });
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        // 播放期间保持屏幕常亮
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void release() {
        handler.removeCallbacks(progressRunnable);
        if (videoView != null) {
            videoView.stopPlayback();
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
