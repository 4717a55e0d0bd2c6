/*
 * Collects an account, password, class code and student number to join a class, in one of two
 * flows chosen by the launching Intent. With an existing account, clickConfirm sends loginJoin; on
 * success it passes the returned user to SharedPreUtil.saveUser and opens LoginActivity. Without
 * one, the confirm-password row stays visible, the two passwords must match, and submit sends
 * registerStudent before opening LoginActivity. Both requests run on an IO thread, deliver results
 * on the main thread, and show a loading view until success or failure.
 */
package cn.com.pridenia.evaluation.activity.signup.joingroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JoinGroupActivity  extends BaseActivity{


    @BindView(R.id.account)
    EditText accountView;
    @BindView(R.id.pwd)
    EditText pwdView;
    @BindView(R.id.confirm_pwd)
    EditText confirmPwdView;
    @BindView(R.id.confirm_pwd_block)
    View block;
    @BindView(R.id.confirm_pwd_divider)
    View divider;
    @BindView(R.id.class_code)
    TextView classCodeView;
    @BindView(R.id.school_no)
    EditText schoolNoView;

    /**
     * Created once for each activity instance when fields are initialized, before onCreate runs.
     */
    UserService userService = HttpMethods.createService(UserService.class);

    boolean hasAccount;
    /**
     * These fields hold the trimmed input copied by validateInput, and the request code reads them
     * rather than the views.
     */
    String account;
    String pwd;
    String confirmPwd;
    String classCode;
    String className;
    String schoolNo;

    /**
     * The extra keys written here must match the ones initParams reads; clsCcode is stored under
     * "classCode".
     */
    public static void launchActivity(Context context,String clsCcode, String className,boolean hasAccount){
        Intent intent = new Intent(context,JoinGroupActivity.class);
        intent.putExtra("classCode",clsCcode);
        intent.putExtra("hasAccount",hasAccount);
        intent.putExtra("className",className);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.join_group_layout);
        // initParams must come before initView, which reads className and hasAccount; initView
        // must follow ButterKnife.bind because it uses the bound views.
        initParams();
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        classCodeView.setText(className);
        if(hasAccount){ //有账号，无需输入确认密码
            // GONE removes the confirm-password row and its divider from the layout, so no empty
            // space is left.
            block.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    private void  initParams(){
        classCode = getIntent().getStringExtra("classCode");
        hasAccount = getIntent().getBooleanExtra("hasAccount",false);
        className = getIntent().getStringExtra("className");
    }

    @OnClick(R.id.confirm)
    public void clickConfirm(){
        // validateInput also refreshes the fields both requests send, so it has to run before
        // either one.
        if(validateInput()){
            if(hasAccount){
                showLoadingView();
                userService.loginJoin(account,pwd,schoolNo,classCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver<HttpResult<User>>() {
                            @Override
                            protected void onSuccess(HttpResult<User> result) {
                                ToastUtil.show("加入成功");
                                hideLoadingView();
                                SharedPreUtil.saveUser(result.getResult());
                                LoginActivity.launchActivity(JoinGroupActivity.this);
                                onBackPressed();
                            }

                            @Override
                            protected void onFailed(int failedCode) {
                                // On failure only the loading view is hidden; the inputs stay as
                                // typed, so the user can try again.
                                hideLoadingView();
                            }
                        });
            }else {
                if(validateConfirmPwd()){
                    submit();
                }
            }
        }
    }




    private boolean validateInput(){
        account = accountView.getText().toString().trim();
        pwd = pwdView.getText().toString().trim();
        // The confirm field is read even when hidden; only the no-account flow checks it, in
        // validateConfirmPwd.
        confirmPwd = confirmPwdView.getText().toString().trim();
        // The class code sent is the Intent value, not the class name shown in the class-code view.
        classCode = classCode == null ? null : classCode.trim();
        schoolNo = schoolNoView.getText().toString().trim();
        // Checks run in order and stop at the first empty value, so only one toast appears; e.g.
        // an empty account and an empty password show only the account prompt.
        if(TextUtils.isEmpty(account)){
            ToastUtil.show("请填写账号");
            return false;
        }
        if(TextUtils.isEmpty(pwd)){
            ToastUtil.show("请填写密码");
            return false;
        }
        if(TextUtils.isEmpty(classCode)){
            ToastUtil.show("请填写班级代码");
            return false;
        }
        if(TextUtils.isEmpty(schoolNo)){
            ToastUtil.show("请填写学号");
            return false;
        }
        return true;
    }

    private boolean validateConfirmPwd(){
        if(TextUtils.isEmpty(confirmPwd)){
            ToastUtil.show("请填写确认密码");
            return false;
        }
        // Both values were trimmed in validateInput, so "abc " and "abc" count as equal.
        if(!confirmPwd.equals(pwd)){
            ToastUtil.show("两次输入密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 无帐号加入班级
     */
    private void submit(){
        showLoadingView();
        // The third argument is sent as null in this flow; the class code comes from the Intent,
        // not from the screen.
        userService.registerStudent(account,pwd,null,classCode,schoolNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                        hideLoadingView();
                        ToastUtil.show("注册成功");
                        finish();
                        LoginActivity.launchActivity(JoinGroupActivity.this);
                        finish();
                    }

                    @Override
                    protected void onFailed(int failedCode) {
                        hideLoadingView();
                    }
                });
    }

    @OnClick(R.id.back)
    public void back(){
        onBackPressed();
    }

}
