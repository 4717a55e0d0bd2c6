/*
 * Shows the correction of one question inside a CorrectionFragment. activityStart packs the
 * question id, display flags, number and description flag into the intent; initData reads them,
 * then configures and adds the fragment, and initView sets the title. Leaving through back asks
 * whether to submit when the fragment reports pending edits.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.fragment.student.CorrectionFragment;

public class MyTestCorrectionActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;

    String userExerciseId;

    /**
     * Overwritten in initData; the four-argument activityStart sends no such extra, so it reads
     * false there.
     */
    boolean isShowRevise=true;

    boolean isShowAnswer;

    CorrectionFragment mFragment;

    UtilAlertDialog alertDialog;

    String number;
    /**
     * When true, number holds a description that is shown as the title unchanged.
     */
    Boolean hasDesc=false;

    @OnClick(R.id.back)
    public void back(View v){
        // The prompt appears only when upData() is true and a view was passed; back(null) finishes
        // at once.
        if(mFragment.upData()&&v!=null){
            // The dialog is built once and reused on later presses.
            if(alertDialog==null){
                alertDialog=new UtilAlertDialog(this,"是否提交修改？");
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                    @Override
                    public void confirm(UtilAlertDialog dialog) {
                        // Submits through the fragment, passing false, and then closes the screen.
                        mFragment.updateUserExamExercise(false);
                        finish();
                    }
                });
                // Cancelling the dialog leaves without submitting.
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                });
                alertDialog.setConfirmTextAndCancelText("确定","取消");
            }
            alertDialog.show();
        }else {
            finish();
        }
    }

    /**
     * The number is sent as text so both entry points share one string extra; isShowRevise and
     * hasDesc are not sent, so they read false.
     */
    public static void activityStart(Context context,String userExerciseId,boolean isShowAnswer,int number){
        Intent intent = new Intent(context,MyTestCorrectionActivity.class);
        intent.putExtra("userExerciseId",userExerciseId);
        intent.putExtra("isShowAnswer",isShowAnswer);
        intent.putExtra("number", String.valueOf(number));
        context.startActivity(intent);
    }

    public static void activityStart(Context context,String userExerciseId,boolean isShowAnswer,boolean isShowRevise,String number,Boolean hasDesc){
        Intent intent = new Intent(context,MyTestCorrectionActivity.class);
        intent.putExtra("userExerciseId",userExerciseId);
        intent.putExtra("isShowAnswer",isShowAnswer);
        intent.putExtra("isShowRevise",isShowRevise);
        intent.putExtra("number",number);
        intent.putExtra("hasDesc",hasDesc);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        userExerciseId = getIntent().getStringExtra("userExerciseId");
        isShowAnswer = getIntent().getBooleanExtra("isShowAnswer",false);
        isShowRevise = getIntent().getBooleanExtra("isShowRevise",false);
        number = getIntent().getStringExtra("number");
        hasDesc = getIntent().getBooleanExtra("hasDesc", false);
        initFragment();
    }

    @Override
    protected void initView() {
        if (hasDesc) {
            //有描述则显示描述
            title.setText(number);
        } else {
            // Without a description the number is wrapped as a question label, so "3" shows as
            // 第3题.
            title.setText("第" + number + "题");
        }
    }

    private void initFragment(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();

        if(mFragment==null){
            mFragment = new CorrectionFragment();
        }
        // The fragment is configured and then added to tempLayout in a single transaction.
        mFragment.upUi(userExerciseId,false);
        // The answer count is hidden unless isShowAnswer is set, and the revise title is hidden
        // unless isShowRevise is set.
        if(!isShowAnswer)
            mFragment.visitionAnswerCount();
        if(!isShowRevise){
            mFragment.goneReviseTitle();
        }
        tx.add(R.id.tempLayout,mFragment);
        tx.commit();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            //横屏
        }else if(newConfig.orientation ==Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
        }
        // Both orientation branches do nothing; upImg runs on every configuration change once the
        // fragment exists.
        if(mFragment!=null) {
            mFragment.upImg();
        }
    }


    @Override
    protected int initRootLayout() {
        return R.layout.my_test_correction_activity;
    }
}
