package cn.com.pridenia.evaluation.fragment.student;

import android.webkit.JavascriptInterface;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.KnowledgePointActivity;
import cn.com.pridenia.evaluation.activity.student.MyTestPaperActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectListInfo;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

/**
 * 学生考试信息 (the old first tab of the student main screen, used when isNewDeep is off): the
 * exam report page of the web app. Its bridge opens a test paper or a subject's knowledge points,
 * like DeepEyeWebActivity's.
 */
public class ExaminfoFragment extends BaseFragment {

    @BindView(R.id.webView)
    BaseWebView webView;

    //考试信息页面
    String url = BaseWebView.baseUrl + "#/module/";

    @Override
    protected int initFragmentLayout() {
        return R.layout.examinfo_fragment;
    }

    @Override
    protected void initData() {
        webView.addJavascriptInterface(new JsCall(), "callmobile");
        // Same query as DeepEyeWebActivity: screen size in dp, status bar offset and user key.
        webView.loadUrl(url + "?w=" + SystemUtil.px2dp(CustomApplication.getWidth()) + "&h=" +
                SystemUtil.px2dp(CustomApplication.getHeight()) + "&offset="
                + SystemUtil.px2dp(SystemUtil.getStatusBarHeight()) + "&userKey=" + SharedPreUtil.getUser().getUserKey());
    }

    @Override
    protected void initView() {

    }

    class JsCall extends WebInterface {

        @JavascriptInterface
        public void showStudentDetails(String studentId) {
            MyTestPaperActivity.activityStart(mActivity, studentId);
        }

        @JavascriptInterface
        public void showSubjectList(String subjectListInfo) {
            SubjectListInfo info = GsonUtil.gson.fromJson(subjectListInfo, SubjectListInfo.class);
            KnowledgePointActivity.activityStart(mActivity, info);
        }
    }
}
