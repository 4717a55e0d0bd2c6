/*
 * Shows one exercise group and lets the user add it to or remove it from their own collection.
 * initData reads the group's id from the "objectId" intent extra, starts the request and attaches
 * the adapter over exerciseList. The response callback refills that list and sets titleText,
 * exerciseGroupId, meHas and source. click later reads those fields to choose between copying and
 * removing the group, to ignore taps on collection, or to pass the id and title to the practice
 * screen. Students get the pra entry in place of the practice, modify and attempt buttons.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.AfterClassActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.fragment.teacher.res.adapter.ExerciseGroupAdapter;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.ExerciseGroupService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

public class ExerciseGroupActivity extends BaseTeacherActivity {
    @BindView(R.id.groupRv)
    RecyclerView groupRv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.collection)
    RadioButton collection;
    @BindView(R.id.practice)
    RadioButton practice;
    @BindView(R.id.modify)
    RadioButton modify;
    @BindView(R.id.attempt)
    RadioButton attempt;
    @BindView(R.id.pra)
    LinearLayout pra;

    ExerciseGroupAdapter mAdapter;

    /**
     * The response callback clears and refills this list in place and then notifies the adapter.
     */
    LinkedList<Exercise> exerciseList = new LinkedList<>();
    /**
     * The id read from the intent; the server's group id goes into exerciseGroupId instead.
     */
    String objectId;

    String titleText;
    /**
     * Stays null until the first successful response, which is why click ignores collection taps
     * before then.
     */
    String exerciseGroupId;
    @Override
    protected int initRootLayout() {
        return R.layout.exercise_group_fragment;
    }


    /**
     * Opens class1, which need not be this activity, with the id under the key "objectId" that
     * initData reads. It then applies a slide-in-from-right transition.
     */
    public static void activityStart(BaseActivity context, Class<?> class1, String objectId) {
        Intent intent = new Intent(context, class1);
        intent.putExtra("objectId", objectId);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    @Override
    protected void initView() {
        // Hides the teacher-only actions when the cached user's identity is User.STUDENT and shows
        // the pra entry instead.
        if(SharedPreUtil.getUser().getIdentity()==User.STUDENT){
            //学生
            practice.setVisibility(View.GONE);
            modify.setVisibility(View.GONE);
            attempt.setVisibility(View.GONE);
            pra.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Created here before the request. copyExerciseGroup and removeMyCopyGroup create it again
        // only if it is still null.
        service= HttpMethods.createService(ExerciseGroupService.class);
        objectId=getIntent().getStringExtra("objectId");
        // The request starts before the adapter exists. The result is delivered on the main
        // thread, and onSuccess checks mAdapter for null before notifying it.
        getExerciseList();
        groupRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ExerciseGroupAdapter(groupRv,exerciseList);
        groupRv.setAdapter(mAdapter);
    }

     ExerciseGroupService service;

    /**
     * Mirrors the selected state of the collection button, so one tap toggles it. It is set from
     * the response and flipped only after a copy or remove reports status 1.
     */
    private boolean meHas;
    /**
     * True when the group's sourceType is 2.
     */
    boolean source;

    @OnClick({R.id.collection, R.id.share, R.id.practice, R.id.attempt,R.id.pra,R.id.modify})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.collection:
                // Groups with source type 2 cannot be collected or removed, and no group can be
                // before it has loaded, so the tap is ignored.
                if (source || exerciseGroupId == null){
                    return;
                }
                // If the group is already in the user's collection the tap removes it; otherwise
                // the tap copies it there.
                if (meHas){
                    removeMyCopyGroup();
                }else {
                    copyExerciseGroup();
                }
                break;
            case R.id.share:
                break;
            case R.id.practice:
                ReleasePracticeActivity.activityStart(this, ReleasePracticeActivity.class, objectId);
                overridePending(this, R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.pra:
            // Both entries open AfterClassActivity with the server's group id and name, which are
            // still null if the group has not loaded yet.
            case R.id.attempt:
                AfterClassActivity.launchActivity(this,exerciseGroupId,titleText);
                break;
        }
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    public void getExerciseList(){
        service.getExerciseList(objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ExerciseGroup>>() {
                    @Override
                    public void onSuccess(HttpResult<ExerciseGroup> result) {
                        // The list is cleared before the status check. Only status 1 then sets the
                        // fields, the title and the button state.
                        exerciseList.clear();
                        if (result.getStatus()==1){
                            ExerciseGroup exerciseGroup =result.getResult();
                            titleText= exerciseGroup.getName();
                            exerciseGroupId =exerciseGroup.getId();
                            exerciseList.addAll(result.getResult().getExerciseList());
                            title.setText(titleText);
                            // The button and meHas are set from the same isMeHas value so they
                            // start in step.
                            collection.setSelected(exerciseGroup.isMeHas());
                            meHas = exerciseGroup.isMeHas();
                            source = exerciseGroup.getSourceType()==2;
                            if (mAdapter!=null){
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
    }

    /**
     * Adds the loaded group to the user's collection. On status 1 it marks the button selected and
     * sets meHas. On any other status it only shows a failure toast and leaves the state as it
     * was.
     */
    public void copyExerciseGroup(){
        if (service==null){
            service= HttpMethods.createService(ExerciseGroupService.class);
        }
        service.copyExerciseGroup(exerciseGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                        if (result.getStatus()==1){
                            ToastUtil.show("收藏成功");
                            collection.setSelected(true);
                            meHas = true;
                        }else{
                            ToastUtil.show("收藏失败");
                        }
                    }
                });
    }

    /**
     * Reverses copyExerciseGroup. On status 1 it deselects the button and clears meHas; otherwise
     * it only shows a failure toast.
     */
    public void removeMyCopyGroup(){
        if (service==null){
            service= HttpMethods.createService(ExerciseGroupService.class);
        }
        service.removeMyCopyGroup(exerciseGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                        if (result.getStatus()==1){
                            ToastUtil.show("取消收藏");
                            collection.setSelected(false);
                            meHas = false;
                        }else{
                            ToastUtil.show("取消失败");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
