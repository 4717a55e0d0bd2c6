/*
 * Shows one student's exam results, one subject at a time. initData reads the student and the
 * subject entries from the intent and drops entries with no subject. It then builds a header row
 * of subject tabs and loads the selected subject's exam through DeepEyeService. Each response is
 * flattened into groupDataList, which the adapter renders: the header at index 0, a test-info row
 * at index 1, then module titles, big-question titles and question blocks. Each loaded list and
 * exam is cached by tab position, so switching back to a loaded tab needs no new request. The
 * corrigendum and see buttons act on the currently selected exam.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.adapter.MyTestPaperAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.dialog.CorrigendumDialog;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.PaperPage;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolUserExam;
import cn.com.pridenia.evaluation.javabean.deepeye.Score;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewStudentSubjectActivity extends BaseTeacherActivity {

    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;
    @BindView(R.id.buttonLayout)
    RelativeLayout buttonLayout;


    /**
     * One service instance created with the activity and used for every exam request.
     */
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    MyTestPaperAdapter mAdapter;
    /**
     * Tab entries, one per remaining subject; the header row holds this same list, so clearing and
     * refilling it changes what the header shows.
     */
    LinkedList<SelectBean> subjectList = new LinkedList<>();
    /**
     * Flat row list shared with mAdapter; initHeadData puts the header at index 0, and onSuccess
     * rebuilds only the rows after it.
     */
    LinkedList<GroupData> groupDataList = new LinkedList<>();
    ArrayList<GroupData> subjectDatas;
    SchoolUserExam schoolUserExam;
    String name;
    String studentNumber;
    CorrigendumDialog corrigendumDialog;
    /**
     * Exam id the current corrigendumDialog was built for, compared with userExamId on each tap.
     */
    String corrigendumExamId;
    EnlargeImgView enlargeImgView;
    /**
     * Set both when a tab is switched and when a request starts, so it follows the most recent
     * choice.
     */
    String userExamId;
    /**
     * Keyed by tab position; each value is a separate list holding the rows built for that tab, so
     * clearing groupDataList does not empty it.
     */
    Map<Integer, List<GroupData>> saveDataMap = new ArrayMap<>();
    /**
     * Same indexes as subjectDatas; an entry stays null until that tab's request succeeds.
     */
    List<SchoolUserExam> saveUserExamList = new ArrayList<>();
    /**
     * Index into subjectDatas of the tab on screen; onSuccess compares against it to ignore
     * responses for other tabs.
     */
    int selectPosition = 0;

    /**
     * Puts the extras under the keys that initData reads back; subjectDatas travels as a
     * Serializable extra.
     */
    public static void activityStart(BaseActivity activity, String name, String studentNumber,
                                     ArrayList<GroupData> subjectDatas, int selectPosition){
        Intent intent = new Intent(activity, NewStudentSubjectActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("studentNumber", studentNumber);
        intent.putExtra("subjectDatas", subjectDatas);
        intent.putExtra("selectPosition", selectPosition);
        activity.startActivity(intent);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_student_subject_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        name = getIntent().getStringExtra("name");
        studentNumber = getIntent().getStringExtra("studentNumber");
        studentName.setText(name);
        subjectDatas = (ArrayList<GroupData>) getIntent().getSerializableExtra("subjectDatas");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);

        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());

        // Entries with an empty subject are removed before any index is used, so tab positions,
        // saveUserExamList and saveDataMap all count over the filtered list.
        Iterator<GroupData> subjectItr = subjectDatas.iterator();
        while (subjectItr.hasNext()) {
            if (SystemUtil.isEmpty(subjectItr.next().getSubject())){
                subjectItr.remove();
            }
        }

        // Pre-fills one null slot per subject, because onSuccess calls set(position, ...) and
        // ArrayList.set throws for an index past the current size.
        for (int i = 0; i<subjectDatas.size(); i++) {
            saveUserExamList.add(null);
        }

        // Must run after filtering and before the adapter is built, so the header row is already
        // at index 0 when the adapter first binds.
        initHeadData();
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyTestPaperAdapter(subjectRv, groupDataList);
        mAdapter.setSwitchSelectListener(new MyTestPaperAdapter.SwitchSelectListener() {
            @Override
            public void switchSelect(int position) {
                // On a tab switch, the cached list is restored if one exists; otherwise the exam
                // is requested and onSuccess fills the rows.
                userExamId = subjectDatas.get(position).getSchoolUserExamId();
                selectPosition = position;
                if (position<saveUserExamList.size()) {
                    schoolUserExam = saveUserExamList.get(position);
                }
                List<GroupData> saveData = saveDataMap.get(position);
                if (saveData != null) {
                    groupDataList.clear();
                    groupDataList.addAll(saveData);

                    // A size of 2 means only the header and test-info rows exist, with no
                    // questions, so the button bar is hidden; onSuccess applies the same rule.
                    if (groupDataList.size() == 2) {
                        buttonLayout.setVisibility(View.GONE);
                    } else {
                        buttonLayout.setVisibility(View.VISIBLE);
                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    userExamQuestions(subjectDatas.get(position).getSchoolUserExamId(), position);
                }
            }
        });
        subjectRv.setAdapter(mAdapter);

        // The first load uses the position passed in the intent.
        userExamQuestions(subjectDatas.get(selectPosition).getSchoolUserExamId(), selectPosition);
    }

    /**
     * Builds one SelectBean per subject and marks only the one at selectPosition as selected. For
     * example, with 3 subjects and selectPosition 1 the flags are false, true, false. The header
     * shows answers only when the logged-in user's identity is STUDENT.
     */
    private void initHeadData() {
        if(subjectList!=null){
            subjectList.clear();
        }
        for (int i=0;i<subjectDatas.size();i++) {
            GroupData gradsBean=subjectDatas.get(i);
            subjectList.add(new SelectBean(gradsBean.getSubject(),i==selectPosition));
        }
        GroupData head=new GroupData();
        head.setLevel(MyTestPaperAdapter.KEY_HEAD_ITEM);
        head.setGradsList(subjectList);
        head.setShowAnswer(SharedPreUtil.getUser().getIdentity() == User.STUDENT);

        groupDataList.add(0, head);
    }

    /**
     * Runs the request on the io scheduler and handles the result on the main thread, where the
     * view and the list fields are touched.
     */
    public void userExamQuestions(String userExamId, int position) {
        this.userExamId = userExamId;
        service.userExamQuestions(userExamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<SchoolUserExam>>() {

                    @Override
                    protected void onSuccess(HttpResult<SchoolUserExam> result) {
                        SchoolUserExam userExam = result.getResult();
                        // The exam is stored even when the user has moved to another tab, but the
                        // return below skips building rows. That response's rows never reach
                        // saveDataMap, so returning to its tab requests it again.
                        saveUserExamList.set(position, userExam);
                        if (position != selectPosition) {
                            return;
                        }
                        schoolUserExam = userExam;

                        // The size is read once and index 1 is removed size-1 times, leaving only
                        // the header. For example, with 5 rows there are 4 removals.
                        int size = groupDataList.size();
                        for (int i = 1; i < size; i++) {
                            groupDataList.remove(1);
                        }

                        List<Score> scoresList = userExam.getScores();
                        GroupData data = new GroupData();
                        data.setLevel(MyTestPaperAdapter.KEY_TEST_INFO_ITEM);
                        data.setName(name);
                        data.setStudentNumber(studentNumber);
                        data.setScores(scoresList);
                        groupDataList.add(1, data);

                        // The counter runs across all modules and big questions, so questions are
                        // numbered through the whole exam. For example, big questions with 3 and 2
                        // questions become 1-3 and 4-5.
                        int number = 1;
                        for (GroupData groupData : userExam.getGroupDatas()) {
                            groupData.setLevel(MyTestPaperAdapter.KEY_MODULAR_TITLE);
                            groupDataList.add(groupData);
                            for (int i = 0; i < groupData.getList().size(); i++) {
                                GroupData group = groupData.getList().get(i);
                                group.setLevel(MyTestPaperAdapter.KEY_BIG_QUESTIONS_TITLE);
                                groupDataList.add(group);
                                // A big question with a null or empty sub-list gets no question
                                // block, only its title row.
                                if (group.getList()!=null && group.getList().size() > 0) {
                                    GroupData addDatas = new GroupData();
                                    addDatas.setLevel(MyTestPaperAdapter.KEY_SUBJECT_ITEM);
                                    // Marks the block under the last big question of a module.
                                    addDatas.setEnd(i==groupData.getList().size()-1);
                                    addDatas.setGroupDataList(new ArrayList<>());
                                    for (GroupData question:group.getList()) {
                                        question.setNumber(number);
                                        addDatas.getGroupDataList().add(question);
                                        number++;
                                    }
                                    groupDataList.add(addDatas);
                                }
                            }
                        }
                        if (groupDataList.size() == 2) {
                            buttonLayout.setVisibility(View.GONE);
                        } else {
                            buttonLayout.setVisibility(View.VISIBLE);
                        }

                        // A copy is cached, so later clear and remove calls on groupDataList leave
                        // this tab's cached rows intact.
                        List<GroupData> saveData = new ArrayList<>();
                        saveData.addAll(groupDataList);
                        saveDataMap.put(position, saveData);

                        // Guards against a response arriving before mAdapter has been assigned.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @OnClick(R.id.corrigendum)
    public void corrigendum() {
        // Built on the first tap and reused until the userExamId changes, then built again.
        if (corrigendumDialog == null || !TextUtils.equals(corrigendumExamId, userExamId)) {
            corrigendumDialog = new CorrigendumDialog(this, userExamId);
            corrigendumExamId = userExamId;
        }
        corrigendumDialog.show();
    }

    /**
     * Builds the page image list from the exam on screen and does nothing while that exam is still
     * null. Pages with an empty file URL are skipped. Each remaining URL is passed with its
     * negated orientation to QiniuUtil.deepEyeScaleAndRotate. A toast is shown when no page is
     * left; otherwise the popup is anchored to the clicked view.
     */
    @OnClick(R.id.see)
    public void see(View view) {
        // Created on the first tap and reused afterwards.
        if (enlargeImgView == null) {
            enlargeImgView = new EnlargeImgView();
        }

        List<EnlargeImgView.UrlSelect> imgList = new ArrayList<>();
        if (schoolUserExam != null) {
            for (PaperPage page : schoolUserExam.getPages()) {
                if (!TextUtils.isEmpty(page.getFileUrl())) {
                    imgList.add(new EnlargeImgView.UrlSelect(QiniuUtil.deepEyeScaleAndRotate(page.getFileUrl(), -page.getOrientation()), 0, 0));
                }
            }
            if (imgList.size() == 0) {
                ToastUtil.show("导入成绩无学生试卷");
            } else {
                enlargeImgView.showPopup(view, NewStudentSubjectActivity.this, imgList);
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

}
