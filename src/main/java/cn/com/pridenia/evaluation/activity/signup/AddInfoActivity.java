/*
 * Lets a signed-in user add a phone number and name to their account, using the phone field and
 * code button inherited from BaseVerifyCodeActivity. onCreate fills in the name from the cached
 * user. The done button reads and trims the inputs and checks the phone format, then sends phone,
 * country code "86", name, school number and verification code to the service. On success it
 * updates the cached user, saves it to shared preferences and closes the screen.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddInfoActivity extends BaseVerifyCodeActivity {
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.verify_code)
    EditText verifyCodeView;
    String name;
    String verifyCode;
    String schoolNo;

    /**
     * Declares its own instance, which hides the base class field of the same name; the base
     * class's obtainVerifyCode still uses the base field.
     */
    UserService userService=HttpMethods.createService(UserService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_more_info);
        // Binding is needed here because echoInfo uses the views right away, and the base class
        // binds only in onStart, which runs later.
        ButterKnife.bind(this);
        echoInfo();
    }

    private void echoInfo() {
        // The name is shown only when a cached user exists and its name is non-null and non-empty;
        // otherwise the field keeps its layout text.
        if(CacheUtil.getUser()!=null&&CacheUtil.getUser().getName()!=null&&!CacheUtil.getUser().getName().isEmpty())
        nameView.setText(CacheUtil.getUser().getName());
    }

    @OnClick(R.id.done)
    public void clickDone() {
        if(validateInput())
            submit();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void submit() {
        // phoneNumber is the base-class field, overwritten by validateInput just before this call
        // with the trimmed input.
        userService.addInfo(phoneNumber,"86",name,schoolNo,verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                        ToastUtil.show("补充信息成功");
                        // Changes the cached user object in place and then saves it, so later
                        // readers of the cache or of preferences see the new phone and name.
                        CacheUtil.getUser().setPhone(phoneNumber);
                        CacheUtil.getUser().setName(name);
                        SharedPreUtil.saveUser(CacheUtil.getUser());
                        finish();
                    }
                });
    }

    /**
     * The fields are trimmed before use. Only the phone number is checked.
     */
    private boolean validateInput() {
        // These fields are what submit sends, so validateInput has to run before every submit.
        phoneNumber=phoneNumberView.getText().toString().trim();
        verifyCode=verifyCodeView.getText().toString().trim();
        name=nameView.getText().toString().trim();
        if(!isMobileNO(phoneNumber)){
            ToastUtil.show("手机号码不正确");
            return false;
        }
        return true;
    }

}
