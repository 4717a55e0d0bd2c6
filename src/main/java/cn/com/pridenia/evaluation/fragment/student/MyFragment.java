/*
 * Shows the signed-in user's profile page and routes taps to settings, password, school switching,
 * about, policy, group and a WeChat mini program. initView fills the name, code and code label
 * from the user cached in CacheUtil and branches on identity. Only teachers fetch their hide-name
 * flag from the server, which then reveals the on/off toggle; each later tap on that toggle sends
 * the new flag back. The avatar loads in onStart, so it refreshes each time the fragment starts.
 * Five taps on one view turn on a debug mode, and only in that mode can another view switch the
 * web page base URL.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.AboutActivity;
import cn.com.pridenia.evaluation.activity.signup.ForgetPasswordActivity;
import cn.com.pridenia.evaluation.activity.signup.PolicyManageActivity;
import cn.com.pridenia.evaluation.activity.student.MyGroupActivity;
import cn.com.pridenia.evaluation.activity.student.SettingsActivity;
import cn.com.pridenia.evaluation.activity.teacher.SwitchSchoolActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GlideCircleTransform;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyFragment extends BaseFragment {
    @BindView(R.id.name_tv)
    TextView nameTv;//昵称
    @BindView(R.id.user_code_tv)
    TextView userCodeTv;//用户代码
    @BindView(R.id.my_resource_view)
    View myResourceView;//我的资源布局

    @BindView(R.id.code_hint)
    TextView codeHintTv;//代码提示
    @BindView(R.id.profile_img)
    ImageView profileImage;//头像
    /**
     * Shared by updateHideName and findhideName; each call builds its own request from this
     * service.
     */
    UserService userService = HttpMethods.createService(UserService.class);
    @BindView(R.id.tipsText)
    TextView tipsText;
    /**
     * Counts taps on the isBugSwitch view for the lifetime of this fragment instance; it is never
     * reset.
     */
    int clickCount = 0;
    @BindView(R.id.hideNameLayout)
    FrameLayout hideNameLayout;
    @BindView(R.id.on)
    FrameLayout on;
    @BindView(R.id.off)
    FrameLayout off;
    /**
     * Local copy of the server's hide-name flag: true while the on view is visible and off is
     * gone, false the other way round.
     */
    boolean isHideName = false;
    @BindView(R.id.maGroup)
    FrameLayout maGroup;
    @BindView(R.id.wxapp)
    FrameLayout wxapp;

    /**
     * 设置头部提示消息文本
     *
     * @param text 文本
     */
    public void setTipsText(final String text) {
        // View.post queues the update on the UI thread's message queue, so callers may call this
        // from any thread.
        tipsText.post(new Runnable() {
            @Override
            public void run() {
                tipsText.setText(text);
                tipsText.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected int initFragmentLayout() {
        return R.layout.my_layout;
    }

    @Override
    protected void initData() {
    }


    @Override
    public void initView() {
        // The cached user is read again for each field. If identity is neither STUDENT nor
        // TEACHER, the code label and maGroup keep their layout defaults.
        nameTv.setText(CacheUtil.getUser().getNickname());
        userCodeTv.setText(CacheUtil.getUser().getCode());
        if (CacheUtil.getUser().getIdentity() == User.STUDENT) {//学生
            codeHintTv.setText("学生代码");
            maGroup.setVisibility(View.VISIBLE);
        } else if (CacheUtil.getUser().getIdentity() == User.TEACHER) {//老师
            codeHintTv.setText("教师代码");
            // Only teachers query the flag; hideNameLayout stays as the layout sets it until a
            // successful response makes it visible.
            findhideName();
            maGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in initView means a photo changed elsewhere shows once the
        // fragment starts again.
        loadImage();
    }

    /**
     * 调用glid加载头像
     */
    private void loadImage() {
        // Both checks must pass or no request is made and the image keeps whatever it showed
        // before. The URL goes through QiniuUtil.findSources, and GlideCircleTransform crops the
        // bitmap before display.
        if (CacheUtil.getUser().getPhoto() != null) {//头像
            if (CacheUtil.getUser().getPhoto().getUrl() != null) {
                Glide.with(getActivity())
                        .load(QiniuUtil.findSources(CacheUtil.getUser().getPhoto().getUrl()))
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                        .into(profileImage);
            }
        }
    }

    //连续点击5次开启调试模式
    @OnClick(R.id.isBugSwitch)
    public void isBugSwitch() {
        clickCount++;
        // The test is equality, so the flag is set and logged on exactly the fifth tap; the sixth
        // and later taps do nothing.
        if (clickCount == 5) {
            CustomApplication.isDeBug = true;
            LogSwitchUtils.tLoge("isBugSwitch", "开启Bug调试");
        }
    }

    @OnClick({R.id.on, R.id.off})
    public void switchName(View view) {
        // Tapping on sets the flag to false and shows off; tapping off sets it to true and shows
        // on. Either way the tapped view hides and the other one appears.
        switch (view.getId()) {
            case R.id.on:
                isHideName = false;
                on.setVisibility(View.GONE);
                off.setVisibility(View.VISIBLE);
                break;
            case R.id.off:
                isHideName = true;
                on.setVisibility(View.VISIBLE);
                off.setVisibility(View.GONE);
                break;
        }
        // The views are swapped before the server answers, and onSuccess ignores the result, so
        // the response never changes the toggle.
        updateHideName(isHideName);

    }

    private void updateHideName(boolean hideName) {
        // The request runs on the io scheduler and delivers to RxObserver on the main thread.
        userService.updateHideName(hideName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {

                    }
                });
    }

    private void findhideName() {
        userService.findhideName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<Boolean>>() {
                    @Override
                    protected void onSuccess(HttpResult<Boolean> result) {
                        // The returned Boolean sets both the field and which of on/off shows. For
                        // example, true shows on and hides off, matching the state that a tap on
                        // off produces.
                        isHideName = result.getResult();
                        hideNameLayout.setVisibility(View.VISIBLE);
                        if (isHideName) {
                            on.setVisibility(View.VISIBLE);
                            off.setVisibility(View.GONE);
                        } else {
                            off.setVisibility(View.VISIBLE);
                            on.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * true means the next debug tap picks the bundled asset page; false means it picks the server
     * address.
     */
    boolean web = true;

    //调试模式下切换网页地址
    @OnClick(R.id.webSwitch)
    public void websWitch() {
        // Without debug mode, which five taps on isBugSwitch turn on, taps here are ignored.
        if (!CustomApplication.isDeBug) {
            return;
        }
        // BaseWebView.baseUrl is a static field, so the new value applies to web views that read
        // it afterwards. The server address comes from the evaluation.server system property, or
        // the built-in default when that property is unset.
        if (web) {
            BaseWebView.baseUrl = "file:///android_asset/index.html";
        } else {
            BaseWebView.baseUrl = System.getProperty("evaluation.server", "http://192.168.3.105:8080/");
        }
        ToastUtil.show(BaseWebView.baseUrl);
        // Flipped after each switch so successive taps alternate: asset page, server, asset page.
        web = !web;
    }

    @OnClick(R.id.settings)
    public void enterSettings() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.modify_pwd)
    public void modifyPwd() {
        // mActivity is presumably inherited from BaseFragment; the false argument is passed
        // through as the code stands.
        ForgetPasswordActivity.activityStart(mActivity, false);
    }

    @OnClick(R.id.modifySchool)
    public void modifySchool() {
        startActivity(new Intent(getActivity(), SwitchSchoolActivity.class));
    }

    @OnClick(R.id.about)
    public void clickAbout() {
        Intent intent = new Intent(getContext(), AboutActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.wxapp)
    public void jumpToWX() {
        // A WeChat API handle is created on every tap with the app id constant shown.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Phone, identity and user id from the cached user are concatenated into the query string
        // as-is.
        String pageUrl = "pages/login/homepage?phone=" + CacheUtil.getUser().getPhone() + "&identity=" + CacheUtil.getUser().getIdentity() + "&userId=" + CacheUtil.getUser().getId();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
        req.path = pageUrl;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Opens the release build of the mini program; sendReq hands the request to the WeChat
        // app.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req); //跳转到微信小程序

    }

    @OnClick(R.id.policy)
    public void jumpToUrl() {
        Intent intent = new Intent(getContext(), PolicyManageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.maGroup)
    public void maGroup() {
        Intent intent = new Intent(getContext(), MyGroupActivity.class);
        startActivity(intent);
    }
}
