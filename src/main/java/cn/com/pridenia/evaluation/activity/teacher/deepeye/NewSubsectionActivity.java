/*
 * Shows, for one exam and subject, how many students fall into each score segment of each selected
 * group, both as a horizontal bar list and as a numeric table. scoreStatistics fetches the exam
 * through DeepEyeService. Its success handler replaces examGroups, rebuilds the group list
 * subjectList and selects every group, then fills the table with allReportData and the bar rows
 * with loadData. selectPositions holds the chosen group indexes and is shared by the bars, the
 * table and the student dialog, so it must be set before any of them reads it; changeGrade from
 * the list header replaces it. Tapping a bar row lists that segment's students in msgDiaLog, and
 * picking a filter in selectDialog refetches the data with that filter's point type.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepGradeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ErrorCountAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.StudentDataAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.SubjectScreenTypeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.activity.teacher.base.OnMyItemClickListener;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.HeadListener;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.SubjectScreenBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorCountBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ExamGroup;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.PointFilterGroup;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolUserExamData;
import cn.com.pridenia.evaluation.javabean.deepeye.ScoreStatistics;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.StudentDataBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectWeightBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewSubsectionActivity extends BaseTeacherActivity {
    LinearLayoutManager linearLayoutManager;
    DeepGradeAdapter mAdapter;
    /**
     * columnsNumber and lineNumber are set only by getColumnsNumberOrLineNumber and give the
     * table's size; itemColor is scratch output written by switchColor and read right after each
     * call; scoreCount keeps the first group's segment count from the first allReportData pass.
     */
    int columnsNumber,lineNumber,scoreCount,itemColor;//需要添加的列数和行数
    @BindView(R.id.reportFormView) ReportFormView reportFormView;
    @BindView(R.id.subjectRv) RecyclerView subjectRv;
    @BindView(R.id.selectItemRv) RecyclerView selectItemRv;
    @BindView(R.id.selectedLayout) LinearLayout selectedLayout;
    @BindViews({R.id.proportion1,R.id.proportion2,R.id.proportion3,R.id.proportion4,R.id.proportion5})
     List<TextView> textViewList;
    @BindView(R.id.equalLayout)
    LinearLayout equalLayout;
    @BindView(R.id.equalBar)
    RelativeLayout equalBar;
    /**
     * One SelectBean per exam group, in examGroups order; loadData hands this same list to the
     * title and head beans, so their selection flags follow it.
     */
    LinkedList<SelectBean> subjectList = new LinkedList<>();
    /**
     * Rows for ErrorCountAdapter, rebuilt by loadData as the title bean, the head bean, one bean
     * per segment, then a trailing empty-message bean.
     */
    List<ErrorCountBean> beanList = new ArrayList<>();
    RecyclerView studentRv,dataRv;
    /**
     * msgDiaLog lists the students of a tapped segment, selectDialog lists the available filters.
     */
    MsgDiaLog msgDiaLog,selectDialog;
    StudentDataAdapter dataAdapter;
    SubjectScreenTypeAdapter subjectScreenTypeAdapter;
    ErrorCountAdapter eAdapter;

    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    /**
     * Flat list of table cells handed to ReportFormView; getColumnsNumberOrLineNumber refills it
     * with nulls, so any cell a builder does not set stays null.
     */
    List<ReportFormBean> reportDataList = new ArrayList<>();
    /**
     * Rows for the student dialog; the adapter is built on this same list object, so
     * loadDialogData clears and refills it in place rather than replacing it.
     */
    List<StudentDataBean> studentDataList = new ArrayList<>();
    List<ExamGroup> examGroups;
    /**
     * Taken from the first response that carries filters and kept across refetches; setAdapterList
     * is built in the same order, so a dialog position indexes both lists.
     */
    List<PointFilterGroup> filterGroups; //筛选
    List<SubjectScreenBean> setAdapterList = new ArrayList<>(); //筛选
    PointFilterGroup filterItem;
    @BindView(R.id.grade)TextView grade;
    @BindView(R.id.type)TextView type;
    @BindView(R.id.time)TextView time;
    @BindView(R.id.title)TextView title;
    @BindView(R.id.screenView)
    LinearLayout screenView;
    @BindView(R.id.screenText)TextView screenText;
    SchoolExam schoolExam;

    @Override
    protected int initRootLayout() {
        return R.layout.new_subsection_activity;
    }

    String schoolExamId,selectSubject;

    /**
     * The exam id and subject name travel as extras and are read back in initData under the same
     * keys.
     */
    public static void activityStart(BaseActivity context, String schoolExamId,String selectSubject){
        Intent intent = new Intent(context,NewSubsectionActivity.class);
        intent.putExtra("schoolExamId",schoolExamId);
        intent.putExtra("selectSubject",selectSubject);
        context.startActivity(intent);
    }

    int selectGroupPosition = -1;
     /**
      * Indexes into examGroups of the groups currently shown; null until the first fetch succeeds,
      * and loops over it stop at the first index that is not below examGroups.size().
      */
     int[] selectPositions;
    @Override
    protected void initData() {
        // Header labels come from values saved in SharedPreUtil under these keys.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        schoolExamId = getIntent().getStringExtra("schoolExamId");
        selectSubject = getIntent().getStringExtra("selectSubject");
        // initCRv must run before scoreStatistics because the success handler calls
        // eAdapter.notifyDataSetChanged without a null check; -1 is the point type sent before any
        // filter has been chosen.
        initCRv();
        initDialog();
        scoreStatistics(-1,true);
    }

    /**
     * 加载dialog数据
     * @param position
     */
    private void loadDialogData(int position){
        // Clearing first matters because getStudentData only appends; the loop stops at the first
        // selected index that no longer fits examGroups.
        studentDataList.clear();
        for (int i = 0; i < selectPositions.length; i++) {
            if (selectPositions[i]<examGroups.size()){
                getStudentData(position,examGroups.get(selectPositions[i]));
            }else break;
        }
    }

    /**
     * Appends, for one group and segment position, a title row made of the group name followed by
     * the segment key, then the segment's students three to a row, with rows alternating the blue
     * flag and each group starting on blue. Example: seven students give rows of 3, 3 and 1,
     * flagged blue, not blue, blue. A segment whose list is null or empty adds nothing, not even
     * the title. position must lie within this group's segment list.
     */
    private void getStudentData(int position,ExamGroup examGroup){
        ScoreStatistics statistics = examGroup.getScoreStatistics().get(position);
        if (statistics.getList()!=null&&statistics.getList().size()!=0){
            StudentDataBean bean = new StudentDataBean();
            bean.setTitle(examGroup.getOrgName()+statistics.getKey());
            studentDataList.add(bean);
            boolean isBlue = false;
            StudentDataBean studentDataBean = null;
            int count = 0;
            for (SchoolUserExamData userExamData : statistics.getList()) {
                // count cycles 0, 1, 2 and a new row bean starts at 0, so no row gets more than
                // three students.
                if (count==0){
                    studentDataBean = new StudentDataBean();
                    studentDataList.add(studentDataBean);
                    isBlue = !isBlue;
                    studentDataBean.setColorBlue(isBlue);
                }
                GroupData groupData = new GroupData();
                groupData.setUserName(userExamData.getUserName());
                groupData.setUserId(userExamData.getUserId());
                groupData.setStudentNumber(userExamData.getStudentNumber());
                groupData.setGradeExamUserSetId(userExamData.getGradeExamUserSetId());
                studentDataBean.setName(groupData);
                if (count==2) count = 0;
                else count ++;
            }
        }
    }

    /**
     * Builds both dialogs once; selectDialog is created only inside the msgDiaLog null check, so
     * both exist together after the first call. dataAdapter and subjectScreenTypeAdapter are
     * assigned only inside customLayoutEvent, so they stay null until MsgDiaLog runs that
     * callback, which is why callers check them for null.
     */
    private void initDialog() {
        if (msgDiaLog == null) {
            msgDiaLog = new MsgDiaLog(this, R.layout.student_list_dia_log, new MsgDiaLog.CustomListener() {
                @Override
                public void customLayoutEvent(View view) {
                    studentRv = view.findViewById(R.id.dataRv);
                    studentRv.setLayoutManager(new LinearLayoutManager(NewSubsectionActivity.this));
                    dataAdapter = new StudentDataAdapter(studentRv,studentDataList,selectSubject);
                    studentRv.setAdapter(dataAdapter);
                }

                @Override
                public void previous() {

                }
            });
            msgDiaLog.setScale(0.65f);
            if (selectDialog == null) {
                selectDialog = new MsgDiaLog(this, R.layout.student_list_dia_log, new MsgDiaLog.CustomListener() {
                    @Override
                    public void customLayoutEvent(View view) {

                        // The filter dialog reuses the student list layout, with its list wrapped
                        // and centered and the confirm button hidden, because choosing an item
                        // applies the filter at once.
                        dataRv = view.findViewById(R.id.dataRv);
                        TextView confirm = view.findViewById(R.id.confirm);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;
                        dataRv.setLayoutParams(layoutParams);
                        confirm.setVisibility(View.GONE);

                        dataRv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        subjectScreenTypeAdapter = new SubjectScreenTypeAdapter(dataRv,setAdapterList);
                        subjectScreenTypeAdapter.setOnItemClickListener(new OnMyItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                super.onItemClick(view, position);
                                // The position indexes filterGroups directly, which works because
                                // screenClick builds setAdapterList from filterGroups in the same
                                // order. Refetching with isFirst true resets the group selection
                                // to every group.
                                filterItem = filterGroups.get(position);
                                screenText.setText(filterItem.getDesc());
                                subjectScreenTypeAdapter.notifyDataSetChanged();
                                selectDialog.cancel();
                                scoreStatistics(filterItem.getPointType(),true);
                            }
                        });
                        dataRv.setAdapter(subjectScreenTypeAdapter);
                    }
                    @Override
                    public void previous() {
                    }
                });
            }

        }

    }

    @Override
    protected void initView() {
        title.setText(selectSubject + "点数段统计");
    }

    /**
     * Sets subjectRv up as a four-column grid of group entries, replacing the layout manager and
     * adapter that initCRv put on the same RecyclerView.
     */
    private void initRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4,GridLayoutManager.VERTICAL,false);
        subjectRv.setLayoutManager(gridLayoutManager);
        mAdapter = new DeepGradeAdapter(subjectRv, subjectList, 1);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < subjectList.size(); i++) {
                    subjectList.get(i).setSelect(i == position);
                    mAdapter.notifyDataSetChanged();
                }
                // For a manager the last entry shows the all-groups table; any other entry shows
                // the table for that one group.
                if (position == subjectList.size()-1&&schoolExam.isManager()){
                    allReportData();
                }else {
                    singleReportData(position);
                }

            }
        });
        DeepHeadRvItemDecoration itemDecoration = new DeepHeadRvItemDecoration();
        subjectRv.addItemDecoration(itemDecoration);
        subjectRv.setAdapter(mAdapter);

    }

    /**
     * Sets subjectRv up as a vertical bar list backed by beanList; the header listener routes the
     * filter button and group selection changes back into this activity.
     */
    private void initCRv() {
        linearLayoutManager = new LinearLayoutManager(this);
        subjectRv.setLayoutManager(linearLayoutManager);
        subjectRv.setNestedScrollingEnabled(false);
        int deepFF = Color.rgb(255,68,68);
        eAdapter = new ErrorCountAdapter(subjectRv, beanList,deepFF,false,1);
        eAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // loadData puts the title and head beans first, so with adapter positions
                // following beanList, position 2 is segment 0, and since every segment adds
                // exactly one bean the offset stays fixed. Example: tapping position 5 loads
                // segment 3.
                int index = position - 2;
                if (index<0)return;
                LogSwitchUtils.tLoge("onItemClick",position);
                loadDialogData(index);
                // When no selected group has students in the segment, a toast is shown and the
                // dialog stays closed.
                if (studentDataList.size()==0){
                    ToastUtil.show("当前点数段没有学生!");
                    return;
                }
                if (dataAdapter != null) {
                    dataAdapter.notifyDataSetChanged();
                }
                if (msgDiaLog != null) {
                    msgDiaLog.show();
                }
            }
        });
        eAdapter.setHeadListener(new HeadListener() {
            @Override
            public void switchGrade(int type) {

            }

            @Override
            public void screenClick() {
                NewSubsectionActivity.this.screenClick();
            }

            @Override
            public void changeGrade(List<Integer> select) {
                // Two arrays with the same values: positions goes to loadData and allReportData,
                // while selectPositions is replaced so that allReportData, which keeps a non-null
                // selectPositions, and later dialog loads use the new choice.
                int[] positions = new int[select.size()];
                selectPositions = new int[select.size()];
                for (int i = 0; i < select.size(); i++) {
                    positions[i] = select.get(i);
                    selectPositions[i] = select.get(i);
                }
                // false makes loadData refresh items from 1 onward with notifyItemChanged instead
                // of a full refresh.
                loadData(false,examGroups,positions);
                allReportData(positions);
            }
        });
        subjectRv.setAdapter(eAdapter);
    }


    @OnClick(R.id.screenView)
    public void screenClick(){
        if (selectDialog !=null && filterGroups != null) {
            setAdapterList.clear();
            for (int i = 0; i < filterGroups.size(); i++) {
                setAdapterList.add(new SubjectScreenBean());
                setAdapterList.get(i).setDesc(filterGroups.get(i).getDesc());
            }
            if (subjectScreenTypeAdapter != null) {
                subjectScreenTypeAdapter.notifyDataSetChanged();
            }
            selectDialog.show();
        }
    }


    /**
     * Sizes the table and refills reportDataList with (columnsNumber + 1) * (lineNumber + 1)
     * nulls. Position -1 is the all-groups table, with one column per selected group plus one and
     * a row for each segment plus four summary rows; any other position is the single-group table
     * with four rows. Example: 3 selected groups and 5 segments give columnsNumber 4, lineNumber 9
     * and 5 * 10 = 50 cells. The -1 branch needs selectPositions set and at least one group in
     * examGroups.
     */
    public void getColumnsNumberOrLineNumber(int position) {
        if (position == -1) {
            columnsNumber = selectPositions.length + 1;
            lineNumber = examGroups.get(0).getScoreStatistics().size()+4;
        } else {
            columnsNumber = selectPositions==null?1:selectPositions.length;
            lineNumber = 4;
        }
        reportDataList.clear();
        int count = (columnsNumber + 1) * (lineNumber + 1);
        for (int i = 0; i < count; i++) {
            reportDataList.add(null);
        }
    }


    /**
     * Fills the table for one group: cell 0 holds the corner label, group names follow, then the
     * four summary labels and their values. Example with one column and four rows: 10 cells, with
     * firstIndex 4 + 1 + 1 = 6 and firstItemIndex 2, so the corner is at 0, the group name at 1,
     * the labels at 2 to 5 and the values at 6 to 9.
     */
    private void singleReportData(int... select) {
        selectGroupPosition = select[0];
        getColumnsNumberOrLineNumber(select[0]);
        //组装底部具体数据
        reportDataList.set(0,new ReportFormBean("班级",0));
        // On a first call with no selection, the requested group becomes the only header.
        if (selectPositions ==null) {
            selectPositions = new int[1];
            selectPositions[0] = select[0];
        }
        for (int i = 0; i < selectPositions.length; i++) {//加多个成绩组标题
            if (selectPositions[i]<examGroups.size()){
                reportDataList.set(i+1,new ReportFormBean(examGroups.get(selectPositions[i]).getName(),1));
            }else break;

        }
        int firstIndex = lineNumber+columnsNumber+1;
        int firstItemIndex = columnsNumber+1;
        for (int i = 0; i < lineNumber; i++) {//字段标题
            int itemIndex = firstIndex+i;
            // Each further group's value is written lineNumber cells further on, and the loop
            // stops at the first index outside examGroups.
            for (int dataIndex = 0; dataIndex < select.length; dataIndex++) {
                if (select[dataIndex]<examGroups.size()) {
                    ExamGroup examGroup = examGroups.get(select[dataIndex]);
                    // "#.00" always shows two decimals, so an average of 85.5 appears as 85.50.
                    DecimalFormat df = new DecimalFormat("#.00");
                    switch (i) {
                        case 0:
                            reportDataList.set(firstItemIndex, new ReportFormBean("总人数", 0));
                            reportDataList.set(itemIndex, new ReportFormBean("" + examGroup.getDoCount(), 2));
                            break;
                        case 1:
                            reportDataList.set(firstItemIndex, new ReportFormBean("最高点", 0));
                            reportDataList.set(itemIndex, new ReportFormBean("" + examGroup.getMaxScore(), 2));
                            break;
                        case 2:
                            reportDataList.set(firstItemIndex, new ReportFormBean("最低点", 0));
                            reportDataList.set(itemIndex, new ReportFormBean("" + examGroup.getMinScore(), 2));
                            break;
                        case 3:
                            reportDataList.set(firstItemIndex, new ReportFormBean("平均", 0));
                            reportDataList.set(itemIndex, new ReportFormBean("" + df.format(examGroup.getAveScore()), 2));
                            break;
                    }
                    itemIndex += lineNumber;
                }else break;

            }
            firstItemIndex++;
        }
        reportFormView.setDataList(reportDataList);
        // When the server turns showScore off, the table is filled but then hidden.
        if (!showScore)
            reportFormView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the bar rows and the five axis labels from the groups' segment counts, then tells
     * eAdapter what changed. Segment rows follow group 0's segment list, so every selected group
     * must have at least as many segments as group 0. select lists group indexes; a single value
     * equal to examGroups.size() + 1 leaves every row without bars.
     */
    private void loadData(boolean isFirst,List<ExamGroup> examGroups, int... select) {
        beanList.clear();
        List<ScoreStatistics> scoreStatisticsList = examGroups.get(0).getScoreStatistics(); //循环点数段
        ErrorCountBean headBean = new ErrorCountBean();
        ErrorCountBean titleBean = new ErrorCountBean();
        titleBean.setSelectHead(true);
        titleBean.setGradsList(subjectList);
        beanList.add(titleBean);
        float parameter = 0f;
        //取各点数段中的最大人数
        for (int i = 0; i < examGroups.size(); i++) {
            List<ScoreStatistics> scoreStatistics = examGroups.get(i).getScoreStatistics();
            for (int j = 0; j < scoreStatistics.size(); j++) {
                    float value =  scoreStatistics.get(j).getUserCount();
                    if (!(parameter > value)) {
                        parameter = value;
                    }

            }
        }
        //加上10后按个位四舍五入到10的倍数
        parameter += 10;
        // Example: a largest count of 27 becomes 37, whose units digit 7 rounds up to 40, so the
        // labels read 8, 16, 24, 32, 40; a largest count of 23 becomes 33 and rounds down to 30.
        // With non-negative counts the result is at least 10, so the later division by parameter
        // never divides by zero.
        int reminder = (int)parameter%10;
        if (reminder>=5){
            parameter = ((int)parameter-reminder)+10;
        }else
            parameter = ((int)parameter-reminder);
        float dividing = parameter/5;

        for (int i = 0; i < textViewList.size(); i++) {
            // Label i is dividing times i + 1 truncated to an int, so the fifth label equals
            // parameter.
            textViewList.get(i).setText(Integer.toString((int)(dividing*(i+1))));
            System.out.println("text: " + textViewList.get(i).getText());
        }


        headBean.setEqualHead(true);
        headBean.setCount(parameter);
        headBean.setScreenText(screenText.getText().toString().trim());
        headBean.setGrade(false);
        headBean.setGradsList(subjectList);
        beanList.add(headBean);
        // Stays true only when every segment row is empty for the selected groups; it then hides
        // the head bar and shows the message bean.
        boolean hasNoData = true;
        for (int i = 0; i < scoreStatisticsList.size(); i++) {  //循环点数段
            ScoreStatistics statistics = scoreStatisticsList.get(i);
            List<SubjectWeightBean> weightList = new ArrayList<>();
            boolean isEmpty = true;
            // Skipping the group loop leaves isEmpty true, so the row becomes an empty
            // placeholder.
            if (select.length != 1 || select[0] != examGroups.size() + 1) {//不是总计就循环
                for (int j = 0; j < select.length; j++) {  //循环组
                    if (select[j]<examGroups.size()){
                    // The color comes from the group's own index, so a group keeps its color
                    // whatever else is selected.
                    switchColor(select[j]);
                    ScoreStatistics temp = examGroups.get(select[j]).getScoreStatistics().get(i);
                    if (temp.getUserCount() != 0) isEmpty = false;
                    // The bar length is the count as a percentage of the axis maximum; for example
                    // 12 students on a 40 axis give 30.
                    weightList.add(new SubjectWeightBean(temp.getUserCount() * 100 / parameter, itemColor));}
                    else break;
                }
            }
            // Each segment adds exactly one bean, either a data row or an empty placeholder, so
            // beanList always ends with 3 + segment count beans and adapter positions stay stable.
            if (!isEmpty) {
                ErrorCountBean errorCountBean = new ErrorCountBean();
                // A size of 2 means only the two header beans are in, so the first non-empty row
                // draws the top line.
                errorCountBean.setShowTopLine(beanList.size() == 2);
                errorCountBean.setShowBottomLine(i == scoreStatisticsList.size() - 1);
                errorCountBean.setDesc(statistics.getKey());
                errorCountBean.setWeightList(weightList);
                hasNoData = false;
                beanList.add(errorCountBean);
            } else {
                ErrorCountBean errorCountBean = new ErrorCountBean();
                errorCountBean.setEmpty(true);
                beanList.add(errorCountBean);
            }
        }

        // Walks back from the end to give the last non-empty bean a bottom line and padding, so
        // the list closes under the last visible row even when later segments were empty.
        for (int i = beanList.size()-1; i >= 0; i--) {
            ErrorCountBean bean = beanList.get(i);
            if (!bean.isEmpty()){
                bean.setShowBottomPadding(true);
                bean.setShowBottomLine(true);
                break;
            }
        }
        // The message bean is always appended last and is shown only when no segment has data.
        ErrorCountBean emptyBean = new ErrorCountBean();
        emptyBean.setEmpty(true);
        emptyBean.setDesc("未筛选出符合条件的点数段");
        beanList.add(emptyBean);
        if (hasNoData){
            headBean.setShowBar(false);
            emptyBean.setShowEmptyLayout(true);
        }else {
            headBean.setShowBar(true);
            emptyBean.setShowEmptyLayout(false);
        }

        // The else belongs to the inner if. The partial refresh skips position 0, the title bean,
        // and relies on the bean count being unchanged, which holds while group 0's segment count
        // stays the same.
        if (eAdapter != null)
            if (isFirst) {
                eAdapter.notifyDataSetChanged();
                LogSwitchUtils.tLoge("loadData",":::"+eAdapter.getItemCount());
            } else {
                for (int i = 1; i < beanList.size(); i++) {
                    eAdapter.notifyItemChanged(i);
                }
            }
    }

    /**
     * Maps a group index to one of 27 bar colors; index 27 reuses the first color, so larger group
     * counts repeat the colors in order.
     */
    private void switchColor(int i) {
        switch (i % 27) {
            case 0:
                itemColor = getResources().getColor(R.color.bar1);
                break;
            case 1:
                itemColor = getResources().getColor(R.color.bar2);
                break;
            case 2:
                itemColor = getResources().getColor(R.color.bar3);
                break;
            case 3:
                itemColor = getResources().getColor(R.color.bar4);
                break;
            case 4:
                itemColor = getResources().getColor(R.color.bar5);
                break;
            case 5:
                itemColor = getResources().getColor(R.color.bar6);
                break;
            case 6:
                itemColor = getResources().getColor(R.color.bar7);
                break;
            case 7:
                itemColor = getResources().getColor(R.color.bar8);
                break;
            case 8:
                itemColor = getResources().getColor(R.color.bar9);
                break;
            case 9:
                itemColor = getResources().getColor(R.color.bar10);
                break;
            case 10:
                itemColor = getResources().getColor(R.color.bar11);
                break;
            case 11:
                itemColor = getResources().getColor(R.color.bar12);
                break;
            case 12:
                itemColor = getResources().getColor(R.color.bar13);
                break;
            case 13:
               itemColor = getResources().getColor(R.color.bar14);
                break;
            case 14:
                itemColor = getResources().getColor(R.color.bar15);
                break;
            case 15:
                itemColor = getResources().getColor(R.color.bar16);
                break;
            case 16:
                itemColor = getResources().getColor(R.color.bar17);
                break;
            case 17:
                itemColor = getResources().getColor(R.color.bar18);
                break;
            case 18:
                itemColor = getResources().getColor(R.color.bar19);
                break;
            case 19:
                itemColor = getResources().getColor(R.color.bar20);
                break;
            case 20:
                itemColor = getResources().getColor(R.color.bar21);
                break;
            case 21:
                itemColor = getResources().getColor(R.color.bar22);
                break;
            case 22:
                itemColor = getResources().getColor(R.color.bar23);
                break;
            case 23:
                itemColor = getResources().getColor(R.color.bar24);
                break;
            case 24:
                itemColor = getResources().getColor(R.color.bar25);
                break;
            case 25:
                itemColor = getResources().getColor(R.color.bar26);
                break;
            case 26:
                itemColor = getResources().getColor(R.color.bar27);
                break;
        }
    }


    /**
     * Fills the all-groups table. Cell 0 holds the corner label, the first group's header cells
     * carry its name, the segment keys from last to first and the four summary labels, and each
     * group's values fill a run of lineNumber cells starting at firstIndex. Example with one group
     * and two segments: lineNumber 6, columnsNumber 2, 21 cells and firstIndex 9; cells 1 to 7
     * hold the name, two keys and four labels, cells 9 and 10 the two segment counts, cells 11 to
     * 14 the summaries, and a second group's name would go in cell 8.
     */
    private void allReportData(int... select) {
        selectGroupPosition = -1;
        // The first selection passed in is kept. Later calls keep the existing selectPositions
        // until changeGrade or a full reload replaces it.
        if (selectPositions==null){
            selectPositions = new int[select.length];
            for (int i = 0; i < selectPositions.length; i++) {
                selectPositions[i] = select[i];
            }

        }
        getColumnsNumberOrLineNumber(-1);

        reportDataList.set(0,new ReportFormBean("点数段",0));

        int firstIndex = lineNumber+columnsNumber+1;
        int firstItemIndex = 1;
        for (int dataIndex = 0; dataIndex < selectPositions.length; dataIndex++) {
            // Stops at the first selected index that is not in examGroups, leaving the remaining
            // cells null.
            if (selectPositions[dataIndex]<examGroups.size()) {
                ExamGroup examGroup = examGroups.get(selectPositions[dataIndex]);
                int doCount = examGroup.getDoCount();
                reportDataList.set(firstItemIndex, new ReportFormBean(examGroup.getOrgName(), 1));
                firstItemIndex++;
                List<ScoreStatistics> scoreStatisticsList =examGroup.getScoreStatistics();
                // scoreCount is set only while it is still 0, from the current group's segment
                // count.
                if (scoreCount==0)
                    scoreCount = scoreStatisticsList.size();

                for (int i = scoreStatisticsList.size()-1; i >=0; i--) {
                    ScoreStatistics statistics = scoreStatisticsList.get(i);
                    // Header cells are written only for the first group; later groups add just
                    // their name.
                    if (dataIndex==0){//设置显示一次即可
                        reportDataList.set(firstItemIndex, new ReportFormBean(statistics.getKey(), 0));
                        firstItemIndex++;
                    }
                    // Segments are walked from last to first, so the last segment's count starts
                    // the group's run. Each count also carries its share of the group's doCount as
                    // a percentage, for example 12 of 48 gives 25; a doCount of 0 gives an
                    // infinite or NaN float rather than an exception.
                    reportDataList.set(firstIndex + dataIndex * lineNumber+(scoreStatisticsList.size()-i-1), new ReportFormBean(statistics.getUserCount()+"",2,(float) (statistics.getUserCount()) / (doCount) * 100f));
                }
                if (dataIndex==0) {//设置显示一次即可
                    reportDataList.set(firstItemIndex, new ReportFormBean("总人数", 0));
                    firstItemIndex++;
                    reportDataList.set(firstItemIndex, new ReportFormBean("最高点", 0));
                    firstItemIndex++;
                    reportDataList.set(firstItemIndex, new ReportFormBean("最低点", 0));
                    firstItemIndex++;
                    reportDataList.set(firstItemIndex, new ReportFormBean("平均", 0));
                    firstItemIndex++;
                }

                // The four summaries follow right after the segment counts in the same run, in the
                // same order as the labels.
                reportDataList.set(firstIndex + dataIndex * lineNumber+scoreStatisticsList.size(), new ReportFormBean(examGroup.getDoCount()+"",2));
                reportDataList.set(firstIndex + dataIndex * lineNumber+scoreStatisticsList.size()+1, new ReportFormBean(examGroup.getMaxScore()+"",2));
                reportDataList.set(firstIndex + dataIndex * lineNumber+scoreStatisticsList.size()+2, new ReportFormBean(examGroup.getMinScore()+"",2));
                reportDataList.set(firstIndex + dataIndex * lineNumber+scoreStatisticsList.size()+3, new ReportFormBean(examGroup.getAveScore()+"",2));
            }else break;
        }
        reportFormView.setDataList(reportDataList);
        if (!showScore)
            reportFormView.setVisibility(View.GONE);
    }

    Boolean showScore = true;
    /**
     * Fetches the exam's statistics for the given point type on an IO thread and handles the
     * result on the main thread. isFirst true rebuilds subjectList, selects every group and
     * redraws the table, and every call shown passes true.
     */
    public void scoreStatistics( int type,boolean isFirst) {

        service.scoreStatistics(schoolExamId,type,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<SchoolExam>>() {
                    @Override
                    protected void onSuccess(HttpResult<SchoolExam> data) {
                        schoolExam = data.getResult();
                        // showScore keeps its previous value when the response has no boxplot
                        // settings.
                        if (schoolExam.getShowBoxplot()!=null){
                            showScore = schoolExam.getShowBoxplot().getShowScore();
                        }

                        // Clears the previous list object before the reference is replaced by the
                        // new one.
                        if (examGroups!=null) {
                            examGroups.clear();
                        }
                        if (subjectList.size() != 0&&isFirst) {
                            subjectList.clear();
                        }
                        examGroups = schoolExam.getExamGroups();
                        // Filters are read only while none are held; the first one flagged to show
                        // becomes the current filter and its text goes to the filter label.
                        if (filterGroups==null||filterGroups.size()==0){
                            filterGroups = schoolExam.getDescJsons();
                            for (int i = 0; i < filterGroups.size(); i++) {
                                if (filterGroups.get(i).getShow()){
                                    filterItem = filterGroups.get(i);
                                    screenText.setText(filterItem.getDesc());
                                    break;
                                }
                            }
                        }
                        if (examGroups != null) {
                            for (int i = 0; i < examGroups.size(); i++) {
                                ExamGroup group = examGroups.get(i);
                                if (isFirst) {
                                    subjectList.add(new SelectBean(group.getOrgName(), false));
                                }
                            }

                            if (isFirst) {
                                if (subjectList.size() > 0) {
                                    int[] groups = new int[subjectList.size()];
                                    for (int i = 0; i < subjectList.size(); i++) {
                                        subjectList.get(i).setSelect(true);
                                        groups[i] = i;
                                    }
                                    // Nulling selectPositions lets allReportData take groups as
                                    // the new selection, every group in order.
                                    selectPositions = null;
                                    allReportData(groups);
                                }
                            }
                            eAdapter.notifyDataSetChanged();

                            // Runs after allReportData, so selectPositions already holds every
                            // group on a first load; passing true makes loadData notify the full
                            // list.
                            loadData(true,examGroups, selectPositions);
                        }
                    }
                });
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape passes CustomApplication.getHeight and portrait passes getWidth to the table
        // as its height, and any other orientation passes 0; the table is redrawn from the current
        // reportDataList before the framework handler runs.
        int height = 0;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            height = CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged","横屏");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = CustomApplication.getWidth();
            LogSwitchUtils.tLoge("onConfigurationChanged","竖屏");
        }
        reportFormView.setDataList(reportDataList,height);
        super.onConfigurationChanged(newConfig);
    }
}
