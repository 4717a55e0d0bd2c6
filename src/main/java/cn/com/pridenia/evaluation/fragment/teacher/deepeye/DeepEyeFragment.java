/*
 * Teacher screen that lists exams fetched from DeepEyeService and lets the teacher filter them by
 * grade and subject through a drop-down list, or start a scan. initData wires up the exam list,
 * runs the first fetch and fills the grade and subject option maps. onSortButtonClick and
 * showFrame open the drop-down for one filter, and tapping an item there stores the chosen value
 * in grade or subject and fetches again. The fields isShowDown, selectButtonId, selectIcon and
 * clickView track which drop-down is open and which header views are highlighted. Each close path
 * hides the overlay and clears isShowDown and the highlight, and showLayout picks the visible area
 * after each fetch.
 */
package cn.com.pridenia.evaluation.fragment.teacher.deepeye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.SubscribeScanActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherDeepWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.fragment.teacher.deepeye.adapter.DeepEyeAdapter;
import cn.com.pridenia.evaluation.fragment.teacher.task.adapter.TaskDownFrameAdapter;
import cn.com.pridenia.evaluation.javabean.TaskSelect;
import cn.com.pridenia.evaluation.javabean.TeachingMaterial;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class DeepEyeFragment extends BaseFragment {

    String subject = "";
    String grade = "";
    /**
     * type and time are sent unchanged with every request, and this class does not change them
     * from -1 and 0.
     */
    int type = -1;
    long time = 0;
    @BindView(R.id.scanLayout)
    RelativeLayout scanLayout;
    @BindView(R.id.testPaperLayout)
    RelativeLayout testPaperLayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.scan)
    LinearLayout scan;
    @BindView(R.id.subjectSelect)
    TextView subjectSelect;
    @BindView(R.id.subjectIcon)
    ImageView subjectIcon;
    @BindView(R.id.gradeSelect)
    TextView gradeSelect;
    @BindView(R.id.gradeIcon)
    ImageView gradeIcon;
    @BindView(R.id.testPaperRv)
    RecyclerView testPaperRv;
    @BindView(R.id.downRv)
    RecyclerView downRv;

    /**
     * Labels for the scan popup. scan() compares the tapped label with the first entry here to
     * decide what happens.
     */
    List<String> GradeList = new ArrayList<>();
    ReviseHistoryPopup reviseHistoryPopup;
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    LinkedList<SchoolExam> schoolExamList = new LinkedList<>();
    DeepEyeAdapter mAdapter;

    @BindView(R.id.tranLayout)
    LinearLayout tranLayout;

    TaskDownFrameAdapter mDownAdapter;

    /**
     * Each drop-down option maps to the filter value it sets, and the 全部 option maps to null.
     * Because LinkedHashMap keeps insertion order, options appear in the order they were added,
     * with 全部 last.
     */
    LinkedHashMap<TaskSelect,String> subjectMap = new LinkedHashMap<>();
    LinkedHashMap<TaskSelect,String> gradeMap = new LinkedHashMap<>();
    /**
     * Backing list for downRv. It holds the keys of whichever map is open and is emptied whenever
     * the drop-down closes.
     */
    LinkedList<TaskSelect> downFrameDataList = new LinkedList<>();

    /**
     * selectIcon and clickView point at the icon and label of the filter opened most recently.
     * They stay null until showFrame runs for the first time, and the close paths dereference
     * them.
     */
    ImageView selectIcon;
    boolean isShowDown;

    TaskSelect tempDownSelect;
    /**
     * Id of the header button whose drop-down is open. The item click sets it to -1 after applying
     * a choice.
     */
    private int selectButtonId;
    View clickView;

    public DeepEyeFragment() {}

    @Override
    protected void initData() {
        GradeList.add("预约扫描");
        GradeList.add("自助扫描");

        emptyLayout.setText("当前没有测评!");

        testPaperRv.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter is attached before the first fetch, so the result callback has an adapter to
        // refresh.
        mAdapter = new DeepEyeAdapter(testPaperRv, schoolExamList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                String id = schoolExamList.get(position).getId();
                // Rows whose exam has no id open nothing.
                if (id != null && !"".equals(id))
                    TeacherDeepWebActivity.activityStart(mActivity, TeacherDeepWebActivity.class, id);
            }
        });
        testPaperRv.setAdapter(mAdapter);

        // Passing true lets an empty first result show the scan prompt instead of the empty view.
        teacherExams(true);

        initDownRv();

    }

    private void initDownRv() {

        TeachingMaterial teachingMaterial = SharedPreUtil.getTeachingMaterial();
        List<TeachingMaterial.GradeListBean> gradeListBeans = teachingMaterial.getGradeList();
        List<TeachingMaterial.Subject> SubjectListBeans = teachingMaterial.getSubjectList();

        // Option objects are created only here and are re-added to the list each time the
        // drop-down opens, so their select flags persist and the last choice stays marked.
        for (TeachingMaterial.GradeListBean gradeListBean : gradeListBeans) {
            gradeMap.put(new TaskSelect(gradeListBean.getName(),false),gradeListBean.getName());
        }
        gradeMap.put(new TaskSelect("全部",false),null);
        for (TeachingMaterial.Subject subjectListBean : SubjectListBeans) {
            subjectMap.put(new TaskSelect(subjectListBean.getName(),false),subjectListBean.getName());
        }
        subjectMap.put(new TaskSelect("全部",false),null);

        downRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mDownAdapter = new TaskDownFrameAdapter(downRv, downFrameDataList);
        mDownAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // tempDownSelect is the same object as a key in gradeMap or subjectMap, because
                // showFrame copied those keys into the list.
                tempDownSelect = downFrameDataList.get(position);

                // The identity comparison marks only the tapped option and clears the flag on
                // every other option in the open list.
                for (TaskSelect select : downFrameDataList) {
                    if (select == tempDownSelect) select.setSelect(true);
                    else select.setSelect(false);
                }

                // selectButtonId tells which map the tapped key came from. For example, picking 全部
                // under the grade button sets grade to null and resets the label to 年级, while
                // picking a grade name sets both grade and the label to that name.
                switch (selectButtonId){
                    case R.id.gradeCount:
                        grade = gradeMap.get(tempDownSelect);
                        gradeSelect.setText(gradeMap.get(tempDownSelect) == null ? "年级" : tempDownSelect.getDesc());
                        break;
                    case R.id.subjectCount:
                        subject = subjectMap.get(tempDownSelect);
                        subjectSelect.setText(subjectMap.get(tempDownSelect) == null ? "学科" : tempDownSelect.getDesc());
                        break;
                }

                // These steps close the drop-down as tranLayout() does and also reset
                // selectButtonId. The fetch then runs with false, so an empty result shows the
                // empty view rather than the scan prompt.
                downFrameDataList.clear();
                selectButtonId = -1;

                tranLayout.setVisibility(View.GONE);
                isShowDown = false;

                clickView.setSelected(false);
                selectIcon.setSelected(false);
                mDownAdapter.notifyDataSetChanged();

                teacherExams(false);
            }
        });
        downRv.setAdapter(mDownAdapter);
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.deep_eye_web_fragment;
    }


    @Override
    protected void initView() {

    }

    /**
     * Tapping the overlay closes the drop-down without changing any filter. selectButtonId keeps
     * its old value, but onSortButtonClick reads it only while isShowDown is true.
     */
    @OnClick(R.id.tranLayout)
    public void tranLayout(){
        tranLayout.setVisibility(View.GONE);

        isShowDown = false;

        selectIcon.setSelected(false);
        clickView.setSelected(false);

        downFrameDataList.clear();

        mDownAdapter.notifyDataSetChanged();
    }

    /**
     * There are three cases. Tapping the open filter's button again closes its drop-down. Tapping
     * the other button while a drop-down is open removes the highlight from the old header views,
     * then opens the new list. With nothing open, the tapped button's list simply opens.
     */
    @OnClick({R.id.subjectCount, R.id.gradeCount})
    public void onSortButtonClick(View v) {
        if (isShowDown){
            if (selectButtonId == v.getId()){
                downFrameDataList.clear();
                mDownAdapter.notifyDataSetChanged();

                isShowDown = false;
                tranLayout.setVisibility(View.GONE);
                selectIcon.setSelected(false);
                clickView.setSelected(false);
            }else {
                selectButtonId = v.getId();

                // At this point selectIcon and clickView still point at the previous filter, and
                // showFrame then reassigns them.
                selectIcon.setSelected(false);
                clickView.setSelected(false);

                showFrame(v.getId());
            }

        }else {
            selectButtonId = v.getId();
            showFrame(v.getId());
        }
    }

    /**
     * Refills the shared list with the chosen map's keys, highlights that filter's label and icon,
     * and records them for the close paths. It then shows the overlay. An id other than the two
     * buttons leaves the list empty but still shows the overlay.
     */
    public void showFrame(int id){
        downFrameDataList.clear();

        switch (id){
            case R.id.gradeCount:
                downFrameDataList.addAll(gradeMap.keySet());

                gradeSelect.setSelected(true);
                gradeIcon.setSelected(true);

                selectIcon = gradeIcon;
                clickView = gradeSelect;
                break;
            case R.id.subjectCount:
                downFrameDataList.addAll(subjectMap.keySet());

                subjectIcon.setSelected(true);
                subjectSelect.setSelected(true);

                selectIcon = subjectIcon;
                clickView = subjectSelect;
                break;
        }
        tranLayout.setVisibility(View.VISIBLE);
        isShowDown = true;
        mDownAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.scan)
    public void scan(View view){

        if (isShowDown) tranLayout();

        // The popup and its listener are built once and reused, so later taps only show it again.
        if (reviseHistoryPopup == null) {
            reviseHistoryPopup = new ReviseHistoryPopup(mActivity);
            reviseHistoryPopup.setOnItemClickListener(position -> {
                // Only the first label added in initData opens SubscribeScanActivity, and the
                // other label shows a toast.
                if ("预约扫描".equals(GradeList.get(position)))
                    BaseTeacherActivity.activityStart(mActivity, SubscribeScanActivity.class);
                else
                    ToastUtil.show("暂未开放此功能，请预约扫描!");
            });
            reviseHistoryPopup.showGrade(false,GradeList);
        }
        reviseHistoryPopup.showAsDropDown(view);
    }

    @OnClick(R.id.subscribeScan)
    public void subscribeScan() {
        BaseTeacherActivity.activityStart(mActivity, SubscribeScanActivity.class);
    }

    @OnClick(R.id.selfHelpScan)
    public void selfHelpScan() {
        ToastUtil.show("暂未开放此功能，请预约扫描!");
    }

    /**
     * When isScan is true, only the scan prompt is shown and the scan button is hidden. When it is
     * false, the exam list area and scan button are shown, and the empty view appears when
     * schoolExamList has no items.
     */
    public void showLayout(boolean isScan){
        if (isScan){
            emptyLayout.setVisibility(View.GONE);
            scanLayout.setVisibility(View.VISIBLE);
            testPaperLayout.setVisibility(View.GONE);
            scan.setVisibility(View.GONE);
        }else {
            scanLayout.setVisibility(View.GONE);
            testPaperLayout.setVisibility(View.VISIBLE);
            scan.setVisibility(View.VISIBLE);
            if (schoolExamList.size() > 0){
                emptyLayout.setVisibility(View.GONE);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void teacherExams(boolean isShowScan) {
        // Runs the request on an io thread and handles the reply on the main thread, where
        // onSuccess updates views.
        service.teacherExams(subject, grade, type, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<SchoolExam>>>() {

                    @Override
                    protected void onSuccess(HttpResult<List<SchoolExam>> result) {
                        List<SchoolExam> exams = result.getResult();
                        // The list is cleared before the result is copied in, so a reply with no
                        // exams leaves it empty. For example, a first load with no exams and
                        // isShowScan true shows the scan prompt, a later filtered request with no
                        // exams shows the empty view, and any non-empty result shows the list.
                        schoolExamList.clear();
                        boolean showScan = isShowScan;
                        if (exams != null && exams.size() > 0){
                            showScan = false;
                            schoolExamList.addAll(exams);
                        }
                        showLayout(showScan);
                    }
                });
    }

}
