/*
 * Registers a student account. A tap on sign-up runs validateInput, which reads all six inputs
 * into the fields and checks them. If every check passes, submit sends those same values to
 * userService.studentRegister. phoneNumber, phoneNumberView, isMobileNO and userService are not
 * declared here, so they come from BaseVerifyCodeActivity. Validation must run before submit,
 * because submit sends only what validateInput last stored.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Student registration screen, the twin of TeacherSignUpActivity: phone number with SMS code,
 * password, and the class code and student number that put the new student into the class. The
 * phone number is also the account.
 */
public class StudentSignUpActivity extends BaseVerifyCodeActivity {

    @BindView(R.id.verifyCode)
    EditText verifyCodeView;
    @BindView(R.id.pwd)
    EditText passwordView;
    @BindView(R.id.confirm_pwd)
    EditText confirmPwdView;
    @BindView(R.id.group_code)
    EditText groupCodeView;
    @BindView(R.id.student_number)
    EditText studentNumberView;

    /**
     * These fields are trimmed copies of the inputs, written by validateInput and read by submit,
     * so they are only current right after a validation pass.
     */
    String pwd;
    String confirmPwd;
    String verifyCode;
    String groupCode;
    String studentNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_sign_up);
        // Binding must follow setContentView; otherwise the views it looks up are not in the
        // window yet.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sign_up)
    public void signUp() {
        // Nothing is sent unless every check passes, so a request never carries a value the checks
        // rejected.
        if (validateInput()) {
            submit();
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false.
     */
    private boolean validateInput() {
        // Each value is trimmed before it is checked and stored, so an input that is only spaces
        // counts as empty, and surrounding spaces are never sent.
        phoneNumber = phoneNumberView.getText().toString().trim();
        pwd = passwordView.getText().toString().trim();
        confirmPwd = confirmPwdView.getText().toString().trim();
        verifyCode = verifyCodeView.getText().toString().trim();
        groupCode = groupCodeView.getText().toString().trim();
        studentNumber = studentNumberView.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show("请填写手机号");
            return false;
        }
        if (!isMobileNO(phoneNumber)) {
            ToastUtil.show("手机号码不正确");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请填写验证码");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请填写密码");
            return false;
        }
        // The length is taken after trimming: "  abc123  " has 6 characters left and passes, while
        // "abc12" (5) or a 13-character password fails.
        if (!(pwd.length() >= 6 && pwd.length() <= 12)) {
            ToastUtil.show("密码必须在6-12位");
            return false;
        }
        // Both sides were trimmed above, so "abc123 " and "abc123" count as the same password.
        if (!confirmPwd.equals(pwd)) {
            ToastUtil.show("两次输入密码不一致");
            return false;
        }
        if (TextUtils.isEmpty(groupCode)) {
            ToastUtil.show("请填写班级码");
            return false;
        }
        if (TextUtils.isEmpty(studentNumber)) {
            ToastUtil.show("请填写学号");
            return false;
        }
        return true;
    }

    /**
     * On success it toasts and closes the screen.
     */
    private void submit() {
        // The phone number is passed twice, once as the number and once as the account. The
        // request runs on the io scheduler and its result is handled on the main thread, so the
        // toast and finish() touch the UI safely.
        userService.studentRegister(phoneNumber, "86", verifyCode, phoneNumber, pwd, groupCode, studentNumber, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        ToastUtil.show("注册成功");
                        // finish() runs only inside onSuccess; any other outcome leaves the form
                        // open with its input.
                        finish();
                    }
                });
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
}
