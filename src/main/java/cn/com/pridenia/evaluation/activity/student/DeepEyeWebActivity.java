/*
 * Hosts a web page whose URL is given by the caller, after appending the screen size, the status
 * bar offset and the user's key as query parameters. A JavaScript bridge named "callmobile" lets
 * the page close the screen, switch between auto-rotation and portrait, open a student's test
 * papers, or open a knowledge-point list described by JSON.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.KnowledgePointActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectListInfo;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import java.util.ArrayList;
import java.util.List;

public class DeepEyeWebActivity extends BaseTeacherActivity {
    @BindView(R.id.web_view)
    BaseWebView webView;
    String url;
    EnlargeImgView enlargeImgView;
    List<EnlargeImgView.UrlSelect> fullUrlList = new ArrayList<>();

    /**
     * The URL is stored as given; the query parameters are added later in initData.
     */
    public static void activityStart(Context context, String url) {
        Intent intent = new Intent(context, DeepEyeWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initRootLayout() {
        return R.layout.deep_web_activity;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Example: for url "U", with the parameters worked out as width 360, height 640, offset 24
        // and key "k", the loaded address is "U?w=360&h=640&offset=24&userKey=k". Each size comes
        // from SystemUtil.px2dp applied to its pixel value.
        webView.post(() -> {
            int webHeight = webView.getHeight();
            int webWidth = webView.getWidth();
            url = url + "?w=" + SystemUtil.px2dp(CustomApplication.getWidth()) + "&h=" +
                    SystemUtil.px2dp(CustomApplication.getHeight()) + "&offset="
                    + SystemUtil.px2dp(SystemUtil.getStatusBarHeight()) + "&userKey=" + SharedPreUtil.getUser().getUserKey();
            webView.loadUrl(url);
            // The bridge is added after loadUrl inside the same posted task.
            webView.addJavascriptInterface(new JsInterface(), "callmobile");
        });
    }

    class JsInterface extends WebInterface {

        @JavascriptInterface
        public void back() {
            // Posted to the web view so onBackPressed runs on the UI thread rather than the bridge
            // thread.
            webView.post(DeepEyeWebActivity.this::onBackPressed);
        }

        @JavascriptInterface
        public void enableAutoOrientation() {
            // Lets the page turn on rotation with the device; disableAutoOrientation locks the
            // screen back to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }

        @JavascriptInterface
        public void disableAutoOrientation() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @JavascriptInterface
        public void showStudentDetails(String studentId) {
            MyTestPaperActivity.activityStart(DeepEyeWebActivity.this, studentId);
        }

        @JavascriptInterface
        public void showSubjectList(String subjectListInfo) {
            // The page sends the subject list as a JSON string, which the shared Gson instance
            // turns into SubjectListInfo before it is handed on.
            SubjectListInfo info = GsonUtil.gson.fromJson(subjectListInfo, SubjectListInfo.class);
            KnowledgePointActivity.activityStart(DeepEyeWebActivity.this, info);
        }

    }
}
