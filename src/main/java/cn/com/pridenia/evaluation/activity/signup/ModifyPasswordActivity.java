/*
 * Lets a user change their password. A watcher on the new-password field rates the text and
 * rebuilds a hint listing unmet rules. The confirm click submits only when every rule is met and
 * the inputs check out. The three StringBuffers are state shared by both paths:
 * SystemUtil.safeLevel receives them on each text change, and both the hint and the submit gate
 * treat an empty buffer as a satisfied rule. On success both passwords are sent as MD5 hashes and
 * the app is exited.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.KeyBoardUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.new_pwd)
    EditText newPwdEt;
    @BindView(R.id.old_pwd)
    EditText oldPwdEt;
    @BindView(R.id.confirm_new_pwd)
    EditText confirmNewPwdEt;
    @BindView(R.id.levelCount)
    LinearLayout levelCount;
    @BindView(R.id.levelLine)
    View levelLine;
    @BindView(R.id.lowView)
    View lowView;
    @BindView(R.id.inView)
    View inView;
    @BindView(R.id.highView)
    View highView;
    @BindView(R.id.pwdTips)
    TextView pwdTips;

    /**
     * Filled by validateInput; submitNewPwd reads them only after it returns true.
     */
    String oldPassword;
    String newPassword;
    String confirmPassword;

    UserService userService = HttpMethods.createService(UserService.class);

    /**
     * These start out holding the rule text, so before the first edit of the new password the
     * submit gate still refuses.
     */
    StringBuffer countString = new StringBuffer("密码至少8位");
    StringBuffer numberString = new StringBuffer("数字");
    StringBuffer letterString = new StringBuffer("英文字母");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_layout);
        ButterKnife.bind(this);


        newPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                levelCount.setVisibility(View.VISIBLE);
                levelLine.setVisibility(View.VISIBLE);
                // safeLevel gets the three buffers and a copy of the text; every check below
                // relies on the buffer lengths after this call.
                int levelResult = SystemUtil.safeLevel(countString, numberString, letterString, new StringBuffer(charSequence));
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(countString);
                //还缺少数字或英文字母时，拼接"必须包含"
                if (numberString.length() > 0 || letterString.length() > 0) {
                    // Example: if the length and digit rules remain, the hint reads 密码至少8位，必须包含数字;
                    // if only the letter rule remains, it reads 必须包含英文字母 with no comma.
                    if (countString.length() > 0) {
                        stringBuffer.append("，");
                    }
                    stringBuffer.append("必须包含");
                }
                //拼接数字
                if (numberString.length() > 0) {
                    stringBuffer.append(numberString);
                    if (letterString.length() > 0) {
                        stringBuffer.append("、");
                    }
                }
                //拼接英文字母
                if (letterString.length() > 0) {
                    stringBuffer.append(letterString);
                }

                // All three bars are reset to grey first, so only the bar for the current level is
                // coloured; a level outside 1 to 3 leaves all of them grey.
                lowView.setBackgroundResource(R.color.gray_9f);
                inView.setBackgroundResource(R.color.gray_9f);
                highView.setBackgroundResource(R.color.gray_9f);

                switch (levelResult) {
                    case 1:
                        lowView.setBackgroundResource(R.color.text_low_bg);
                        break;
                    case 2:
                        inView.setBackgroundResource(R.color.text_in_bg);
                        break;
                    case 3:
                        highView.setBackgroundResource(R.color.text_high_bg);
                        break;
                }

                pwdTips.setText(stringBuffer.toString());
                // When every buffer is empty the hint is blank, so it is hidden rather than shown
                // empty.
                if (stringBuffer.length() == 0) {
                    pwdTips.setVisibility(View.GONE);
                } else {
                    pwdTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        submitNewPwd();
    }

    //修改密码
    private void submitNewPwd() {
        // This gate uses the buffers as left by the last text change, so it reflects the new
        // password as last typed.
        if (countString.length() == 0 && numberString.length() == 0 && letterString.length() == 0) {
            if (validateInput()) {
                // The third argument is passed as true unchanged; the request runs on the io
                // scheduler and its result is handled on the main thread, where the toast and
                // views may be touched.
                userService.modifyPassword(SystemUtil.md5(oldPassword), SystemUtil.md5(newPassword), true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver<HttpResult>() {
                            @Override
                            protected void onSuccess(HttpResult response) {
                                ToastUtil.show("修改成功");
                                KeyBoardUtils.showSoftInputFromWindow(oldPwdEt, getWindow());
                                KeyBoardUtils.closeKeyBoardState(ModifyPasswordActivity.this);
                                //退出应用
                                ActivityCollector.exitApp(ModifyPasswordActivity.this);
                            }
                        });
            }
        } else {
            ToastUtil.show("请根据提示完善密码!");
        }
    }

    /**
     * Reads all three fields into the members; returns false with a toast when any is empty or
     * when the new and confirmed passwords differ.
     */
    private boolean validateInput() {
        oldPassword = oldPwdEt.getText().toString();
        newPassword = newPwdEt.getText().toString();
        confirmPassword = confirmNewPwdEt.getText().toString();

        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmNewPwdEt.getText().toString().isEmpty()) {
            ToastUtil.show("请输入密码");
            return false;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtil.show("两次密码不一致");
            return false;
        }
        return true;
    }
}
