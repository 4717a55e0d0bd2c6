/*
 * Acts as a menu of privacy and account entries: back, privacy policy, permission management,
 * account cancellation and contact. Each entry is a FrameLayout whose click either opens another
 * screen or, for cancellation, first asks for confirmation. On confirmation, the cancel request
 * goes through the user service on an IO thread. Only a successful result shows a toast and exits
 * the app through ActivityCollector.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

public class PolicyManageActivity extends AppCompatActivity {

    /**
     * The service proxy is created once per activity instance and is used only by cancelUrl.
     */
    UserService userService = HttpMethods.createService(UserService.class);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_manage_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        FrameLayout backFL = findViewById(R.id.back);
        backFL.setOnClickListener(view -> back());

        FrameLayout privacyFL = findViewById(R.id.privacy_policy);
        privacyFL.setOnClickListener(view -> goPrivacy());

        FrameLayout permissionFL = findViewById(R.id.permission_manage);
        permissionFL.setOnClickListener(view -> goPermission());

        FrameLayout cancelFL = findViewById(R.id.account_cancel);
        cancelFL.setOnClickListener(view -> cancelAccount());

        FrameLayout contactFL = findViewById(R.id.contact_info);
        contactFL.setOnClickListener(view -> goContact());
    }

    private void back(){
        onBackPressed();
    }
    /*
    *  跳转到隐私协议页
    * */
    private void goPrivacy(){
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }
    /*
     *  跳转到权限管理页
     * */
    private void goPermission(){
        Intent intent = new Intent(this, PermissionManage.class);
        startActivity(intent);
    }
    /*
     *  注销账号确认弹框
     * */
    private void cancelAccount(){
        // Only the confirm button sends the request; the cancel listener is empty, so choosing
        // return leaves the account untouched.
        new UtilAlertDialog(this, "是否确定注销该账号", "确认", "返回")
                .setOnConfirmListener(dialog -> cancelUrl())
                .setClickCancelListener(dialog -> {
                })
                .show();
    }

    /*
     *  跳转到联系页
     * */
    private void goContact(){
        Intent intent = new Intent(this, ContactActivity.class);
        startActivity(intent);
    }

    /*
     *  注销账号
     * */
    private void cancelUrl(){
        // The call runs on an IO thread, and its result is delivered on the main thread, where the
        // toast and the exit must happen.
        userService.logOffUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    // Only success is handled here; every other outcome follows RxObserver's own
                    // handling and never reaches exitLogin.
                    @Override
                    protected void onSuccess(HttpResult result) throws UnsupportedEncodingException, Exception {
                        ToastUtil.show("注销成功");
                        exitLogin();
                    }

                });
    }

    /*
     * 退出登录*/
    public void exitLogin() {
        // Called after a successful cancellation to leave the app.
        ActivityCollector.exitApp(this);
    }

}
