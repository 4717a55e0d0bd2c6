/*
 * Shows one student's task page in a web view and lets the page open that student's correction
 * exercise screen. activityStart passes the title text, a relative URL and three IDs as extras.
 * initData reads them, loads BaseWebView.baseUrl plus the URL and exposes a JsCall under the
 * JavaScript name "callmobile", and initView hides the toolbar actions not used here and sets the
 * title. When the page calls showUserExerciseResult, JsCall hands the stored task, org and student
 * IDs to ReviseActivity.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.ReviseActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

public class StudentSubjectActivity extends BaseTeacherActivity {

    @BindView(R.id.task_data_web)
    BaseWebView webView;

    String desc;
    String url;
    String taskId;
    String orgId;
    String studentId;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lookStar)
    LinearLayout lookStar;
    @BindView(R.id.forward)
    LinearLayout forward;
    @BindView(R.id.buttonCount)
    LinearLayout buttonCount;
    @BindView(R.id.ranking)
    LinearLayout ranking;

    @BindView(R.id.remind)
    LinearLayout remind;

    @Override
    protected int initRootLayout() {
        return R.layout.task_data_sta_fargment;
    }

    /**
     * Uses plain startActivity, so this screen sends no result back to the caller.
     */
    public static void activityStart(BaseActivity activity, Class clzz, String desc,
                                     String url, String taskId, String orgId, String studentId) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("desc", desc);
        intent.putExtra("url", url);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("studentId", studentId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected void initData() {
        // These two actions are hidden here, while initView hides the other three.
        remind.setVisibility(View.GONE);
        ranking.setVisibility(View.GONE);

        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        taskId = getIntent().getStringExtra("taskId");
        orgId = getIntent().getStringExtra("orgId");
        studentId = getIntent().getStringExtra("studentId");
        // url is relative and is joined to BaseWebView.baseUrl by plain concatenation, with
        // nothing added between them.
        webView.loadUrl(BaseWebView.baseUrl + url);
        webView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    @Override
    protected void initView() {
        lookStar.setVisibility(View.GONE);
        forward.setVisibility(View.GONE);
        title.setText(desc);
        buttonCount.setVisibility(View.GONE);
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    class JsCall extends WebInterface {

        @JavascriptInterface
        public void loadFinish(String cmd) {
        }

        //打开该学生的订正练习界面
        @JavascriptInterface
        public void showUserExerciseResult(String cmd) {
            LogSwitchUtils.tLoge("showUserExerciseResult", cmd);
            // cmd must be an integer in text form: "3" passes 3, while a non-numeric value makes
            // new Integer throw NumberFormatException.
            ReviseActivity.launchActivity(StudentSubjectActivity.this, taskId, orgId, studentId, new Integer(cmd));
        }
    }

}
