/*
 * Decides where the app goes at launch. initData checks for a saved crash log, fetches
 * teaching-material options in the background, and treats the launch as the first when nothing is
 * stored under KEY_IS_FIRST. On a later launch it waits two seconds. A stored user with a
 * non-empty key then starts WebSocketService and opens the student or teacher main screen by
 * identity, and every other case goes to login. On a first launch a privacy dialog appears after a
 * second and a half: agreeing stores the key and goes to login, and refusing finishes this screen.
 */
package cn.com.pridenia.evaluation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.signup.PrivacyPolicyActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.CrashHandler;
import cn.com.pridenia.evaluation.customview.CarouselView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.TeachingMaterial;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseTeacherActivity {

    @BindView(R.id.splashVp)
    CarouselView splashVp;

    @BindView(R.id.jump)
    TextView jump;

    @BindView(R.id.skip)
    TextView skip;

    @BindView(R.id.startUp)
    ImageView startUp;

    /**
     * Both request services are created when the activity object is built, before onCreate runs.
     */
    CheckService checkService = HttpMethods.createService(CheckService.class);

    int tempPosition;

    List<Object> bimList = new ArrayList<>();

    User user;

    UtilAlertDialog privatePolicyDialog;

    public static final String KEY_IS_FIRST = "isFirst";

    // true:第一次启动
    boolean isFirst;

    CrashHandler crashHandler = CrashHandler.getInstance();

    UserService userService = HttpMethods.createService(UserService.class);

    @Override
    protected int initRootLayout() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        setRegister(false);
        super.onResume();
    }

    @Override
    protected void initData() {
        checkCrashLog();
        getTeachingMaterial();
        // Only absence counts here: any stored value marks a returning user.
        isFirst = SharedPreUtil.getInstance().getString(KEY_IS_FIRST) == null;
        if (!isFirst) {
            startUp.setVisibility(View.VISIBLE);
            startUp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the 2000 ms delay. autoLogin also stores in
                    // user the record that the identity check below reads.
                    if (autoLogin()) {
                        startService(new Intent(SplashActivity.this, WebSocketService.class));
                        // Identity picks the home screen. A value that is neither STUDENT nor
                        // TEACHER falls back to login.
                        int identity = user.getIdentity();
                        if (identity == User.STUDENT) {
                            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            overridePending(SplashActivity.this, R.anim.in_looming, R.anim.out_looming);
                        } else if (identity == User.TEACHER) {
                            activityStart(SplashActivity.this, TeacherMainActivity.class);
                            overridePending(SplashActivity.this, R.anim.in_looming, R.anim.out_looming);
                        } else {
                            toLogin();
                        }
                        finish();
                    } else {
                        toLogin();
                    }
                }
            }, 2000);
        } else {
            startUp.setVisibility(View.VISIBLE);
            startUp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Back during the delay has finished the screen, which can show no dialog.
                    if (isFinishing()) {
                        return;
                    }
                    privatePolicyAlert();
                    privatePolicyDialog.show();
                    // The first entry of getDialogHeight is compared with the screen width and the
                    // second with the screen height.
                    int[] dlHeight = privatePolicyDialog.getDialogHeight();
                    Window dialogWindow = privatePolicyDialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
                    // Caps each side at three quarters of the screen, but only when the dialog
                    // would reach that size. With a 1080 px wide screen the cap is 810, so a
                    // dialog measured 900 wide is set to 810 and one measured 700 keeps its own
                    // width.
                    int maxWidth = getResources().getDisplayMetrics().widthPixels;
                    int maxHeight = getResources().getDisplayMetrics().heightPixels;
                    if (maxWidth * 3 / 4 <= dlHeight[0]) {
                        lp.width = maxWidth * 3 / 4;
                    }
                    if (maxHeight * 3 / 4 <= dlHeight[1]) {
                        lp.height = maxHeight * 3 / 4;
                    }
                    // The changed width or height takes effect only once lp is written back to the
                    // window.
                    privatePolicyDialog.getWindow().setAttributes(lp);
                }
            }, 1500);
        }
    }

    private boolean autoLogin() {
        user = SharedPreUtil.getUser();
        // False when no user is stored or when its key is null or empty.
        return user == null || TextUtils.isEmpty(user.getUserKey()) ? false : true;
    }

    private void checkCrashLog() {
        crashHandler.checkCrashLog();
    }

    private void privatePolicyAlert() {
        // The dialog is built only once; later calls reuse the same dialog and listeners.
        if (privatePolicyDialog == null) {
            privatePolicyDialog = new UtilAlertDialog(SplashActivity.this, "");
            privatePolicyDialog.setDescStyle(null, 14f, false);
            privatePolicyDialog.setCanceledOnTouchOutside(true);
            privatePolicyDialog.setTitle("用户隐私协议");
            privatePolicyDialog.setDesc("本《隐私政策》将向您说明：\n\n" +
                    "1.设备标识信息（IDFA）：用于统计和内容服务；\n\n" +
                    "2. 为帮助您浏览信息、获取信息、互动交流、注册认证，我们会收集您的部分必要信息；\n\n" +
                    "3. 为提供上述服务，我们可能会收集联络方式、位置等部分敏感信息，您有权拒绝； \n\n" +
                    "4. 未经您同意，我们不会从第三方获取、共享或提供您的信息；\n\n" +
                    "5. 您可以访问、更正、删除您的个人信息，我们也将提供注销的方式。\n\n" +
                    "6.我们在为您提供满足产品和服务目的所必需且最短的期间内保留您的个人信息，在超出存储期限后，我们会对您的个人信息进行删除或匿名化处理");
            privatePolicyDialog.setBeforePolicy("前往查看完整版");
            privatePolicyDialog.setJumpText("隐私协议");
            privatePolicyDialog.setConfirmTextAndCancelText("同意", "不同意");
            privatePolicyDialog.setOnConfirmListener(dialog -> {
                // Storing any value under this key is what makes later launches skip the dialog.
                SharedPreUtil.getInstance().putString(KEY_IS_FIRST, false);
                toLogin();
            });
            // Refusing finishes the splash screen without storing the key, so the dialog shows
            // again on the next launch.
            privatePolicyDialog.setClickCancelListener(dialog -> SplashActivity.this.finish());
            // The link text opens the full policy; finish is not called here, so this screen stays
            // open.
            privatePolicyDialog.setListener(arg -> {
                SplashActivity.this.startActivity(new Intent(getApplication(), PrivacyPolicyActivity.class));
            });
        }
    }

    public void toLogin() {
        LoginActivity.launchActivity(this);
        if (splashVp != null) {
            splashVp.stopHandler();
        }
        finish();
        overridePending(SplashActivity.this, R.anim.in_looming, R.anim.out_looming);
    }

    /**
     * 获取教材选项接口
     */
    private void getTeachingMaterial() {
        checkService.getTeachingMaterial()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<TeachingMaterial>>() {
                    @Override
                    protected void onSuccess(HttpResult<TeachingMaterial> teachingMaterialHttpResult) {
                        // Only status 1 overwrites the saved material; any other status leaves the
                        // earlier copy in place.
                        if (teachingMaterialHttpResult.getStatus() == 1) {
                            SharedPreUtil.saveTeachingMaterial(teachingMaterialHttpResult.getResult());
                        }
                    }
                });
    }

}
