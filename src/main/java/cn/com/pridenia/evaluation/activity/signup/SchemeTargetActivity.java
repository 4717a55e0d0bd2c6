/*
 * Signs a user in from a token, given either as an intent extra by launchActivity or as a token
 * query parameter on the link that opened the activity. The token is saved as a minimal user, the
 * loading dialog is shown and the user profile is fetched. On success, the full user is saved, the
 * WebSocket service starts and the main screen for the user's identity opens. Without a token, or
 * when the server reports failure, the activity returns to the login screen.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.dialog.LoadingDialog;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchemeTargetActivity extends BaseActivity {


    LoadingDialog loadingDialog;

    LoginActivity loginActivity=new LoginActivity();

    UserService userService = HttpMethods.createService(UserService.class);

    /**
     * Puts the token in the "token" extra, which onCreate checks before any link data.
     */
    public static void launchActivity(Context from, String token){
        Intent intent = new Intent(from, SchemeTargetActivity.class);
        intent.putExtra("token" ,token);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        Uri uri = this.getIntent().getData();
        String token = this.getIntent().getStringExtra("token");
        // The extra takes priority: a link's token is read only when SystemUtil.isEmpty judges the
        // extra empty.
        if (!SystemUtil.isEmpty(token)){
            handleInfo(token);
        }
        else if (uri != null){
            // 完整的url信息
            String token1 = uri.getQueryParameter("token");
            // A link without a token parameter goes straight back to login.
            if (token1 == null){
                // 没有token
                backToLogin();
                return;
            }
            handleInfo(uri.getQueryParameter("token"));
        }
        else {
            backToLogin();
        }
    }

    /**
     * 登录
     */
    private void login(User user){
        // Overwrites the token-only user saved by handleInfo with the full profile before any
        // screen starts.
        SharedPreUtil.saveUser(user);
        startService(new Intent(SchemeTargetActivity.this, WebSocketService.class));
        if (user.getIdentity() == User.STUDENT) {
            startActivity(new Intent(SchemeTargetActivity.this, MainActivity.class));
        }else if (user.getIdentity()==User.TEACHER){
            loginActivity.findMyBooks();
            BaseTeacherActivity.activityStart(SchemeTargetActivity.this, TeacherMainActivity.class);
            BaseTeacherActivity.overridePending(SchemeTargetActivity.this, R.anim.in_from_right, R.anim.out_to_left);
        }else{
            // An unknown identity only shows a toast, yet finish still runs below, so the activity
            // closes without opening another screen.
            ToastUtil.show("当前身份无法进入应用!");
        }
        finish();
    }
    private void backToLogin(){
        LoginActivity.launchActivity(SchemeTargetActivity.this);
        finish();
    }
    /**
     * 处理token
     */
    public void handleInfo(String token){
        User user = new User();
        user.setUserKey(token);
        // The saved user holds just the token and an empty id until login replaces it with the
        // fetched profile.
        user.setId("");
        SharedPreUtil.saveUser(user);
        showLoading();
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        userService.findUserInfo(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<User>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<User>> result) {
                        hideLoading();
                        // Only the first user in the returned list is used.
                        User user = result.getResult().get(0);
                        login(user);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        // A transport error hides the dialog and defers to RxObserver; unlike
                        // onFailed, it does not return to login.
                        super.onError(throwable);
                    }

                    @Override
                    protected void onFailed(int failCode, String failMessage) {
                        hideLoading();
                        ToastUtil.show(failMessage);
                        backToLogin();
                    }
                });
    }

    /** 显示加载弹框 */
    private void showLoading() {
        // The isShowing checks keep repeated calls from starting or stopping the dialog twice.
        if (!loadingDialog.isShowing()){
            loadingDialog.startLoading();
        }
    }

    /** 隐藏加载弹框 */
    private void hideLoading() {
        if (loadingDialog.isShowing()){
            loadingDialog.stopLoading();
        }
    }

}
