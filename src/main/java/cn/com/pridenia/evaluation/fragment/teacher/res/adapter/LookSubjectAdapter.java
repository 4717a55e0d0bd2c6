/*
 * Lists every user's answer to one exercise in a RecyclerView and lets the reviewer grade each
 * row. Each row shows the answer as text, an image, a run of audio clips or a video, chosen by
 * doType or else by the answer's own type. From a row the reviewer can mark it right or wrong, set
 * a star level, write a reply, open the details, or play the audio. Grading calls go to
 * ExerciseGroupService as the plain or the websocket variant, chosen by the isTask flag read from
 * shared preferences. Successful results go out through UpDataListener. All rows share the
 * adapter's settings, the MediaUtil instance and playHolder, which marks the one row whose audio
 * is current.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.DetailsActivity;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.ScoreDiaLog;
import cn.com.pridenia.evaluation.javabean.ExerciseResult;
import cn.com.pridenia.evaluation.javabean.FileShow;
import cn.com.pridenia.evaluation.javabean.SolveDiscuss;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.MediaUtil;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LookSubjectAdapter extends BaseRecyclerAdapter<ExerciseResult> {

    /**
     * Same list passed to the base adapter; onBindNormalViewHolder indexes it directly by
     * position.
     */
    LinkedList<ExerciseResult> ExerciseResultList;
    ExerciseGroupService service;
    BaseActivity mActivity;
    /**
     * 4 means each row shows its answer's own type. Any other value overrides it for every row,
     * with 0 text, 1 image, 2 audio and 3 video in show() and details().
     */
    int doType;
    /**
     * true shows the reply (msg) button on every row; false hides it.
     */
    boolean taskType;
    /**
     * 0 shows the right and wrong marks. Any other value shows the score text or the star row
     * instead.
     */
    int resultType;
    /**
     * Sent with every result and level update.
     */
    int currNumber;
    /**
     * When true, grading uses the webSocket* service calls with the stored task id instead of the
     * plain calls.
     */
    boolean isTask;
    /**
     * Row whose audio was started last. media() resets the previous row's controls before taking
     * over, and the sequence end sets it back to null.
     */
    LookSubjectHolder playHolder;
    UpDataListener upDataListener;
    /**
     * Set to true when details() opens the image popup; dismiss() leaves it unchanged.
     */
    boolean isShowPopup;
    EnlargeImgView enlargeImgView;
    public LookSubjectHolder getPlayHolder() {
        return playHolder;
    }

    public void setPlayHolder(LookSubjectHolder playHolder) {
        this.playHolder = playHolder;
    }

    public void setCurrNumber(int currNumber) {
        this.currNumber = currNumber;
    }
    public boolean isShowPopup() {
        return isShowPopup;
    }

    public void setShowPopup(boolean showPopup) {
        isShowPopup = showPopup;
    }
    /**
     * Does nothing when no popup is open. Clearing the reference makes a second call a no-op.
     */
    public void dismiss(){
        if(enlargeImgView!=null){
            enlargeImgView.dismiss();
            enlargeImgView=null;
        }
    }
    public LookSubjectAdapter(RecyclerView mCustomRecyclerView, LinkedList<ExerciseResult> list, ExerciseGroupService service, BaseActivity mActivity) {
        super(mCustomRecyclerView, list);
        this.ExerciseResultList = list;
        this.service = service;
        this.mActivity = mActivity;
        // The stored value is cast to Boolean. When nothing is stored, isTask keeps its default of
        // false.
        Object toTask = SharedPreUtil.getInstance().getString("isTask");
        if (toTask != null) {
            isTask = (Boolean) toTask;
        }
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public void setType(boolean type) {
        this.taskType = type;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_subject_item, null);
        return new LookSubjectHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        LookSubjectHolder viewHolder = (LookSubjectHolder) holder;
        // Each row takes the element at the same index in the shared list.
        viewHolder.bindViewHolder(ExerciseResultList.get(position), position);
    }

    /**
     * Only a SubjectProcessActivity host gets the request; with any other host the call does
     * nothing.
     */
    public void showEditText(String message,LookSubjectHolder holder) {
        if (mActivity instanceof SubjectProcessActivity) {
            ((SubjectProcessActivity) mActivity).showEditText(message,holder);
        }
    }

    public void hideEditText() {
        if (mActivity instanceof SubjectProcessActivity) {
            ((SubjectProcessActivity) mActivity).hideEditText();
        }
    }

    public UpDataListener getUpDataListener() {
        return upDataListener;
    }

    public void setUpDataListener(UpDataListener upDataListener) {
        this.upDataListener = upDataListener;
    }

    /**
     * upDataResult gets true when a row was marked right and the server accepted it. upDataLevel
     * gets the new level minus the old one. onPlayComplete gets a row's position when its audio
     * sequence ends or is empty. onPlayVideo gets the first clip's URL.
     */
    public interface UpDataListener {
        void upDataResult(boolean isCorrect);

        void upDataLevel(int level);

        void onPlayComplete(int position);

        void onPlayVideo(String videoUrl);
    }

    public class LookSubjectHolder extends BaseRecyclerHolder<ExerciseResult> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.showText)
        TextView showText;
        @BindView(R.id.showImg)
        ImageView showImg;
        @BindView(R.id.showMedia)
        LinearLayout showMedia;
        @BindView(R.id.media)
        ImageView media;
        @BindView(R.id.mediaCount)
        TextView mediaCount;
        @BindView(R.id.showVideo)
        RelativeLayout showVideo;
        @BindView(R.id.videoImg)
        ImageView videoImg;
        @BindView(R.id.msg)
        ImageView msg;
        @BindView(R.id.correct)
        ImageView correct;
        @BindView(R.id.error)
        ImageView error;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.starCount)
        LinearLayout starCount;
        @BindView(R.id.starNumber)
        TextView starNumber;
        @BindView(R.id.details)
        TextView details;
        @BindView(R.id.nullText)
        EmptyLayout nullText;
        /**
         * Refreshed on every bind; this is the value sent to onPlayComplete.
         */
        public int position;
        ExerciseResult exerciseResult;
        /**
         * The reply text last loaded into the editor or sent to the server.
         */
        String teacherText;

        /**
         * true while this row's audio is playing. media() flips it on each start or pause, and
         * initMedia sets it back to false.
         */
        boolean isStart = false;
        boolean isStop;
        /**
         * Three states: null means the answer is not marked, true means result 1, false means
         * result 2. The mark handlers use it to skip a repeat of the current state.
         */
        Boolean isCorrect = null;
        /**
         * Total recording length in seconds for the row. It is both the idle label and the
         * starting point of the countdown.
         */
        Double timeCount = 0.0;
        MediaUtil mediaUtil;
        ScoreDiaLog scoreDiaLog;

        /**
         * Assigned in show() only for audio and video answers; media() and video() read it.
         */
        List<SolveDiscuss> solveList;
        /**
         * Index in solveList of the clip now playing; it resets to 0 when the sequence stops or
         * the controls are reset.
         */
        int playPosition;
        int mediaNumber;//记录整道题的语音个数
        /**
         * nullText is set up right after super returns, so the bound views must already be in
         * place by then.
         */
        public LookSubjectHolder(View itemView) {
            super(itemView);
            mediaUtil = MediaUtil.getInstance();
            nullText.setText("没有提交答案");
            nullText.setIconSize(SystemUtil.dp2px(R.dimen.dp85),SystemUtil.dp2px(R.dimen.dp85));
        }
        @Override
        public void bindViewHolder(ExerciseResult exerciseResult, int position) {
            this.exerciseResult = exerciseResult;
            this.position = position;
            name.setText(exerciseResult.getUserName() + "  " + exerciseResult.getNumber() + "号");
            if (taskType) {
                msg.setVisibility(View.VISIBLE);
            } else {
                msg.setVisibility(View.GONE);
            }
            if (resultType == 0) {
                correct.setVisibility(View.VISIBLE);
                error.setVisibility(View.VISIBLE);
                score.setVisibility(View.GONE);
                starCount.setVisibility(View.GONE);
            } else {
                correct.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                if (exerciseResult.getUserAnswer().getLevel()==0){
                    score.setVisibility(View.VISIBLE);
                    starCount.setVisibility(View.GONE);
                }else {
                    score.setVisibility(View.GONE);
                    starCount.setVisibility(View.VISIBLE);
                    starNumber.setText(""+exerciseResult.getUserAnswer().getLevel());
                }

            }
            // Result 1 selects the right mark, result 2 the wrong mark, and any other value leaves
            // both unselected.
            if (exerciseResult.getResult() == 1) {
                isCorrect = true;
                correct.setSelected(true);
                error.setSelected(false);
            } else if (exerciseResult.getResult() == 2) {
                isCorrect = false;
                correct.setSelected(false);
                error.setSelected(true);
            } else {
                isCorrect = null;
                correct.setSelected(false);
                error.setSelected(false);
            }
            // A selected reply icon means the answer already has reply text.
            if (exerciseResult.getUserAnswer().getTeacherText()==null) {
                msg.setSelected(false);
            } else {
                msg.setSelected(true);
            }
            List<SolveDiscuss> list = exerciseResult.getUserAnswer().getSolveList();
            // The label counts the answer's items; 3 items give "详情(3)", and a null list gives
            // empty brackets.
            details.setText("详情(" + (list!=null?list.size():"") + ")");
            show();
        }
        /**
         * Puts the row back in its stopped state at clip 0 with the full length in the label. It
         * is called on bind, when another row takes over, and at the end of the sequence.
         */
        public void initMedia(){
            isStart = false;
            media.setSelected(false);
            playPosition=0;
            mediaCount.setText("录音时长: " + timeCount.intValue() + "秒");
        }

        /**
         * Only forwards the first clip's URL; playback is left to the listener.
         */
        @OnClick(R.id.videoPlay)
        public void video() {
            String videoUrl = solveList.get(0).getFile().getUrl();
            if (upDataListener != null) {
                upDataListener.onPlayVideo(videoUrl);
            }
        }

        /**
         * First makes this row the playHolder and resets any other row that held it. Then it
         * toggles: if playing, it pauses; if stopped, it starts the clip at playPosition and sets
         * a new progress listener on the shared MediaUtil.
         */
        @OnClick(R.id.media)
        public void media() {
            if (playHolder != null) {
                if (playHolder != LookSubjectHolder.this) {
                    playHolder.initMedia();
                    playHolder=LookSubjectHolder.this;
                }
            } else {
                playHolder=LookSubjectHolder.this;
            }
            if (isStart) {
                isStop = true;
                media.setSelected(false);
                mediaUtil.pause();
            } else {
                // An empty answer skips playback and reports this row's position at once; the
                // early return leaves isStart unchanged.
                if(solveList.size()==0){
                    ToastUtil.show("当前录音内容为空，自动播放下一条");
                    if (upDataListener!=null){
                        upDataListener.onPlayComplete(position);
                    }
                    return;
                }
                mediaUtil.setDataSource(solveList.get(playPosition).getFile().getUrl());
                mediaUtil.start();
                media.setSelected(true);
                mediaUtil.setMediaUtilListener(new MediaUtil.MediaUtilListener() {
                    // tempTime is the countdown base in seconds, and the arithmetic treats
                    // progress as milliseconds. For example, a base of 12.0 with progress 4500
                    // gives (12000 - 4500) / 1000 = 7.5, which shows as "录音时长: 7秒".
                    double tempTime=timeCount;
                    int showTime;
                    @Override
                    public void onProgress(int second) {
                        showTime=second;
                        mediaCount.setText("录音时长: " + (int)((tempTime*1000 - showTime) / 1000) + "秒");
                    }
                    @Override
                    public void onStart() {
                        isStop = false;
                    }
                    @Override
                    public void onStop() {
                        if (isStop) {
                        }
                    }
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void bufferingUpdate(int percent) {

                    }

                    @Override
                    public void onPlayComplete() {
                        // After the last clip, media() runs with isStart true, so it pauses and
                        // flips isStart to false. The label, index and playHolder are then reset
                        // and listeners are told the row has finished.
                        if (playPosition+1==mediaNumber){
                            media();
                            mediaCount.setText("录音时长: " + timeCount.intValue() + "秒");
                            playPosition=0;
                            playHolder=null;
                            if (upDataListener!=null){
                                upDataListener.onPlayComplete(position);
                            }
                            initMedia();
                        }else {
                            // Moves to the next clip while one exists. For example, a base of 12
                            // and a first clip that ended at 5000 give the next clip a base of 7.
                            // If mediaNumber and the list size differ, nothing happens.
                            if(playPosition+1<solveList.size()){
                                playPosition++;
                                // The next clip's countdown starts from the previous base minus
                                // the progress reached in the clip that just ended.
                                tempTime=(tempTime*1000 - showTime)/1000;
                                mediaUtil.setDataSource(solveList.get(playPosition).getFile().getUrl());
                                mediaUtil.start();
                            }

                        }
                    }

                    @Override
                    public void reset() {

                    }
                });
            }
            // Toggled after both branches: a start leaves it true and a pause leaves it false.
            isStart = !isStart;
        }

        @OnClick(R.id.msg)
        public void msg(View view) {
            LogSwitchUtils.tLoge("msg",teacherText);
            // A missing reply becomes an empty string, so the editor opens blank.
            if (exerciseResult.getUserAnswer().getTeacherText()==null) {
                teacherText = "";
            } else {
                teacherText = exerciseResult.getUserAnswer().getTeacherText();
            }
            LogSwitchUtils.tLoge("msg",teacherText);
            showEditText(teacherText,LookSubjectHolder.this);
        }

        @OnClick({R.id.score, R.id.starCount})
        public void score() {
            if(scoreDiaLog==null){
                scoreDiaLog=new ScoreDiaLog(mActivity, new ScoreDiaLog.CustomListener() {
                    @Override
                    public void confirm(int level) {
                        if (isTask) {
                            webSocketUpdateExerciseResultLevel(level);
                        } else {
                            updateExerciseResultLevel(level);
                        }
                        starNumber.setText("" + level);
                        score.setVisibility(View.GONE);
                        starCount.setVisibility(View.VISIBLE);
                    }
                });
                scoreDiaLog.setLevel(exerciseResult.getUserAnswer().getLevel());
            }else {
                scoreDiaLog.setLevel(exerciseResult.getUserAnswer().getLevel());
            }
            scoreDiaLog.show();
        }

        @OnClick(R.id.correct)
        public void correct() {
            if (isCorrect != null && isCorrect) {
                return;
            }
            if (isTask) {
                webSocketUpdateExerciseResult("1");
            } else {
                updateExerciseResult("1");
            }
            correct.setSelected(true);
            error.setSelected(false);
            exerciseResult.setResult(1);
            isCorrect = true;
        }

        @OnClick(R.id.error)
        public void error() {
            if (isCorrect != null && !isCorrect) {
                return;
            }
            if (isTask) {
                webSocketUpdateExerciseResult("2");
            } else {
                updateExerciseResult("2");
            }
            correct.setSelected(false);
            error.setSelected(true);
            exerciseResult.setResult(2);
            isCorrect = false;
        }
        @OnClick(R.id.details)
        public void details(View v) {
            Map<String, Object> map = new HashMap<>();
            int detailsType = exerciseResult.getUserAnswer().getType();
            if (doType != 4) {
                detailsType = doType;
            }
            switch (detailsType) {
                case 0:
                    map.put("text", exerciseResult.getUserAnswer() != null ? exerciseResult.getUserAnswer().getText() : "");
                    break;
                case 1:
                    ArrayList<EnlargeImgView.UrlSelect> urlList = new ArrayList<>();
                    if (exerciseResult.getUserAnswer() != null && exerciseResult.getUserAnswer().getSolveList() != null) {
                        for (SolveDiscuss discuss : exerciseResult.getUserAnswer().getSolveList()) {
                            FileShow file = discuss.getFile();
                            if (file != null) {
                                urlList.add(new EnlargeImgView.UrlSelect(file.getUrl(), file.getImgW(), file.getImgH()));
                            }
                        }
                    }
                    map.put("imgList", urlList);

                    enlargeImgView=new EnlargeImgView();
                    enlargeImgView.showPopup(v,mActivity,urlList);
                    isShowPopup=true;
                    return;
                case 2:
                    List<String> mediaList = new ArrayList<>();
                    List<String> mediaTimeList = new ArrayList<>();
                    if (exerciseResult.getUserAnswer() != null) {
                        for (SolveDiscuss discuss : exerciseResult.getUserAnswer().getSolveList()) {
                            String url = discuss.getFile().getUrl();
                            // Durations are cut to whole seconds, so 5.8 becomes "5".
                            String duration = discuss.getFile().getDuration().intValue() + "";
                            mediaList.add(url);
                            mediaTimeList.add(duration);
                        }
                    }
                    map.put("mediaList", mediaList);
                    map.put("mediaTimeList", mediaTimeList);
                    break;
                case 3:
                    break;
            }
            // Both branches give detailsType, since it already equals doType whenever doType is
            // not 4.
            map.put("doType", doType != 4 ? doType : detailsType);
            BaseTeacherActivity.activityStart(mActivity, DetailsActivity.class, map);
            BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
        }

        /**
         * Shows one content view for the resolved type and hides the others. nullText appears when
         * there is nothing to show. The details button appears only for image, audio or video
         * answers with more than one item: 1 item hides it, 3 show it.
         */
        private void show() {
            int showType = exerciseResult.getUserAnswer().getType();
            if (doType != 4) {
                showType = doType;
            }
            switch (showType) {
                case 0:
                    showText.setVisibility(View.VISIBLE);
                    showImg.setVisibility(View.GONE);
                    showMedia.setVisibility(View.GONE);
                    showVideo.setVisibility(View.GONE);
                    details.setVisibility(View.GONE);
                    if (exerciseResult.getUserAnswer() == null) {
                        nullText.setVisibility(View.VISIBLE);
                        showText.setVisibility(View.GONE);
                    } else {
                        showText.setText(exerciseResult.getUserAnswer().getText());
                        if (exerciseResult.getUserAnswer().getText() == null) {
                            nullText.setVisibility(View.VISIBLE);
                            showText.setVisibility(View.GONE);
                        } else {
                            showText.setVisibility(View.VISIBLE);
                            nullText.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    showText.setVisibility(View.GONE);
                    showImg.setVisibility(View.VISIBLE);
                    showMedia.setVisibility(View.GONE);
                    showVideo.setVisibility(View.GONE);
                    if (exerciseResult.getUserAnswer() != null && exerciseResult.getUserAnswer().getSolveList() != null) {
                        if (exerciseResult.getUserAnswer().getSolveList().size() == 0) {
                            nullText.setVisibility(View.VISIBLE);
                            showImg.setVisibility(View.GONE);
                        } else {
                            showImg.setVisibility(View.VISIBLE);
                            nullText.setVisibility(View.GONE);
                        }
                        if (exerciseResult.getUserAnswer().getSolveList().size() <= 1) {
                            details.setVisibility(View.GONE);
                        } else {
                            details.setVisibility(View.VISIBLE);
                        }
                        if (exerciseResult.getUserAnswer().getSolveList().size() > 0) {
                            FileShow file=exerciseResult.getUserAnswer().getSolveList().get(0).getFile();
                            String url="";
                            // With no file on the first item, the image loads from an empty URL
                            // using a new FileShow's width and height.
                            if(file!=null){
                                url=file.getUrl();
                            }else {
                                file=new FileShow();
                            }
                            // The first item's URL is resolved and sized by QiniuUtil from the
                            // file's width and height before Glide loads it into showImg.
                            GlideUtils.loadImageViewfitCenter(showText.getContext(), QiniuUtil.cutImgPx(QiniuUtil.findSources(url),file.getImgW(),file.getImgH()), showImg);
                        }
                    } else {
                        details.setVisibility(View.GONE);
                        nullText.setVisibility(View.VISIBLE);
                        showImg.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    showText.setVisibility(View.GONE);
                    showImg.setVisibility(View.GONE);
                    showMedia.setVisibility(View.VISIBLE);
                    showVideo.setVisibility(View.GONE);
                    if (exerciseResult.getUserAnswer() != null && exerciseResult.getUserAnswer().getSolveList() != null) {
                        solveList = exerciseResult.getUserAnswer().getSolveList();
                        if (solveList.size() <= 1) {
                            details.setVisibility(View.GONE);
                        } else {
                            details.setVisibility(View.VISIBLE);
                        }
                        if (solveList.size() == 0) {
                            nullText.setVisibility(View.VISIBLE);
                            showMedia.setVisibility(View.GONE);
                            // Returning has the same effect as break here, since nothing follows
                            // the switch. It leaves timeCount, mediaNumber and the media controls
                            // as they were.
                            return;
                        }
                        nullText.setVisibility(View.GONE);
                        showMedia.setVisibility(View.VISIBLE);
                        // Total length for all clips; the per-clip countdown in media() starts
                        // from this value.
                        timeCount = exerciseResult.getTimeCount();
                        // Compared with playPosition + 1 to detect the last clip.
                        mediaNumber=solveList.size();
                        initMedia();
                    } else {
                        details.setVisibility(View.GONE);
                        nullText.setVisibility(View.VISIBLE);
                        showMedia.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    showText.setVisibility(View.GONE);
                    showImg.setVisibility(View.GONE);
                    showMedia.setVisibility(View.GONE);
                    showVideo.setVisibility(View.VISIBLE);
                    if (exerciseResult.getUserAnswer() != null && exerciseResult.getUserAnswer().getSolveList() != null) {

                        solveList = exerciseResult.getUserAnswer().getSolveList();
                        if (solveList.size() <= 1) {
                            details.setVisibility(View.GONE);
                        } else {
                            details.setVisibility(View.VISIBLE);
                        }
                        if (solveList.size() == 0) {
                            nullText.setVisibility(View.VISIBLE);
                            showVideo.setVisibility(View.GONE);
                        } else {
                            nullText.setVisibility(View.GONE);
                            showVideo.setVisibility(View.VISIBLE);
                            FileShow file=solveList.get(0).getFile();
                            String path=file.getUrl();
                            // the video cover shares the video's path with an image suffix
                            String photoPath=path.replace("-video","-image");
                            GlideUtils.loadImageViewfitCenter(showText.getContext(), QiniuUtil.cutImgPx(QiniuUtil.findSources(photoPath),file.getImgW(),file.getImgH()), videoImg);
                        }
                    } else {
                        details.setVisibility(View.GONE);
                        nullText.setVisibility(View.VISIBLE);
                        showVideo.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @OnClick({R.id.showImg, R.id.showText})
        public void showImg(View view) {
            details(view);
        }

        public void updateExerciseResult(String answer) {
            // The request runs on the io scheduler and the reply is handled on the main thread.
            // Status 1 tells listeners whether the mark was "1"; any other status shows the
            // server's message. The marks changed by the caller stay as they are either way.
            service.updateExerciseResult(exerciseResult.getId(), exerciseResult.getIndex() + "", answer, exerciseResult.getStr(), currNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
                @Override
                protected void onSuccess(HttpResult result) {
                    if (result.getStatus() == 1) {
                        if (upDataListener != null) {
                            upDataListener.upDataResult("1".equals(answer));
                        }
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
            });
        }

        public void webSocketUpdateExerciseResult(String answer) {
            // Same as updateExerciseResult, but also sends the task id stored under
            // "toWaitForTaskId".
            String taskId = (String) SharedPreUtil.getInstance().getString("toWaitForTaskId");
            service.webSocketUpdateExerciseResult(exerciseResult.getId(), taskId, exerciseResult.getIndex() + "", answer, exerciseResult.getStr(), currNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
                @Override
                protected void onSuccess(HttpResult result) {
                    if (result.getStatus() == 1) {
                        if (upDataListener != null) {
                            upDataListener.upDataResult("1".equals(answer));
                        }
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
            });
        }


        public void updateExerciseResultText(final String text) {
            // teacherText is stored before the request. The model and the reply icon change only
            // after a status 1 reply.
            teacherText=text;
            LogSwitchUtils.tLoge("msg11",text);
            service.updateExerciseResultText(exerciseResult.getId(), exerciseResult.getIndex() + "", text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
                @Override
                protected void onSuccess(HttpResult result) {
                    if (result.getStatus() == 1) {
                        ToastUtil.show("回复完成!");
                        msg.setSelected(true);
                        exerciseResult.getUserAnswer().setTeacherText(text);
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
            });
        }

        public void updateExerciseResultLevel(final int level) {
            // The delta is computed before setLevel, so it uses the old level. For example, going
            // from 2 to 5 reports +3. A failed request leaves the model level as it was, although
            // the dialog already changed the stars.
            service.updateExerciseResultLevel(exerciseResult.getId(), exerciseResult.getIndex() + "", level, exerciseResult.getStr(), currNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
                @Override
                protected void onSuccess(HttpResult result) {
                    if (result.getStatus() == 1) {
                        if (upDataListener != null) {
                            upDataListener.upDataLevel(level - exerciseResult.getUserAnswer().getLevel());
                        }
                        exerciseResult.getUserAnswer().setLevel(level);

                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
            });
        }

        public void webSocketUpdateExerciseResultLevel(final int level) {
            // Websocket variant of updateExerciseResultLevel that also sends the task id stored
            // under "toWaitForTaskId"; success handling is the same.
            String taskId = (String) SharedPreUtil.getInstance().getString("toWaitForTaskId");
            service.webSocketUpdateExerciseResultLevel(exerciseResult.getId(), taskId, exerciseResult.getIndex() + "", level, exerciseResult.getStr(), currNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
                @Override
                protected void onSuccess(HttpResult result) {
                    if (result.getStatus() == 1) {
                        if (upDataListener != null) {
                            upDataListener.upDataLevel(level - exerciseResult.getUserAnswer().getLevel());
                        }
                        exerciseResult.getUserAnswer().setLevel(level);

                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
            });
        }
    }
}
