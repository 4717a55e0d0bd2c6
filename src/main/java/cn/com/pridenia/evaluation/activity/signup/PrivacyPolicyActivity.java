/*
 * Loads the privacy policy page in a web view and closes when back is tapped.
 */
package cn.com.pridenia.evaluation.activity.signup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.web.BaseWebView;

/**
 * 隐私政策页面
 * */
public class PrivacyPolicyActivity extends BaseTeacherActivity {

    @BindView(R.id.webView)
    BaseWebView webView;
    @Override
    protected int initRootLayout() {
        return R.layout.privacy_policy_activity;
    }

    @Override
    protected void initView() {
        // The server base comes from the evaluation.server system property, or from the built-in
        // default when the property is unset. The base must end with a slash because the path is
        // appended directly.
        String url = System.getProperty("evaluation.server", "https://api.app-host.example:8443/") + "school-evaluation/private/index.html?name=示例app";
        webView.loadUrl(url);
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.back)
    public void back(){
        finish();
    }
}
