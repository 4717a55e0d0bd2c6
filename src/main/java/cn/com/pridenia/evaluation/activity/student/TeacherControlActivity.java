/*
 * Runs one in-class exercise session inside a web view, driven either by the student or by teacher
 * commands that arrive as Command objects. Launch extras set the mode, the optional time limit and
 * any result already known. onCreate loads the page, sets up the timer header and may restore that
 * earlier result. An answer goes from the submit button to the page's isBlank function, comes back
 * through the JavaScript bridge and is sent with submitOne. Results return through sendResult or
 * TASK_UPDATE_RESULT and slide a result banner in. The int status tracks each question's stage and
 * decides the submit button's label and visibility. TASK_END, a timeout or finishing the last
 * question moves on to ChartStatsActivity.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.customview.CountDownView;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.TestUrl;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.InputTools;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class TeacherControlActivity extends BaseExerciseActivity {

    @BindView(R.id.web_view)
    BaseWebView webView;
    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.resultLayout)
    FrameLayout resultLayout;
    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.resultIcon)
    ImageView resultIcon;
    @BindView(R.id.count_down_view)
    CountDownView countDownView;

    @BindView(R.id.infinite_time_header)
    View infiniteTimeHeader;    // 正向计时的header
    @BindView(R.id.limit_time_header)
    View limitTimeHeader;    // 限时计时的header
    @BindView(R.id.exercise_number)
    TextView exerciseNumber;
    @BindView(R.id.exercise_number_center)
    TextView exerciseNumberCenter;
    @BindView(R.id.remaining_time)
    ShowTimeView remainTimeView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.force_exit)
    View forceExit;

    /**
     * These values are compared with controlMode and with the command's doType; for any other mode
     * value, onCreate does no web view setup.
     */
    public static final int STUDENT_CONTROL = 0;
    public static final String TAG = "TeacherControlActivity";
    public static final int TEACHER_CONTROL = 1;

    boolean isShow = false;     // 解析展示是否正在展示
    /**
     * Created lazily by showAnimation and reused for every later reveal of the banner.
     */
    ValueAnimator showAnimation;


    /**
     * Puts every argument into extras that initParams reads back. result and level are boxed, so a
     * null arrives as null, while initParams reads the int extras with a default of 0.
     */
    public static void launchActivity(Context context, String taskId, String orgId, String title, int controlMode, int nextIndex,
                                      int limitTime, Integer result, Integer level, int useTime, String teacherName, int currIndex, int remainTime) {
        Intent intent = new Intent(context, TeacherControlActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("index", nextIndex);
        intent.putExtra("exerciseGroupName", title);
        intent.putExtra("controlMode", controlMode);
        intent.putExtra("limitTime", limitTime);
        intent.putExtra("result", result);
        intent.putExtra("level", level);
        intent.putExtra("useTime", useTime);
        intent.putExtra("teacherName", teacherName);
        intent.putExtra("resultNumber", currIndex);
        intent.putExtra("remainTime", remainTime);

        context.startActivity(intent);
    }

    /**
     * Only TASK_START and EXERCISE_CHANGE_NEXT start the activity; any other command does nothing.
     */
    public static void launchActivity(Context context, Command command) {
        if (command.getCommand().equals("TASK_START")) {
            if (command.getDoType() == STUDENT_CONTROL) {
                // Student mode resumes after the last answered question, so resultNumber 4 gives
                // index 5, and it keeps the command's limit time.
                int nextIndex = command.getResultNumber() + 1;
                launchActivity(context, command.getTaskId(), command.getOrgId(), command.getTaskTitle(), command.getDoType(), nextIndex,
                        command.getLimitTime(), command.getResult(), command.getLevel(), command.getUseTime(), command.getTeacherName(), command.getResultNumber(), command.getRemainTime());
            } else {
                // Teacher mode always starts at index 1 with limit 0, so initParams sets
                // isLimitTime false.
                launchActivity(context, command.getTaskId(), command.getOrgId(), command.getTaskTitle(), command.getDoType(), 1,
                        0, command.getResult(), command.getLevel(), command.getUseTime(), command.getTeacherName(), command.getResultNumber(), command.getRemainTime());
            }
        } else if (command.getCommand().equals("EXERCISE_CHANGE_NEXT")) {
            // The index comes from the command's number and the limit is 0, so the session is
            // untimed.
            launchActivity(context, command.getTaskId(), command.getOrgId(), command.getTaskTitle(), command.getDoType(), command.getNumber(),
                    0, command.getResult(), command.getLevel(), command.getUseTime(), command.getTeacherName(), command.getResultNumber(), command.getRemainTime());
        }
    }

    /**
     * Set only by TASK_END. It stops the limit timer at its next tick, blocks onTimeOut and makes
     * a repeated TASK_END return early.
     */
    boolean isEnd = false;

    // 当前题目的作答状态
    int status;

    // 题目的标题
    String exerciseGroupName;
    // 做题模式，学生，老师
    int controlMode;

    // 是否是限时做题
    boolean isLimitTime;
    // 限时做题的时间
    int limitTime;

    // 中途进入时，如果有结果
    Integer result;
    /**
     * Boxed like result; initWaitReply treats result and level both being null as nothing to
     * restore.
     */
    Integer level;
    /**
     * Starts from the launch extra and is overwritten by each sendResult call from the page.
     */
    int useTime;
    // 老师名字
    String teacherName;

    // 上一道题的序号
    int resultNumber;

    // 剩余时间
    int remainTime;

    /**
     * Must run before the view setup in onCreate, because the mode, the timer header and the
     * result restore all read these fields. The Integer extras are read with getSerializableExtra,
     * so an absent value stays null.
     */
    private void initParams() {
        exerciseGroupName = getIntent().getStringExtra("exerciseGroupName");
        controlMode = getIntent().getIntExtra("controlMode", 0);

        limitTime = getIntent().getIntExtra("limitTime", 0);
        result = (Integer) getIntent().getSerializableExtra("result");
        level = (Integer) getIntent().getSerializableExtra("level");
        useTime = getIntent().getIntExtra("useTime", 0);
        resultNumber = getIntent().getIntExtra("resultNumber", 0);
        teacherName = getIntent().getStringExtra("teacherName");
        remainTime = getIntent().getIntExtra("remainTime", 0);

        // A limit of 0 means an untimed session; any other value switches the header to the
        // countdown bar.
        if (limitTime == 0) {
            isLimitTime = false;
        } else {
            isLimitTime = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the extras first, because the mode chooses which web view setup runs below.
        initParams();

        setContentView(R.layout.on_class_layout);
        // Binding must happen before any of the bound views are used in the calls below.
        ButterKnife.bind(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (controlMode == TEACHER_CONTROL) {
            initWebView(webView, new ExerciseInterface(), ExerciseMode.TeacherControl);
        } else if (controlMode == STUDENT_CONTROL) {
            initWebView(webView, new ExerciseInterface(), ExerciseMode.StudentControl);
        }
        showCountDown();

        initActionBar();
        // Runs last, so the banner and submit button it may update are already bound.
        initWaitReply();
    }

    // 处理进入App前，完成作业的情况
    private void initWaitReply() {
        // A launch result is shown only when it applies to the current question. For example,
        // result 1 with resultNumber 3 and currIndex 3 shows the correct banner and sets status 2.
        // A result of 0 returns early, and a level without a result passes these checks but shows
        // nothing.
        if (result == null && level == null) {
            return;
        }
        if (result != null && result == 0) {
            return;
        }
        if (resultNumber != currIndex) {
            return;
        }

        if (result != null) {
            showViewBaseResult(result);
        }
    }

    boolean shouldStopTimer;    // 是否应该停止计时器

    // 初始化计时器
    private void initActionBar() {
        // Cleared on every setup so the ticking runnable can run; onDestroy sets it to end the
        // loop.
        shouldStopTimer = false;
        if (isLimitTime) {
            // The bar's max is the full limit and its progress is the seconds left, so the bar
            // shrinks as remainTime falls.
            progressBar.setMax(limitTime);
            progressBar.setProgress(remainTime);
            remainTimeView.setColor(R.color.red);
            infiniteTimeHeader.setVisibility(View.GONE);
            limitTimeHeader.setVisibility(View.VISIBLE);
            exerciseNumber.setText("题" + 1 + "/" + exerciseCount);
            // Ticks once per second on handler: each run shows remainTime, decrements it and posts
            // itself again. With remainTime 3, the view shows 3, 2 and 1. The fourth run, 3
            // seconds after the first, finds 0 and calls onTimeOut, so 0 is never displayed.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked first, so a finished or destroyed session neither updates views nor
                    // posts again.
                    if (isEnd || shouldStopTimer) {
                        return;
                    }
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
            // Untimed sessions show only the question number, in the centered text view.
            exerciseNumberCenter.setText("题" + 1 + "/" + exerciseCount);
        }
    }

    /**
     * Ignored once TASK_END has set isEnd, because that path has already opened ChartStatsActivity
     * and finished.
     */
    private void onTimeOut() {
        if (!isEnd) {
            ChartStatsActivity.launchActivity(this, taskId, orgId, exerciseGroupName);
            finish();
        }
    }

    /**
     * Empty, so the back key does nothing and leaving goes through the force_exit confirmation
     * dialog.
     */
    @Override
    public void onBackPressed() {

    }


    @OnClick(R.id.force_exit)
    public void forceExit() {
        // Only confirming finishes the activity; cancelling or touching outside just closes the
        // dialog.
        UtilAlertDialog dialog = new UtilAlertDialog(this, "课堂活动还未结束，确定退出吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog dialog) {
                finish();
            }
        });
        dialog.setConfirmTextAndCancelText("确定", "取消");
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 returns an image as a byte array extra plus its file path. The bytes are
        // decoded into a Bitmap and passed, with the path, to upLoadImage.
        if (requestCode == 2 && data != null) {
            String filePath = data.getStringExtra("filePath");
            byte[] bytes = data.getByteArrayExtra("bitmap");
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            LogSwitchUtils.tLoge("onActivityResult", filePath);
            upLoadImage(bitmap, filePath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A tick still queued on handler sees this flag and returns without posting again.
        shouldStopTimer = true;
    }

    public void showCountDown() {
        // Labels the countdown with the current question number, for example 问题3 when currIndex is
        // 3.
        countDownView.show("问题" + currIndex);
    }

    private void hideAll() {
        // Lets the page accept answers again and marks the banner hidden, so the next
        // showViewBaseResult animates it in.
        webView.callJsFunc("stopDoExercise", "false");
        isShow = false;
        FrameLayout.LayoutParams resultLayoutParamter = (FrameLayout.LayoutParams) resultLayout.getLayoutParams();
        // 将结果栏移出屏幕外
        resultLayoutParamter.topMargin = -SystemUtil.dip2px(2.1311654E09F);
        resultLayout.setLayoutParams(resultLayoutParamter);
    }

    @OnClick(R.id.submit)
    public void onSubmit() {
        // Refuses to submit without a live socket connection, before the keyboard or status are
        // touched.
        if (!WebSocketService.isConnected) {
            ToastUtil.show("当前网络未连接,请检查网络!");
            return;
        }
        InputTools.hideKeyboard(submit);
        // The page checks whether the question is unanswered. Its reply comes back asynchronously
        // through ExerciseInterface.isBlank, which does the actual submission.
        if (status == 0) {
            webView.callJsFunc("isBlank");
        }

        // In student mode, any status other than 0 or 1 means a result is showing, so the same
        // button moves on. Before the last question, it resets status, advances currIndex, jumps
        // the page and hides the banner after 300 ms. On the last question, it opens
        // ChartStatsActivity and finishes.
        if (controlMode == STUDENT_CONTROL) {
            if (status != 0 && status != 1) {
                if (currIndex != exerciseCount) {
                    status = 0;
                    currIndex++;
                    updateTitle();
                    webView.callJsFunc("jumpTo", "" + currIndex);
                    handler.postDelayed(() -> TeacherControlActivity.this.hideAll(), 300);
                } else {
                    ChartStatsActivity.launchActivity(this, taskId, orgId, exerciseGroupName);
                    finish();
                }
                updateUI();
            }
        }

    }

    @Override
    protected void onGetExerciseCount() {
        updateUI();
    }

    /**
     * Maps a result code to a banner and a status: 0 and 2 show wrong with status 3, 1 shows
     * correct with status 2, and 3 shows awaiting review with status 4. Any other code keeps the
     * current text and status but still reveals the banner and refreshes the UI.
     */
    private void showViewBaseResult(int res) {
        switch (res) {
            case 2:
            case 0:
                status = 3;
                resultText.setText("答错了哦!");
                resultText.setTextColor(getResources().getColor(R.color.red));
                resultIcon.setBackgroundResource(R.drawable.bird_wrong);
                break;
            case 1:
                status = 2;
                resultText.setText("答对了哦!");
                resultText.setTextColor(getResources().getColor(R.color.green));
                resultIcon.setBackgroundResource(R.drawable.bird_correct);
                break;
            case 3:
                status = 4;
                resultText.setText("待批复...");
                resultText.setTextColor(getResources().getColor(R.color.light_blue));
                resultIcon.setBackgroundResource(R.drawable.bird_wait);
                break;
        }
        // Slides the banner in only when it is not already showing, so a repeated result just
        // swaps its text and icon.
        if (!isShow) {
            showAnimation();
        }
        updateUI();
    }

    /**
     * Timed sessions write the number in the header beside the progress bar, and untimed ones in
     * the centered view; initActionBar makes the matching one visible.
     */
    private void updateTitle() {
        if (isLimitTime) {
            exerciseNumber.setText("题" + currIndex + "/" + exerciseCount);
        } else {
            exerciseNumberCenter.setText("题" + currIndex + "/" + exerciseCount);
        }
    }

    public void showAnimation() {
        // Marks the banner as shown and stops answering on the page before the animation starts.
        isShow = true;
        webView.callJsFunc("stopDoExercise", "true");

        if (showAnimation == null) {
            // Animates the banner's top margin from the negative of SystemUtil.dp2px(R.dimen.dp65)
            // up to 0 over 2000 ms, writing each frame into its layout params.
            showAnimation = ValueAnimator.ofInt(-SystemUtil.dp2px(R.dimen.dp65), 0);
            showAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    FrameLayout.LayoutParams resultLayoutParamter = (FrameLayout.LayoutParams) resultLayout.getLayoutParams();
                    resultLayoutParamter.topMargin = height;
                    resultLayout.setLayoutParams(resultLayoutParamter);
                }
            });
            showAnimation.setDuration(2000);
        }
        showAnimation.start();
    }


    private void updateUI() {
        updateTitle();
        // Status 0 or 1 means no result yet: the button reads 提交 and is hidden only when the
        // current exercise has type 8. The size check keeps get from going past the end of the
        // loaded list.
        if (status == 0 || status == 1) {
            if (exerciseList.size() > (currIndex - 1) && exerciseList.get((currIndex - 1)).getType() == 8) {
                submit.setVisibility(View.GONE);
            } else {
                submit.setVisibility(View.VISIBLE);
            }
            submit.setText("提交");
        } else {
            // After a result, teacher mode hides the button. Student mode shows 完成 on the last
            // question, for example currIndex 5 of 5, and 进入下一题 otherwise.
            if (controlMode == TEACHER_CONTROL) {
                submit.setVisibility(View.GONE);
            } else {
                submit.setVisibility(View.VISIBLE);
                if (currIndex == exerciseCount) {
                    submit.setText("完成");
                } else {
                    submit.setText("进入下一题");
                }
            }
        }
    }

    @Override
    protected void onReceiveMsg(Command command) {
        // Every command first refreshes the UI and hides the record and image panel. The UI is
        // refreshed again at the end, except when a repeated TASK_END returns early.
        LogSwitchUtils.tLoge("onReceiveMsg", command.getParams());
        updateUI();
        hideRecordAndImagePanel();
        switch (command.getCommand()) {
            case "EXERCISE_CHANGE_NEXT":
                // Only teacher mode follows this command, and only when the number differs, so a
                // repeat of the current question is ignored. An unanswered question is submitted
                // as it stands before status resets to 0 and the page jumps.
                if (controlMode == TEACHER_CONTROL && command.getNumber() != currIndex) {
                    hideAll();
                    if (status == 0) {
                        submitOne();
                        status = 1;
                    }
                    status = 0;
                    InputTools.hideKeyboard(submit);
                    currIndex = command.getNumber();
                    showCountDown();
                    updateTitle();
                    webView.callJsFunc("jumpTo", "" + currIndex);
                }
                break;
            case "TASK_UPDATE_RESULT":
                // Results for other questions are dropped. A non-null result goes through
                // showViewBaseResult, which sets the status for codes 0 to 3.
                if (command.getNumber() == currIndex) {
                    status = 5;
                    if (command.getResult() != null) {
                        showViewBaseResult(command.getResult());
                    } else {
                        command.getLevel();
                    }
                }
                break;
            case "TASK_END":
                // isEnd makes this run only once, and it also stops the timer and blocks
                // onTimeOut. An unanswered question is submitted before the stats screen opens and
                // the activity finishes.
                if (isEnd) {
                    return;
                }
                isEnd = true;
                if (status == 0) {
                    submitOne();
                    status = 1;
                }
                status = 6;
                ChartStatsActivity.launchActivity(this, taskId, orgId, exerciseGroupName);
                finish();
                break;

        }

        updateUI();
    }


    class ExerciseInterface extends JsInterFace {

        @JavascriptInterface
        public void isBlank(final String isBlank) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The page replies 0, 1 or 2, and any other string does nothing. 0 submits at
                    // once. 1 submits with a toast in teacher mode but asks for confirmation in
                    // student mode. 2 asks for confirmation in both modes.
                    if (isBlank.equals("0")) {
                        status = 1;
                        submitOne();
                    } else if (isBlank.equals("1")) {
                        if (controlMode == TEACHER_CONTROL) {
                            submitOne();
                            ToastUtil.show("你还未作答哟！");
                        } else {
                            UtilAlertDialog dialog = new UtilAlertDialog(TeacherControlActivity.this, "你有未作答，确定提交吗？");
                            dialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                                @Override
                                public void confirm(UtilAlertDialog dialog) {
                                    status = 1;
                                    submitOne();
                                }
                            });
                            dialog.show();
                        }
                    } else if (isBlank.equals("2")) {
                        UtilAlertDialog dialog = new UtilAlertDialog(TeacherControlActivity.this, "你有未作答，确定提交吗？");
                        dialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                            @Override
                            public void confirm(UtilAlertDialog dialog) {
                                status = 1;
                                submitOne();
                            }
                        });
                        dialog.show();
                    }
                }
            });
        }

        @JavascriptInterface
        public void sendResult(final String result, final String useTime, final String exerciseIndex) {
            // All three arguments are decimal strings parsed with Integer.parseInt, which throws
            // NumberFormatException on anything else. useTime is stored before the index check, so
            // a result for another question still updates it but shows nothing.
            handler.post(() -> {
                hideLoadingView();
                final int res = Integer.parseInt(result);
                TeacherControlActivity.this.useTime = Integer.parseInt(useTime);

                int index = Integer.parseInt(exerciseIndex);

                if (index != currIndex) {
                    return;
                }
                showViewBaseResult(res);
            });
        }

        @JavascriptInterface
        public void sendStatus(final int submitStatus) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 0 means the login is no longer valid and opens LoginActivity; every other
                    // value only shows a failure toast.
                    if (submitStatus == 0) {
                        ToastUtil.show("登录失效");
                        LoginActivity.launchActivity(TeacherControlActivity.this);
                        return;
                    }
                    ToastUtil.show("提交失败");
                }
            });
        }

        @JavascriptInterface
        public void toTools(String json) {
            // Runs directly on the bridge thread, parsing the JSON into a TestUrl and passing it
            // to WebUtilActivity.
            LogSwitchUtils.tLoge("toTools", json);
            TestUrl testUrl = GsonUtil.gson.fromJson(json, TestUrl.class);
            WebUtilActivity.activityStart(TeacherControlActivity.this, testUrl);
        }
    }
}
