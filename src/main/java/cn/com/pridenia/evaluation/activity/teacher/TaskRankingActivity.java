/*
 * Fetches one task's completion results for an organization and lists up to fifteen student names
 * in ranked order. activityStart passes taskId, orgId and showClose through the intent; initData
 * reads them, closes any open SubjectProcessActivity and starts the request. showClose decides
 * whether the screen offers a close button, which reopens TaskDataStaActivity as an ended task, or
 * a back button that just finishes; the system back key follows the same choice.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.javabean.StudentRanKing;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.util.ActManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskRankingActivity extends BaseTeacherActivity {


    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.back)
    LinearLayout back;
    /**
     * Fifteen fixed name slots in rank order; results past the fifteenth are not shown.
     */
    @BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5, R.id.name6, R.id.name7, R.id.name8, R.id.name9, R.id.name10, R.id.name11, R.id.name12, R.id.name13, R.id.name14, R.id.name15,})
    List<TextView> nameList;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;


    boolean showClose;
    ExerciseGroupService service;
    String orgId;
    String taskId;

    /**
     * countId is stored under the "orgId" key read by initData.
     */
    public static void activityStart(BaseActivity context, Class openClass, String taskId, String countId, Boolean showClose) {
        Intent intent = new Intent(context, openClass);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", countId);
        intent.putExtra("showClose", showClose);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

    @OnClick(R.id.close)
    public void close() {
        // Reopens the statistics screen with KEY_TASK_END, the code TaskDataStaActivity checks to
        // show an ended task, then finishes this one.
        activityStart(this, TaskDataStaActivity.class, TeacherMainActivity.KEY_TASK_END);
        overridePending(this, R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }
    @OnClick(R.id.back)
    public void back() {
        finish();
    }
    @Override
    public void onBackPressed() {
        // When the close button is offered, the back key also goes through close() instead of
        // plain finishing.
        if (showClose) {
            close();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void initData() {
        ActManager.getAppManager().finishActivity(SubjectProcessActivity.class);
        service = HttpMethods.createService(ExerciseGroupService.class);
        orgId = getIntent().getStringExtra("orgId");
        taskId = getIntent().getStringExtra("taskId");
        // Defaults to true when the extra is missing, so the close behaviour applies.
        showClose = getIntent().getBooleanExtra("showClose",true);
        findOrgTaskComplete();
    }

    @Override
    protected void initView() {
        emptyLayout.setText("当前暂无排行");
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Exactly one of close and back is visible.
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        back.setVisibility(showClose ? View.GONE : View.VISIBLE);
    }

    public void findOrgTaskComplete() {

        service.findOrgTaskComplete(taskId, orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<StudentRanKing>>() {
                    @Override
                    protected void onSuccess(HttpResult<StudentRanKing> baseResponse) {
                        List<StudentRanKing.UserList> userList = baseResponse.getResult().getUserList();
                        // Higher first-attempt correct rate first, then shorter use time
                        Collections.sort(userList, new Comparator<StudentRanKing.UserList>() {
                            @Override
                            public int compare(StudentRanKing.UserList o1, StudentRanKing.UserList o2) {
                                // Integer differences give the order: rates 90 and 80 give -10, so
                                // 90 ranks first; equal rates with use times 30 and 50 give -20,
                                // so 30 ranks first.
                                int s3 = o2.getFirstCorrectRate()-o1.getFirstCorrectRate();
                                int s4= o1.getUseTime()-o2.getUseTime();
                                return s3==0?s4:s3;
                            }
                        });

                        for (int i = 0; i < userList.size(); i++) {
                            // Fewer than fifteen users leave the remaining slots with whatever
                            // text the layout gives them.
                            if (i < 15)
                                nameList.get(i).setText(userList.get(i).getName());

                        }

                        // An empty list shows the "no ranking" placeholder instead.
                        if (userList.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }



                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors get only RxObserver's default handling; the name slots and empty
                        // layout are left unchanged.
                        super.onError(throwable);

                    }
                });


    }

    @Override
    protected int initRootLayout() {
        return R.layout.task_ranking_activity;
    }
}
