/*
 * Shows a web page inside a titled screen and opens further copies of itself when that page asks.
 * activityStart puts a URL fragment and a title into the intent; initData reads them back, shows
 * the title, loads the fragment appended to BaseWebView.baseUrl and exposes a JsCall object to the
 * page. When the page calls toStudent, a new instance of this screen is opened for that subject's
 * rate page.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

public class StudentStarActivity extends BaseTeacherActivity {

    @BindView(R.id.webView)
    BaseWebView webView;

    @BindView(R.id.title)
    TextView title;

    /**
     * The extras "url" and "name" are the keys initData reads back. The new screen slides in from
     * the right.
     */
    public static void activityStart(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, StudentStarActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        title.setText(name);

        // url is a fragment relative to BaseWebView.baseUrl, e.g. "#/subject/subjectRate/12" loads
        // baseUrl followed by that route.
        webView.loadUrl(BaseWebView.baseUrl + url);
        // Page scripts reach this object under the name callmobile.
        webView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int initRootLayout() {
        return R.layout.student_star_activity;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    class JsCall extends WebInterface {
        /**
         * WebView runs JavascriptInterface methods on its own thread, not the UI thread. Each call
         * stacks another StudentStarActivity on top of this one.
         */
        @JavascriptInterface
        public void toStudent(String subjectId, String subjectName) {
            // For subjectId "12" the route is "#/subject/subjectRate/12", titled with subjectName.
            String url = "#/subject/subjectRate/" + subjectId;
            activityStart(StudentStarActivity.this, url, subjectName);
        }
    }
}
