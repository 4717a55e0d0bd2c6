/*
 * Lets the teacher sign in a scanning station by scanning the QR code it shows. startScan opens
 * the scanner through QRCodeUtil. onActivityResult parses the returned text as JSON into a
 * ScanBean. QRCode sends the bean's param and command, stores the returned id in the bean, and
 * hands it to WebLoginActivity. The explanation dialog and the web service are both created on
 * first use and then reused.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebLoginActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.ScanBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.WebQRService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.QRCodeUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 自助扫描: the teacher scans the QR code shown by the scanning station, and the station is
 * signed in through WebLoginActivity, as with a scan from the teacher main screen.
 */
public class SelfHelpScanActivity extends BaseTeacherActivity {

    /**
     * Request code QRCodeUtil starts the scanner with.
     */
    public static final int KEY_SCAN = 61680;

    /**
     * Built on the first tap of the explanation text and reused afterwards.
     */
    UtilAlertDialog explainDialog;
    /**
     * Created on the first call to QRCode.
     */
    WebQRService webQRService;

    @Override
    protected int initRootLayout() {
        return R.layout.self_help_scan_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }

    //自助扫描说明
    @OnClick(R.id.explainText)
    public void explainText() {
        if (explainDialog == null) {
            explainDialog = new UtilAlertDialog(this, "1.在扫描仪上打开自助扫描，屏幕会显示二维码；\n2.点击“开始扫描”扫描该二维码并确认登录；\n3.按扫描仪提示放入答题卡完成扫描。");
            explainDialog.setTitle("自助扫描说明");
            explainDialog.setOneBtnStyle();
        }
        explainDialog.show();
    }

    //扫描扫描仪上的二维码
    @OnClick(R.id.startScan)
    public void startScan() {
        QRCodeUtil.openQRcodeScan(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, a cancelled scan, or no intent are ignored.
        if (requestCode == KEY_SCAN && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            // A malformed code makes Gson throw, and a null result makes the bean null so QRCode
            // fails; either way this catch shows the toast. Only errors raised before the request
            // is subscribed reach this catch.
            try {
                ScanBean scanBean = GsonUtil.gson.fromJson(result, ScanBean.class);
                QRCode(scanBean);
            } catch (Exception e) {
                ToastUtil.show("错误二维码");
            }
        }
    }

    public void QRCode(ScanBean scanBean) {
        if (webQRService == null) {
            webQRService = HttpMethods.createService(WebQRService.class);
        }
        webQRService.QRcode(scanBean.getParam(), scanBean.getCommand()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<String>>() {
                    @Override
                    protected void onSuccess(HttpResult<String> t) {
                        // The id returned by the server is set on the bean before it is passed on;
                        // this screen stays open underneath.
                        scanBean.setId(t.getResult());
                        WebLoginActivity.activityStart(SelfHelpScanActivity.this, scanBean);
                    }
                });
    }
}
