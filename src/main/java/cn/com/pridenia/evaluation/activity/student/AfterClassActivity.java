/*
 * Runs one exercise session in a web view, as homework (timed or untimed) or as a teacher's trial
 * run, chosen by the mode in the intent. The launchers pack task, limit, title and mode into the
 * intent. onCreate reads them, binds the views, hands the web view and a JavaScript bridge to the
 * inherited exercise setup, then starts the countdown if there is one. Prev and next page through
 * the questions and refresh the counter. The last-page button either leaves (trial) or asks the
 * page whether all answers are blank before submitting. Bridge callbacks post their work to the
 * handler, and the first submit status decides whether the session moves on to ChartStatsActivity.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.TestUrl;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class AfterClassActivity extends BaseExerciseActivity {

    /**
     * Shown only in timed mode, with infiniteTimeHeader hidden; init switches this pair according
     * to isLimitTime.
     */
    @BindView(R.id.limit_time_header)
    View limitTimeHeader;
    @BindView(R.id.infinite_time_header)
    View infiniteTimeHeader;
    @BindView(R.id.remaining_time)
    ShowTimeView remainTimeView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.exercise_number)
    TextView exerciseNumber;
    @BindView(R.id.exercise_number_center)
    TextView exerciseNumberCenter;
    @BindView(R.id.web_view)
    BaseWebView webView;
    @BindView(R.id.prev)
    View prevView;
    @BindView(R.id.next)
    View nextView;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.prev_text)
    TextView prevText;

    /**
     * Seconds left. init sets it to limitTime, and the timer lowers it by one each second until it
     * reaches 0.
     */
    int remainTime;
    /**
     * Limit read from the intent, defaulting to 0; a value of 0 makes the session untimed.
     */
    int limitTime;
    String title;
    /**
     * Set in onDestroy so the pending timer runnable returns on its next tick instead of posting
     * itself again.
     */
    boolean shouldStopTimer;
    /**
     * Starts true and is cleared by init only when limitTime is 0, so it is only reliable after
     * init has run.
     */
    boolean isLimitTime = true;
    /**
     * Guards sendStatus so that only its first call is handled.
     */
    boolean isGetSubmit = false;
    /**
     * Homework or TeacherTryDo, read from the intent; it decides how back, the last-page button
     * and the final status behave.
     */
    ExerciseMode mode;


    //课后作业调用此方法，限制时间
    public static void launchActivity(Context context, String taskId, String orgId, int limitTime, String title) {
        Intent intent = new Intent(context, AfterClassActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", orgId);
        // Starts at index 1, the same value onCreate compares currIndex with before dimming the
        // prev label.
        intent.putExtra("index", 1);
        intent.putExtra("limitTime", limitTime);
        intent.putExtra("title", title);
        intent.putExtra("mode", ExerciseMode.Homework);
        context.startActivity(intent);
    }

    //老师试做调用此方法，不限制时间
    public static void launchActivity(Context context, String taskId, String title) {
        Intent intent = new Intent(context, AfterClassActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("index", 1);
        // A limit of 0 makes init treat the run as untimed, with no countdown and no exit lock.
        // Unlike the homework launcher, this one puts no orgId.
        intent.putExtra("limitTime", 0);
        intent.putExtra("title", title);
        intent.putExtra("mode", ExerciseMode.TeacherTryDo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Params are read before anything else because initWebView and init both use mode and
        // limitTime.
        initParams();
        setContentView(R.layout.homework);
        // Views must be bound before initWebView and init, which use webView, the headers and the
        // text views.
        ButterKnife.bind(this);
        initWebView(webView, new ExerciseInterface(), mode);
        init();
        if (currIndex == 1)
            whenAtFirstPage();
    }

    private void initParams() {
        limitTime = getIntent().getIntExtra("limitTime", 0);
        title = getIntent().getStringExtra("title");
        mode = (ExerciseMode) getIntent().getSerializableExtra("mode");
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Trial runs leave at once. Homework cannot be left while timed, and when untimed it asks
        // for confirmation first, because leaving drops the answers.
        if(mode == ExerciseMode.TeacherTryDo) {
            super.onBackPressed();
        } else {
            if (isLimitTime) {
                ToastUtil.show("限制时间不允许中途退出");
            } else {
                UtilAlertDialog dialog = new UtilAlertDialog(this, "现在退出将丢弃所有已做题目，确定退出吗？");
                dialog.setCanceledOnTouchOutside(true);
                // Calls the superclass directly so that confirming does not re-enter this override
                // and open the dialog again.
                dialog.setOnConfirmListener(dialog1 -> AfterClassActivity.super.onBackPressed());
                dialog.setConfirmTextAndCancelText("确定", "取消");
                dialog.show();
            }
        }
    }

    @Override
    protected void onGetExerciseCount() {
        updateTitle();
    }

    /**
     * Sets up the header for the mode and, when timed, starts a one-second countdown on the
     * handler that posts itself again after each tick.
     */
    private void init() {
        shouldStopTimer = false;
        int limitTime = this.limitTime;
        remainTime = limitTime;
        if (limitTime == 0)
            isLimitTime = false;
        // The bar spans 0..limitTime and starts full; each tick lowers it to remainTime.
        progressBar.setMax(limitTime);
        progressBar.setProgress(this.limitTime);
        remainTimeView.setColor(R.color.red);
        if (isLimitTime) {
            infiniteTimeHeader.setVisibility(View.GONE);
            limitTimeHeader.setVisibility(View.VISIBLE);
            exerciseNumber.setText("题" + 1 + "/" + exerciseCount);
            // Example with limitTime 3: the runnable shows 3, 2 and 1 at one-second steps, then
            // finds remainTime at 0 and calls onTimeOut without posting again, so submission
            // happens about three seconds in.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked first so that a destroyed activity ends the chain.
                    if (shouldStopTimer)
                        return;
                    if (remainTime == 0) {
                        onTimeOut();
                        return;
                    }
                    remainTimeView.setTime(remainTime);
                    progressBar.setProgress(remainTime);
                    remainTime--;
                    handler.postDelayed(this, 1000);
                }
            });
        } else {
            infiniteTimeHeader.setVisibility(View.VISIBLE);
            limitTimeHeader.setVisibility(View.GONE);
            exerciseNumberCenter.setText("题" + 1 + "/" + exerciseCount);
        }
    }

    /**
     * On timeout the answers are submitted without the blank-answer check.
     */
    private void onTimeOut() {
        disableButton();
        submitAll();
    }

    private void disableButton() {

    }

    /**
     * Calls the page's isAllBlank function; the bridge method of the same name handles the reply.
     */
    private void checkAllBlank() {
        webView.callJsFunc("isAllBlank");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shouldStopTimer = true;
    }

    /**
     * Writes 题<index>/<count> to whichever counter the mode shows. For example, question 2 of 10
     * gives 题2/10.
     */
    private void updateTitle() {
        if (isLimitTime) {
            exerciseNumber.setText("题" + currIndex + "/" + exerciseCount);
        } else {
            exerciseNumberCenter.setText("题" + currIndex + "/" + exerciseCount);
        }
    }

    @OnClick(R.id.prev)
    public void prev() {
        // Paging is refused while the current question's file upload is unfinished.
        if (!isCurrIndexUploadSuccess()) {
            ToastUtil.show("文件未上传完成！");
            return;
        }
        prevPage();
        updateTitle();
    }

    @OnClick(R.id.next)
    public void next() {
        if (!isCurrIndexUploadSuccess()) {
            ToastUtil.show("文件未上传完成！");
            return;
        }
        nextPage();
        updateTitle();
    }

    /**
     * Trial runs leave through onBackPressed, which exits directly in that mode; homework first
     * checks for blank answers.
     */
    @Override
    protected void onLastClick() {
        if(mode == ExerciseMode.TeacherTryDo){
            onBackPressed();
        } else {
            checkAllBlank();
        }
    }

    @Override
    protected void whenAtLastPage() {
        if(mode == ExerciseMode.TeacherTryDo){
            // The label matches what onLastClick does in each mode: leaving for trial runs,
            // submitting for homework.
            nextText.setText("返回");
        } else {
            nextText.setText("提交");
        }
        nextText.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void whenNotAtLastPage() {
        nextText.setText("下一题");
        nextText.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void whenAtFirstPage() {
        // The dimmed colour marks that there is no earlier question; whenNotAtFirstPage restores
        // white.
        prevText.setTextColor(getResources().getColor(R.color.white_40));
    }

    @Override
    protected void whenNotAtFirstPage() {
        prevText.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Methods the page's JavaScript calls. These calls arrive off the main thread, so isAllBlank
     * and sendStatus post their work to the inherited handler.
     */
    class ExerciseInterface extends JsInterFace {
        @JavascriptInterface
        public void toTools(String json) {
            LogSwitchUtils.tLoge("toTools", json);
            // Parses the JSON into a TestUrl and opens it in WebUtilActivity.
            TestUrl testUrl = GsonUtil.gson.fromJson(json, TestUrl.class);
            WebUtilActivity.activityStart(AfterClassActivity.this, testUrl);
        }

        @JavascriptInterface
        public void isAllBlank(String isAllBlank) {
            handler.post(() -> {
                // A reply of 0 submits at once and 1 asks for confirmation first; any other string
                // does nothing.
                if (isAllBlank.equals("0")) {
                    submitAll();
                } else if (isAllBlank.equals("1")) {
                    new UtilAlertDialog(AfterClassActivity.this, "你未完全作答，确定提交吗？", "确定", "取消")
                            .setOnConfirmListener(dialog -> {
                                submitAll();
                            }).show();
                }
            });
        }

        @JavascriptInterface
        public void sendStatus(String status) {
            // The flag is set before posting and never reset, so later status calls are ignored
            // even when the first status was not 1.
            if (!isGetSubmit) {
                isGetSubmit = true;
                handler.post(() -> {
                    hideLoadingView();
                    int res = Integer.parseInt(status);
                    // Only status 1 moves on to ChartStatsActivity. Homework also passes orgId,
                    // and this activity finishes so that back does not return to the exercise.
                    if (res == 1) {
                        if(mode == ExerciseMode.Homework) {
                            ChartStatsActivity.launchActivity(AfterClassActivity.this, taskId, orgId, title);
                            finish();
                        } else if(mode == ExerciseMode.TeacherTryDo){
                            ChartStatsActivity.launchActivity(AfterClassActivity.this, taskId, title);
                            finish();
                        }

                    }
                });
            }
        }
    }

}
