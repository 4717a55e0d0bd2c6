/*
 * Shows a teacher's analysis of one exam as a scrollable table in reportFormView, in one of three
 * modes chosen by the showType extra (KEY_GRADE, KEY_SCHOOL or KEY_GRADE_SCHOOL). KEY_GRADE and
 * KEY_SCHOOL fetch a ClassSynthesis through DeepEyeService, load a web page that gets the same
 * response as JSON once both the page and the data are ready, and let the user switch the table
 * between the labels held in selectList. KEY_GRADE_SCHOOL fetches an OrgPositionJson instead and
 * builds a fixed table with no web page and no switch. Each table is built in the shared
 * formBeanList as a flat list: header cells first, then value cells in column-major order. That
 * list is then handed to reportFormView, and in the two switchable modes the field selectText
 * stops a rebuild when the same label is chosen twice.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.deepeye.BaseChart;
import cn.com.pridenia.evaluation.javabean.deepeye.ClassSynthesis;
import cn.com.pridenia.evaluation.javabean.deepeye.ExamGroup;
import cn.com.pridenia.evaluation.javabean.deepeye.KeyValue;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgPositionCellJson;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgPositionJson;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgPositionRowJson;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectChartJson;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * All setup happens in initData, one of the three hooks overridden from BaseTeacherActivity along
 * with initRootLayout and initView.
 */
public class NewDeepGradeActivity extends BaseTeacherActivity {

    @BindView(R.id.reportFormView)
    ReportFormView reportFormView;
    @BindView(R.id.switchText)
    TextView switchText;
    @BindView(R.id.baseWebView)
    BaseWebView baseWebView;
    @BindView(R.id.toSubjectCount)
    LinearLayout toSubjectCount;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.switchSelect)
    LinearLayout switchSelect;

    /**
     * Flat cell list shared by every table builder. Each builder clears or resizes it, and
     * reportFormView receives this same list instance, again on rotation.
     */
    List<ReportFormBean> formBeanList = new LinkedList<>();
    /**
     * Refilled with the first group's subject names in initReportData. interscholastic and
     * interscholasticClasses append keyValues strings to it through initDiaLogData.
     */
    List<SelectBean> dialogDataList = new LinkedList<>();

    /**
     * Created on the first tap of switchSelect and reused for every later tap.
     */
    ReviseHistoryPopup switchSelectPopup;
    /**
     * Labels offered by the switch popup. Index 0 is always "水平评价". The response handlers insert a
     * standard-score label at index 1 and may remove labels the response turns off. In
     * KEY_GRADE_SCHOOL the list stays empty.
     */
    List<String> selectList = new ArrayList<>();//切换选择

    /**
     * One service instance per activity, shared by all four request methods.
     */
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    String id;
    /**
     * Label of the table currently built. It starts empty so the first build always runs, and
     * initReportData and initSchoolReportData share it as their repeat guard.
     */
    String selectText = "";//选择的字段
    /**
     * Set by getColumnsNumberOrLineNumber or getSchoolColumnsNumberOrLineNumber. Both counts keep
     * their previous values when the data has no groups, no head or no rows.
     */
    int columnsNumber;//列数
    int lineNumber;//行数
    /**
     * Summary groups from the response. The builders add them to examGroupList or remove them
     * depending on the label, so the row count of examGroupList changes between builds.
     */
    List<ExamGroup> totalList;

    ClassSynthesis classSynthesis;
    /**
     * Set only on the UI thread inside loadFinish, which is the same thread the response handlers
     * run on.
     */
    boolean webLoaded;//页面已加载
    List<ExamGroup> examGroupList;//实际显示的数据
    List<KeyValue> keyValues;
    int showType;//显示类型 0班级综合 1校际分析 2校际班级
    /**
     * Relative route appended to BaseWebView.baseUrl. initData appends a path that depends on the
     * mode.
     */
    String url = "#/";
    /**
     * Response for KEY_GRADE_SCHOOL. The school sizing and build methods read it.
     */
    OrgPositionJson orgData;

    String examTime;
    int year;
    String gradeText;
    String schoolCode;
    /**
     * These default to true, so every label stays available unless the response's showBoxplot
     * section turns one off.
     */
    Boolean showScore = true;
    Boolean showScoreRate = true;
    Boolean showTDesc = true;
    String selectSubject;

    //展示当前的模式
    public static void activityStart(BaseActivity from, String id, int showType) {
        // initData reads both extras back under the same keys. A showType other than the KEY_
        // constants takes the switch branch but matches no case, so only "水平评价" is offered, the
        // route stays "#/" and no request starts.
        Intent intent = new Intent(from, NewDeepGradeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("showType", showType);
        from.startActivity(intent);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_deep_grade_activity;
    }

    @Override
    protected void initView() {
    }

    /**
     * Values of showType passed to activityStart.
     */
    public static final int KEY_GRADE = 0;
    public static final int KEY_SCHOOL = 1;
    public static final int KEY_GRADE_SCHOOL = 2;
    String schoolExamId;

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        showType = getIntent().getIntExtra("showType", 0);
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        // The positioning mode hides the label switch and loads no web page. Its table comes only
        // from schoolsOrgPosition, and the column display count is set to 7.
        if (showType == KEY_GRADE_SCHOOL) {//班级多选科校际
            switchSelect.setVisibility(View.GONE);
            schoolsOrgPosition();
            reportFormView.setColumnsShowCount(7);
            title.setText("校际班级多学科定位分析");
        } else {//切换选择
            // Added first so that the standard-score label, inserted later at index 1, lands right
            // after it.
            selectList.add("水平评价");
            switch (showType) {
                case KEY_GRADE:
                    selectList.add("成绩");
                    selectList.add("得点率");
                    title.setText("班级综合");
                    url = url + "app/banJiZongHe";
                    gradeInfo();
                    break;
                case KEY_SCHOOL:
                    selectList.add("正确率");
                    selectList.add("成绩");
                    title.setText("校际多学科均衡度分析");
                    url = url + "schools/junHengDuFenXi";
                    interscholastic();
                    break;
            }
            // Loading the page after the request has started is fine, because pushWebData waits
            // for both the page and the data, whichever arrives second.
            initWebData();
        }
    }

    private void initWebData() {
        // "callmobile" is the object name that page script uses to reach loadFinish.
        baseWebView.loadUrl(BaseWebView.baseUrl + url);
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.switchSelect)
    public void switchSelect(View view) {
        // The listener reads selectList and showType when an item is tapped, not when the popup is
        // created.
        if (null == switchSelectPopup) {
            switchSelectPopup = new ReviseHistoryPopup(this);
            switchSelectPopup.setOnItemClickListener(position -> {

                // This local shadows the field. The field is updated inside the build method,
                // which also skips the build if the label is already shown.
                String selectText = selectList.get(position);
                if (switchText.getText().equals(selectText)) {//选中相同,不处理
                    return;
                }
                switchText.setText(selectText);

                // KEY_GRADE uses the subject-chart builder and every other mode uses the
                // base-chart builder. KEY_GRADE_SCHOOL never reaches this code because
                // switchSelect is hidden in that mode.
                if (showType == KEY_GRADE) {
                    initReportData(selectText);
                } else {
                    initSchoolReportData(selectText);
                }
                // Both builders already pass formBeanList to reportFormView, so this hands over
                // the same list a second time.
                reportFormView.setDataList(formBeanList);
            });
            switchSelectPopup.showGrade(false, selectList);
        }

        switchSelectPopup.showAsDropDown(view);


    }

    /**
     * 互动传数据
     */
    public class JsCall extends WebInterface {
        /**
         * WebView calls this method on a background thread, so the JS call is posted back to the
         * view's thread. classSynthesis is serialized there when the page reports ready. If no
         * response has arrived yet, the data is sent when it arrives.
         */
        @JavascriptInterface
        public void loadFinish() {
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Setting the flag on the UI thread keeps it on the same thread as the
                    // response handlers, so the two checks in pushWebData see consistent values.
                    webLoaded = true;
                    pushWebData();
                }
            });
        }
    }

    /**
     * Called from loadFinish and from each response handler. Only the call that finds both the
     * page loaded and the data present sends anything, so the page gets the data once per load
     * whichever side comes first. A later loadFinish, such as after a page reload, sends it again.
     */
    private void pushWebData() {
        if (webLoaded && classSynthesis != null)
            baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(classSynthesis));
    }

    public void gradeInfo() {
        // The request runs on the IO scheduler and onSuccess is delivered on the main thread, so
        // every field write and view update below runs on the UI thread.
        service.gradeInfo(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ClassSynthesis>>() {
                    @Override
                    protected void onSuccess(HttpResult<ClassSynthesis> classSynthesisHttpResult) {
                        classSynthesis = classSynthesisHttpResult.getResult();
                        // The page gets the response before any list is edited below.
                        pushWebData();
                        examGroupList = classSynthesis.getExamGroups();
                        totalList = classSynthesis.getTotal();
                        examTime = classSynthesis.getExamTime();
                        year = classSynthesis.getYear();
                        schoolCode = classSynthesis.getSchoolCode();
                        gradeText = classSynthesis.getGrade();

                        // showBoxplot is optional. When it is absent, all three flags keep their
                        // true defaults.
                        if (classSynthesis.getShowBoxplot() != null) {
                            showScore = classSynthesis.getShowBoxplot().getShowScore();
                            showScoreRate = classSynthesis.getShowBoxplot().getShowScoreRate();
                            showTDesc = classSynthesis.getShowBoxplot().getShowTDesc();
                        }

                        // indexOf finds only the first "成绩" entry, so only that entry is removed.
                        // Example: with showScore true and a T response, ["水平评价","成绩","得点率"]
                        // becomes ["水平评价","T标准分","成绩","得点率"] after the insert below.
                        if(!showScore) {
                            //隐藏成绩模式
                            int key = selectList.indexOf("成绩");
                            if (key != -1)
                                selectList.remove(key);
                        }

                        //标准分切换选项
                        if(classSynthesis.isZ())
                            selectList.add(1, "Z标准分");
                        else
                            selectList.add(1, "T标准分");

                        // The first build always uses "水平评价". If the response hides some labels,
                        // the block below rebuilds the table with the first label that remains.
                        if (examGroupList != null)
                            initReportData("水平评价");

                        // Collects the labels the response turns off.
                        List<String> showTypeList = new ArrayList<>();
                        if(!showScoreRate) {
                            showTypeList.add("得点率");
                        }

                        if(!showTDesc) {
                            showTypeList.add("水平评价");
                        }

                        if(showTypeList.size() > 0) {
                            // The i-- re-checks the same index after a removal, because the next
                            // element has shifted into it. Example: hiding both labels turns
                            // [水平评价, T标准分, 成绩, 得点率] into [T标准分, 成绩].
                            for (int i = 0; i < selectList.size(); i++) {
                                if(showTypeList.contains(selectList.get(i))) {
                                    selectList.remove(i);
                                    i --;
                                }
                            }

                            // If the list still starts with "水平评价" (only "得点率" was hidden), the
                            // build is skipped by the selectText guard. Otherwise the table is
                            // rebuilt with the new first label.
                            if(showType == KEY_GRADE)
                                initReportData(selectList.get(0));
                            else
                                initSchoolReportData(selectList.get(0));

                            // Keeps the shown label in step with the table, because the popup
                            // listener compares taps against this text.
                            switchText.setText(selectList.get(0));
                        }
                    }
                });
    }

    /**
     * Builds the class table for one label: header cells first, then loadData appends the values.
     * Example with classes A and B and three subjects: "班级", A, the three subject names, B, then
     * six value cells, subject by subject.
     */
    public void initReportData(String selectText) {
        if (this.selectText.equals(selectText)) return;
        this.selectText = selectText;
        ExamGroup total = null;

        // If several groups are named "平均", the last one wins.
        if (totalList != null) {
            for (ExamGroup examGroup : totalList) {//找到年级的平均值,表格的特殊体现
                if ("平均".equals(examGroup.getOrgName())) {
                    total = examGroup;
                }
            }
        }

        // Both removals undo what an earlier label added, so switching labels never stacks
        // duplicate summary rows.
        examGroupList.remove(total);
        if (totalList != null)
            examGroupList.removeAll(totalList);

        // "成绩" shows every summary row. "得点率" shows only the average row, and only while the score
        // mode is enabled. Other labels show no summary rows.
        if ("成绩".equals(selectText)) {
            if (totalList != null)
                examGroupList.addAll(totalList);
        }
        if ("得点率".equals(selectText)) {
            if (totalList != null && total != null && showScore) {
                examGroupList.add(total);
            }
        }

        formBeanList.clear();
        formBeanList.add(new ReportFormBean("班级", 0));

        for (int y = 0; y < examGroupList.size(); y++) {
            ExamGroup examGroup = examGroupList.get(y);
            formBeanList.add(new ReportFormBean(examGroup.getOrgName(), 0));
            List<SubjectChartJson> subjectCharts = examGroup.getSubjectCharts();
            // Subject headers come from the first group only. loadData also takes its column count
            // from the first group and reads index x of every group.
            if (y == 0) {//只绘制第一次
                dialogDataList.clear();
                for (SubjectChartJson subjectChart : subjectCharts) {
                    formBeanList.add(new ReportFormBean(subjectChart.getSubject(), 1));
                    dialogDataList.add(new SelectBean(subjectChart.getSubject(), false));
                }
            }
        }

        loadData(selectText);
        reportFormView.setDataList(formBeanList);

    }

    /**
     * 装载数据
     *
     * @param selectText 根据显示的模式展示数据
     */
    private void loadData(String selectText) {
        // With no groups, or a first group without subject charts, only the header cells stay in
        // the list.
        if(examGroupList.size() <= 0 || examGroupList.get(0).getSubjectCharts() == null)
            return;

        // Values go in column-major order: every row of subject 0, then every row of subject 1,
        // and so on.
        for (int x = 0; x < examGroupList.get(0).getSubjectCharts().size(); x++) {//遍历科目
            for (int y = 0; y < examGroupList.size(); y++) {//遍历班级horizontals
                SubjectChartJson subjectChart = examGroupList.get(y).getSubjectCharts().get(x);

                // The "——" default survives only in the T case when T is null. Every other case
                // overwrites it, and an unknown label gives a blank cell.
                String value = "——";
                String valueType = "";
                switch (selectText) {
                    case "水平评价":
                        value = subjectChart.getScoreBaseChart().getLevelDesc();
                        valueType = subjectChart.getScoreBaseChart().getLevelColor();
                        break;
                    // "正确率" and "成绩" read the same total and total color.
                    case "正确率":
                        value = subjectChart.getScoreBaseChart().getTotal();
                        valueType = subjectChart.getScoreBaseChart().getTotalColor();
                        break;
                    case "成绩":
                        value = subjectChart.getScoreBaseChart().getTotal();
                        valueType = subjectChart.getScoreBaseChart().getTotalColor();
                        break;
                    case "得点率":
                        value = subjectChart.getScoreBaseChart().getRateOfScore();
                        valueType = subjectChart.getScoreBaseChart().getRateColor();
                        break;
                    case "T标准分":
                        Float t = subjectChart.getScoreBaseChart().getT();
                        valueType = subjectChart.getScoreBaseChart().gettColor();
                        if(t != null)
                            value = t + "";
                        break;
                    case "Z标准分":
                        // The Z text is replaced by "——" when T is null or zero, so the T value
                        // decides whether a Z cell is blank.
                        value = subjectChart.getScoreBaseChart().getZ() + "";
                        valueType = subjectChart.getScoreBaseChart().gettColor();

                        if(subjectChart.getScoreBaseChart().getT() == null || subjectChart.getScoreBaseChart().getT() == 0)
                            value = "——";
                        break;
                    default:
                        value = " ";
                        break;
                }

                // Type 2 marks a value cell; valueType carries its color string.
                formBeanList.add(new ReportFormBean(value, 2, valueType));
            }
        }
    }

    /**
     * Same flow as gradeInfo, for KEY_SCHOOL. It stores the response, pushes it to the page,
     * inserts the standard-score label and drops "成绩" if hidden, then builds the "水平评价" table.
     * Example: with a Z response, ["水平评价","正确率","成绩"] becomes ["水平评价","Z标准分","正确率","成绩"]. Only
     * showScore is read from showBoxplot here.
     */
    public void interscholastic() {
        service.interscholastic(id, true)//单选默认true
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ClassSynthesis>>() {
                    @Override
                    protected void onSuccess(HttpResult<ClassSynthesis> httpResult) {
                        classSynthesis = httpResult.getResult();
                        pushWebData();
                        keyValues = classSynthesis.getKeyValues();
                        totalList = classSynthesis.getTotal();
                        examGroupList = httpResult.getResult().getExamGroups();

                        //标准分切换选项
                        if(classSynthesis.isZ())
                            selectList.add(1, "Z标准分");
                        else
                            selectList.add(1, "T标准分");

                        if (classSynthesis.getShowBoxplot() != null) {
                            showScore = classSynthesis.getShowBoxplot().getShowScore();
                        }

                        if(!showScore) {
                            //隐藏成绩模式
                            int key = selectList.indexOf("成绩");
                            if (key != -1)
                                selectList.remove(key);
                        }

                        if (null != examGroupList)
                            initSchoolReportData("水平评价");

                        // Appends without clearing, so dialogDataList grows with each response.
                        initDiaLogData(keyValues);
                    }
                });
    }

    /**
     * 班级校际,一次显示改模式全部科目
     */
    public void interscholasticClasses() {
        // Fills the same fields for the class-level layout, which initSchoolReportData builds from
        // subject charts when showType is KEY_GRADE_SCHOOL. Unlike interscholastic, it does not
        // store the response in classSynthesis, does not push it to the page and adds no
        // standard-score label.
        service.interscholasticClasses(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ClassSynthesis>>() {
                    @Override
                    protected void onSuccess(HttpResult<ClassSynthesis> httpResult) {
                        ClassSynthesis synthesis = httpResult.getResult();
                        keyValues = synthesis.getKeyValues();
                        totalList = synthesis.getTotal();
                        examGroupList = synthesis.getExamGroups();

                        if (synthesis.getShowBoxplot() != null) {
                            showScore = synthesis.getShowBoxplot().getShowScore();
                        }

                        if(!showScore) {
                            //隐藏成绩模式
                            int key = selectList.indexOf("成绩");
                            if (key != -1)
                                selectList.remove(key);
                        }

                        if (null != examGroupList)
                            initSchoolReportData("水平评价");

                        initDiaLogData(keyValues);


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Sizes formBeanList for initSchoolReportData as (columns + 1) × (rows + 1) null cells, with
     * the extra row and column holding headers. Columns come from the first group's subject charts
     * in KEY_GRADE_SCHOOL and from its base charts otherwise. Example: 3 groups with 4 charts each
     * gives 5 × 4 = 20 cells.
     */
    public void getColumnsNumberOrLineNumber() {
        ExamGroup examGroup = null;
        // With no groups, or a first group without charts, the previous counts are reused.
        if (examGroupList.size() > 0) {
            if (showType == KEY_GRADE_SCHOOL) {
                examGroup = examGroupList.get(0);
                if (examGroup.getSubjectCharts() != null) {
                    List<SubjectChartJson> subjectCharts = examGroup.getSubjectCharts();
                    columnsNumber = subjectCharts.size();
                    lineNumber = examGroupList.size();
                }
            } else {
                examGroup = examGroupList.get(0);
                if (examGroup.getBaseCharts() != null) {
                    List<BaseChart> baseCharts = examGroup.getBaseCharts();
                    columnsNumber = baseCharts.size();
                    lineNumber = examGroupList.size();

                }
            }
        }
        formBeanList.clear();
        // The null placeholders let the builder write any index with set() in any order.
        for (int x = 0; x < (columnsNumber + 1) * (lineNumber + 1); x++) {//含表头行和表头列
            formBeanList.add(null);
        }
    }

    /**
     * 校际分析填入数据(两种模式,一类校际,一类班级校际多科目)
     */
    public void initSchoolReportData(String types) {
        // Skips the rebuild when the label is already shown. The field starts empty, so the first
        // call always proceeds.
        if (selectText.equals(types)) return;
        selectText = types;

        // Summary groups become extra rows only for "正确率". Because the guard blocks repeating a
        // label, they are added once and then removed by the next label.
        if ("正确率".equals(types)) {//正确率时加入总指标,其余模式去除
            if (totalList != null)
                examGroupList.addAll(totalList);
        } else {
            if (totalList != null)
                examGroupList.removeAll(totalList);
        }

        // Sizing must follow the list change above, because lineNumber counts the rows of
        // examGroupList, summary groups included.
        getColumnsNumberOrLineNumber();
        // beginCount skips the corner cell, one name per row and one header per column. The value
        // for row y, column x goes to y + beginCount + x × lineNumber. Example with 3 rows and 4
        // columns: beginCount is 8, and row 1, column 2 lands at 1 + 8 + 2 × 3 = 15.
        int beginCount = lineNumber + columnsNumber + 1;
        int xPosition = 1;
        formBeanList.set(0, new ReportFormBean(showType == KEY_GRADE_SCHOOL ? "班级" : "学校", 0));
        for (int y = 0; y < examGroupList.size(); y++) {
            ExamGroup examGroup = examGroupList.get(y);
            // Header cells use the same order as initReportData: the first row name, then the
            // column headers, then the other row names.
            formBeanList.set(xPosition, new ReportFormBean(examGroup.getOrgName(), 0));
            xPosition++;

            if (showType == KEY_GRADE_SCHOOL) {
                LogSwitchUtils.tLoge("initSchoolReportData", "1111");

                //班级校际
                List<SubjectChartJson> subjectCharts = examGroup.getSubjectCharts();
                for (int x = 0; x < subjectCharts.size(); x++) {

                    SubjectChartJson subjectCountChart = subjectCharts.get(x);
                    if (y == 0)//判断只进行一次
                        formBeanList.set(xPosition++, new ReportFormBean(subjectCountChart.getSubject(), 1));
                    BaseChart baseChart = subjectCountChart.getScoreBaseChart();
                    // This switch has no default, so a label without a case leaves its value cells
                    // null from the sizing step.
                    switch (types) {
                        case "水平评价":
                            String stage = subjectCountChart.getLevelDesc();//描述
                            String color = subjectCountChart.getStr();
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(stage, 2, color));
                            break;
                        case "成绩":
                            String score = baseChart.getRank() + "";
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(score, 2, baseChart.getScore()));
                            break;
                        case "排名":
                            String rate = baseChart.getRank() + "";
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(rate, 2, baseChart.getRankAve()));
                            break;
                        // A null T shows "——". Each standard-score case here passes getRankAve as
                        // the third argument.
                        case "T标准分":
                            Float t = baseChart.getT();
                            String tString = t + "";
                            if(t == null)
                                tString = "——";

                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(tString, 2, baseChart.getRankAve()));
                            break;

                        case "Z标准分":
                            String zString = baseChart.getZ() + "";
                            // As in loadData, a null or zero T blanks the Z cell.
                            if(baseChart.getT() == null || baseChart.getT() == 0)
                                zString = "——";

                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(zString, 2, baseChart.getRankAve()));
                            break;
                    }
                }

            } else {
                //校际多学科
                LogSwitchUtils.tLoge("initSchoolReportData", "2222");
                List<BaseChart> baseCharts = examGroup.getBaseCharts();
                for (int x = 0; x < baseCharts.size(); x++) {
                    BaseChart baseChart = baseCharts.get(x);
                    if (y == 0)//判断只进行一次
                        formBeanList.set(xPosition++, new ReportFormBean(baseChart.getTitle(), 1));

                    // Unlike the branch above, a label with no case falls to default and gets a
                    // blank cell.
                    switch (types) {
                        case "总计":
                            String color = baseChart.getTotalColor();
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(baseChart.getTotal(), 2, color));
                            break;
                        case "得点率":
                            color = "2";//色值写死
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(baseChart.getRateOfScore(), 2, color));
                            break;
                        case "水平评价":
                            color = baseChart.getLevelColor();
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(baseChart.getLevelDesc(), 2, color));
                            break;
                        case "正确率":
                            color = baseChart.getTotalColor();
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(baseChart.getTotal(), 2, color));
                            break;
                        case "成绩":
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(baseChart.getScore(), 2, ""));//不设置颜色
                            break;
                        case "T标准分":
                            Float t = baseChart.getT();
                            String tString = t + "";
                            if(t == null)
                                tString = "——";
                            color = baseChart.gettColor();
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(tString, 2, color));
                            break;
                        case "Z标准分":
                            String zString = "" + baseChart.getZ();
                            color = baseChart.gettColor();
                            if(baseChart.getT() == null || baseChart.getT() == 0)
                                zString = "——";
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(zString, 2, color));
                            break;
                        default:
                            formBeanList.set(y + beginCount + x * lineNumber, new ReportFormBean(" ", 2, ""));
                            break;
                    }


                }

            }

        }

        // Hands the rebuilt list to the view. The switch listener then passes it once more.
        reportFormView.setDataList(formBeanList);


    }

    /**
     * Adds one unselected entry per key value.
     */
    private void initDiaLogData(List<KeyValue> data) {
        for (KeyValue keyValue : data) {
            dialogDataList.add(new SelectBean(keyValue.getStr(), false));
        }
    }

    /**
     * Fetches the positioning table for KEY_GRADE_SCHOOL. A null result leaves the table unbuilt.
     */
    public void schoolsOrgPosition() {
        service.schoolsOrgPosition(id, true, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<OrgPositionJson>>() {
                    @Override
                    protected void onSuccess(HttpResult<OrgPositionJson> httpResult) {
                        orgData = httpResult.getResult();
                        if (null != orgData)
                            initSchoolReport();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Here the head list already includes the corner cell, so columns get no +1: columns × (rows +
     * 1) cells. Example: a head of 4 and 2 rows gives 12 cells.
     */
    public void getSchoolColumnsNumberOrLineNumber() {
        if (orgData != null) {
            if (orgData.getHead() != null)
                columnsNumber = orgData.getHead().size();
            if (orgData.getOrgPositionRowJsons() != null)
                lineNumber = orgData.getOrgPositionRowJsons().size();
        }
        formBeanList.clear();
        for (int x = 0; x < (columnsNumber) * (lineNumber + 1); x++) {//含表头行
            formBeanList.add(null);
        }
    }

    /**
     * All head cells come first: the first as the corner (type 0), the rest as column headers.
     * Each row's name follows, then values in column-major order at (y − 1) × lineNumber +
     * beginCount + x, since cell 0 of a row holds its name. Example with a head of 4 and 2 rows:
     * beginCount is 6, and cell 3 of row 1 lands at 2 × 2 + 6 + 1 = 11, the last index.
     */
    public void initSchoolReport() {
        getSchoolColumnsNumberOrLineNumber();
        int beginCount = lineNumber + columnsNumber;
        boolean isZ = orgData.isZ();

        int xPosition = 0;
        List<String> head = orgData.getHead();
        List<OrgPositionRowJson> orgPositionRowJsons = orgData.getOrgPositionRowJsons();
        if (head != null) {//年级头部
            for (int y = 0; y < head.size(); y++) {
                formBeanList.set(xPosition++, new ReportFormBean(head.get(y), y == 0 ? 0 : 1));
            }
        }
        if (orgPositionRowJsons != null) {
            for (int x = 0; x < orgPositionRowJsons.size(); x++) {
                OrgPositionRowJson orgPositionRowJson = orgPositionRowJsons.get(x);
                // A null row is skipped, so its cells stay null.
                if (orgPositionRowJson != null) {
                    List<OrgPositionCellJson> cells = orgPositionRowJson.getOrgPositionCellJsons();
                    OrgPositionCellJson orgPositionCellJson;
                    for (int y = 0; y < cells.size(); y++) {
                        orgPositionCellJson = cells.get(y);
                        if (y == 0) {//学校表头
                            formBeanList.set(xPosition++, new ReportFormBean(orgPositionCellJson.getOrgName(), 0));
                        } else if (orgPositionCellJson.getType() == 3) {//学校多学科
                            String value = orgPositionCellJson.getDesc() + "";
                            // The teacher name goes on a new line in parentheses, and only when it
                            // is present and non-empty.
                            if (orgPositionCellJson.getTeacherName() != null && !orgPositionCellJson.getTeacherName().equals("")) {//有老师名时显示老师
                                value = value + "\n(" + orgPositionCellJson.getTeacherName() + ")";
                            }
                            String color = orgPositionCellJson.getDescColor();
                            formBeanList.set((y - 1) * lineNumber + beginCount + x, new ReportFormBean(value, 2, color));
                        } else if (orgPositionCellJson.getType() == 2) {//常规的数据
                            String value = "" + orgPositionCellJson.getT();

                            if (isZ) {//Z模式显示Z值,Z与T都为0时显示——
                                value = orgPositionCellJson.getZ() + "";
                                // In Z mode, "——" is shown only when the Z text is exactly "0.0"
                                // and T is null or zero.
                                if (value.equals("0.0") && (orgPositionCellJson.getT() == null || orgPositionCellJson.getT() == 0))
                                    value = "——";

                            }
                            float rateAve = 100;
                            // Color.rgb builds an opaque color int from the cell's r, g and b
                            // components, each expected in 0–255.
                            formBeanList.set((y - 1) * lineNumber + beginCount + x, new ReportFormBean(value, 2, rateAve, Color.rgb(orgPositionCellJson.getR(), orgPositionCellJson.getG(), orgPositionCellJson.getB())));

                        } else {//排名数据
                            String value = "" + orgPositionCellJson.getRank();
                            // A rank of "0", "0.0" or empty shows "——", which covers both an
                            // integer and a float zero.
                            if ("0".equals(value) || "0.0".equals(value) || "".equals(value))
                                value = "——";//无数据显示——

                            formBeanList.set((y - 1) * lineNumber + beginCount + x, new ReportFormBean(value, 2, orgPositionCellJson.getRate(), Color.rgb(orgPositionCellJson.getR(), orgPositionCellJson.getG(), orgPositionCellJson.getB()), false));
                        }
                    }
                }
            }

        }

        reportFormView.setDataList(formBeanList);


    }


    /**
     * Redraws the same cells with a width for the new orientation: the app's stored height in
     * landscape, its stored width in portrait, and 0 for any other value. Android calls this only
     * when the activity handles the change itself instead of being recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int width = 0;
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged", "横屏");
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = CustomApplication.getWidth();
            LogSwitchUtils.tLoge("onConfigurationChanged", "竖屏");
        }
        // The redraw runs before the superclass call.
        reportFormView.setDataList(formBeanList, width);
        super.onConfigurationChanged(configuration);

    }

}
