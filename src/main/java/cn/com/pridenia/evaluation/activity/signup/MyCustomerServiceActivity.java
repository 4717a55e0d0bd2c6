/*
 * Shows the customer-service chat in a web view and passes the signed-in user's details as query
 * parameters.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.net.Uri;
import android.os.Build;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

/**
 * 我的客服，在线客服页面
 * */
public class MyCustomerServiceActivity extends BaseTeacherActivity {



    @BindView(R.id.webView)
    BaseWebView webView;

    @Override
    protected int initRootLayout() {
        return R.layout.my_customer_activity;
    }

    @Override
    protected void initView() {
        // Reads the stored user, whose name, phone and school name become the c1 to c3 parameters.
        User user = SharedPreUtil.getUser();
        // Each value is URI-encoded so that spaces, ampersands and non-ASCII text cannot break the
        // query. c4 joins the manufacturer and the app version before encoding, so manufacturer
        // "A" and version "B" become the single value "AB".
        String url = "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN"+
                "&c1="+Uri.encode(user.getName())+"&c2="+Uri.encode(user.getPhone())+"&c3="+Uri.encode(user.getSchoolName())+"&c4="+ Uri.encode(Build.MANUFACTURER
                +HttpMethods.getAppVersion(this))+"&c5="+Uri.encode(Build.BRAND);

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
