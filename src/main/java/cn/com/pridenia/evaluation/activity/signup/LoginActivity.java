/*
 * Login screen that signs users in by password or by SMS code, with an extra phone-and-code step
 * for accounts the server flags during account verification. Button clicks run through login(),
 * which picks a path and calls UserService with work on the io scheduler and results on the main
 * thread. Every successful login reaches loginSuccess, which may show an account picker, and then
 * toMain, which saves the user, starts WebSocketService and opens the student or teacher home. A
 * bound LimitedTimeService drives the resend countdown shared by both code buttons through
 * codeTime. Login is refused until the privacy checkbox is ticked.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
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
import cn.com.pridenia.evaluation.activity.signup.adapter.UserSelectAdapter;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewToWebActivity;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.jumpListener;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.dialog.PromptDialog;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.PromptInfo;
import cn.com.pridenia.evaluation.javabean.TagAssort;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.service.LimitedTimeService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.KeyBoardUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SoftKeyBoardListener;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class LoginActivity extends BaseActivity implements ServiceConnection {

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.login)
    View loginButton;

    @BindView(R.id.pwd)
    EditText password;
    @BindView(R.id.pwdCount)
    RelativeLayout pwdCount;
    @BindView(R.id.pwdLayout)
    FrameLayout pwdLayout;
    @BindView(R.id.codeLayout)
    LinearLayout codeLayout;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;

    @BindView(R.id.account)
    EditText userName;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.getPhoneCode)
    TextView getPhoneCode;
    @BindView(R.id.phoneCode)
    EditText phoneCode;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.phoneLogin)
    TextView phoneLogin;

    private IWXAPI iwxapi;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    UtilAlertDialog alertDialog;

    String accountStr;
    String passwordStr;

    /**
     * Taps on the login icon; the fifth one turns on the application debug flag.
     */
    int bugCount;

    UserService userService = HttpMethods.createService(UserService.class);
    UserSelectAdapter adapter;
    /**
     * Which login mode the form currently shows; toMain saves it under "isPhoneLogin" so the next
     * launch opens in the same mode.
     */
    boolean isPhoneLogin = false;
    /**
     * Set by verifyInsideAccount when the server answers 1; login() then sends account name, phone
     * and SMS code instead of reading the password field.
     */
    boolean isYs = false;
    LimitedTimeService limitService;
    /**
     * Seconds left on the resend countdown. The value 60 means no countdown is running, so both
     * code buttons do nothing unless it is 60; onTimeBeat lowers it and onTimeOut puts it back to
     * 60.
     */
    int codeTime = 60;

    boolean isShowKey = false;

    /**
     * Mirrors the privacy checkbox; login() refuses to proceed while it is false.
     */
    boolean isPolicy = false;

    /**
     * Each launchActivity overload puts autoLogin=false, which onCreate needs before it builds the
     * form.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("autoLogin", false);
        context.startActivity(intent);
    }

    /**
     * message is shown in a dialog by onCreate, and that same step clears the saved session.
     */
    public static void launchActivity(Context context, String message) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("autoLogin", false);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    /**
     * showPrompt makes onCreate show the notice stored through getDialogInfo, so that info must be
     * set before this launch.
     */
    public static void launchActivity(Context context, Boolean showPrompt) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("autoLogin", false);
        intent.putExtra("showPrompt", showPrompt);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检查自动登录
        if (getIntent().getBooleanExtra("autoLogin", true)) {
            return;
        }

        regToWx();
        isShowPrompt = getIntent().getBooleanExtra("showPrompt", false);
        setContentView(R.layout.login);
        ButterKnife.bind(this);

        // Tracks only whether the soft keyboard is visible; the later listener stores the keyboard
        // height.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isShowKey = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isShowKey = false;
            }
        });

        // Prefill from the last login. loginSuccess deletes "lastPwd", so the password is usually
        // null after any successful login.
        accountStr = (String) SharedPreUtil.getInstance().getString("lastAccount");
        passwordStr = (String) SharedPreUtil.getInstance().getString("lastPwd");

        if (accountStr != null) {
            userName.setText(accountStr);
        }
        if (passwordStr != null) {
            password.setText(passwordStr);
        }

        //在失焦时调用
        userName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // Each time the account field loses focus the server decides whether this
                    // account needs the extra phone step.
                    verifyInsideAccount(userName.getText().toString());
                }
            }
        });

        versionName.setText("版本号：v " + SystemUtil.getVersionName(this));

        String message = getIntent().getStringExtra("message");

        if (!SystemUtil.isEmpty(message)) {
            initDialog(message);
        }

        // Stored mode is flipped to false and phoneLogin() flips it back. For example, true
        // becomes false here, and phoneLogin() then takes its SMS branch and ends with
        // isPhoneLogin true again.
        isPhoneLogin = SharedPreUtil.getInstance().getString("isPhoneLogin") != null ?
                (boolean) SharedPreUtil.getInstance().getString("isPhoneLogin") : false;

        if (isPhoneLogin) {
            isPhoneLogin = !isPhoneLogin;
            phoneLogin();
        }

        // Stores the keyboard height under "softKeyHeight" in preferences each time the keyboard
        // opens.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                SharedPreUtil.getInstance().putString("softKeyHeight", height);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });


        // Started and then bound, so the countdown service can keep running apart from this
        // binding; onServiceConnected picks up the service and isBound tells onDestroy to unbind.
        Intent serviceIntent = new Intent(this, LimitedTimeService.class);
        startService(serviceIntent);
        bindService(serviceIntent, this, BIND_AUTO_CREATE);
        isBound = true;
        initPolicy();
        if (isShowPrompt)
            showDiaglog();
    }

    /**
     * Builds the message dialog once. The posted step then shows it and clears the saved user,
     * book list and selected book, and stops WebSocketService, so the session is ended.
     */
    private void initDialog(String message) {
        if (alertDialog == null) {
            alertDialog = new UtilAlertDialog(this, message);

            alertDialog.descCenter();

            alertDialog.setDescStyle(null, 14, false);

            alertDialog.setCanceledOnTouchOutside(true);

            alertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                @Override
                public void confirm(UtilAlertDialog alertDialog) {
                }
            });
            alertDialog.setConfirmTextAndCancelText("确定", "");
        }

        // Queued on the main thread through getCode instead of running inline in onCreate.
        getCode.post(new Runnable() {
            @Override
            public void run() {
                alertDialog.show();
                //清空用户信息
                SharedPreUtil.saveUser(null);
                //清空课本列表
                SharedPreUtil.getInstance().putString("bookList", null);

                SharedPreUtil.getInstance().putString("selectBookID", null);
                //停止WebSocket服务
                stopService(new Intent(LoginActivity.this, WebSocketService.class));
            }
        });
    }

    UtilAlertDialog privatePolicyDialog;

    /**
     * Builds the privacy dialog lazily. "Agree" stores confirm=true in preferences, and the link
     * text opens NewToWebActivity with the URL the dialog passes to jumpToWeb.
     */
    private void privatePolicyAlert() {
        if (privatePolicyDialog == null) {
            privatePolicyDialog = new UtilAlertDialog(this, "");

            privatePolicyDialog.setDescStyle(null, 14, false);

            privatePolicyDialog.setCanceledOnTouchOutside(true);

            privatePolicyDialog.setTitle("用户隐私协议");
            privatePolicyDialog.setDesc("本《隐私政策》将向您说明：\n\n" +
                    "1.设备标识信息（IDFA）：用于统计和内容服务；\n\n" +
                    "2. 为帮助您浏览信息、获取信息、互动交流、注册认证，我们会收集您的部分必要信息；\n\n" +
                    "3. 为提供上述服务，我们可能会收集联络方式、位置等部分敏感信息，您有权拒绝； \n\n" +
                    "4. 未经您同意，我们不会从第三方获取、共享或提供您的信息；\n\n" +
                    "5. 您可以访问、更正、删除您的个人信息，我们也将提供注销的方式。\n\n6.我们在为您提供满足产品和服务目的所必需且最短的期间内保留您的个人信息，在超出存储期限后，我们会对您的个人信息进行删除或匿名化处理");

            privatePolicyDialog.setBeforePolicy("前往查看完整版");
            privatePolicyDialog.setJumpText("隐私协议");

            privatePolicyDialog.setConfirmTextAndCancelText("同意", "不同意");
            privatePolicyDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                @Override
                public void confirm(UtilAlertDialog alertDialog) {
                    SharedPreUtil.getInstance().putString("confirm", true);
                }
            });

            privatePolicyDialog.setListener(new jumpListener() {
                @Override
                public void jumpToWeb(String url) {
                    NewToWebActivity.activityStart(LoginActivity.this, url, true);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        setRegister(false);
        super.onResume();
    }

    @OnClick({R.id.login_icon})
    public void versionName() {
        bugCount++;

        // Compared with == so only the fifth tap logs and sets the flag; later taps pass 5 and do
        // nothing.
        if (bugCount == 5) {
            CustomApplication.isDeBug = true;
            LogSwitchUtils.tLoge("login_title", "开启Bug调试");
        }
    }

    @OnClick(R.id.getCode)
    public void getCode() {
        // Ignored while a countdown is running. For the password form the phone is read from the
        // account field, and findByPhone starts the countdown only if the number has bound
        // accounts.
        if (codeTime != 60) return;

        String message = userName.getText().toString().trim();
        if (!SystemUtil.isMobileNO(message)) {
            ToastUtil.show("请填写手机号");
            return;
        }

        findByPhone(message);
    }


    @OnClick(R.id.getPhoneCode)
    public void getPhoneCode() {
        // Same guard for the extra phone step's own code button. The countdown starts before the
        // request is sent, so it runs even if the send fails.
        if (codeTime != 60) return;

        String phoneStr = phone.getText().toString().trim();

        if (!SystemUtil.isMobileNO(phoneStr)) {
            ToastUtil.show("请填写手机号");
            return;
        }

        if (limitService != null)
            limitService.start(60);

        sendMsg(phoneStr);
    }

    /**
     * The result is ignored; only the countdown gives feedback.
     */
    public void sendMsg(final String phone) {
        userService.sendMsg(phone, "+86").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) throws UnsupportedEncodingException, Exception {
                    }
                });
    }

    @OnClick(R.id.phoneLogin)
    public void phoneLogin() {
        if (isPhoneLogin) {
            phoneLogin.setText("手机短信登录 >");
            codeLayout.setVisibility(View.GONE);
            pwdLayout.setVisibility(View.VISIBLE);

            userName.setText(accountStr);
            password.setText(passwordStr);

            userName.setHint("输入登录名");
            password.setHint("输入密码");

            // PasswordTransformationMethod masks the text; SMS mode swaps in
            // HideReturnsTransformationMethod so the code stays readable.
            password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdCount.setVisibility(View.VISIBLE);

            userName.setBackgroundResource(R.drawable.account_bg);
            password.setBackgroundResource(R.drawable.password_bg);
        } else {
            phoneLogin.setText("用戶名登录 >");
            codeLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            pwdLayout.setVisibility(View.VISIBLE);

            userName.setText(SystemUtil.isMobileNO(accountStr) ? accountStr : "");
            password.setText("");
            userName.setHint("手机号");
            password.setHint("验证码");

            password.setInputType(InputType.TYPE_CLASS_NUMBER);
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdCount.setVisibility(View.GONE);

            userName.setBackgroundResource(R.drawable.phone_bg);
            password.setBackgroundResource(R.drawable.code_bg);
        }

        isPhoneLogin = !isPhoneLogin;
    }


    @OnClick(R.id.sign_up)
    public void signUp() {
        startActivity(new Intent(this, ChooseIdentityActivity.class));
    }


    @OnClick(R.id.reset_pwd)
    public void resetPwd() {
        ForgetPasswordActivity.activityStart(this, true);
    }

    @OnClick(R.id.login)
    public void login() {
        // The button stays unclickable until onCheckboxClicked sees the box ticked.
        if (!isPolicy) {
            loginButton.setClickable(false);
            ToastUtil.show("请阅读并确认隐私协议");
            return;
        }

        // The extra phone step sends the account name, phone and code through smsLogin and saves
        // the phone under Key.PHONE first. The empty check, button lock and loading view below are
        // not applied here.
        if (isYs) {
            String account = userName.getText().toString();
            String phoneStr = phone.getText().toString();
            String pwd = phoneCode.getText().toString();

            SharedPreUtil.getInstance().putValue(SharedPreUtil.Key.PHONE, phoneStr);
            phoneLogin(account, phoneStr, pwd);
            return;
        }

        String account = userName.getText().toString();
        String pwd = password.getText().toString();

        if (account.trim().equals("") || pwd.equals("")) {
            ToastUtil.show("请输入用户名和密码！");
            return;
        }

        // Locked for one second against double taps. The failure callbacks unlock it sooner.
        loginButton.setClickable(false);

        getCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loginButton != null)
                    loginButton.setClickable(true);
            }
        }, 1000);

        showLoadingView();
        // In SMS mode the account field holds the phone number and the password field holds the
        // code, so the account name is passed empty.
        if (isPhoneLogin)
            phoneLogin("", account, pwd);
        else
            userLogin(account, pwd);
    }

    /**
     * A result of 1 hides the password row, shows the phone and code row, and opens the keyboard
     * on the phone field. Any other result restores the password row.
     */
    private void verifyInsideAccount(String account) {
        userService.verifyInsideAccount(account).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<Integer>>() {
                    @Override
                    protected void onSuccess(HttpResult<Integer> result) {
                        if (result.getResult() == 1) {
                            phoneLayout.setVisibility(View.VISIBLE);
                            pwdLayout.setVisibility(View.GONE);
                            isYs = true;
                            KeyBoardUtils.showSoftInputFromWindow(phone, getWindow());
                        } else {
                            isYs = false;
                            phoneLayout.setVisibility(View.GONE);
                            pwdLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Any status other than 1 calls start(0) on the countdown service and shows a no-permission
     * toast.
     */
    private void verifyPhoneName(String account) {
        userService.verifyPhoneName(account).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                        if (result.getStatus() != 1) {
                            if (limitService != null) limitService.start(0);
                            ToastUtil.show("无权操作!");
                        }
                    }
                });
    }

    /**
     * Passes an empty password to loginSuccess, so toMain skips the password strength check for
     * SMS logins. Both failure paths unlock the button and hide the loading view.
     */
    private void phoneLogin(String accountName, String phone, String code) {
        userService.smsLogin(accountName, phone, code, "86").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<User>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<User>> result) {
                        hideLoadingView();
                        loginSuccess(result, phone, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingView();
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed(int errorCode) {
                        loginButton.setClickable(true);
                        hideLoadingView();
                    }

                    @Override
                    protected void onFailed(int errorCode, HttpResult<List<User>> result) {
                        loginButton.setClickable(true);
                        hideLoadingView();
                        super.onFailed(errorCode, result);
                    }
                });
    }

    List<User> userList;
    User user;
    MsgDiaLog msgDiaLog;

    /**
     * The password is hashed with SystemUtil.md5 before sending. The plain text still goes on to
     * loginSuccess for the strength check in toMain.
     */
    private void userLogin(final String account, final String pwd) {
        String md5Pwd = SystemUtil.md5(pwd);

        userService.login(account, md5Pwd, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<User>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<User>> result) {
                        loginSuccess(result, account, pwd);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingView();
                        super.onError(e);
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        loginButton.setClickable(true);
                        hideLoadingView();
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    protected void onFailed(int errorCode) {
                        loginButton.setClickable(true);
                        hideLoadingView();
                    }
                });
    }

    /**
     * One account goes straight to toMain. Several accounts show a non-cancelable picker with the
     * first account preselected, and the dialog's previous() callback proceeds with whichever
     * account is selected. In both cases the account is saved as "lastAccount" and "lastPwd" is
     * removed.
     */
    private void loginSuccess(HttpResult<List<User>> result, String account, String pwd) {
        userList = result.getResult();

        if (userList.size() == 1) {
            user = userList.get(0);
            toMain(user, pwd);
        } else {
            user = userList.get(0);
            user.setSelect(true);

            // The picker dialog is created once. Its callbacks read the userList and user fields,
            // so a later login's list shows up in the same dialog.
            if (msgDiaLog == null) {
                msgDiaLog = new MsgDiaLog(this, R.layout.user_select_layout, new MsgDiaLog.CustomListener() {
                    @Override
                    public void previous() {
                        if (user != null)
                            toMain(user, pwd);
                    }

                    @Override
                    public void customLayoutEvent(View customLayout) {
                        RecyclerView selectRecyclerView =
                                customLayout.findViewById(R.id.userRv);

                        selectRecyclerView.setLayoutManager(new LinearLayoutManager(LoginActivity.this));
                        adapter = new UserSelectAdapter(selectRecyclerView, userList);

                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // Keeps exactly one entry selected: the tapped position becomes
                                // selected and also becomes the user that previous() passes to
                                // toMain.
                                for (int i = 0; i < userList.size(); i++) {
                                    User user = userList.get(i);
                                    user.setSelect(position != i ? false : true);
                                    if (user.isSelect()) LoginActivity.this.user = user;
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

                        selectRecyclerView.setAdapter(adapter);
                    }
                });
            }

            msgDiaLog.setCancelable(false);
            msgDiaLog.show();
        }

        SharedPreUtil.getInstance().putString("lastAccount", account);
        SharedPreUtil.getInstance().deleteValue("lastPwd");

    }

    /**
     * Caches the account, starts WebSocketService and routes by identity: students go to
     * MainActivity, and teachers trigger findMyBooks and then TeacherMainActivity. Any other
     * identity only gets a toast. finish() runs in every case.
     */
    private void toMain(User user, String pwd) {
        //缓存安全等级
        if (!SystemUtil.isEmpty(pwd)) {
            StringBuffer errMsg = new StringBuffer();
            StringBuffer lowMsg = new StringBuffer();
            StringBuffer highMsg = new StringBuffer();
            SystemUtil.safeLevel(errMsg, lowMsg, highMsg, new StringBuffer(pwd));

            // For every jobType other than 100, any text in the three strength messages sets the
            // safe rate to 0.
            if (user.getJobType() != 100) {
                //判断当前密码
                if (!SystemUtil.isEmpty(errMsg.toString()) ||
                        !SystemUtil.isEmpty(lowMsg.toString()) ||
                        !SystemUtil.isEmpty(highMsg.toString())) {
                    user.setSafeRate(0);
                }
            }
        }

        SharedPreUtil.saveUser(user);
        //记录是否为验证码登录
        SharedPreUtil.getInstance().putString("isPhoneLogin", isPhoneLogin);

        startService(new Intent(this, WebSocketService.class));

        if (user.getIdentity() == User.STUDENT) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (user.getIdentity() == User.TEACHER) {
            findMyBooks();
            BaseTeacherActivity.activityStart(this, TeacherMainActivity.class);
            BaseTeacherActivity.overridePending(this, R.anim.in_from_right, R.anim.out_to_left);
        } else {
            ToastUtil.show("当前身份无法进入应用!");
        }
        finish();
    }

    /**
     * Checks that the phone number has at least one account. If so, it verifies the phone name and
     * starts the 60-second countdown; otherwise it shows a toast.
     */
    private void findByPhone(String phone) {
        userService.findByPhone(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<User>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<User>> result) {
                        int size = result.getResult().size();
                        if (size > 0) {
                            verifyPhoneName(phone);
                            if (limitService != null)
                                limitService.start(60);
                        } else {
                            ToastUtil.show("当前手机号未绑定账号!");
                        }
                    }
                });
    }

    CheckService service = HttpMethods.createService(CheckService.class);
    static PromptInfo promptInfo;
    Boolean isShowPrompt = false;

    /**
     * Keeps only the first info it is given; later calls are ignored while one is stored.
     */
    public static void getDialogInfo(PromptInfo info) {
        if (promptInfo == null)
            promptInfo = info;
    }

    private void showDiaglog() {
        // Start and end are cut at their first "日" and the character is put back. For example,
        // start "3月1日 08:00" and end "3月7日" give "3月1日 至 3月7日".
        String[] split = promptInfo.getStart().split("日");
        String startTime = split[0] + "日";

        String[] split1 = promptInfo.getEnd().split("日");
        String endTime = split1[0] + "日";

        String detailedTime = startTime + " 至 " + endTime;

        // Shown on the context from ActivityCollector.getFirst() rather than on this activity.
        PromptDialog dialog = new PromptDialog(ActivityCollector.getFirst(), "", "确定");

        dialog.setDesc("　　" + promptInfo.getDesc());
        dialog.setTitle(promptInfo.getTitle());
        dialog.setTarget("尊敬的用户");
        dialog.setDetailedTime(detailedTime);

        dialog.setOnConfirmListener(new PromptDialog.ConfirmListener() {
            @Override
            public void confirm(PromptDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 获取课本目录
     */
    public void findMyBooks() {
        // Stores the teacher's book list under "bookList", the same key initDialog clears.
        service.findMyBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<TagAssort>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<TagAssort>> result) {
                        List<TagAssort> tagAssorts = result.getResult();
                        SharedPreUtil.getInstance().putString("bookList", tagAssorts);

                    }
                });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Only this service's binder is accepted. The listener it gets is cleared in onDestroy.
        if (service instanceof LimitedTimeService.BindService) {
            limitService = ((LimitedTimeService.BindService) service).getLimitService();

            limitService.setTimeOutListener(new LimitedTimeService.TimeOutListener() {
                @Override
                public void onTimeOut() {
                    // Each runnable is built once and reposted on every callback through getCode.
                    // Because it reads the codeTime field, the cached runnable always shows the
                    // latest count.
                    if (timeOut == null) {
                        timeOut = new Runnable() {
                            @Override
                            public void run() {
                                LogSwitchUtils.tLoge("onTimeOut", "结束了!");
                                codeTime = 60;
                                getCode.setText("获取验证码");
                                getPhoneCode.setText("获取验证码");
                                getCode.setTextColor(getResources().getColor(R.color.gray_5a));
                                getPhoneCode.setTextColor(getResources().getColor(R.color.gray_5a));
                            }
                        };
                    }

                    if (getCode != null)
                        getCode.post(timeOut);
                }

                @Override
                public void onTimeBeat(int surplusTime) {
                    // For example, a beat with 42 sets codeTime to 42, so both buttons read
                    // "42秒后重发" and getCode/getPhoneCode ignore taps until onTimeOut puts 60 back.
                    codeTime = surplusTime;

                    if (timeBeat == null) {
                        timeBeat = new Runnable() {
                            @Override
                            public void run() {
                                LogSwitchUtils.tLoge("onTimeBeat", surplusTime);
                                getCode.setText(codeTime + "秒后重发");
                                getCode.setTextColor(getResources().getColor(R.color.gray_99));
                                getPhoneCode.setText(codeTime + "秒后重发");
                                getPhoneCode.setTextColor(getResources().getColor(R.color.gray_99));
                            }
                        };
                    }

                    if (getCode != null)
                        getCode.post(timeBeat);
                }
            });
        }
    }

    Runnable timeOut;
    Runnable timeBeat;
    boolean isBound;

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener afterwards stops the still-running service from posting updates to
        // this destroyed activity's views.
        if (isBound)
            unbindService(this);
        if (limitService != null)
            limitService.setTimeOutListener(null);
    }

    private void initPolicy() {
        TextView policyText = findViewById(R.id.policyText);

        SpannableStringBuilder spannable = new SpannableStringBuilder("我已阅读并同意《隐私协议》，并授权示例应用使用相关信息");

        // Indices 7 to 13 cover "《隐私协议》" (characters 7 through 12), so only that part of the
        // sentence is clickable. LinkMovementMethod is what makes the span react to taps.
        spannable.setSpan(new TextPolicyClick(), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setText(spannable);
    }

    private class TextPolicyClick extends ClickableSpan {

        public void onClick(View view) {
            startActivity(new Intent(getApplication(), PrivacyPolicyActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.RED);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Ticking the box re-enables the login button that login() locked; unticking only clears
     * isPolicy.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.checkbox_policy:
                isPolicy = checked;
                if (isPolicy) loginButton.setClickable(true);
                break;
        }
    }

    /**
     * Registers the app ID with the SDK now, and again each time the refresh broadcast arrives.
     */
    private void regToWx() {
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);

        iwxapi.registerApp(APP_ID);

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                iwxapi.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
