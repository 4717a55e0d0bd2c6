/*
 * Adds students from another class of the same school to the class whose id arrives as "groupId".
 * On start it loads the school's classes, leaving out that one, into clazzList. Tapping a class
 * loads that class's students into studentList. showClazz switches between the class list and the
 * student list, and emptyLayout's message is swapped to match. Ticked students are sent by
 * userRelationId as a comma-separated list. On status 1 the screen returns RESULT_OK to the caller
 * that started it through activityStart.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ClazzAddStudentAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.SelectAddStudentAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.javabean.Organization;
import cn.com.pridenia.evaluation.javabean.UserRelation;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.GroupService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加学生到班级: lists the school's other classes; choosing one lists its students, and the ones
 * ticked are added to this class (groupId). The caller reloads its students on return.
 */
public class ClazzAddStudentActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.clazzRv)
    RecyclerView clazzRv;
    @BindView(R.id.studentRv)
    RecyclerView studentRv;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * Each instance of the screen creates its own service proxy.
     */
    GroupService service = HttpMethods.createService(GroupService.class);

    //要添加学生的班级
    String groupId;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place; replacing the
     * reference would leave the adapter showing the old list.
     */
    List<Organization> clazzList = new ArrayList<>();
    ClazzAddStudentAdapter clazzAdapter;
    /**
     * Also shared with its adapter, and rebuilt from the response every time a class is opened.
     */
    List<UserRelation> studentList = new ArrayList<>();
    SelectAddStudentAdapter studentAdapter;

    /**
     * The requestCode is handed back in the caller's onActivityResult. RESULT_OK is set only after
     * a successful add; leaving through back() sets no result.
     */
    public static void activityStart(BaseActivity activity, Class cls, int requestCode, String groupId) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("groupId", groupId);
        activity.startActivityForResult(intent, requestCode);
        overridePending(activity, R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.clazz_add_student_activity;
    }

    @Override
    protected void initData() {
        // If the extra is missing, groupId is null; then no class id equals it at the filter step,
        // and every class of the school is listed.
        groupId = getIntent().getStringExtra("groupId");

        clazzRv.setLayoutManager(new LinearLayoutManager(this));
        clazzAdapter = new ClazzAddStudentAdapter(clazzRv, clazzList);
        clazzAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes clazzList directly, because the adapter was built on that same
            // list.
            Organization organization = clazzList.get(position);
            title.setText(organization.getName());
            students(organization.getId());
        });
        clazzRv.setAdapter(clazzAdapter);

        studentRv.setLayoutManager(new LinearLayoutManager(this));
        studentAdapter = new SelectAddStudentAdapter(studentRv, studentList);
        studentAdapter.setOnItemClickListener((view, position) -> {
            UserRelation userRelation = studentList.get(position);
            // The tick lives on the UserRelation object, and addStudents later reads it from
            // there. The whole list is redrawn after each toggle.
            userRelation.setSelect(!userRelation.isSelect());
            studentAdapter.notifyDataSetChanged();
        });
        studentRv.setAdapter(studentAdapter);

        // The empty message is set before the first request. students() changes it, and back()
        // sets it again.
        emptyLayout.setText("没有可选择的班级!");
        findSchoolGroupList();
    }

    @Override
    protected void initView() {
        // The empty message is based on clazzList's size. If this runs before the class request
        // returns, the message shows until onSuccess calls showClazz again.
        showClazz(true);
    }

    //true 显示班级列表, false 显示所选班级的学生
    private void showClazz(boolean isClazz) {
        clazzRv.setVisibility(isClazz ? View.VISIBLE : View.GONE);
        studentRv.setVisibility(isClazz ? View.GONE : View.VISIBLE);
        confirm.setVisibility(isClazz ? View.GONE : View.VISIBLE);
        // The size check uses the list of the current mode. Class mode with no classes shows the
        // empty message; student mode with 3 students hides it.
        emptyLayout.setVisibility((isClazz ? clazzList : studentList).size() == 0 ? View.VISIBLE : View.GONE);
        if (isClazz) {
            title.setText("选择班级");
        }
    }

    //学校的其它班级
    public void findSchoolGroupList() {
        // The school code comes from the user saved by SharedPreUtil, so the class list is limited
        // to that user's school.
        service.findSchoolGroupList(SharedPreUtil.getUser().getSchoolCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<Organization>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<Organization>> httpResult) {
                        // The list is cleared before it is refilled, so a repeated call does not
                        // duplicate entries. A null result leaves an empty list.
                        clazzList.clear();
                        if (httpResult.getResult() != null) {
                            for (Organization organization : httpResult.getResult()) {
                                // The target class is left out, so its students cannot be added
                                // back into it.
                                if (!organization.getId().equals(groupId)) {
                                    clazzList.add(organization);
                                }
                            }
                        }
                        clazzAdapter.notifyDataSetChanged();
                        showClazz(true);
                    }
                });
    }

    //班级的学生
    public void students(String orgId) {
        service.students(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<UserRelation>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<UserRelation>> httpResult) {
                        // Opening another class replaces the list with new objects, so ticks from
                        // the class viewed before are lost; only ticks in the current class are
                        // submitted.
                        studentList.clear();
                        if (httpResult.getResult() != null) {
                            for (UserRelation userRelation : httpResult.getResult()) {
                                // Each student's name is copied into its str field before the
                                // object is added to the list.
                                userRelation.setStr(userRelation.getName());
                                studentList.add(userRelation);
                            }
                        }
                        studentAdapter.notifyDataSetChanged();
                        emptyLayout.setText("该班级没有学生!");
                        // The message is updated before the mode switch, so an empty class shows
                        // "该班级没有学生!" ("this class has no students").
                        showClazz(false);
                    }
                });
    }

    //添加选中的学生
    @OnClick(R.id.confirm)
    public void addStudents() {
        // The ids are joined with commas: ticked students with ids "a" and "b" give "a,b". No
        // separator comes before the first id.
        StringBuilder userIds = new StringBuilder();
        for (UserRelation userRelation : studentList) {
            if (userRelation.isSelect()) {
                if (userIds.length() > 0) {
                    userIds.append(",");
                }
                userIds.append(userRelation.getUserRelationId());
            }
        }
        // With nothing ticked, no request is sent and a toast asks the user to choose students.
        if (userIds.length() == 0) {
            ToastUtil.show("请选择学生!");
            return;
        }
        service.addStudents(groupId, userIds.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // Only status 1 counts as success. Any other status leaves the screen open
                        // with the ticks in place.
                        if (httpResult.getStatus() == 1) {
                            ToastUtil.show("添加成功!");
                            // The result is set before finish() so the caller receives RESULT_OK
                            // and reloads its students.
                            setResult(RESULT_OK);
                            finish();
                            overridePending(ClazzAddStudentActivity.this, R.anim.in_from_left, R.anim.out_to_righr);
                        }
                    }
                });
    }

    //学生列表返回班级列表, 班级列表关闭页面
    @OnClick(R.id.back)
    public void back() {
        // A visible student list means student mode. Back then returns to the class list and
        // restores the class-mode empty message, and the screen stays open.
        if (studentRv.getVisibility() == View.VISIBLE) {
            emptyLayout.setText("没有可选择的班级!");
            showClazz(true);
            return;
        }
        finish();
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same two-step path as the back button.
        back();
    }
}
