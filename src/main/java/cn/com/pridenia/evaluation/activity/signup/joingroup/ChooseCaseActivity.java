/*
 * Lets the user say whether they already have an account before joining a class, then hands that
 * choice on to JoinGroupActivity. The class code and name come from the launching Intent's data
 * URI, which is read in onStart. The two image buttons swap their active and inactive images and
 * set accountType. The next step is refused until one of them has been tapped.
 */
package cn.com.pridenia.evaluation.activity.signup.joingroup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.util.ToastUtil;

public class ChooseCaseActivity extends BaseActivity{

    @BindView(R.id.has_acc)
    ImageView hasAccView;
    @BindView(R.id.no_acc)
    ImageView noAccView;

    String classCode;
    String className;

    /**
     * 0 until a choice is made, and clickNextStep rejects 0.
     */
    int accountType; //1-有帐号   2-无帐号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_case);
        ButterKnife.bind(this);
    }

    private void initData(){
        Intent intent = getIntent();
        if(intent != null && intent.getData()!= null){
            Uri data = intent.getData();
            classCode = data.getAuthority();
            className = data.getLastPathSegment();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    @OnClick(R.id.has_acc)
    public void clickHasAcc(){
        hasAccView.setImageResource(R.drawable.has_acc_active);
        noAccView.setImageResource(R.drawable.no_acc_inactive);
        accountType = 1;
    }

    @OnClick(R.id.no_acc)
    public void clickNoAcc(){
        noAccView.setImageResource(R.drawable.no_acc_active);
        hasAccView.setImageResource(R.drawable.has_acc_inactive);
        accountType = 2;
    }

    @OnClick(R.id.next_step)
    public void clickNextStep(){
        if(accountType == 0){
            ToastUtil.show("请选择是否有账号");
            return;
        }else {
            // Finishing here keeps this screen off the back stack once JoinGroupActivity opens.
            finish();
            JoinGroupActivity.launchActivity(this,classCode,className,
                    accountType == 1? true : false);
        }
    }


    @OnClick(R.id.back)
    public void back(){
        onBackPressed();
    }
}
