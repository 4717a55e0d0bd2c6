/*
 * Creates a class for the user's school. Two requests start together: one for the school's grades
 * and one for all of the school's classes. Whenever a grade is chosen or the class list arrives,
 * showClazz filters the classes down to the chosen grade. Picking a listed class only copies its
 * name into the name field; confirm sends the text in that field with the chosen grade to
 * service.create. On status 1 the screen sets RESULT_OK and starts TeacherMainActivity before
 * closing.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.CreateClazzAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.CurricGradeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.GradeInfo;
import cn.com.pridenia.evaluation.javabean.GradeJson;
import cn.com.pridenia.evaluation.javabean.Organization;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.request.teacher.GroupService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 创建班级: choose a grade of the school, then type a class name or pick one of the school's classes
 * of that grade. The new class is created with that name and grade, and the teacher home reloads
 * its class list (code 201, KEY_UP_DATA_GROUP).
 */
public class CreateClazzActivity extends BaseTeacherActivity {

    @BindView(R.id.gradeRv)
    RecyclerView gradeRv;
    @BindView(R.id.clazzRv)
    RecyclerView clazzRv;
    @BindView(R.id.clazzName)
    EditText clazzName;

    /**
     * Class requests use GroupService; the grade list comes from CheckService.
     */
    GroupService service = HttpMethods.createService(GroupService.class);
    CheckService checkService = HttpMethods.createService(CheckService.class);

    //学校年级
    LinkedList<GradeInfo> gradeList = new LinkedList<>();
    /**
     * Grade selection is kept as a select flag on each GradeInfo in gradeList, which the adapter
     * shares.
     */
    CurricGradeAdapter gradeAdapter;
    //学校全部班级
    List<Organization> schoolClazzList = new ArrayList<>();
    //所选年级的班级
    List<Organization> clazzList = new ArrayList<>();
    /**
     * Its list is clazzList, the filtered subset; schoolClazzList itself is never shown.
     */
    CreateClazzAdapter clazzAdapter;
    //选中的年级
    String selectGrade;

    /**
     * The screen takes no extras; the requestCode is returned to the caller along with RESULT_OK.
     */
    public static void activityStartForResult(BaseActivity activity, Class cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, requestCode);
        overridePending(activity, R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.create_clazz_activity;
    }

    @Override
    protected void initData() {
        // Grades are laid out four per row; classes use three per row below.
        gradeRv.setLayoutManager(new GridLayoutManager(this, 4));
        gradeAdapter = new CurricGradeAdapter(gradeRv, gradeList);
        gradeAdapter.setOnItemClickListener((view, position) -> {
            // 单选年级, 并列出该年级的班级
            for (int i = 0; i < gradeList.size(); i++) {
                // Only the tapped index keeps its flag. In a list of 5 grades, tapping position 2
                // leaves index 2 selected and the other four cleared.
                gradeList.get(i).setSelect(i == position);
            }
            // The chosen grade is stored before showClazz runs, because showClazz filters on it.
            selectGrade = gradeList.get(position).getGrade();
            gradeAdapter.notifyDataSetChanged();
            showClazz();
        });
        gradeRv.setAdapter(gradeAdapter);

        clazzRv.setLayoutManager(new GridLayoutManager(this, 3));
        clazzAdapter = new CreateClazzAdapter(clazzRv, clazzList);
        clazzAdapter.setOnItemClickListener((view, position) -> {
            // Single selection works the same way as for grades, but here it only fills the name
            // field. The user can still edit that text, and the edited text is what gets created.
            for (int i = 0; i < clazzList.size(); i++) {
                clazzList.get(i).setSelect(i == position);
            }
            clazzName.setText(clazzList.get(position).getName());
            clazzAdapter.notifyDataSetChanged();
        });
        clazzRv.setAdapter(clazzAdapter);

        schoolGrades();
        findSchoolGroupList();
    }

    @Override
    protected void initView() {

    }

    //查询学校年级
    public void schoolGrades() {
        checkService.schoolGrades()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<GradeJson>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<GradeJson>> httpResult) {
                        gradeList.clear();
                        if (httpResult.getResult() != null) {
                            // The grade response elements are GradeJson, and they are added
                            // directly to the GradeInfo list.
                            gradeList.addAll(httpResult.getResult());
                        }
                        gradeAdapter.notifyDataSetChanged();
                    }
                });
    }

    //查询学校班级
    public void findSchoolGroupList() {
        service.findSchoolGroupList(SharedPreUtil.getUser().getSchoolCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<Organization>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<Organization>> httpResult) {
                        // The class list is cleared before it is refilled, so a repeated request
                        // does not duplicate entries. A null result leaves it empty.
                        schoolClazzList.clear();
                        if (httpResult.getResult() != null) {
                            schoolClazzList.addAll(httpResult.getResult());
                        }
                        // The filter runs again here in case a grade was chosen before this
                        // response arrived; otherwise the class list would stay empty until the
                        // next grade tap.
                        showClazz();
                    }
                });
    }

    /**
     * Rebuilds clazzList from schoolClazzList for selectGrade. With grade "3" and school classes
     * of grades "3", "3" and "4", two classes are shown. With no grade chosen, the list stays
     * empty and is hidden.
     */
    private void showClazz() {
        clazzList.clear();
        if (selectGrade != null) {
            for (Organization organization : schoolClazzList) {
                if (selectGrade.equals(organization.getGrade())) {
                    // The flag is reset on the shared Organization objects, so a class picked
                    // under one grade is not still highlighted when that grade is chosen again.
                    organization.setSelect(false);
                    clazzList.add(organization);
                }
            }
        }
        // The class grid is hidden when the chosen grade has no classes, leaving only the name
        // field.
        clazzRv.setVisibility(clazzList.size() > 0 ? View.VISIBLE : View.GONE);
        clazzAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        String name = clazzName.getText().toString().trim();
        // The grade is checked before the name, so with both missing only the grade toast shows.
        if (TextUtils.isEmpty(selectGrade)) {
            ToastUtil.show("请选择年级!");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入班级名称!");
            return;
        }
        service.create(name, selectGrade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<Organization>>() {
                    @Override
                    protected void onSuccess(HttpResult<Organization> httpResult) {
                        // Only status 1 counts as success. Any other status leaves the form open.
                        if (httpResult.getStatus() == 1) {
                            ToastUtil.show("创建成功!");
                            // The result is set before back() calls finish(), so the caller
                            // receives RESULT_OK.
                            setResult(RESULT_OK);
                            // TeacherMainActivity is started with KEY_UP_DATA_GROUP before this
                            // screen closes, then back() finishes with the exit animation.
                            activityStart(CreateClazzActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_UP_DATA_GROUP);
                            back();
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    public void back() {
        // finish() does not set a result, so leaving without creating a class gives the caller no
        // RESULT_OK.
        finish();
        overridePending(this, R.anim.in_from_left, R.anim.out_to_righr);
    }
}
