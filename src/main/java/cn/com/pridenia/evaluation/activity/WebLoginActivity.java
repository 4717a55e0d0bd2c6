package cn.com.pridenia.evaluation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.ScanBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.WebQRService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 扫码 网页登陆
 */
public class WebLoginActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commit)
    TextView commit;

    @BindView(R.id.cancel)
    TextView cancel;

    public static void activityStart(BaseActivity activity, ScanBean scanBean) {
        Intent intent = new Intent(activity, WebLoginActivity.class);
        intent.putExtra("scanBean", scanBean);
        activity.startActivity(intent);
    }

    ScanBean scanBean;

    @Override
    protected void initView() {
    }

    WebQRService service = HttpMethods.createService(WebQRService.class);

    @Override
    protected void initData() {
        scanBean = (ScanBean) getIntent().getSerializableExtra("scanBean");
        title.setText(scanBean.getTitle());
        commit.setText(scanBean.getDesc());
        cancel.setText("取消" + scanBean.getDesc());
        id = scanBean.getId();
    }

    String id;

    @OnClick(R.id.commit)
    public void commit() {
        service.findData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        finish();
                    }

                    @Override
                    protected void onFailed(int errorCode) {
                        super.onFailed(errorCode);
                        finish();
                    }
                });
    }

    @OnClick({R.id.back, R.id.cancel})
    public void back(View view) {
        service.rqCancel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        finish();
                    }

                    @Override
                    protected void onFailed(int errorCode) {
                        super.onFailed(errorCode);
                        finish();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        finish();
                    }
                });
    }

    @Override
    protected int initRootLayout() {
        return R.layout.web_login_activity;
    }
}
