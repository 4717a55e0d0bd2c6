/*
 * Runs a bottom-panel voice recorder. The user records, plays back, continues recording or
 * discards, and finally hands the file path and length to a listener. The constructor builds the
 * view and wires the buttons through initRecord. The recording state lives in isRecording,
 * hasRecord, time and recordFile, and is shared by the button handlers, a one-second timer
 * runnable and the MediaUtil playback callbacks. Recording and playback go through the shared
 * MediaUtil instance, which this dialog resets on done, cancel and close.
 */
package cn.com.pridenia.evaluation.dialog;

import android.Manifest.permission;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.MediaUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import java.io.File;

public class RecordDialog extends BasePopupDialog {
    public static final String TAG = "RecordDialog";
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.record_hint)
    TextView hint;
    @BindView(R.id.black_band)
    View blackBand;
    @BindView(R.id.continue_record_tv)
    TextView continueRecordtv;
    @BindView(R.id.time_elapse)
    TextView timeElapseTv;
    @BindView(R.id.root_view)
    View rootView;
    /**
     * Process-wide MediaUtil from getInstance(); initRecord installs this dialog's playback
     * callbacks on it.
     */
    private MediaUtil mediaUtil = MediaUtil.getInstance();
    /**
     * Whole seconds recorded, counted by updateTimer. It is read by stopRecord's length check, the
     * playback countdown and the finish callback.
     */
    private int time = 0;
    private Handler handler = new Handler();
    private boolean isPlaying = false;
    private boolean isRecording = false;
    private File recordFile;
    AnimationDrawable animationDrawable;

    private RecordFinishListener recordFinishListener;

    /**
     * Ticks once a second while recording. Once isRecording is false it does nothing and so stops
     * re-posting itself, which ends the timer chain.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                updateTimer();
            }
        }
    };

    /**
     * True once a recording has started and was not rejected as too short; it decides whether
     * cancelling asks for confirmation.
     */
    boolean hasRecord = false;

    public RecordDialog(Context context) {
        super(context);

        initWindow();
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.record_view, null);

        setContentView(contentView);

        ButterKnife.bind(this, contentView);

        // initRecord uses the bound record and play views, so it must follow bind. The empty click
        // listener on rootView below consumes taps on the panel, so they never reach onTouchEvent
        // and cancel.
        initRecord();
        //拦截点击事件
        rootView.setOnClickListener(view -> {

        });
    }

    private void initWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //可以设置显示的位置
        dialogWindow.setWindowAnimations(R.style.dialog_style);   //添加动画

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Full application width; the height is fixed from dp245.
        lp.width = CustomApplication.getWidth();

        lp.height = SystemUtil.dp2px(R.dimen.dp245);

        dialogWindow.setAttributes(lp);

        // Neither outside taps nor back dismiss it; leaving goes through onCancelRecord,
        // doneRecord or closeRecorder.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }



    /**
     * Left empty; the content is set up in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Touches that no view consumed arrive here. A finger lift then asks to cancel, with the same
     * confirmation rule as the drop button.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onCancelRecord();
        }
        return super.onTouchEvent(event);
    }

    public void setOnRecordFinishListener(RecordFinishListener recordFinishListener){
        this.recordFinishListener = recordFinishListener;
    }

    /**
     * Resumes recording after a stop without resetting time, so the counter carries on from the
     * previous length, e.g. 12 becomes 13 after the next tick; hasRecord is left as is.
     */
    @OnClick(R.id.continue_record_tv)
    public void continueRecord(){
        isRecording = true;
        mediaUtil.startRecord();
        record.setImageResource(R.drawable.recording_anim);
        animationDrawable = (AnimationDrawable) record.getDrawable();
        animationDrawable.start();
        handler.postDelayed(runnable, 1000);
        continueRecordtv.setVisibility(View.GONE);
        record.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        hint.setText("点击停止");
        timeElapseTv.setTextColor(getContext().getResources().getColor(R.color.red));
        timeElapseTv.setVisibility(View.VISIBLE);
        blackBand.setVisibility(View.INVISIBLE);
    }

    //更新计时器
    private void updateTimer(){
        // Example: starting from 0, the first tick at one second makes time 1; a stop at 1.9 s
        // leaves time 1.
        time +=1;
        hint.setText("点击停止");
        timeElapseTv.setText(SystemUtil.timeStr(time));
        // Re-posting from inside the tick keeps the one-second chain going until isRecording turns
        // false.
        handler.postDelayed(runnable, 1000);
    }

    //开始录音
    public void startRecord(){
        // A fresh take restarts time at 0 and posts the first tick one second out.
        hasRecord = true;

        time = 0;
        isRecording = true;

        mediaUtil.startRecord();

        hint.setText("点击停止");
        timeElapseTv.setText("00:00");
        timeElapseTv.setVisibility(View.VISIBLE);
        record.setImageResource(R.drawable.recording_anim);
        animationDrawable = (AnimationDrawable) record.getDrawable();
        animationDrawable.start();
        handler.postDelayed(runnable, 1000);
    }

    //停止录音
    private void stopRecord(){
        // Clearing the flag lets any pending tick run once and end the chain without re-posting.
        isRecording = false;

        // Fewer than two counted ticks, under about two seconds, rejects the take. The record
        // button returns to idle and the method returns before mediaUtil.stopRecord, so recordFile
        // keeps whatever it held before.
        if (time < 2){
            ToastUtil.show("录音时间过短！");
            mediaUtil.setCount(0);
            animationDrawable.stop();
            record.setImageResource(R.drawable.recording);
            hint.setText("点击录音");
            timeElapseTv.setVisibility(View.GONE);
            hasRecord = false;
            return;
        } else {
            hint.setText("点击播放");
        }

        timeElapseTv.setTextColor(getContext().getResources().getColor(R.color.black));
        timeElapseTv.setVisibility(View.VISIBLE);
        // The file from MediaUtil becomes the one played back and delivered by doneRecord.
        recordFile = mediaUtil.stopRecord();
        record.setVisibility(View.GONE);
        animationDrawable.stop();
        play.setVisibility(View.VISIBLE);
        blackBand.setVisibility(View.VISIBLE);
        continueRecordtv.setVisibility(View.VISIBLE);
    }

    //开始播放
    private void startPlaying(){
        // Plays recordFile, so it needs a completed stopRecord; that branch is what shows the play
        // button.
        isPlaying = true;
        play.setImageResource(R.drawable.dual_pipe);
        //录音文件播放
        mediaUtil.setDataSource(recordFile.getAbsolutePath());
        mediaUtil.start();

        continueRecordtv.setVisibility(View.GONE);
        timeElapseTv.setTextColor(getContext().getResources().getColor(R.color.red));
        hint.setText("点击停止");
    }

    //停止播放
    private void stopPlaying(){
        // Pauses through MediaUtil and offers continue recording again.
        isPlaying = false;
        play.setImageResource(R.drawable.record_start);
        mediaUtil.pause();
        continueRecordtv.setVisibility(View.VISIBLE);
        hint.setText("点击播放");
    }

    //关闭录音
    public void closeRecorder(){
        // Removing the callbacks drops any pending tick at once, unlike stopRecord.
        isRecording = false;
        handler.removeCallbacks(runnable);
        mediaUtil.stopPlaying();
        mediaUtil.resetRecorder();
        if (recordFile != null){
            // The recording file is discarded before the dialog closes.
            recordFile.delete();
        }
        dismiss();
    }


    //删除录音
    @OnClick(R.id.drop)
    void dropRecord(){
        onCancelRecord();
    }

    public void onCancelRecord(){
        // With nothing recorded the dialog just closes. Otherwise a confirmation dialog runs the
        // same teardown as closeRecorder and then closes both dialogs.
        if (hasRecord){
            UtilAlertDialog alertDialog = new UtilAlertDialog(getContext(), "录音未提交，确定取消吗？");
            alertDialog.setOnConfirmListener((dialog)->{

                isRecording = false;
                handler.removeCallbacks(runnable);
                mediaUtil.stopPlaying();
                mediaUtil.resetRecorder();
                if (recordFile != null){
                    recordFile.delete();
                }
                dialog.dismiss();
                dismiss();
            }).show();
        }else {
            dismiss();
        }
    }

    //完成录音
    @OnClick(R.id.done)
    void doneRecord(){
        // Nothing to deliver until a recording has been stopped successfully.
        if (recordFile == null){
            return;
        }
        mediaUtil.stopPlaying();
        mediaUtil.resetRecorder();
        // The file is not deleted here. Its path and the length in seconds go to the listener,
        // which must have been set with setOnRecordFinishListener.
        this.dismiss();
        recordFinishListener.onRecordFinishListener(recordFile.getAbsolutePath(), time);
    }

    public interface RecordFinishListener{
        /**
         * 录音完成的回调
         * @param time 录音的时长
         */
        void onRecordFinishListener(String path, int time);
    }

    //初始化录音权限
    public void init(){
        // The permissions and request codes go as parallel arrays: 200 with storage write, 100
        // with audio recording.
        String permissions [] = new String[]{
                permission.WRITE_EXTERNAL_STORAGE,
                permission.RECORD_AUDIO};
        int requestCodes[] = new int[]{200,100};
        BaseActivity.checkThePermission(permissions, requestCodes);
    }

    //录音
    public void initRecord(){
        // While idle, the record button only runs the permission check in init, and recording
        // starts when startRecord is called. While recording, it stops.
        record.setOnClickListener(view -> {
            if (!isRecording){
                init();
            } else {
                stopRecord();
            }
        });

        play.setOnClickListener(view -> {
            // Chooses by MediaUtil's own playing state, not by the isPlaying field.
            if (!mediaUtil.isPlaying()){
                startPlaying();
            } else {
                stopPlaying();
            }
        });

        mediaUtil.setMediaUtilListener(new MediaUtil.MediaUtilListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // onStop, reset and onPlayComplete each restore the start icon and offer continue
                // again.
                isPlaying = false;
                play.setImageResource(R.drawable.record_start);
                continueRecordtv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int position) {
                // Posting through the hint view runs the update on the UI thread.
                hint.post(()-> {
                    // Shows the time remaining. With time 10 and position 3500 ms, seconds is 3
                    // and the label shows 7 seconds; a position past the recorded length clamps to
                    // 0.
                    int seconds = position / 1000;

                    hint.setText("点击停止");
                    int tmp = time - seconds;

                    if (tmp < 0){
                        tmp = 0;
                    }
                    timeElapseTv.setText(SystemUtil.timeStr(tmp));
                });
            }

            @Override
            public void reset() {
                isPlaying = false;
                play.setImageResource(R.drawable.record_start);
                continueRecordtv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onPlayComplete() {
                isPlaying = false;
                play.setImageResource(R.drawable.record_start);
                continueRecordtv.setVisibility(View.VISIBLE);
                hint.setText("点击播放");
                // When playback ends, the label goes back to the full recorded length.
                timeElapseTv.setText(SystemUtil.timeStr(time));
                timeElapseTv.setVisibility(View.VISIBLE);
                timeElapseTv.setTextColor(getContext().getResources().getColor(R.color.red));
            }

            @Override
            public void bufferingUpdate(int progress) {

            }
        });
    }


}
