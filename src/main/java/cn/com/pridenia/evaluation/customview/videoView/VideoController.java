/*
 * Builds a video control overlay in code and drives a VideoView through it. The constructor lays
 * out a back button at the top left and a bottom bar holding a play/pause label, a seek bar and a
 * time label, then wires their clicks to the video and listener that bind supplies. Until bind
 * runs, the clicks do nothing and the button reads 播放. After that, updateProgress pushes the
 * position and duration in milliseconds, so the seek bar's units match VideoView.seekTo.
 */
package cn.com.pridenia.evaluation.customview.videoView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Locale;

/**
 * 视频控制条: drawn over the VideoView, with a back button at the top and play/pause, progress
 * bar and times at the bottom. VideoBusiness connects it to the VideoView and feeds the progress.
 */
public class VideoController extends FrameLayout {

    private final TextView backView;
    private final TextView playView;
    private final TextView timeView;
    private final SeekBar seekBar;
    /**
     * Both stay null until bind runs, and every handler checks them first.
     */
    private VideoView videoView;
    private VideoListener videoListener;

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setPadding(30, 30, 30, 30);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        // Translucent black behind the bottom bar, with alpha 0x66 out of 0xFF.
        bottom.setBackgroundColor(0x66000000);
        playView = new TextView(context);
        playView.setTextColor(Color.WHITE);
        playView.setPadding(30, 20, 30, 20);
        seekBar = new SeekBar(context);
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        timeView.setPadding(20, 20, 30, 20);
        bottom.addView(playView);
        // A width of 0 with weight 1 lets the seek bar take whatever width the play and time
        // labels leave.
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(timeView);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoListener != null) {
                    videoListener.back();
                }
            }
        });
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
                // Refreshed after toggling so the label shows the new state: playing shows 暂停,
                // paused shows 播放.
                updatePlayState();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by updateProgress also fires this callback
                // with fromUser false, and it must not seek back into the video.
                if (fromUser && videoView != null) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // videoView is still null here, so the label starts as 播放.
        updatePlayState();
    }

    /**
     * 绑定视频和返回监听 (VideoBusiness.initVideo 调用)
     */
    void bind(VideoView videoView, VideoListener videoListener) {
        this.videoView = videoView;
        this.videoListener = videoListener;
        // Clears any progress left from a previous video, and the label reads 00:00/00:00.
        seekBar.setProgress(0);
        timeView.setText(formatTime(0) + "/" + formatTime(0));
    }

    /**
     * 开始播放
     */
    public void playVideo() {
        if (videoView != null) {
            videoView.start();
        }
        updatePlayState();
    }

    void updateProgress(int current, int duration) {
        // Max is set before progress because setProgress clamps to the current max. A negative
        // duration becomes 0.
        seekBar.setMax(Math.max(duration, 0));
        seekBar.setProgress(current);
        timeView.setText(formatTime(current) + "/" + formatTime(duration));
    }

    void updatePlayState() {
        playView.setText(videoView != null && videoView.isPlaying() ? "暂停" : "播放");
    }

    private static String formatTime(int ms) {
        // Negative input counts as 0, and only whole seconds are kept, so 125999 ms gives 125 s
        // and 02:05. Minutes are not folded into hours, so 3600000 ms gives 60:00.
        int second = Math.max(ms, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    public interface VideoListener {
        void back();
    }
}
