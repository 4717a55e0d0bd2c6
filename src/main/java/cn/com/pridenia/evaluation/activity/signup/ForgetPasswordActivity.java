/*
 * Drives a password screen with two panels: one changes a known password from old, new and confirm
 * fields, the other resets a password by phone number, found account, SMS code and a repeated new
 * password. Static launchers pick the mode through intent extras, and onCreate and initPhone set
 * up the panels, watchers and keyboard handling. Both password watchers and the confirm checks
 * share the three requirement buffers, which SystemUtil.safeLevel receives with each candidate
 * password. Each submit path reads the fields into member strings first, then sends an Rx request
 * on the io scheduler and handles the result on the main thread.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.adapter.ForgetPasswordAdapter;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.InputTools;
import cn.com.pridenia.evaluation.util.KeyBoardUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SoftKeyBoardListener;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.util.WinUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.old_pwd)
    EditText oldPwdEt;
    @BindView(R.id.new_pwd)
    EditText newPwdEt;
    @BindView(R.id.confirm_new_pwd)
    EditText confirmNewPwdEt;
    @BindView(R.id.verify_pwd)
    EditText verifyPwdView;
    @BindView(R.id.account_view)
    EditText accountView;
    @BindView(R.id.verify_code)
    EditText verifyCodeView;
    @BindView(R.id.pwd)
    EditText pwdView;
    @BindView(R.id.obtain_verify_code)
    TextView getCodeBtn;
    @BindView(R.id.levelCount)
    LinearLayout levelCount;
    @BindView(R.id.levelCountPhone)
    LinearLayout levelCountPhone;
    @BindView(R.id.levelLine)
    View levelLine;
    @BindView(R.id.lowView)
    View lowView;
    @BindView(R.id.inView)
    View inView;
    @BindView(R.id.highView)
    View highView;
    @BindView(R.id.lowViewPhone)
    View lowViewPhone;
    @BindView(R.id.inViewPhone)
    View inViewPhone;
    @BindView(R.id.highViewPhone)
    View highViewPhone;
    @BindView(R.id.pwdTips)
    TextView pwdTips;
    @BindView(R.id.pwdTipsPhone)
    TextView pwdTipsPhone;
    @BindView(R.id.accountRv)
    RecyclerView accountRv;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.titlePhone)
    TextView titlePhone;
    @BindView(R.id.titlePwd)
    TextView titlePwd;
    @BindView(R.id.backText)
    TextView backText;
    @BindView(R.id.phoneString)
    TextView phoneString;
    @BindView(R.id.accountLayout)
    RelativeLayout accountLayout;
    @BindView(R.id.codeLayout)
    FrameLayout codeLayout;
    @BindView(R.id.pwdLayout)
    FrameLayout pwdLayout;
    @BindView(R.id.verifyPwdLayout)
    FrameLayout verifyPwdLayout;
    @BindView(R.id.pwdCount)
    LinearLayout pwdCount;
    @BindView(R.id.phoneCount)
    LinearLayout phoneCount;
    @BindView(R.id.switchCount)
    LinearLayout switchCount;
    @BindView(R.id.titleString)
    TextView titleString;
    @BindView(R.id.tipsBar)
    TextView tipsBar;


    /**
     * Filled by validateInput from the three fields of the old-password panel, untrimmed;
     * submitNewPwd hashes oldPassword and newPassword after that call returns true.
     */
    String oldPassword;
    String newPassword;
    String confirmPassword;
    ForgetPasswordAdapter mAdapter;
    /**
     * pwd, verifyPwd and verifyCode are filled by validateInputPhone (trimmed), so resetPassword
     * and smsUpdatePassword must only run after it has returned true.
     */
    String pwd;
    String verifyPwd;
    String verifyCode;
    /**
     * Set by obtainVerifyCode from the account field in normal mode, or from the stored user in
     * safe-change mode; resetPassword and the safe-change code button send this value.
     */
    String phoneNumber;
    /**
     * Last field that gained focus through onFocusChangeListener; keyBoardShow reads it to skip
     * scrolling while the account field is active.
     */
    View focusView;
    /**
     * Account chosen for a reset: the first lookup result by default, then whichever row
     * onItemClick selects; resetPassword sends its account.
     */
    User saveUser;
    /**
     * Keyboard height from the last keyBoardShow call, subtracted by layoutScroll; it stays 0
     * until the keyboard has appeared once.
     */
    int softKeyHeight;
    /**
     * True when started through startActivity; it reorders the phone panel, blocks the system back
     * key and sends confirm to smsUpdatePassword.
     */
    boolean isSafeChange;


    /**
     * Runs the verification-code countdown on the main thread; onDestroy clears its queue.
     */
    Handler handler = new Handler();
    UserService userService = HttpMethods.createService(UserService.class);
    /**
     * Same list instance handed to ForgetPasswordAdapter, so findByPhone refills it in place and
     * only needs notifyDataSetChanged.
     */
    List<User> userList = new ArrayList<>();
    private View.OnFocusChangeListener onFocusChangeListener;


    /**
     * Requirement texts passed to SystemUtil.safeLevel on every keystroke and on confirm; the code
     * after each call builds the tip from their lengths and blocks submission while any of them is
     * non-empty, so their content after the call decides both the tip and whether a password
     * passes.
     */
    StringBuffer countString = new StringBuffer("密码至少8位");
    StringBuffer numberString = new StringBuffer("数字");
    StringBuffer letterString = new StringBuffer("英文字母");

    /**
     * Opens the screen in normal mode; with isPhone true only the phone-reset panel is shown, with
     * no tab switch.
     */
    public static void activityStart(BaseActivity baseActivity,boolean isPhone) {
        Intent intent = new Intent(baseActivity, ForgetPasswordActivity.class);
        intent.putExtra("isPhone",isPhone);
        baseActivity.startActivity(intent);
    }

    /**
     * Opens the screen in safe-change mode, which forces the phone panel flow and ends by exiting
     * the app.
     */
    public static void startActivity(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, ForgetPasswordActivity.class);
        intent.putExtra("isSafeChange",true);
        baseActivity.startActivity(intent);
    }

    /**
     * In safe-change mode the system back key does nothing, so the only exits are the back button
     * (which exits the app) or a successful change.
     */
    @Override
    public void onBackPressed() {
        if(!isSafeChange) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.forget_pwd_layout);
        ButterKnife.bind(this);
        // showPhone keeps the launch choice, while isPhone starts equal to it but follows the tab
        // clicks and picks the branch in clickConfirm.
        showPhone = getIntent().getBooleanExtra("isPhone",false);
        isPhone = showPhone;
        if(showPhone) {
            switchCount.setVisibility(View.GONE);
            titleString.setVisibility(View.VISIBLE);
            pwdCount.setVisibility(View.GONE);
            phoneCount.setVisibility(View.VISIBLE);
        }else {
            switchCount.setVisibility(View.VISIBLE);
            titleString.setVisibility(View.GONE);
            phoneCount.setVisibility(View.GONE);
            pwdCount.setVisibility(View.VISIBLE);
            // Only the tabbed layout gets the old-password panel watcher; with isPhone set that
            // panel stays hidden.
            initPwd();
            titlePwd.setSelected(true);
        }

        // Runs in both layouts, because the phone panel can be reached from the tab switch as
        // well.
        initPhone();
    }

    /**
     * Attaches the strength meter to the new-password field of the old-password panel.
     */
    private void initPwd() {
        newPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The meter appears on the first edit and stays visible afterwards, even if the
                // field is emptied.
                levelCount.setVisibility(View.VISIBLE);
                levelLine.setVisibility(View.VISIBLE);
                int safeLevel = SystemUtil.safeLevel(countString,numberString,letterString, new StringBuffer(s));
                // Joins the requirement buffers into one tip: the length text, a comma only if it
                // is non-empty and another part follows, the "must contain" prefix if digits or
                // letters remain, then the digit and letter texts with a list mark between them
                // only when both remain. With only the letter text left the tip is the prefix plus
                // that text, with no comma.
                StringBuffer result = new StringBuffer();
                result.append(countString);
                if(numberString.length() > 0 || letterString.length() > 0) {
                    if(countString.length() > 0) {
                        result.append("，");
                    }
                    result.append("必须包含");
                }
                if(numberString.length() > 0) {
                    result.append(numberString);
                    if(letterString.length() > 0) {
                        result.append("、");
                    }
                }
                if(letterString.length() > 0) {
                    result.append(letterString);
                }
                // All three bars are reset to gray first, so exactly one bar is colored for levels
                // 1 to 3 and none for any other value.
                lowView.setBackgroundResource(R.color.gray_9f);
                inView.setBackgroundResource(R.color.gray_9f);
                highView.setBackgroundResource(R.color.gray_9f);
                switch (safeLevel) {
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
                pwdTips.setText(result.toString());
                // An empty tip means no requirement text is left in any buffer, so the line is
                // hidden.
                if(result.length() == 0) {
                    pwdTips.setVisibility(View.GONE);
                }else {
                    pwdTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPhone() {
        initRv();
        pwdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the strength bar the first time the user types while the password field is
                // visible; layoutScroll is posted so it measures verifyPwdLayout after the bar has
                // been laid out and pushed it down.
                if(levelCountPhone.getVisibility() == View.GONE && pwdLayout.getVisibility() == View.VISIBLE) {
                    levelCountPhone.setVisibility(View.VISIBLE);
                    levelCountPhone.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutScroll();
                        }
                    });
                }

                // Same tip and bar logic as the old-password panel, but writing to the phone
                // panel's views.
                int safeLevel = SystemUtil.safeLevel(countString,numberString,letterString, new StringBuffer(s));
                StringBuffer result = new StringBuffer();
                result.append(countString);
                if(numberString.length() > 0 || letterString.length() > 0) {
                    if(countString.length() > 0) {
                        result.append("，");
                    }
                    result.append("必须包含");
                }
                if(numberString.length() > 0) {
                    result.append(numberString);
                    if(letterString.length() > 0) {
                        result.append("、");
                    }
                }
                if(letterString.length() > 0) {
                    result.append(letterString);
                }
                lowViewPhone.setBackgroundResource(R.color.gray_9f);
                inViewPhone.setBackgroundResource(R.color.gray_9f);
                highViewPhone.setBackgroundResource(R.color.gray_9f);
                switch (safeLevel) {
                    case 1:
                        lowViewPhone.setBackgroundResource(R.color.text_low_bg);
                        break;
                    case 2:
                        inViewPhone.setBackgroundResource(R.color.text_in_bg);
                        break;
                    case 3:
                        highViewPhone.setBackgroundResource(R.color.text_high_bg);
                        break;
                }
                pwdTipsPhone.setText(result.toString());
                if(result.length() == 0) {
                    pwdTipsPhone.setVisibility(View.GONE);
                }else {
                    pwdTipsPhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        isSafeChange = getIntent().getBooleanExtra("isSafeChange",false);
        if(isSafeChange) {
            View layout1 = null;
            View layout2 = null;
            View layout3 = null;
            // Removing and re-adding a child moves it to the end of phoneCount, so after these
            // steps the phone, account and code rows follow every other child in that order.
            for (int i = 0; i < phoneCount.getChildCount(); i++) {
                View view = phoneCount.getChildAt(i);
                if(view.getId() ==  R.id.phoneLayout) {
                    layout1 = view;
                }
                if(view.getId() ==  R.id.accountLayout) {
                    layout2 = view;
                }
                if(view.getId() ==  R.id.codeLayout) {
                    layout3 = view;
                }
            }
            if(layout1 != null) {
                phoneCount.removeView(layout1);
                phoneCount.addView(layout1);
            }
            if(layout2 != null) {
                phoneCount.removeView(layout2);
                phoneCount.addView(layout2);
            }
            if(layout3 != null) {
                phoneCount.removeView(layout3);
                phoneCount.addView(layout3);
            }
            tipsBar.setVisibility(View.VISIBLE);
            backText.setVisibility(View.VISIBLE);
            // Masks the stored number for display: "13812345678" becomes "1381****5678"; the
            // number must have at least 8 characters for the second substring.
            phoneNumber = SharedPreUtil.getUser().getPhone();
            accountView.setText(phoneNumber.substring(0,4) + "****" + phoneNumber.substring(8,phoneNumber.length()));
            // The field shows masked text, which is why clickGetCode sends the stored phoneNumber
            // instead of reading this field.
            accountView.setFocusable(false);
            phoneString.setTextColor(getResources().getColor(R.color.gray_82));
            accountView.setTextColor(getResources().getColor(R.color.gray_82));
        }else {
            accountView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A lookup starts only while the account list is hidden, so typing after a
                    // result appears does not query again; any other edit with the list visible
                    // hides the list and strength bar.
                    if (SystemUtil.isMobileNO(s.toString()) && accountLayout.getVisibility() == View.GONE) {
                        findByPhone(s.toString());
                    } else if (accountLayout.getVisibility() == View.VISIBLE) {
                        accountLayout.setVisibility(View.GONE);
                        levelCountPhone.setVisibility(View.GONE);
                    }
                    // Leaving a valid number hides the later steps and clears their fields;
                    // clearing pwdView fires its watcher, but pwdLayout is already gone so the
                    // strength bar is not reshown.
                    if(!SystemUtil.isMobileNO(s.toString())) {
                        codeLayout.setVisibility(View.GONE);
                        pwdLayout.setVisibility(View.GONE);
                        verifyPwdLayout.setVisibility(View.GONE);
                        verifyCodeView.setText("");
                        pwdView.setText("");
                        verifyPwdView.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // In normal mode code and password rows stay hidden until findByPhone finds an
            // account.
            codeLayout.setVisibility(View.GONE);
            pwdLayout.setVisibility(View.GONE);
            verifyPwdLayout.setVisibility(View.GONE);

            // Focus on the account field scrolls the panel to the top; focus on any later field
            // scrolls just enough to keep verifyPwdLayout above the keyboard.
            onFocusChangeListener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        focusView = v;
                        if (focusView.getId() != R.id.account_view) {
                            layoutScroll();
                        } else {
                            phoneCount.scrollTo(0, 0);
                        }
                    }
                }
            };
            if (showPhone) {
                KeyBoardUtils.showSoftInputFromWindow(accountView, getWindow());
            }
            accountView.setOnFocusChangeListener(onFocusChangeListener);
            verifyCodeView.setOnFocusChangeListener(onFocusChangeListener);
            pwdView.setOnFocusChangeListener(onFocusChangeListener);
            verifyPwdView.setOnFocusChangeListener(onFocusChangeListener);

            // The action id is delivered in the parameter named keyCode; Done on the last field
            // closes the keyboard and submits as the confirm button would.
            verifyPwdView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                    if (keyCode == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtils.closeKeyBoardState(ForgetPasswordActivity.this);
                        clickConfirm();
                        return true;
                    }
                    return false;
                }
            });

            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int h) {
                    // The confirm button is hidden while the keyboard is up and shown again after
                    // it hides.
                    confirm.setVisibility(View.GONE);
                    LogSwitchUtils.tLoge("keyBoardShow", h + ":::" + softKeyHeight);
                    softKeyHeight = h;
                    // Scrolls only if the panel is still at the top, so a scroll already set by
                    // the focus listener is not redone with a stale height.
                    if (focusView != null && focusView.getId() != R.id.account_view) {
                        if (phoneCount.getScrollY() == 0) {
                            layoutScroll();
                        }
                    }
                }

                @Override
                public void keyBoardHide(int h) {
                    // Resets the scroll first; the confirm button is shown in a posted step, after
                    // that change has been processed.
                    phoneCount.scrollTo(0, 0);
                    phoneCount.post(new Runnable() {
                        @Override
                        public void run() {
                            confirm.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
    }

    /**
     * Computes how far the bottom of verifyPwdLayout sits under the keyboard. Example: screen
     * 1920, layout top 900 + height 120 + status bar 60 = 1080, keyboard 900, so 1920 - 1080 - 900
     * = -60 and the panel scrolls up 60 px; a result of 0 or more leaves the scroll as is.
     */
    private void layoutScroll() {
        int viewHeight = verifyPwdLayout.getTop() + verifyPwdLayout.getHeight() + WinUtil.getStatusBarHeight(this);
        LogSwitchUtils.tLoge("keyBoardShow2", viewHeight);
        int keyHeight = CustomApplication.getHeight() - viewHeight - softKeyHeight;
        LogSwitchUtils.tLoge("keyBoardShow2", keyHeight);
        if (keyHeight < 0) {
            phoneCount.scrollTo(0, Math.abs(keyHeight));
        }
    }

    /**
     * Binds the shared userList to the account list; the click handler keeps exactly one row
     * selected.
     */
    public void initRv() {
        accountRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ForgetPasswordAdapter(accountRv, userList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every other row's flag and marks the tapped one, so saveUser always
                // matches the single highlighted row.
                for (int i = 0; i < userList.size(); i++) {
                    User user = userList.get(i);
                    if (i == position) {
                        user.setSelect(true);
                        saveUser = user;
                    } else {
                        user.setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        accountRv.setAdapter(mAdapter);
    }

    /**
     * Switches panels only; typed text and watchers stay, and isPhone decides which submit path
     * confirm takes.
     */
    @OnClick({R.id.titlePhone, R.id.titlePwd})
    public void clickTitle(View view) {
        switch (view.getId()) {
            case R.id.titlePhone:
                isPhone = true;
                pwdCount.setVisibility(View.GONE);
                phoneCount.setVisibility(View.VISIBLE);
                titlePwd.setSelected(false);
                titlePhone.setSelected(true);
                break;
            case R.id.titlePwd:
                isPhone = false;
                phoneCount.setVisibility(View.GONE);
                pwdCount.setVisibility(View.VISIBLE);
                titlePwd.setSelected(true);
                titlePhone.setSelected(false);
                break;
        }
    }

    @OnClick(R.id.back)
    public void back() {
        InputTools.hideKeyboard(accountView);
        // In safe-change mode leaving exits the whole app instead of returning to the previous
        // screen.
        if(isSafeChange) {
            ActivityCollector.exitApp(this);
        }else {
            onBackPressed();
        }
    }

    /**
     * Declared here but set in onCreate and clickTitle before clickConfirm reads them.
     */
    boolean isPhone = false;
    boolean showPhone = false;

    @OnClick(R.id.confirm)
    public void clickConfirm() {
        if(isPhone) {
            // Re-evaluates the phone panel password so the buffers reflect this value, not the
            // last keystroke on another field.
            SystemUtil.safeLevel(countString,numberString,letterString, new StringBuffer(pwdView.getText()));
            // A remaining length text gets its own message before the general one, so length is
            // reported first.
            if(countString.length() != 0) {
                ToastUtil.show("密码必须在8-16位之间");
                return;
            }
            if(countString.length() != 0 || numberString.length() != 0 || letterString.length() != 0) {
                ToastUtil.show("请根据提示完善密码!");
                return;
            }

            // Field checks run only after the password rules pass; the mode then chooses the
            // request.
            if (validateInputPhone()) {
                if (isSafeChange) {
                    smsUpdatePassword();
                } else {
                    resetPassword();
                }
            }
        }else {
            submitNewPwd();
        }

    }

    /**
     * Changes the password by SMS code alone, sending the MD5 of pwd, verifyCode and the fixed
     * code "86"; on success the app exits so the user must sign in again.
     */
    private void smsUpdatePassword() {
        userService.smsUpdatePassword(SystemUtil.md5(pwd), verifyCode, "86", true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult content) {
                        ToastUtil.show("修改密码成功,请重新登录");
                        KeyBoardUtils.showSoftInputFromWindow(pwdView, getWindow());
                        KeyBoardUtils.closeKeyBoardState(ForgetPasswordActivity.this);
                        ActivityCollector.exitApp(ForgetPasswordActivity.this);
                    }
                });
    }

    /**
     * Looks up accounts for a valid number. No match hides the list and warns; one match selects
     * it without showing the list; two or more show the list with a height that grows with the
     * count.
     */
    private void findByPhone(String phone) {
        userService.findByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<User>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<User>> content) {
                        // Clears and refills the adapter's own list, then notifies once at the end
                        // in every branch.
                        userList.clear();
                        userList.addAll(content.getResult());
                        if (userList.size() == 0) {
                            accountLayout.setVisibility(View.GONE);
                            levelCountPhone.setVisibility(View.GONE);
                            ToastUtil.show("未查询到账号!");
                        } else {
                            // The first account is preselected so resetPassword has an account
                            // even if the user taps none.
                            saveUser = userList.get(0);
                            saveUser.setSelect(true);
                            if (userList.size() > 1) {
                                ViewGroup.LayoutParams layoutParams = accountRv.getLayoutParams();
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                // Height by count: two rows wrap their content, three use dp183,
                                // four or more cap at dp200 so the list scrolls.
                                if (userList.size() <= 2) {
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                } else if (userList.size() == 3) {
                                    layoutParams.height = SystemUtil.dp2px(R.dimen.dp183);
                                } else {
                                    layoutParams.height = SystemUtil.dp2px(R.dimen.dp200);
                                }
                                accountLayout.setVisibility(View.VISIBLE);
                            }
                            // Any match opens the code and password steps and, once laid out, puts
                            // the keyboard on the code field.
                            codeLayout.setVisibility(View.VISIBLE);
                            pwdLayout.setVisibility(View.VISIBLE);
                            verifyPwdLayout.setVisibility(View.VISIBLE);

                            verifyPwdLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    KeyBoardUtils.showSoftInputFromWindow(verifyCodeView, getWindow());
                                }
                            });
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Resets the selected account's password, sending the MD5 of pwd, phoneNumber, code "86",
     * saveUser's account and verifyCode; on success it goes back.
     */
    private void resetPassword() {
        userService.updatePassword(SystemUtil.md5(pwd),phoneNumber,"86",
                saveUser.getAccount(),verifyCode,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult content) {
                        ToastUtil.show("重置密码成功");
                        onBackPressed();
                    }
                });
    }

    /**
     * Reads and trims the three inputs into fields, then checks in order: phone text, password,
     * repeat, equality, code; the first failure shows its message and returns false.
     */
    private boolean validateInputPhone() {
        pwd = pwdView.getText().toString().trim();
        verifyPwd = verifyPwdView.getText().toString().trim();
        verifyCode = verifyCodeView.getText().toString().trim();
        if (SystemUtil.isEmpty(accountView.getText().toString().trim())) {
            ToastUtil.show("请填写正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请填写密码");
            return false;
        }
        if (TextUtils.isEmpty(verifyPwd)) {
            ToastUtil.show("请再一次输入密码");
            return false;
        }
        if (!pwd.equals(verifyPwd)) {
            ToastUtil.show("两次输入密码不一致");
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show("请填写验证码");
            return false;
        }
        return true;
    }


    protected void obtainVerifyCode() {
        // Reads the raw account text, stores it as phoneNumber for resetPassword, and requests a
        // code only for a valid mobile number.
        phoneNumber = accountView.getText().toString();
        if (phoneNumber.isEmpty()) {
            ToastUtil.show("请填写手机号");
            return;
        }
        if (SystemUtil.isMobileNO(phoneNumber)) {
            disableObtainCode();
            sendMsg(phoneNumber);
        } else {
            ToastUtil.show("手机号码不正确");
        }
    }

    /**
     * Greys out and disables the code button, then starts a one-second countdown on handler.
     */
    private void disableObtainCode() {
        getCodeBtn.setTextColor(getResources().getColor(R.color.gray_99));
        getCodeBtn.setClickable(false);
        getCodeBtn.setBackgroundResource(R.drawable.round_corner_gray99);
        handler.post(new Runnable() {
            int sec = 60;
            @Override
            public void run() {
                // sec starts at 60, so the label counts 60 down to 1 on successive ticks and the
                // button comes back on the next tick at 0.
                if (sec == 0) {
                    enableObtainCode();
                    return;
                }
                getCodeBtn.setText(sec + "秒后重新获取");
                sec--;
                handler.postDelayed(this, 1000);
            }
        });
    }

    private void enableObtainCode() {
        getCodeBtn.setTextColor(getResources().getColor(R.color.red));
        getCodeBtn.setClickable(true);
        getCodeBtn.setBackgroundResource(R.drawable.round_corner_red);
        getCodeBtn.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so none touch views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends the verification SMS; the result is not used, and the countdown started before this
     * call runs either way.
     */
    private void sendMsg(String phoneNumber) {
        userService.sendMsg(phoneNumber, "-86")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult content) {

                    }
                });
    }

    @OnClick(R.id.obtain_verify_code)
    public void clickGetCode(){
        // In safe-change mode the stored number is sent because the field holds masked text;
        // normal mode reads and checks the typed number.
        if(isSafeChange) {
            if (SystemUtil.isMobileNO(phoneNumber)) {
                disableObtainCode();
                sendMsg(phoneNumber);
            } else {
                ToastUtil.show("手机号码不正确");
            }
        }else {
            obtainVerifyCode();
        }
    }

    private void submitNewPwd() {
        // Evaluates the new password of the old-password panel against the shared buffers and
        // stops while any requirement text remains.
        SystemUtil.safeLevel(countString,numberString,letterString, new StringBuffer(newPwdEt.getText()));
        if(countString.length() != 0 || numberString.length() != 0 || letterString.length() != 0) {
            ToastUtil.show("请根据提示完善密码!");
            return;
        }
        if (validateInput()) {
            // Sends MD5 hashes of the old and new passwords; on success the app exits.
            userService.modifyPassword(SystemUtil.md5(oldPassword), SystemUtil.md5(newPassword), true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult content) {
                            ToastUtil.show("修改成功");
                            KeyBoardUtils.showSoftInputFromWindow(oldPwdEt, getWindow());
                            KeyBoardUtils.closeKeyBoardState(ForgetPasswordActivity.this);
                            ActivityCollector.exitApp(ForgetPasswordActivity.this);
                        }
                    });
        }
    }

    private boolean validateInput() {
        oldPassword = oldPwdEt.getText().toString();
        newPassword = newPwdEt.getText().toString();
        confirmPassword = confirmNewPwdEt.getText().toString();
        // All three fields must be non-empty and the new value must equal the repeat; the values
        // are compared without trimming.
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
