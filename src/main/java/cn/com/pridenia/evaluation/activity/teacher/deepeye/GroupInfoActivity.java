/*
 * Screen that reads an exam id passed in its launching Intent and asks the remote service for that
 * exam's users. activityStart stores the id under the "schoolExamId" key, and initData reads it
 * back under the same key before calling schoolExamUsers, so the field is set before the request
 * uses it. The back view closes the screen.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;

import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupInfoActivity extends BaseTeacherActivity {

    /**
     * clz picks the activity class to launch; whatever class is given must read the id under the
     * same "schoolExamId" key.
     */
    public static void activityStart(BaseActivity activity, Class clz, String schoolExamId){
        Intent intent=new Intent(activity,clz);
        intent.putExtra("schoolExamId",schoolExamId);
        activity.startActivity(intent);
    }

    DeepEyeService service= HttpMethods.createService(DeepEyeService.class);
    String schoolExamId;

    @Override
    protected int initRootLayout() {
        return R.layout.group_info_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        schoolExamId=getIntent().getStringExtra("schoolExamId");
        schoolExamUsers();
    }

    public void schoolExamUsers(){
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, so onSuccess may touch views.
        service.schoolExamUsers(schoolExamId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<SchoolExam>>() {
            @Override
            protected void onSuccess(HttpResult<SchoolExam> result) {

            }
        });
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }
}
