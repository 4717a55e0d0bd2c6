/*
 * Lets a teacher replace their school with one chosen from an autocomplete list, then ends the
 * session so the user logs in again. initView shows the current school from the stored user, and
 * initData wires the suggestion adapter and records the code of any picked suggestion. The confirm
 * button runs changeSchool, which sends the user id and that code in the background and handles
 * the reply on the main thread. Only a successful reply reaches exitLogin, which clears the stored
 * session data, stops the socket service and opens the login screen.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.adapter.SchoolSuggestionAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.javabean.School;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SwitchSchoolActivity extends BaseTeacherActivity {
    @BindView(R.id.oldName)
    TextView oldName;
    /**
     * Feeds suggestions to newName; it is created and attached in initData.
     */
    SchoolSuggestionAdapter schoolSuggestionAdapter;

    /**
     * Created on the first changeSchool call and reused after that.
     */
    UserService service;
    @BindView(R.id.newName)
    AutoCompleteTextView newName;

    /**
     * This is set only when a suggestion is picked from the drop-down. Typing text alone does not
     * change it, so confirm sends it only while the text still matches the picked suggestion.
     */
    String schoolCode;
    /**
     * Text of the field at the moment a suggestion was picked; changeSchool compares the current
     * text against it.
     */
    private String pickedSchoolText;

    @Override
    protected int initRootLayout() {
        return R.layout.switch_school_activity;
    }

    @Override
    protected void initView() {
        oldName.setText(SharedPreUtil.getUser().getSchoolName());

    }

    @Override
    protected void initData() {
        // A threshold of 1 shows suggestions as soon as one character is typed.
        newName.setThreshold(1);
        schoolSuggestionAdapter = new SchoolSuggestionAdapter(this, R.layout.suggestion_layout);
        newName.setAdapter(schoolSuggestionAdapter);
        newName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                School item = schoolSuggestionAdapter.getItem(position);
                schoolCode = item.getCode();
                // The text is read after the choice has been made, so a later edit to the field
                // makes it differ from this value.
                pickedSchoolText = newName.getText().toString();
                // Hides the keyboard once a school is chosen.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        changeSchool();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public void changeSchool() {
        // Example: picking a suggestion records its code and text, so confirming sends that code;
        // editing the field afterwards, or never picking one, leaves the comparison false and
        // sends null.
        if (service == null) service = HttpMethods.createService(UserService.class);
        // A picked code is sent only while the text still shows that school.
        service.changeSchool(SharedPreUtil.getUser().getId(), newName.getText().toString().equals(pickedSchoolText) ? schoolCode : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<String>>() {
                    @Override
                    protected void onSuccess(HttpResult<String> tHttpResult) {
                        // Any failure is left to RxObserver; the session is reset only here.
                        exitLogin();
                    }

                });
    }

    public void exitLogin() {
        ToastUtil.show("修改成功,请重新登录");
        // All open activities are finished before the login screen is started, so none remain
        // behind it.
        ActivityCollector.finishAll();
        // Stores null as the user and clears the cached book keys, so no state from the old school
        // survives.
        SharedPreUtil.saveUser(null);
        SharedPreUtil.getInstance().putString("bookList", null);
        SharedPreUtil.getInstance().putString("selectBookID", null);
        // The socket service is stopped because the session it served has ended.
        stopService(new Intent(SwitchSchoolActivity.this, WebSocketService.class));//关闭服务

        Intent intent = new Intent(SwitchSchoolActivity.this, LoginActivity.class);
        // autoLogin is false, so LoginActivity receives the flag that tells it not to sign in
        // automatically.
        intent.putExtra("autoLogin", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
