/*
 * Base screen for forms that need a phone number and a get-code button. A click checks the number
 * format, disables the button, starts a 60-second countdown on the handler, then sends the number
 * to the service and shows a toast when the reply status is not 1. Subclasses set their own
 * layout; this class binds in onStart and removes pending countdown callbacks in onDestroy.
 * phoneNumber is shared with subclasses, which may overwrite it with their own input.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseVerifyCodeActivity extends BaseActivity {
    @BindView(R.id.phone_number)
    EditText phoneNumberView;
    @BindView(R.id.obtain_verify_code)
    TextView getCodeBtn;

    UserService userService = HttpMethods.createService(UserService.class);

    /**
     * Created on the main thread when the activity is constructed, so countdown ticks run on the
     * UI thread and may change the button.
     */
    Handler handler = new Handler();
    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the views are bound again each time the activity restarts. A
        // subclass that uses views in onCreate must bind there itself.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every queued callback and message, which stops a running countdown
        // before the views go away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.obtain_verify_code)
    public void clickGetCode() {
        this.obtainVerifyCode();
    }

    protected void obtainVerifyCode() {
        // Read untrimmed here, so a number with spaces around it fails the format check.
        phoneNumber = phoneNumberView.getText().toString();
        if (isMobileNO(phoneNumber)) {
            // The button is disabled before the request is sent, so the countdown runs even if the
            // request fails.
            disableObtainCode();
            userService.verifyPhoneName(phoneNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult result) {
                            // Only the status value is checked; any value other than 1 shows the
                            // toast, and the countdown keeps going either way.
                            if (result.getStatus() != 1) {
                                ToastUtil.show("无权操作!");
                            }
                        }
                    });
        } else {
            ToastUtil.show("手机号码不正确");
        }
    }

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1]\\d{10}");
    }

    private void disableObtainCode() {
        getCodeBtn.setTextColor(getResources().getColor(R.color.gray_99));
        getCodeBtn.setClickable(false);
        getCodeBtn.setBackgroundResource(R.drawable.round_corner_gray99);
        // The first run is posted right away and shows 60. Each tick shows sec, decrements it and
        // reposts itself after 1000 ms. After the tick that shows 1, sec is 0, so the next run
        // about 60 seconds in turns the button back on. The counter belongs to this Runnable, so
        // each countdown starts again from 60.
        handler.post(new Runnable() {
            int sec = 60;

            @Override
            public void run() {
                if (sec == 0) {
                    enableObtainCode();
                } else {
                    getCodeBtn.setText(sec + "秒后重新获取");
                    sec--;
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Undoes disableObtainCode: red text and background, clickable again, default label.
     */
    private void enableObtainCode() {
        getCodeBtn.setTextColor(getResources().getColor(R.color.red));
        getCodeBtn.setClickable(true);
        getCodeBtn.setBackgroundResource(R.drawable.round_corner_red);
        getCodeBtn.setText("获取验证码");
    }
}
