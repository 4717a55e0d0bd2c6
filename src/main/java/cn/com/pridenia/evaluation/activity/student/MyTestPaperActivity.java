/*
 * Loads one student's exam result by the id passed in the launching intent and shows it on one
 * screen. initData reads that id, starts the schoolUserExam request and attaches
 * MyTestPaperAdapter to groupDataList. When the response arrives on the main thread, the callback
 * writes the name and score text and flattens the nested group data into that same list before
 * notifying the adapter. The see button opens the scanned paper pages in an enlarged image popup,
 * and the corrigendum button opens a dialog for the same exam id.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.adapter.MyTestPaperAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.dialog.CorrigendumDialog;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.PaperPage;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolUserExam;
import cn.com.pridenia.evaluation.javabean.deepeye.Score;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MyTestPaperActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.textBar)
    TextView textBar;
    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;

    /**
     * The adapter holds this same list instance, so the response callback refills it in place and
     * only needs notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    LinkedList<GroupData> groupDataList = new LinkedList<>();

    MyTestPaperAdapter mAdapter;
    EnlargeImgView enlargeImgView;
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    /**
     * Stays null until the request succeeds with a result, and while it is null the see button
     * does nothing and shows no toast.
     */
    SchoolUserExam schoolUserExam;

    CorrigendumDialog corrigendumDialog;

    String userExamId;


    /**
     * The only input this screen needs is the exam record id; initData reads it back under the
     * same "userExamId" key.
     */
    public static void activityStart(Context context, String userExamId) {
        Intent intent = new Intent(context, MyTestPaperActivity.class);
        intent.putExtra("userExamId", userExamId);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Must be read before schoolUserExam() runs, because the request and the corrigendum
        // dialog both use this id.
        userExamId = getIntent().getStringExtra("userExamId");

        // The request starts before the adapter exists, and the response callback checks mAdapter
        // for null before notifying it.
        schoolUserExam();
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyTestPaperAdapter(subjectRv, groupDataList);
        subjectRv.setAdapter(mAdapter);


    }

    @OnClick(R.id.corrigendum)
    public void corrigendum() {
        // Created once and reused, so later clicks show the same dialog with the id it was built
        // with.
        if (corrigendumDialog == null) corrigendumDialog = new CorrigendumDialog(this, userExamId);

        corrigendumDialog.show();

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.see)
    public void see(View view) {
        if (enlargeImgView == null) {
            enlargeImgView = new EnlargeImgView();
        }
        List<EnlargeImgView.UrlSelect> stringList = new ArrayList<>();
        if (schoolUserExam != null) {
            // Pages with an empty file URL are skipped, and each image is rotated by the negated
            // page orientation so the scan appears upright.
            for (PaperPage paperPage : schoolUserExam.getPages()) {
                if (!TextUtils.isEmpty(paperPage.getFileUrl())) {
                    stringList.add(new EnlargeImgView.UrlSelect(QiniuUtil.deepEyeScaleAndRotate(paperPage.getFileUrl(), -paperPage.getOrientation()), 0, 0));
                }
            }

            // With a loaded exam that has no page images, a toast is shown instead of an empty
            // popup.
            if (stringList.size() == 0) {
                ToastUtil.show("导入成绩无学生试卷");
            } else {
                enlargeImgView.showPopup(view, this, stringList);
            }
        }
    }


    @Override
    protected int initRootLayout() {
        return R.layout.my_test_paper_activity;
    }

    public void schoolUserExam() {

        service.schoolUserExam(userExamId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<SchoolUserExam>>() {
            @Override
            protected void onSuccess(HttpResult<SchoolUserExam> t) {
                // A null result leaves every view and the list unchanged.
                schoolUserExam = t.getResult();

                if (schoolUserExam != null) {
                    // The title is the student name, a space, then the student number followed by
                    // a suffix.
                    title.setText(schoolUserExam.getUserName() + " " + schoolUserExam.getStudentNumber() + "号");

                    List<Score> scoreList = schoolUserExam.getScores();

                    StringBuilder stringBuilder = new StringBuilder();

                    if (scoreList != null) {
                        for (Score score : scoreList) {
                            // Each score contributes its description, its level and two spaces,
                            // all on one line in textBar.
                            stringBuilder.append(score.getDesc()).append(score.getLevel()).append("  ");
                        }
                    }

                    textBar.setText(stringBuilder.toString());

                    // Clearing first keeps a repeated request from appending a second copy of the
                    // rows.
                    groupDataList.clear();

                    // Question numbers run across the whole exam and are not reset per group: a
                    // group whose first item has 3 questions and second has 2 gives numbers 1 to 3
                    // and then 4 to 5.
                    int questionNumber = 1;
                    for (GroupData groupData : schoolUserExam.getGroupDatas()) {
                        groupData.setLevel(MyTestPaperAdapter.KEY_MODULAR_TITLE);//礼帽数据
                        groupDataList.add(groupData);

                        for (int j = 0; j < groupData.getList().size(); j++) {
                            GroupData item = groupData.getList().get(j);

                            item.setLevel(MyTestPaperAdapter.KEY_BIG_QUESTIONS_TITLE);//技巧数据
                            groupDataList.add(item);

                            // Items without sub-questions add only their title row; the others
                            // also add a single row holding all their questions.
                            if (item.getList() != null && item.getList().size() > 0) {
                                GroupData allTopic = new GroupData();
                                allTopic.setLevel(MyTestPaperAdapter.KEY_SUBJECT_ITEM);//题目 数据
                                // Marks the question row of the group's last item, for example
                                // true only for j == 1 when the group has 2 items.
                                allTopic.setEnd(j == groupData.getList().size() - 1);
                                allTopic.setGroupDataList(new ArrayList<>());
                                for (GroupData topic : item.getList()) {
                                    topic.setNumber(questionNumber);
                                    allTopic.getGroupDataList().add(topic);
                                    questionNumber++;
                                }
                                groupDataList.add(allTopic);
                            }
                        }
                    }

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

    }


}
