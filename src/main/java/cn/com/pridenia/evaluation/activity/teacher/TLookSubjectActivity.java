/*
 * Shows a teacher the exercise list of a task in a web page and keeps the title at "question
 * current/total". initData reads the task and organisation ids and the start question from shared
 * preferences, loads the page with them and registers JsCall as "callmobile". Through JsCall the
 * page reports the total, shows images and opens the chart and tool screens. onStart re-reads the
 * current question and, after the first start, asks the page to jump to it. Closing asks for
 * confirmation, then sends a TASK_END command and opens the ranking screen.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.TestUrl;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import java.util.ArrayList;
import java.util.List;

public class TLookSubjectActivity extends BaseTeacherActivity {

    @BindView(R.id.task_data_web)
    BaseWebView webView;
    /**
     * While true, onStart does not call jumpTo; onStart always clears it, so only later starts ask
     * the page to jump.
     */
    boolean first;
    @BindView(R.id.title)
    TextView title;
    /**
     * Re-read from the "TLookSubType" key on every onStart; it is shown in the title and sent in
     * TASK_END.
     */
    int currCount;
    /**
     * Total set by the page through getExerciseCount; it is 0 until the page reports it.
     */
    int count;
    /**
     * Created on the first showImage call; back dismisses it before anything else.
     */
    EnlargeImgView enlargeImgView;
    String taskId;
    String orgId;
    String desc;
    /**
     * Question the page opens on; it defaults to 1.
     */
    int number;
    public int style;

    @Override
    protected int initRootLayout() {
        return R.layout.tlook_subject_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        first = true;
        // The ids and description are read from keys that an earlier screen stores.
        taskId = (String) SharedPreUtil.getInstance().getString("toWaitForTaskId");
        orgId = (String) SharedPreUtil.getInstance().getString("toWaitForOrgId");
        desc = (String) SharedPreUtil.getInstance().getString("toWaitForDesc");
        number = 1;
        Object toTaskNumber = SharedPreUtil.getInstance().getString("toTaskNumber");
        if (toTaskNumber != null) {
            number = (int) toTaskNumber;
        }
        // The key is cleared after it is read, so a later open starts at question 1 unless the key
        // is set again.
        SharedPreUtil.getInstance().putString("toTaskNumber", null);
        // Example: a stored number of 3 makes first false, so the first onStart already calls
        // jumpTo.
        first = number == 1;
        // The last path segment is the screen width in portrait or the height otherwise, converted
        // to dp.
        webView.loadUrl(BaseWebView.baseUrl + "#/teacherShowTaskExerciseList/" + taskId + "/" + orgId + "/" + number + "/" + SystemUtil.px2dp(CustomApplication.isScreenOriatationPortrait(getResources()) ? CustomApplication.getWidth() : CustomApplication.getHeight()));
        // The page calls the JsCall methods through the name "callmobile".
        webView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    @OnClick(R.id.toButton)
    public void toButton() {
        // The page decides whether to open a chart; if it does, the request arrives through
        // toChart.
        webView.callJsFunc("checkJumpChart");
    }

    @Override
    protected void onStart() {
        // The value stored under this key must be an Integer; if it is null or another type, this
        // cast throws.
        currCount = (int) SharedPreUtil.getInstance().getString("TLookSubType");
        title.setText("题" + currCount + "/" + count);
        if (!first)
            webView.callJsFunc("jumpTo", "" + currCount);
        first = false;
        super.onStart();
    }


    @Override
    public void onBackPressed() {
        // Back first closes an enlarged image; otherwise it asks for the same confirmation as
        // forward.
        if (enlargeImgView != null && enlargeImgView.isShowing()) {
            enlargeImgView.dismiss();
            return;
        }
        forward();
    }

    /**
     * 关闭当前活动
     */
    @OnClick(R.id.forward)
    public void forward() {
        UtilAlertDialog utilAlertDialog = new UtilAlertDialog(this, "确认关闭当前活动吗？");
        utilAlertDialog.setCanceledOnTouchOutside(true);
        utilAlertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog alertDialog) {
                // With the socket disconnected, no command is sent and the teacher goes back to
                // the task screen of the main activity.
                if (!WebSocketService.isConnected) {
                    ToastUtil.show("当前网络未连接,请检查网络!");
                    activityStart(TLookSubjectActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
                    overridePending(TLookSubjectActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                    return;
                }
                final Command command = new Command();
                command.setCommand("TASK_END");
                // The end command carries the question being viewed, taken from the last onStart.
                command.setNumber(currCount);
                command.setTaskId(taskId);
                command.setOrgId(orgId);
                setSendMsg(command, new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // The ranking screen opens only after the command succeeds; a failure only
                        // shows a toast, so the teacher can retry.
                        TaskRankingActivity.activityStart(TLookSubjectActivity.this, TaskRankingActivity.class, taskId, orgId, true);
                    }

                    @Override
                    protected void onFailed(int code) {
                        ToastUtil.show("网络异常，请重试!");
                    }
                });
            }
        });
        utilAlertDialog.setConfirmTextAndCancelText("确定", "取消");
        utilAlertDialog.show();

    }


    class JsCall extends WebInterface {
        /**
         * 展示图片
         */
        @JavascriptInterface
        public void showImage(final String imgUrl) {
            LogSwitchUtils.tLoge("showImage", imgUrl);
            if (enlargeImgView == null) enlargeImgView = new EnlargeImgView();
            // The page calls these methods off the UI thread, so all view work is posted to title.
            title.post(new Runnable() {
                @Override
                public void run() {
                    List<EnlargeImgView.UrlSelect> list = new ArrayList<>();
                    // An empty URL leaves the list empty, so the popup is shown with nothing in
                    // it.
                    if (!"".equals(imgUrl)) list.add(new EnlargeImgView.UrlSelect(QiniuUtil.findSources(imgUrl), 0, 0));
                    enlargeImgView.showPopup(title, title.getContext(), list);
                }
            });
        }

        @JavascriptInterface
        public void getExerciseCount(String count, String first) {
            LogSwitchUtils.tLoge("getExerciseCount", count + ":::" + first);
            // Only the first argument is parsed, and a non-numeric value throws; the second
            // argument is only logged.
            TLookSubjectActivity.this.count = new Integer(count);
            title.post(new Runnable() {
                @Override
                public void run() {
                    title.setText("题" + currCount + "/" + count);
                }
            });
        }

        @JavascriptInterface
        public void toChart(String taskId, String orgId, String subjectName, String subjectDesc, String number) {
            LogSwitchUtils.tLoge("toChart", "自己的界面");
            LogSwitchUtils.tLoge("toChart", subjectName + ":::" + subjectDesc + ":::" + number);
            // number arrives as text and must parse as an integer.
            SubjectProcessActivity.activityStart(TLookSubjectActivity.this, SubjectProcessActivity.class, taskId, orgId, subjectName, new Integer(number), subjectDesc, false, true);
        }

        @JavascriptInterface
        public void toTools(String str){
            // The page sends JSON that is parsed into a TestUrl and handed to WebUtilActivity.
            TestUrl testUrl = GsonUtil.gson.fromJson(str, TestUrl.class);
            WebUtilActivity.activityStart(TLookSubjectActivity.this, testUrl);
        }

        @JavascriptInterface
        public void loadFinish() {

        }

        @JavascriptInterface
        public void toDataCount(String data, int taskStatus) {
        }

    }

}
