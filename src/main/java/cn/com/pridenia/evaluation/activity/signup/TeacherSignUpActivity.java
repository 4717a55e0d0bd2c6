/*
 * Runs the teacher registration screen: it binds the form views, grades the password as it is
 * typed, lets the user pick a school from suggestions, checks every field locally and then sends
 * the registration request. Each change to the password field runs SystemUtil.safeLevel over three
 * requirement buffers, then rebuilds the tip text and strength bars from what those buffers hold
 * afterwards. signUp will not go on while any of those buffers still has text; it then has
 * validateInput copy the trimmed inputs into fields that submit reads. schoolCode and isInputCode
 * are shared state, set when a school suggestion is picked and cleared or toggled by later edits.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.adapter.SchoolSuggestionAdapter;
import cn.com.pridenia.evaluation.javabean.School;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Extends BaseVerifyCodeActivity; userService, used by both network calls here, is inherited
 * rather than declared in this class.
 */
public class TeacherSignUpActivity extends BaseVerifyCodeActivity {

    @BindView(R.id.name)
    EditText nameEdit;
    @BindView(R.id.phone_number)
    EditText phoneNumberView;
    @BindView(R.id.pwd)
    EditText passwordView;
    @BindView(R.id.confirm_pwd)
    EditText confirmPwdView;
    @BindView(R.id.obtain_verify_code)
    TextView getCodeBtn;
    @BindView(R.id.verifyCode)
    EditText verifyCodeView;
    @BindView(R.id.school_name)
    AutoCompleteTextView actv;

    @BindView(R.id.pollCodeText)
    TextView pollCodeText;

    @BindView(R.id.pollCode)
    EditText pollCode;

    @BindView(R.id.pollCodeCount)
    LinearLayout pollCodeCount;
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

    /**
     * Snapshots of the trimmed form values, refreshed by validateInput (phoneNumber also by
     * checkAccount) and read by submit.
     */
    String name;
    String phoneNumber;
    String pwd;
    String confirmPwd;
    String verifyCode;
    String schoolName;
    String schoolCode;
    String managerCode;

    SchoolSuggestionAdapter schoolSuggestionAdapter;

    @BindView(R.id.pwdTips)
    TextView pwdTips;

    /**
     * Requirement texts for the password tip. signUp counts all three being empty as the password
     * meeting the rules, so their contents after each safeLevel call decide whether registration
     * can go ahead.
     */
    StringBuffer countString = new StringBuffer("密码至少8位");
    StringBuffer numberString = new StringBuffer("数字");
    StringBuffer letterString = new StringBuffer("英文字母");

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, TeacherSignUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParams does nothing, so calling it before setContentView has no effect on the views.
        initParams();
        setContentView(R.layout.teacher_sign_up);
        // Binding must come before init and the watcher below, since both use the bound views.
        ButterKnife.bind(this);
        init();
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The strength bar and its divider appear on the first change and stay visible,
                // even if the field is emptied again.
                levelCount.setVisibility(View.VISIBLE);
                levelLine.setVisibility(View.VISIBLE);
                // safeLevel gets the three requirement buffers themselves, not copies, and the tip
                // below is built from their state after the call.
                int level = SystemUtil.safeLevel(countString, numberString, letterString, new StringBuffer(s));
                StringBuffer tips = new StringBuffer();
                tips.append(countString);
                // Example: countString empty, numberString "数字", letterString "英文字母" gives
                // "必须包含数字、英文字母"; the comma goes in only when the length text comes first.
                if (numberString.length() > 0 || letterString.length() > 0) {
                    if (countString.length() > 0) {
                        tips.append("，");
                    }
                    tips.append("必须包含");
                }
                if (numberString.length() > 0) {
                    tips.append(numberString);
                    if (letterString.length() > 0) {
                        tips.append("、");
                    }
                }
                if (letterString.length() > 0) {
                    tips.append(letterString);
                }
                // All three bars are reset to gray first, so at most one is colored: level 1
                // colors lowView, 2 inView, 3 highView, and any other value leaves all gray.
                lowView.setBackgroundResource(R.color.gray_9f);
                inView.setBackgroundResource(R.color.gray_9f);
                highView.setBackgroundResource(R.color.gray_9f);
                switch (level) {
                    case 1:
                        lowView.setBackgroundResource(R.color.text_low_bg);
                        break;
                    case 2:
                        inView.setBackgroundResource(R.color.text_in_bg);
                        break;
                    case 3:
                        highView.setBackgroundResource(R.color.text_high_bg);
                        break;
                    default:
                }
                pwdTips.setText(tips.toString());
                // When every buffer is empty the tip is blank, and the view is removed from the
                // layout rather than left as an empty line.
                if (tips.length() == 0) {
                    pwdTips.setVisibility(View.GONE);
                } else {
                    pwdTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void init() {
        // A threshold of 1 makes the adapter offer suggestions after a single typed character.
        actv.setThreshold(1);
        schoolSuggestionAdapter = new SchoolSuggestionAdapter(this, R.layout.suggestion_layout);
        actv.setAdapter(schoolSuggestionAdapter);
        actv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picking a suggestion replaces the text before onItemClick runs, so this clear
                // happens first and the code set in onItemClick is kept.
                schoolCode = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                School school = schoolSuggestionAdapter.getItem(position);
                // schoolCode is set only when a suggestion is picked. Any edit of the school name
                // clears it, and validateInput requires it.
                schoolCode = school.getCode();
                // Hides the keyboard from the focused view and hides the pollCode row, so a school
                // picked from the list does not require the registration code.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                showInputCode(false);
            }
        });
    }


    private void checkAccount() {
        phoneNumber = phoneNumberView.getText().toString().trim();
        // The request goes out only when the entry is exactly 11 characters; both callbacks are
        // empty, so the reply changes nothing on this screen.
        if (phoneNumber.length() == 11) {
            userService.checkAccount(phoneNumber).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult HttpResult) {

                        }

                        @Override
                        protected void onFailed(int ret) {
                        }
                    });
        }
    }

    @OnClick(R.id.sign_up)
    public void signUp() {
        // Registration is blocked while any requirement buffer still holds text, which is the same
        // state in which the password tip is showing; only after that do the form checks run.
        if (countString.length() == 0 && numberString.length() == 0 && letterString.length() == 0) {
            boolean pass = validateInput();
            if (pass) {
                submit();
            }
        } else {
            ToastUtil.show("请根据提示完善密码!");
        }
    }

    /**
     * Reads and trims every input into the fields, then runs the checks in order; the first
     * failure shows its toast and returns false. Example: the name "Li Lei" becomes "LiLei" after
     * stringFilter, so the space alone fails the name check. The phone check counts characters
     * only, and the password must be 6 to 12 characters long, inclusive, after trimming.
     */
    private boolean validateInput() {
        name = nameEdit.getText().toString().trim();
        phoneNumber = phoneNumberView.getText().toString().trim();
        pwd = passwordView.getText().toString().trim();
        confirmPwd = confirmPwdView.getText().toString().trim();
        verifyCode = verifyCodeView.getText().toString().trim();
        managerCode = pollCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写真实姓名");
            return false;
        }
        if (!name.equals(stringFilter(name))) {
            ToastUtil.show("姓名只能是中文或英文");
            return false;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show("请填写手机号");
            return false;
        }
        if (phoneNumber.length() != 11) {
            ToastUtil.show("手机号码不正确");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请填写密码");
            return false;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.show("请填写确认密码");
            return false;
        }
        if (!(pwd.length() >= 6 && pwd.length() <= 12)) {
            ToastUtil.show("密码必须在6-12位");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请填写验证码");
            return false;
        }
        // Both sides were trimmed above, so spaces at either end do not cause a mismatch.
        if (!confirmPwd.equals(pwd)) {
            ToastUtil.show("两次输入密码不一致");
            return false;
        }
        if (TextUtils.isEmpty(schoolCode)) {
            ToastUtil.show("请选择学校");
            return false;
        }
        // The registration code is required only while the pollCode row is shown.
        if (isInputCode) {
            if (TextUtils.isEmpty(managerCode)) {
                ToastUtil.show("请输入注册码");
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors the visibility of the pollCode row; in this class only showInputCode writes it.
     */
    boolean isInputCode;

    public void showInputCode(boolean isSeachResult) {
        isInputCode = isSeachResult;
        if (isSeachResult) {
            pollCodeCount.setVisibility(View.VISIBLE);
        } else {
            pollCodeCount.setVisibility(View.GONE);
        }
    }

    private void submit() {

        // Relies on validateInput having just filled phoneNumber, pwd, name and verifyCode;
        // schoolCode comes from the picked suggestion. Only success is handled here: it shows a
        // toast and closes the screen.
        schoolName = actv.getText().toString();
        userService.teacherRegister(phoneNumber, pwd, name, verifyCode, "86", schoolCode, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<User>>() {
                    @Override
                    protected void onSuccess(HttpResult<User> HttpResult) {
                        ToastUtil.show("注册成功");
                        finish();
                    }
                });

    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    /**
     * Removes every character outside A-Z, a-z and the CJK range U+4E00 to U+9FA5, then trims.
     * validateInput uses it as a test: a name passes only if filtering leaves it unchanged.
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z\\u4E00-\\u9FA5]";
        // 清除掉所有特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    private void initParams() {
    }
}
