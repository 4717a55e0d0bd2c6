/*
 * Lists the students of one exam, grouped by class and section, in a RecyclerView whose first row
 * is a header with class switching and search. orgUserExamsGroup fetches the exam data off the
 * main thread, fills gradsList and loads the first class. getGradeStudentInfo rebuilds
 * groupDataList and titleMap for the chosen class and filter, then tells the adapter what changed.
 * The side bar jumps to section rows through titleMap. Tapping a student opens either the
 * per-student diagnosis or the subject screen, depending on whether the title extra matched the
 * individual-diagnosis title.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.IndividualStudentInfoAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.SideBar;
import cn.com.pridenia.evaluation.javabean.IndividualBean;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgUser;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SumData;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewIndividualDeepWebActivity extends BaseTeacherActivity {
    DeepEyeService service;

    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.studentRv)
    RecyclerView studentRv;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.textDiaLog)
    TextView textDiaLog;


    IndividualStudentInfoAdapter mAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Class choices for the header row; getGradeStudentInfo hands this same list object to the
     * header, so entries added later still show there.
     */
    List<SelectBean> gradsList = new ArrayList<>();

    /**
     * Maps a section title to its adapter position for the side bar. It is rebuilt on every list
     * rebuild and stays empty while a search filter is active.
     */
    Map<String, Integer> titleMap = new ArrayMap<>();
    IndividualBean bean;
    List<OrgUser> orgUserList;
    /**
     * Backing list of the adapter; after each rebuild, index 0 holds the header row, followed by
     * section rows and student rows.
     */
    LinkedList<GroupData> groupDataList = new LinkedList<>();
    /**
     * Index into orgUserList of the class on show; it is -1 until the first load.
     */
    int selectPosition = -1;
    boolean isIndividual;
    String titleText;
    String id;

    public NewIndividualDeepWebActivity(){
        // The service is created at construction, before initData can call orgUserExamsGroup.
        service = HttpMethods.createService(DeepEyeService.class);
    }

    public static void activityStart(BaseActivity activity,String objId,String title){
        Intent intent = new Intent(activity,NewIndividualDeepWebActivity.class);
        intent.putExtra("id",objId);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        titleText = getIntent().getStringExtra("title");
        // Decides which screen a student tap opens: the diagnosis screen when true, the subject
        // screen otherwise.
        isIndividual = "个体诊断".equals(titleText);
        // Adds a suffix to the inherited TAG so that the two modes can be told apart.
        TAG += isIndividual ? "_individual":"_basics";
        title.setText(titleText);
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        initRv();
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Letters with no matching section title are ignored.
                Integer index = titleMap.get(s);
                if(index != null){
                    if(linearLayoutManager != null){
                        // Offset 0 puts the section row at the top of the list.
                        linearLayoutManager.scrollToPositionWithOffset(index,0);
                    }
                }
            }
        });
        sideBar.setTextView(textDiaLog);
        orgUserExamsGroup();
    }

    private void initRv() {
        studentRv.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this));
        mAdapter = new IndividualStudentInfoAdapter(studentRv,groupDataList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mAdapter.getFocus(studentRv);
                GroupData bean = groupDataList.get(position);
                // Rows without a name do nothing, so only named rows open a detail screen.
                if(TextUtils.isEmpty(bean.getName())){
                    return;
                }
                // The student's subject rows, including any summary rows added in
                // getGradeStudentInfo, are copied into a new ArrayList for the subject screen.
                ArrayList<GroupData> dataList = new ArrayList<>();
                dataList.addAll(bean.getSubjectDatas());
                if(isIndividual){
                    // Passes the orgId of the class currently selected in the header.
                    NewDeepStudentInfoActivity.activityStart(NewIndividualDeepWebActivity.this,bean.getGradeExamUserSetId(),bean.getName(),bean.getStudentNumber(),bean.getUserId(),orgUserList.get(selectPosition).getOrgId());
                }else {//学生基础诊断
                    NewStudentSubjectActivity.activityStart(NewIndividualDeepWebActivity.this,bean.getName(),bean.getStudentNumber(),dataList,0);
                }
            }
        });
        mAdapter.setHeadListener(new IndividualStudentInfoAdapter.HeadListener() {
            @Override
            public void switchGrade(int positon) {
                // Switching class passes empty search text, so the new class is listed in full
                // with its section rows.
                getGradeStudentInfo(positon,false,"");
            }

            @Override
            public void searchList(String content) {
                // Search keeps the current class and only filters its students.
                getGradeStudentInfo(selectPosition,false,content);
            }
        });
        studentRv.setOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(mAdapter != null){
                    mAdapter.getFocus(recyclerView);
                }
            }
        });
        // With no item animator, the per-row notifications after a rebuild update rows without
        // animation.
        studentRv.setItemAnimator(null);
        studentRv.setAdapter(mAdapter);
    }

    public void orgUserExamsGroup(){
        // The request runs on an IO thread, and the result is handled on the main thread.
        service.orgUserExamsGroup(id,2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<IndividualBean>>() {
                    @Override
                    protected void onSuccess(HttpResult<IndividualBean> bean) {
                        NewIndividualDeepWebActivity.this.bean = bean.getResult();
                        // A null orgUsers list leaves gradsList empty and loads no class.
                        orgUserList = NewIndividualDeepWebActivity.this.bean.getOrgUsers();
                        if (orgUserList != null) {
                            for (int i = 0; i < orgUserList.size(); i++) {
                                OrgUser user = orgUserList.get(i);
                                gradsList.add(new SelectBean(user.getOrgName(),i == 0));
                                if(i == 0){
                                    // The first class is loaded as a first load, so the adapter
                                    // gets a full refresh.
                                    getGradeStudentInfo(0,true,"");
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Rebuilds the adapter list for class postion, filtered by selectContent. isFrist chooses a
     * full refresh over per-row notifications. It needs orgUserList and bean, which
     * orgUserExamsGroup sets.
     */
    private void getGradeStudentInfo(int postion, boolean isFrist, String selectContent) {
        selectPosition = postion;
        // The old size is kept to work out which rows changed, were added or were removed.
        int oldSize = groupDataList.size();
        groupDataList.clear();
        titleMap.clear();
        GroupData data = new GroupData();
        data.setGradsList(gradsList);
        // The header row at index 0 carries the class choices.
        groupDataList.add(0,data);
        List<GroupData> groupDatas = orgUserList.get(selectPosition).getGroupDatas();
        for (GroupData groupData : groupDatas){
            List<GroupData> list = groupData.getList();
            // True when the section has no students, the first student has no subjects, or
            // SystemUtil.isEmpty reports the name of that student's last subject as empty.
            boolean isNull = list == null || list.size() <= 0 || list.get(0).getSubjectDatas() == null
                    || list.get(0).getSubjectDatas().size() <= 0
                    || SystemUtil.isEmpty(list.get(0).getSubjectDatas().get(list.get(0).getSubjectDatas().size() - 1).getName());
            // Summary rows are added only when the list exists and the exam data has rank or total
            // score enabled. Once the first student has them, its last subject name is filled, so
            // rebuilding the same class skips this block.
            isNull = isNull && list != null && (bean.isRank() || bean.isSumScore());
            if(isNull){
                for (GroupData bean : list){
                    List<GroupData> dataList = bean.getSubjectDatas();
                    SumData sumData = bean.getSumData();
                    Boolean deprivation = bean.getDeprivation();
                    // Students without sumData get no summary rows.
                    if(sumData != null){
                        if(this.bean.isRank()) {
                            GroupData datas = new GroupData();
                            datas.setName("总分");
                            datas.setStr("" + sumData.getScore());
                            dataList.add(datas);
                        }

                        if(this.bean.isSumScore()){
                            GroupData datas = new GroupData();
                            datas.setName("班级排名");
                            // When deprivation is true, both rank rows show - instead of a number.
                            datas.setStr(deprivation ? "-" : "" + sumData.getScoreGroupRank());
                            dataList.add(datas);
                            GroupData datas1 = new GroupData();
                            datas1.setName("年级排名");
                            datas1.setStr(deprivation ? "-" : ""+sumData.getScoreGradeRank());
                            dataList.add(datas1);
                        }
                    }
                }
            }

            if(list != null && list.size() > 0 ){
                // With no filter, each section gets a title row followed by all of its students.
                if(TextUtils.isEmpty(selectContent)){
                    groupDataList.add(new GroupData(groupData.getStr(),1));
                    // The title row's position is its index just after it is added; the first
                    // section gets 1, because the header holds 0.
                    titleMap.put(groupData.getStr(),groupDataList.size() - 1);
                    for (GroupData data1 : list){
                        groupDataList.add(data1);
                    }
                }else if(SystemUtil.isNumeric(selectContent)){//学号
                    for (GroupData data1 : list){
                        if("".equals(data1.getStudentNumber()) || data1.getStudentNumber() == null)continue;
                        if(data1.getStudentNumber().contains(selectContent)){
                            groupDataList.add(data1);
                        }
                    }
                }else if(SystemUtil.isLetter(selectContent)){//拼音
                }else {//文字
                    // Other text is matched as a substring of the student name. Filtered results
                    // add no title rows, so titleMap stays empty.
                    for (GroupData data1 : list){
                        if("".equals(data1.getName()) || data1.getName() == null)continue;
                        if(data1.getName().contains(selectContent)){
                            groupDataList.add(data1);
                        }
                    }
                }
            }
        }
        if(mAdapter != null){
            if(isFrist){
                mAdapter.notifyDataSetChanged();
            }else {
                int newSize = groupDataList.size();
                // Rows that exist both before and after are marked changed, starting at 1 so that
                // the header is not rebound. For example, oldSize 10 and newSize 6 changes rows 1
                // to 5 and removes rows 6 to 9.
                for (int i = 1;i < Math.min(oldSize,newSize);i++){
                    mAdapter.notifyItemChanged(i);
                }
                if(newSize > oldSize){
                    // Growth is reported as an insert at the old end; for example, going from 6 to
                    // 10 inserts 4 rows starting at 6.
                    mAdapter.notifyItemRangeInserted(oldSize,newSize - oldSize);
                }else if(newSize < oldSize){
                    mAdapter.notifyItemRangeRemoved(newSize,oldSize - newSize);
                }
            }
        }
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_individual_deep_activity;
    }

    @OnClick(R.id.back)
    public void back(){
        if(mAdapter != null){
            // getFocus is called on the list before the screen closes, as it is on taps and scroll
            // changes.
            mAdapter.getFocus(studentRv);
        }
        finish();
    }

}
