/*
 * Shows a web-rendered statistics page for one task and organization, in one of two modes chosen
 * in initData by whether a task data URL was stored in preferences. With a stored URL the task is
 * running: the page loads that URL, shows the end and forward buttons, clears the stored URL, and,
 * when a limit time is set, counts the remaining time down on a progress bar. Without one it shows
 * a chart, with remind, ranking or star buttons picked from the launch code and hasLevel. The page
 * is refreshed through callJsFunc("refresh") on pull-to-refresh, on a student submission message,
 * on a later onStart and on switching to cellular. Ending the task sends a TASK_END command and,
 * on success, opens the ranking screen.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.StudentStarActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.customview.downloading.PtrUIHandlerImpl;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskDataStaActivity extends BaseTeacherActivity {

    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.remaining_time)
    ShowTimeView remainingTime;
    @BindView(R.id.surplusTime)
    LinearLayout surplusTime;
    @BindView(R.id.task_data_web)
    BaseWebView webView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.buttonCount)
    LinearLayout buttonCount;
    @BindView(R.id.endTask)
    TextView endTask;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.forward)
    LinearLayout forward;
    @BindView(R.id.remind)
    LinearLayout remind;
    @BindView(R.id.ranking)
    LinearLayout ranking;
    @BindView(R.id.lookStar)
    LinearLayout lookStar;

    /**
     * Read from preferences in initData and used both in the web URLs and in the TASK_END command.
     */
    String taskId;
    String orgId;

    /**
     * A non-null value selects running-task mode.
     */
    String url;
    String desc;
    /**
     * True in running-task mode, where back() goes through the close confirmation in forward()
     * instead of returning to the main screen.
     */
    boolean isTask;
    /**
     * limitTime is the progress bar maximum and remainTime the value counted down by one per 1000
     * ms tick; a limit of 0 hides the timer.
     */
    int limitTime = 0;
    int remainTime = 0;
    Runnable runnable;
    /**
     * Lets the first onStart pass without a refresh, since the page has only just been loaded.
     */
    boolean isInit = true;
    boolean hasLevel = false;

    @OnClick(R.id.back)
    public void back() {
        if (isTask)
            forward();
        else {
            activityStart(this, TeacherMainActivity.class, TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
            overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
        }
    }
    @Override
    public void onBackPressed() {
        back();
    }
    @Override
    protected void initData() {
        taskId = (String) SharedPreUtil.getInstance().getString("toWaitForTaskId");
        orgId = (String) SharedPreUtil.getInstance().getString("toWaitForOrgId");
        url = (String) SharedPreUtil.getInstance().getString("toTaskDataUrl");
        desc = (String) SharedPreUtil.getInstance().getString("toWaitForDesc");
        // Unlike the two time values below, this cast has no null check, so the stored value must
        // be a non-null Boolean.
        hasLevel = (boolean) SharedPreUtil.getInstance().getString("hasLevel");
        // Either time stays 0 when its key is absent; setMsg stores 0 for both after a task ends.
        if (SharedPreUtil.getInstance().getString("taskLimitTime") != null)
            limitTime = (int) SharedPreUtil.getInstance().getString("taskLimitTime");
        if (SharedPreUtil.getInstance().getString("taskRemainTime") != null)
            remainTime = (int) SharedPreUtil.getInstance().getString("taskRemainTime");

        if (url == null) {
            title.setVisibility(View.VISIBLE);
            forward.setVisibility(View.GONE);

            // -1 when the launching intent carries no code, which takes the not-ended branch.
            int code = getIntent().getIntExtra("code", -1);
            // Ended task: remind is hidden, and the star summary replaces the ranking when
            // hasLevel is set.
            if (code == TeacherMainActivity.KEY_TASK_END) {
                remind.setVisibility(View.GONE);
                if (hasLevel) {
                    ranking.setVisibility(View.GONE);
                    lookStar.setVisibility(View.VISIBLE);

                } else {
                    ranking.setVisibility(View.VISIBLE);
                    lookStar.setVisibility(View.GONE);
                }

            } else {
                // Task not ended: ranking is never shown; hasLevel picks between the star summary
                // and remind.
                if (hasLevel) {
                    remind.setVisibility(View.GONE);
                    lookStar.setVisibility(View.VISIBLE);

                } else {
                    remind.setVisibility(View.VISIBLE);
                    lookStar.setVisibility(View.GONE);
                }
                ranking.setVisibility(View.GONE);

            }
            isTask = false;
            // Chart mode builds its path from the fixed route plus taskId and orgId.
            webView.loadUrl(BaseWebView.baseUrl + "#/showTaskChart/" + taskId + "/" + orgId);
            endTask.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.GONE);
            isTask = true;
            // The stored url goes directly before taskId, so it must end with its own path
            // separator.
            webView.loadUrl(BaseWebView.baseUrl + url + taskId + "/" + orgId);
            endTask.setVisibility(View.VISIBLE);
            forward.setVisibility(View.VISIBLE);
            remind.setVisibility(View.GONE);
            ranking.setVisibility(View.GONE);
            // Clearing the key means the next opening of this screen without a new URL falls into
            // chart mode.
            SharedPreUtil.getInstance().putString("toTaskDataUrl", null);


            // No limit: the title takes the place of the timer and progress bar.
            if (limitTime == 0) {
                title.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                surplusTime.setVisibility(View.GONE);

            } else {
                // Counts the remaining time down once per second until it reaches zero
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // remainingTime becomes null once the view bindings are cleared, so a tick
                        // arriving after that ends the loop.
                        if (remainingTime == null)
                            return;
                        remainingTime.setTime(remainTime);
                        progressBar.setProgress(remainTime);

                        // With remainTime 3, the ticks show 3, 2, 1 and 0; at 0 the toast appears
                        // and no further tick is posted.
                        if (remainTime == 0) {
                            ToastUtil.show("限时时间已到");
                            return;
                        }
                        remainTime--;
                        // Reposts itself, so the countdown continues only while each tick
                        // reschedules the next.
                        progressBar.postDelayed(runnable, 1000);
                    }
                };
                // Max is limitTime and progress is remainTime, so the bar empties as time runs
                // out; limit 60 and remain 45 show 75%.
                progressBar.setMax(limitTime);
                remainingTime.setColor(R.color.red);
                progressBar.setProgress(remainTime);
                progressBar.setVisibility(View.VISIBLE);
                surplusTime.setVisibility(View.VISIBLE);
                // The starting value is already shown, so the first tick waits one second.
                progressBar.postDelayed(runnable, 1000);


            }
        }
        // The page's JavaScript reaches JsCall under the name "callmobile".
        webView.addJavascriptInterface(new TaskDataStaActivity.JsCall(), "callmobile");
        setMsgListener(new OnReceiveMsgListener() {
            @Override
            public void onReceiveMsg(Command command) {
                // Only TASK_STUDENT_SUBMIT reloads the data; any other command is ignored here.
                if (command.getCommand().equals("TASK_STUDENT_SUBMIT")) {
                    webView.callJsFunc("refresh");
                }


            }

            @Override
            public void onReceiveMsg(String topic, Command command) {

            }
        });
    }

    @Override
    protected void switchToCellular() {
        webView.callJsFunc("refresh");

    }

    @Override
    protected void switchToWifi() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isInit) {
            isInit = false;
        } else {
            webView.callJsFunc("refresh");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener so messages arriving after destruction do not reach this activity's
        // web view.
        setMsgListener(null);
    }

    @Override
    protected void initView() {

        title.setText(desc);
        buttonCount.setVisibility(View.GONE);

        View header = LayoutInflater.from(this).inflate(R.layout.refresh_header, null, false);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(new PtrUIHandlerImpl(header));
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The spinner is stopped later, when the page calls JsCall.loadFinish.
                webView.callJsFunc("refresh");
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                LogSwitchUtils.tLoge("onReceiveMsg", content.toString() + ":::" + content.getScrollY() + ":::" + content.getHeight());
                // Uses the library's default check, which allows a pull only while the content
                // cannot scroll further up.
                return checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    protected int initRootLayout() {

        return R.layout.task_data_sta_fargment;
    }

    @OnClick(R.id.endTask)
    public void endTask() {
        // Without a connected WebSocket, nothing is sent and the task stays running.
        if (!WebSocketService.isConnected) {
            ToastUtil.show("当前网络未连接,请检查网络!");
            return;
        }

        setMsg();
    }

    @OnClick(R.id.ranking)
    public void ranking() {
        TaskRankingActivity.activityStart(this, TaskRankingActivity.class, taskId, orgId, false);
    }

    @OnClick(R.id.lookStar)
    public void lookStar() {
        // Opens the star summary for the signed-in user's id.
        StudentStarActivity.activityStart(this, "#/readBook/readStar/" + SharedPreUtil.getUser().getId(), "得星汇总");
    }

    @OnClick(R.id.forward)
    public void forward() {
        // Confirmation before ending. When offline, confirming returns to the main screen without
        // sending TASK_END; otherwise it ends the task through setMsg.
        UtilAlertDialog dialog = new UtilAlertDialog(this, "确认关闭当前活动吗？");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog dialog) {
                if (!WebSocketService.isConnected) {
                    ToastUtil.show("当前网络未连接,请检查网络!");
                    activityStart(TaskDataStaActivity.this,TeacherMainActivity.class,TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
                    overridePending(TaskDataStaActivity.this,R.anim.in_from_right,R.anim.out_to_left);
                    return;
                }
                setMsg();
            }
        });
        dialog.setConfirmTextAndCancelText("确定","取消");
        dialog.show();
    }

    /**
     * Sends TASK_END for this task and organization. On success it zeroes the stored timer values
     * so a later screen does not start a stale countdown, opens the ranking with its close button
     * and finishes; on failure it only shows a toast and stays open.
     */
    private void setMsg() {
        Command command = new Command();
        command.setCommand("TASK_END");
        command.setTaskId(taskId);
        command.setOrgId(orgId);
        setSendMsg(command, new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult result) {
                SharedPreUtil.getInstance().putString("taskLimitTime", 0);
                SharedPreUtil.getInstance().putString("taskRemainTime", 0);
                TaskRankingActivity.activityStart(TaskDataStaActivity.this, TaskRankingActivity.class, taskId, orgId, true);
                finish();
            }

            @Override
            protected void onFailed(int code) {
                ToastUtil.show("网络异常,请重试!");
            }
        });
    }

    /**
     * Methods the page's JavaScript calls; WebView runs them off the UI thread, so UI work must be
     * posted.
     */
    class JsCall extends WebInterface {

        @JavascriptInterface
        public void toChart(String subjectId, String className, String className2, String color, String sum, String subjectInfo) {

            LogSwitchUtils.tLoge("toChart", subjectInfo);
            // sum arrives as text and is parsed to an Integer; non-numeric text throws
            // NumberFormatException.
            SubjectProcessActivity.activityStart(TaskDataStaActivity.this, SubjectProcessActivity.class, subjectId, className, className2, new Integer(sum), color, true, true);
        }

        @JavascriptInterface
        public void toStudentSubject(String info, String type, String color) {
            StudentSubjectActivity.activityStart(TaskDataStaActivity.this, StudentSubjectActivity.class, desc, type, taskId, orgId, info);
            overridePending(TaskDataStaActivity.this, R.anim.in_from_right, R.anim.out_to_left);
        }


        @JavascriptInterface
        public void loadFinish() {
            // The bindings may already be cleared, so the null check skips the post.
            if (ptrFrameLayout != null) {
                ptrFrameLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                });

            }
        }
    }


}
