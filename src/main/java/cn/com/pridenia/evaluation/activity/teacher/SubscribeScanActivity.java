package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;

import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.MyCustomerServiceActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;

//预约扫描界面: 说明预约流程, 通过客服预约
public class SubscribeScanActivity extends BaseTeacherActivity {

    @Override
    protected int initRootLayout() {
        return R.layout.subscribe_scan_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    //联系客服预约
    @OnClick(R.id.contact)
    public void contact() {
        startActivity(new Intent(this, MyCustomerServiceActivity.class));
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }
}
