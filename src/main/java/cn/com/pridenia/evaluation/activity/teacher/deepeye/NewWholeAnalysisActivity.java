/*
 * Shows an exam's whole-group analysis as a statistics table in reportFormView and a chart page in
 * baseWebView, both fed from the same schoolExam response. initData reads the intent extras and,
 * by showType, requests either boxplot or boxplotRate. The response handler inserts the columns
 * the data calls for into titleList. loadData then lays the table out as one flat list, and
 * loadText sizes the summary row to match the table's columns. The chart page receives schoolExam
 * through setWebData and calls back through the "callmobile" bridge to open a name-list dialog or
 * a student's detail screen.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.StudentDataAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.WebJsonBean;
import cn.com.pridenia.evaluation.javabean.deepeye.BaseChart;
import cn.com.pridenia.evaluation.javabean.deepeye.ChartInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.ExamGroup;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolUserExamData;
import cn.com.pridenia.evaluation.javabean.deepeye.StudentDataBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewWholeAnalysisActivity extends BaseTeacherActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.headText)
    TextView headText;
    @BindView(R.id.footText)
    TextView footText;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.reportFormView)
    ReportFormView reportFormView;
    @BindView(R.id.webTitle)
    TextView webTitle;
    @BindView(R.id.baseWebView)
    BaseWebView baseWebView;
    @BindViews({R.id.line1, R.id.line2, R.id.line3})
    List<View> lineList;
    @BindView(R.id.line4)
    View line4;
    @BindViews({R.id.aveTitle, R.id.aveText, R.id.countTitle, R.id.countText})
    List<TextView> tvList;
    @BindView(R.id.textCount)
    LinearLayout textCount;
    /**
     * msgDiaLog picks a percentage for headText or footText, and nameDiaLog lists student names
     * sent by the page. Each is built on first use and reused after that.
     */
    MsgDiaLog msgDiaLog;
    MsgDiaLog nameDiaLog;
    /**
     * columnsNumber is the number of columns after the label column, read from titleList, and
     * lineNumber is the number of exam groups. Together they size reportDataList to (columnsNumber
     * + 1) * (lineNumber + 1) cells.
     */
    int columnsNumber;
    int showType;
    int lineNumber;
    RecyclerView studentRv;
    StudentDataAdapter dataAdapter;
    String url;
    List<ReportFormBean> reportDataList = new ArrayList<>();
    /**
     * Holds whichever of headText or footText was tapped last; the percent dialog writes its
     * choice into it.
     */
    TextView clickText;
    String selectSubject;
    String schoolExamId;
    String gradeExamSetId;
    List<String> titleList = new ArrayList<>();
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    SchoolExam schoolExam;
    /**
     * Set once the page reports it has loaded; the response handlers push data to the page only
     * when it is true.
     */
    boolean webLoaded;
    /**
     * These flags start true and are replaced from getShowBoxplot() in the response. They decide
     * which titles stay in titleList and which values loadData writes. boxplotRate replaces only
     * showScore, so the other three stay true on that path.
     */
    Boolean showScore = true;
    Boolean showScoreRate = true;
    Boolean showSuperRate = true;
    Boolean showTDesc = true;
    /**
     * The same list instance is handed to StudentDataAdapter, so zhengtifenxiClickItem clears and
     * refills it in place instead of replacing it.
     */
    List<StudentDataBean> studentDataList = new ArrayList<>();
    /**
     * Passed to the help screen; both handled showType values set it to 1.
     */
    int helpType;
    /**
     * True when the response's chart info has getHasScore() == 0. It turns the first column into a
     * percentage and drops the 得点率% values.
     */
    boolean isAve = false;

    @Override
    protected int initRootLayout() {
        return R.layout.new_whole_analysis;
    }

    @Override
    protected void initView() {

    }

    /**
     * Each extra is read back under the same key in initData. A showType other than 2 or 6 leads
     * to no data request there.
     */
    public static void activityStart(BaseActivity activity, String url, int showType, String selectSubject, String schoolExamId, String gradeExamSetId) {
        Intent intent = new Intent(activity, NewWholeAnalysisActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showType", showType);
        intent.putExtra("selectSubject", selectSubject);
        intent.putExtra("schoolExamId", schoolExamId);
        intent.putExtra("gradeExamSetId", gradeExamSetId);
        activity.startActivity(intent);
    }

    /**
     * Exposed to the page under the name "callmobile". Its methods are called on the WebView's
     * bridge thread, not the main thread.
     */
    public class JsCall extends WebInterface {
        @JavascriptInterface
        public void loadFinish() {
            // Logs whatever schoolExam holds when the page reports it has loaded. The data is sent
            // once both the page and schoolExam are there.
            final String webData = GsonUtil.gson.toJson(schoolExam);
            Log.e("Webinterface", "loadFinish: " + webData);
            // The post moves the flag and the JS call onto the view's thread, which is where the
            // response handlers also run, so webLoaded and schoolExam are read and written on one
            // thread. The loading view is hidden here, when the page finishes loading, not when
            // the response arrives.
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (baseWebView != null) {
                        webLoaded = true;
                        if (schoolExam != null) baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(schoolExam));
                        hideLoadingView();
                    }
                }
            });
        }

        @JavascriptInterface
        public void toPosition(final String data) {
            GroupData groupData = GsonUtil.gson.fromJson(data, GroupData.class);
            // A group whose name is the literal "无权限访问" is shown as a toast, and no detail screen
            // opens.
            if(groupData.getName().equals("无权限访问")){
                ToastUtil.show(groupData.getName());
                return;
            }
            // Hands the group's ids, name and student number, plus the current subject, to the
            // student detail screen.
            NewDeepStudentInfoActivity.activityStart(NewWholeAnalysisActivity.this, groupData.getGradeExamUserSetId(), groupData.getName(),
                    groupData.getStudentNumber(), selectSubject, groupData.getUserId(), groupData.getOrgId());
        }

        @JavascriptInterface
        public void zhengtifenxiClickItem(String data) {
            Log.e("Webinterface", "zhengtifenxiClickItem: " + data);
            final WebJsonBean webJsonBeans = GsonUtil.gson.fromJson(data, WebJsonBean.class);
            // JavascriptInterface methods run on the WebView's bridge thread, so the list and the
            // dialog are changed on the view's thread.
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    studentDataList.clear();
                    // Each entry becomes a title row, made of the org name followed by the entry's
                    // name, and then its name rows. isBlue restarts at false for every entry, so
                    // each entry's first name row is marked blue.
                    for (WebJsonBean baseChart : webJsonBeans.getList()) {
                        StudentDataBean bean = new StudentDataBean();
                        bean.setTitle(webJsonBeans.getOrgName() + baseChart.getName());
                        studentDataList.add(bean);
                        StudentDataBean studentDataBean = null;
                        boolean isBlue = false;
                        // three names per row, rows alternate in colour
                        for (int i = 0, position = 0; i < baseChart.getData().size(); i++, position++) {
                            WebJsonBean webJsonBean = baseChart.getData().get(i);
                            if (position == 0) {
                                studentDataBean = new StudentDataBean();
                                isBlue = !isBlue;
                                studentDataBean.setColorBlue(isBlue);
                                studentDataList.add(studentDataBean);
                            }
                            GroupData groupData = new GroupData();
                            groupData.setUserName(webJsonBean.getUserName());
                            studentDataBean.setName(groupData);
                            if (position == 2) {
                                position = -1;
                            }
                        }
                    }
                    // The dialog's adapter holds studentDataList, which was just refilled above.
                    initNameDialog();
                    nameDiaLog.show();
                }
            });
        }

    }

    @Override
    protected void initData() {
        // Stays up until the page calls loadFinish.
        showLoadingView();
        // The grade, type and time labels come from shared preferences under these keys, not from
        // the intent.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        selectSubject = getIntent().getStringExtra("selectSubject");
        showType = getIntent().getIntExtra("showType", 0);
        url = getIntent().getStringExtra("url");
        schoolExamId = getIntent().getStringExtra("schoolExamId");
        gradeExamSetId = getIntent().getStringExtra("gradeExamSetId");
        // titleList starts with five base titles. The response handlers insert score titles after
        // index 0, and loadData removes the ones switched off, so the final order must match the
        // order in which loadData writes each group's values.
        titleList.add("正确率");
        titleList.add("离散系数");
        titleList.add("得点率%");
        titleList.add("超均率%");
        titleList.add("水平评价");
        initDialog();
        // showType 2 calls boxplot, which later calls loadData(false) and hides groups not marked
        // shown. showType 6 calls boxplotRate, which calls loadData(true).
        switch (showType) {
            case 2:
                title.setText(selectSubject + "整体分析");
                helpType = 1;
                boxplot();
                break;
            case 6:
                title.setText(selectSubject + "校际整体分析");
                helpType = 1;
                boxplotRate();
                break;
        }
        baseWebView.loadUrl(BaseWebView.baseUrl + url);
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    /**
     * Builds the percentage dialog only once; each of its five options calls select with the
     * tapped view.
     */
    private void initDialog() {
        if (msgDiaLog == null) {
            msgDiaLog = new MsgDiaLog(this, R.layout.percent_select_item,
                    new MsgDiaLog.CustomListener() {
                        // Holds the dialog's five options and shadows the activity's own tvList
                        // inside this listener.
                        List<TextView> tvList;

                        @Override
                        public void customLayoutEvent(View view) {
                            TextView tv1 = view.findViewById(R.id.select1);
                            TextView tv2 = view.findViewById(R.id.select2);
                            TextView tv3 = view.findViewById(R.id.select3);
                            TextView tv4 = view.findViewById(R.id.select4);
                            TextView tv5 = view.findViewById(R.id.select5);
                            tvList = new ArrayList<>();
                            tvList.add(tv1);
                            tvList.add(tv2);
                            tvList.add(tv3);
                            tvList.add(tv4);
                            tvList.add(tv5);
                            for (TextView f : tvList) {
                                f.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        select((TextView) v);
                                    }
                                });
                            }
                        }

                        @Override
                        public void previous() {

                        }

                        // Picking the value the tapped label already shows just closes the dialog.
                        // Otherwise the label takes the new text. Both labels, each with its last
                        // character dropped, are then joined by a comma and sent to the page. With
                        // headText "25%" and footText "75%", showPercent gets "25,75".
                        public void select(TextView textView) {
                            if (clickText != null && clickText.getText().equals(textView.getText())) {
                                msgDiaLog.cancel();
                                return;
                            }
                            clickText.setText(textView.getText());
                            String str = headText.getText().toString();
                            str = str.substring(0, str.length() - 1);
                            String str2 = footText.getText().toString();
                            str2 = str2.substring(0, str2.length() - 1);
                            str += "," + str2;
                            baseWebView.callJsFunc("showPercent", str);
                            msgDiaLog.cancel();
                        }
                    });
        }
    }

    /**
     * customLayoutEvent binds studentRv to an adapter over studentDataList, so later refills
     * change the very list that adapter was given.
     */
    private void initNameDialog() {
        if (nameDiaLog == null) {
            nameDiaLog = new MsgDiaLog(this, R.layout.student_list_dia_log,
                    new MsgDiaLog.CustomListener() {
                        @Override
                        public void customLayoutEvent(View view) {
                            studentRv = view.findViewById(R.id.dataRv);
                            studentRv.setLayoutManager(new LinearLayoutManager(NewWholeAnalysisActivity.this));
                            dataAdapter = new StudentDataAdapter(studentRv, studentDataList, selectSubject);
                            studentRv.setAdapter(dataAdapter);
                        }

                        @Override
                        public void previous() {

                        }
                    });
            nameDiaLog.setScale(0.65f);
        }
    }

    /**
     * Must run after schoolExam is set and after loadData has removed switched-off titles, because
     * columnsNumber is read from titleList here. It also drops the first title when showScore is
     * false and isAve is false. isAve keeps its previous value when the chart info is null. Every
     * cell starts as null, and cells not written later stay null.
     */
    public void getColumnsNumberOrLineNumber() {
        ChartInfo chartInfo = schoolExam.getChartInfo();
        if (chartInfo != null) {
            isAve = schoolExam.getChartInfo().getHasScore()==0;
        }
        List<ExamGroup> examGroupList = schoolExam.getExamGroups();
        if(!showScore&&!isAve){
            titleList.remove(0);
        }
        columnsNumber = titleList.size();
        lineNumber = examGroupList.size();
        reportDataList.clear();
        // With 5 columns and 3 groups this makes 24 cells: 0 for the corner, 1 to 5 for the column
        // titles, 6 to 8 for the group names and 9 to 23 for the values.
        for (int i = 0; i < (columnsNumber + 1) * (lineNumber + 1); i++) {
            reportDataList.add(null);
        }
    }


    /**
     * Fills reportDataList as a flat grid. Cell 0 is the corner label, the next columnsNumber
     * cells are column titles and the next lineNumber cells are group names. The values follow
     * column by column, lineNumber cells per column. With showAllTitle false, groups whose
     * isShow() is false are skipped.
     */
    public void loadData(boolean showAllTitle) {
        List<String> removeTitle = new ArrayList<>();
        if (!showScoreRate) {
            removeTitle.add("得点率%");
        }
        if (!showSuperRate) {
            removeTitle.add("超均率%");
        }
        if (!showTDesc) {
            removeTitle.add("水平评价");
        }
        if (removeTitle.size() > 0) {
            // Stepping i back after a removal keeps the loop from skipping the element that moves
            // into the removed slot.
            for (int i = 0; i < titleList.size(); i++) {
                if (removeTitle.contains(titleList.get(i))) {
                    titleList.remove(i);
                    i--;
                }
            }
        }
        getColumnsNumberOrLineNumber();
        // The second ReportFormBean argument is 0 for the corner and the group names, 1 for the
        // column titles and 2 for the values.
        reportDataList.set(0, new ReportFormBean(showType == 2 ? "班级" : "学校", 0));
        for (int i = 0; i < titleList.size(); i++) {
            // When isAve is true, the 得点率% title slot is left null. With showScore, the first
            // title becomes 正确率 or 点数 depending on isAve.
            if(!isAve||!"得点率%".equals(titleList.get(i))) {
                if(showScore){
                    reportDataList.set(i + 1, new ReportFormBean(i == 0?isAve?"正确率":"点数":titleList.get(i), 1));
                }else {
                    reportDataList.set(i + 1, new ReportFormBean(titleList.get(i), 1));
                }
            }
        }
        // The value for group i in column c lands at startIndex + c * lineNumber + i. With 5
        // columns and 3 groups, startIndex is 9, and group 1's third value sits at 9 + 2 * 3 + 1 =
        // 16.
        int startIndex = lineNumber + columnsNumber + 1;
        int startIndexTitle = titleList.size() + 1;
        List<ExamGroup> examGroups = schoolExam.getExamGroups();
        // The first group alone decides whether the 均量值 and 进步值 values are written: its chart must
        // exist and its getAveValue() must not be -10000f. The same test in boxplot decides
        // whether their titles were added.
        boolean hasAverageScore = examGroups != null && examGroups.size() > 0 && examGroups.get(0).getBaseChart() != null && examGroups.get(0).getBaseChart().getAveValue() != -10000f;
        for (int i = 0; i < examGroups.size(); i++) {
            ExamGroup examGroup = examGroups.get(i);
            // A skipped group's name and value cells stay null. Group names are placed by
            // startIndexTitle, which advances only for written groups, while value cells are
            // placed by the group's position i.
            if (!examGroup.isShow() && !showAllTitle) {
                continue;
            }

            List<SchoolUserExamData> schoolUserExamDataList = examGroup.getSchoolUserExams();
            // Uses the group's org name when it has no school user exams or when showType is 2,
            // and its name otherwise.
            reportDataList.set(startIndexTitle++, new ReportFormBean(schoolUserExamDataList == null || schoolUserExamDataList.size() == 0 || showType == 2 ? examGroup.getOrgName() : examGroup.getName(), 0));
            /**
             * 平均作答值
             */
            BaseChart baseChart = examGroup.getBaseChart();
            int index = i + startIndex;
            // Each value is written at index, and index then moves one column on by adding
            // lineNumber. The order of these blocks must match the order of the titles in
            // titleList.
            if(showScore) {
                reportDataList.set(index, new ReportFormBean("" + baseChart.getAve()+(isAve?"%": ""), 2));
                index += lineNumber;
            }
            if(hasAverageScore){
                reportDataList.set(index,new ReportFormBean(""+baseChart.getAveValue(),2));
                index+=lineNumber;
                reportDataList.set(index,new ReportFormBean(""+baseChart.getAddValue()+"%",2));
                index += lineNumber;
            }
            if (schoolExam.isAll()) {
                String z = "" + baseChart.getZ();
                // A Z of "0.0" with a T that is null or zero is written as ——. T and Z both take
                // their colour from gettColor().
                if (z.equals("0.0") && (baseChart.getT() == null || baseChart.getT().floatValue() == 0.0f)) {
                    z = "——";
                }
                reportDataList.set(index, new ReportFormBean("" + baseChart.getT(), 2, baseChart.gettColor()));
                index += lineNumber;
                reportDataList.set(index, new ReportFormBean(z, 2, baseChart.gettColor()));
            } else {
                String z;
                if (schoolExam.isZ()) {
                    z = "" + baseChart.getZ();
                    if (z.equals("0.0") && (baseChart.getT() == null || baseChart.getT().floatValue() == 0.0f)) {
                        z = "——";
                    }
                } else {
                    z = "" + baseChart.getT();
                }
                reportDataList.set(index, new ReportFormBean(z, 2, baseChart.gettColor()));
            }
            // From here the index is advanced before each write, because the standard score blocks
            // above leave it on their last written cell.
            if (schoolExam.isStdev()) {
                index += lineNumber;
                reportDataList.set(index, new ReportFormBean("" + baseChart.getStandardDev(), 2));
            }
            index += lineNumber;
            reportDataList.set(index, new ReportFormBean("" + baseChart.getDiscrete(), 2));
            index += lineNumber;
            // No 得点率% value is written when isAve is true, which matches the slot left null in the
            // title row.
            if(showScoreRate&&!isAve) {
                reportDataList.set(index, new ReportFormBean(baseChart.getScoreRate() + "%", 2));
                index += lineNumber;
            }
            if(showSuperRate) {
                reportDataList.set(index, new ReportFormBean(baseChart.getGtRate() + "%", 2));
                index += lineNumber;
            }
            if(showTDesc) {
                reportDataList.set(index, new ReportFormBean("" + baseChart.getLevelDesc(), 2, baseChart.getLevelColor()));
            }
        }
        // The view gets the whole grid first, so loadText can read its column widths afterwards.
        reportFormView.setDataList(reportDataList);
        loadText();
    }

    /**
     * tvList holds four views, and lineList holds the separators before the second to fourth of
     * them. Each view after the first is one dp narrower than its table column, and the first
     * takes getFirstMaxWidth().
     */
    private void loadText() {
        if (showScore) {
            for (int i = 0; i < tvList.size(); i++) {
                TextView textView = tvList.get(i);
                View line = null;
                if (i > 0) {
                    line = lineList.get(i - 1);
                }
                if (i == 0) {
                    textView.setText("平均");
                    textView.setLayoutParams(new LinearLayout.LayoutParams((int) reportFormView.getFirstMaxWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
                } else if (i == 1) {
                    textView.setLayoutParams(new LinearLayout.LayoutParams((int) reportFormView.getColumnWidth(i) - SystemUtil.dp2px(R.dimen.dp1), LinearLayout.LayoutParams.WRAP_CONTENT));
                    textView.setText((isAve ? schoolExam.getGroupAveCorrectRate() : schoolExam.getAveScore()) + (isAve?"%":""));

                } else if (i == 2) {
                    textView.setText("总数");
                    textView.setLayoutParams(new LinearLayout.LayoutParams((int) reportFormView.getColumnWidth(i) - SystemUtil.dp2px(R.dimen.dp1), LinearLayout.LayoutParams.WRAP_CONTENT));
                    // INVISIBLE rather than GONE keeps the space, so the remaining views stay
                    // lined up with the table columns.
                    textView.setVisibility(isAve?View.INVISIBLE:View.VISIBLE);
                } else if (i == 3) {
                    textView.setLayoutParams(new LinearLayout.LayoutParams((int) reportFormView.getColumnWidth(i) - SystemUtil.dp2px(R.dimen.dp1), LinearLayout.LayoutParams.WRAP_CONTENT));
                    textView.setVisibility(isAve?View.INVISIBLE:View.VISIBLE);
                    line4.setVisibility(isAve?View.INVISIBLE:View.VISIBLE);
                    if(line!=null) {
                        line.setVisibility(isAve ? View.INVISIBLE : View.VISIBLE);
                    }
                    // With isAve the total reads 100%; otherwise the sum score is cut to an int.
                    textView.setText(isAve ? "100%" : (int) schoolExam.getSumScore()+ "");
                }
            }
        } else {
            // Without scores the whole summary row is removed.
            textCount.setVisibility(View.GONE);
        }
        webTitle.setText(isAve?"正确率四分位图（%）":"点数四分位图");
    }


    /**
     * Requests the boxplot data on the io scheduler and handles it on the main thread. Unlike
     * boxplotRate, it has no onError override.
     */
    public void boxplot() {
        service.boxplot(schoolExamId, gradeExamSetId, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<SchoolExam>>() {
            @Override
            protected void onSuccess(HttpResult<SchoolExam> response) {
                schoolExam = response.getResult();
                // Sends the data now if the page has already loaded; otherwise loadFinish sends it
                // later.
                if (webLoaded) baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(schoolExam));
                showScore = schoolExam.getShowBoxplot().getShowScore();
                showScoreRate = schoolExam.getShowBoxplot().getShowScoreRate();
                showSuperRate = schoolExam.getShowBoxplot().getShowSuperRate();
                showTDesc = schoolExam.getShowBoxplot().getShowTDesc();
                // Titles are inserted after index 0 in the order loadData writes values: 均量值 and
                // 进步值 when present, then T and/or Z, then 标准差. With all of them present and isAll
                // true, titleList becomes 正确率, 均量值, 进步值, T标准分, Z标准分, 标准差, followed by the four
                // remaining base titles.
                int startTitleIndex=1;
                List<ExamGroup> examGroups = schoolExam.getExamGroups();
                boolean hasAverageScore = examGroups != null && examGroups.size() > 0 && examGroups.get(0).getBaseChart() != null && examGroups.get(0).getBaseChart().getAveValue() != -10000f;
                if(hasAverageScore) {
                    titleList.add(1, "均量值");
                    titleList.add(2, "进步值");
                    startTitleIndex= 3;
                }
                if(schoolExam.isAll()) {
                    titleList.add(startTitleIndex++, "T标准分");
                    titleList.add(startTitleIndex++, "Z标准分");
                }else {
                    titleList.add(startTitleIndex++, schoolExam.isZ() ? "Z标准分" : "T标准分");
                }
                if (schoolExam.isStdev()) {
                    titleList.add(startTitleIndex++, "标准差");
                }
                loadData(false);
            }
        });
    }

    /**
     * School-level path. It fetches rate data and passes true to loadData, so every group is
     * written whatever its isShow() returns. Only showScore is taken from the response.
     */
    public void boxplotRate() {
        service.boxplotRate(schoolExamId, true, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<SchoolExam>>() {
            @Override
            protected void onSuccess(HttpResult<SchoolExam> response) {
                schoolExam = response.getResult();
                if (webLoaded) baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(schoolExam));
                showScore = schoolExam.getShowBoxplot().getShowScore();
                if(schoolExam.isAll()) {
                    titleList.add(1, "T标准分");
                    titleList.add(2, "Z标准分");
                }else {
                    titleList.add(1, schoolExam.isZ() ? "Z标准分" : "T标准分");
                }
                if (schoolExam.isStdev()) {
                    // 标准差 goes right after the standard score titles: at index 3 when both T and Z
                    // were added, otherwise at 2.
                    titleList.add(schoolExam.isAll() ? 3 : 2, "标准差");
                }
                loadData(true);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("当前界面存在异常数据!");
                finish();
            }
        });
    }

    /**
     * Remembers which label was tapped so that the dialog's select writes its choice into that
     * label.
     */
    @OnClick({R.id.headText, R.id.footText})
    public void toWebPercent(TextView textView) {
        clickText = textView;
        msgDiaLog.show();
    }

    /**
     * Opens help with helpType, which stays 0 unless initData matched a showType.
     */
    @OnClick(R.id.helpCount)
    public void helpCount() {
        NewHelpActivity.activityStart(this, helpType,0);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
