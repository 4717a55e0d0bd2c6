/*
 * Edits either the user's nickname or real name on one screen, chosen by the integer extra "type"
 * passed to launchActivity. onCreate binds the views and relabels the screen for the nickname
 * case. confirm sends the matching update request; on success it writes the new value into the
 * cached user and saves that user to shared preferences before closing.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateNameActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.real_name_et)
    EditText realTimeEt;
    @BindView(R.id.real_name_label)
    TextView realTimeLabel;

    /**
     * 0 selects the nickname and 1 the real name; for any other value confirm sends nothing.
     */
    int type;

    /**
     * Each activity creates its own service in the constructor, before onCreate runs.
     */
    public UpdateNameActivity() {
        this.userService = HttpMethods.createService(UserService.class);
    }

    UserService userService;

    public static void launchActivity(Context context, int mode) {
        Intent intent = new Intent(context, UpdateNameActivity.class);
        intent.putExtra("type", mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_name);
        ButterKnife.bind(this);
        initParams();
    }

    private void initParams() {
        // Defaults to 0, so a launch without the extra edits the nickname. For type 1 the layout's
        // own title, label and hint stay in place.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleView.setText("修改昵称");
            realTimeLabel.setText("昵称");
            realTimeEt.setHint("输入昵称");
        }
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        // The text is not trimmed, so the empty check rejects only a field with no characters at
        // all.
        final String name = realTimeEt.getText().toString();
        if (name.isEmpty()) {
            // The prompt names the nickname for type 0 and the real name for every other type.
            ToastUtil.show("请输入新的" + (type == 0 ? "昵称" : "真实姓名"));
            return;
        }
        if (type == 0) {
            userService.updateNickname(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult o) {
                            ToastUtil.show("更新成功");
                            // The cache is updated first and then persisted, so the saved copy
                            // holds the new value.
                            CacheUtil.getUser().setNickname(name);
                            SharedPreUtil.saveUser(CacheUtil.getUser());
                            finish();
                        }
                    });
        } else if (type == 1) {
            // Same flow as the nickname branch, but against the real-name request and field.
            userService.updateName(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult o) {
                            ToastUtil.show("更新成功");
                            CacheUtil.getUser().setName(name);
                            SharedPreUtil.saveUser(CacheUtil.getUser());
                            finish();
                        }
                    });
        }
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
}
