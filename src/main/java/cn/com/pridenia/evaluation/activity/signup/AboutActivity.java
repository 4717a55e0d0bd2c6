/*
 * Shows the installed version on an about screen and asks a remote service whether a newer build
 * exists. onCreate inflates the layout, binds the views, puts the prompt in its up-to-date state,
 * then starts versionDetection. The asynchronous reply either keeps that state or turns the prompt
 * red and sets isUp. isUp and updateInfo are shared between the reply callback and the prompt
 * click handler, so an update starts only after a reply with a download URL has arrived.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.UpdateInfo;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.UpAppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutActivity extends BaseActivity{
    @BindView(R.id.version_name)
    TextView versionNameView;
    @BindView(R.id.prompt)
    TextView prompt;

    /**
     * True only after a check reply with a non-empty URL; prompt() reads it to decide whether a
     * click starts an update.
     */
    boolean isUp;
    /**
     * Last result from the version check; it stays null until the first successful reply.
     */
    private UpdateInfo updateInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        // Binding has to come after setContentView and before init, because init writes to the
        // bound views.
        ButterKnife.bind(this);
        init();
        versionDetection();

    }

    private void init() {
        versionNameView.setText("版本号：v "+SystemUtil.getVersionName(this));
        prompt.setText("已是最新版本");
        prompt.setTextColor(getResources().getColor(R.color.main_extra_color));
        // Runs before the request, so the screen shows the up-to-date default until the reply
        // arrives.
        isUp=false;
    }



    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.privacyPolicy)
    public void privacyPolicy() {
        Intent intent=new Intent(this,PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.functionInfo)
    public void functionInfo() {
    }

    @OnClick(R.id.opinion)
    public void opinion() {
    }

    @OnClick(R.id.prompt)
    public void prompt() {
        // Clicks before any reply, or after an up-to-date reply, do nothing.
        if(isUp){
            UpAppUtils.upDateApp(updateInfo,this);
        }
    }

    public void versionDetection() {
        UserService userService = HttpMethods.createService(UserService.class);
        // Sends the current version name with a fixed second argument of 2. The call runs on the
        // io scheduler and delivers on the main thread, which the callback needs because it
        // changes views.
        userService.versionDetection(SystemUtil.getVersionName(this), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<UpdateInfo>>(){
                    @Override
                    protected void onSuccess(HttpResult<UpdateInfo> result) {
                        updateInfo = result.getResult();
                        // TextUtils.isEmpty treats null and "" alike, so a missing URL also counts
                        // as no update.
                        if (TextUtils.isEmpty(updateInfo.getUrl())){
                            prompt.setText("已是最新版本");
                            prompt.setTextColor(getResources().getColor(R.color.main_extra_color));
                            isUp=false;
                        }else {
                            prompt.setText("点击更新!");
                            prompt.setTextColor(Color.RED);
                            isUp=true;
                        }
                    }
                });
    }
}
