/*
 * Shows a teacher's multi-dimensional analysis of one school exam: a web page draws the charts,
 * and a native table below lists per-class or per-school values for the chosen tab and measure.
 * initData reads the intent extras, builds the page route, starts the web view and requests a
 * ZorTBean. It uses groupZ in class mode (showType 0) and paperGroupZ in school mode (showType 1).
 * That result feeds the page through setWebData and fills chartJsonList, whose entries become up
 * to five tabs. The tab index selectPosition and the measure selectText decide what
 * getColumnsNumberOrLineNumber and loadShowData write into reportDataList for ReportFormView.
 * selectList holds the measures offered in the popup, and oldSelectList keeps an unfiltered copy
 * so block tabs can drop entries and other tabs can get them back.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.ZorTBean;
import cn.com.pridenia.evaluation.javabean.deepeye.BaseChart;
import cn.com.pridenia.evaluation.javabean.deepeye.ChartJson;
import cn.com.pridenia.evaluation.javabean.deepeye.ExamGroup;
import cn.com.pridenia.evaluation.javabean.deepeye.LineBean;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgModuleJson;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.ScrollWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCubeAnalysisActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.switchText)
    TextView switchText;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.baseWebView)
    ScrollWebView baseWebView;
    @BindView(R.id.iconCount)
    LinearLayout iconCount;
    @BindView(R.id.reportFormView)
    ReportFormView reportFormView;
    @BindViews({R.id.titleRed1, R.id.titleRed2, R.id.titleRed3, R.id.titleRed4, R.id.titleRed5})
    List<View> viewList;
    @BindViews({R.id.titleIcon1, R.id.titleIcon2, R.id.titleIcon3, R.id.titleIcon4, R.id.titleIcon5})
    List<ImageView> titleIconList;
    @BindViews({R.id.titleText1, R.id.titleText2, R.id.titleText3, R.id.titleText4, R.id.titleText5})
    List<TextView> textList;
    @BindViews({R.id.titleCount1, R.id.titleCount2, R.id.titleCount3, R.id.titleCount4, R.id.titleCount5})
    List<RelativeLayout> countList;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;

    /**
     * Created once per activity instance and shared by all four request methods.
     */
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    LineBean lineBeans;
    /**
     * One entry per tab, taken from the ZorTBean result; it stays null until a Z/T request
     * succeeds, and switchTitle ignores taps until then.
     */
    List<ChartJson> chartJsonList;

    HashMap<String, OrgModuleJson> hMap;
    /**
     * Latest Z/T result. Together with webLoaded it decides whether the request callback or
     * loadFinish sends it to the page, so it is sent by whichever side finishes last.
     */
    ZorTBean zorTBean;
    /**
     * Set on the UI thread by JsCall.loadFinish once the page reports that it has loaded.
     */
    boolean webLoaded;

    EnlargeImgView enlargeImgView;

    List<OrgModuleJson> orgModuleJsons;

    OrgModuleJson orgModuleJson;

    String selectSubject;
    String schoolExamId;
    //显示模式(年级，班级 0 ； 学校 1)
    int showType;

    ReviseHistoryPopup switchSelectPopup;
    /**
     * Measure shown on switchText and in the table; loadShowData compares it against fixed
     * strings, and an unmatched value gives every body cell an empty string.
     */
    String selectText;
    //考试类型标题栏数量（临时变量）
    int titleCount;
    //当前选中的标题栏位置
    int selectPosition;

    //表格列数
    int columnsNumber;
    //表格行数
    int lineNumber;
    /**
     * Fragment prefix; initData appends the route and query string, and initWebView appends the
     * result to BaseWebView.baseUrl.
     */
    String url = "#/";

    //是否启用得点率（表格参数）
    Boolean showScoreRate = true;
    //是否开启成绩（表格参数）
    Boolean showScore = true;
    /**
     * Whether 水平评价 stays in the measure list on block tabs; only groupZ changes it from its
     * default.
     */
    Boolean showTDesc = true;
    //需要筛选掉的描述
    List<String> filterDescList = new ArrayList<>();
    /**
     * Flat cell list for ReportFormView, sized (columnsNumber + 1) * (lineNumber + 1) and laid out
     * by loadShowData.
     */
    List<ReportFormBean> reportDataList = new ArrayList<>();

    //筛选模块  （原始筛选集合数据，集合修改中筛选，原始集合还原）
    List<String> selectList = new ArrayList<>();
    /**
     * Unfiltered copy of selectList, taken after a Z/T result, that filterPowerHandler uses to
     * restore the list on non-block tabs.
     */
    List<String> oldSelectList = new ArrayList<>();


    /**
     * Starts the screen; showType 0 opens the class view and 1 the school view, and initData reads
     * these three extras back under the same keys.
     */
    public static void activityStart(BaseActivity activity, String schoolExamId, int showType, String selectSubject) {

        Intent intent = new Intent(activity, NewCubeAnalysisActivity.class);
        intent.putExtra("schoolExamId", schoolExamId);
        intent.putExtra("showType", showType);
        intent.putExtra("selectSubject", selectSubject);
        activity.startActivity(intent);
    }


    @Override
    protected int initRootLayout() {
        return R.layout.new_cube_analysis_activity;
    }

    @Override
    protected void initData() {

        // The header labels come from values stored in SharedPreUtil, not from the intent.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());

        selectSubject = getIntent().getStringExtra("selectSubject");
        schoolExamId = getIntent().getStringExtra("schoolExamId");
        showType = getIntent().getIntExtra("showType", 0);
        // 水平评价 is the first measure offered and the one shown before any choice is made.
        selectText = "水平评价";

        selectList.add("水平评价");
        showLoadingView();

        // Query string shared by both routes; the user key is read from the stored user.
        String param = "?schoolExamId=" + schoolExamId
                + "&userKey=" + SharedPreUtil.getUser().getUserKey();

        // Any showType other than 0 or 1 leaves url as "#/" and requests no data, so no tabs or
        // table are ever filled.
        switch (showType) {
            case 0:      //表格：班级排名
                // Only class mode offers 得点率 from the start; the Z/T result later inserts more
                // entries at index 1, ahead of it.
                selectList.add("得点率");
                title.setText(selectSubject + "多维分析");
                url += "app/duoWeiDuFenXi" + param;
                groupZ();
                break;
            case 1:      //表格：校际排名
                title.setText(selectSubject + "校际多维分析");
                url += "schools/MuchDuoWeiFenXi" + param;
                paperGroupZ();
                break;
        }

        initWebView();
    }

    private void initWebView() {
        baseWebView.loadUrl(BaseWebView.baseUrl + url);
        // The page calls back through JsCall under the name callmobile, using loadFinish,
        // putHeight and showImage.
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");

        // The listener does nothing; the loading view is hidden by JsCall.loadFinish instead.
        baseWebView.setListener(new BaseWebView.Listener() {
            @Override
            public void hideloading() {

            }
        });
    }

    @Override
    protected void initView() {
        // Posted so the scroll to the top runs after the view has been laid out.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @OnClick({R.id.titleCount1, R.id.titleCount2, R.id.titleCount3, R.id.titleCount4, R.id.titleCount5})
    public void switchTitle(View view) {
        // Taps that come before a Z/T result has arrived are ignored.
        if (chartJsonList == null) return;
        // Each tab id maps to its index in chartJsonList; goneViewCount hides tabs beyond the list
        // size, so a visible tab has a matching entry.
        switch (view.getId()) {
            case R.id.titleCount1:
                selectPosition = 0;
                break;
            case R.id.titleCount2:
                selectPosition = 1;
                break;
            case R.id.titleCount3:
                selectPosition = 2;
                break;
            case R.id.titleCount4:
                selectPosition = 3;
                break;
            case R.id.titleCount5:
                selectPosition = 4;
                break;
        }
        // The measure list is filtered or restored for the new tab first, so the table built below
        // uses the updated selectText.
        filterPowerHandler();
        baseWebView.setVisibility(View.VISIBLE);
        // Tells the page which chart to show, using the type of the chosen tab.
        baseWebView.callJsFunc("selectPosition", chartJsonList.get(selectPosition).getType());
        selectViewShow(selectPosition);
        // Rebuilds the table for the new tab; on block tabs with a filter in place,
        // filterPowerHandler has already built it once.
        getColumnsNumberOrLineNumber(selectPosition);
    }

    @OnClick(R.id.switchSelect)
    public void switchSelect(View view) {
        // The popup is built once; later changes to the list reach it through showGrade calls in
        // filterPowerHandler.
        if (switchSelectPopup == null) {
            switchSelectPopup = new ReviseHistoryPopup(this);
            // position1 indexes selectList as it is at click time; picking the measure already
            // shown does nothing.
            switchSelectPopup.setOnItemClickListener(position1 -> {
                String temp = selectList.get(position1);
                if (!selectText.equals(temp)) {
                    selectText = temp;
                    switchText.setText(selectText);
                    getColumnsNumberOrLineNumber(selectPosition);
                    reportFormView.setDataList(reportDataList);
                }
            });

            switchSelectPopup.showGrade(false, selectList);


        }
        // filterPowerHandler passes null here to create the popup without showing it.
        if (view != null)
            switchSelectPopup.showAsDropDown(view);
    }

    //班级折线
    public void groupLine() {
        // Stores the class line data and passes it on to lineBeans.
        service.groupLine(schoolExamId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxObserver<HttpResult<List<OrgModuleJson>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<OrgModuleJson>> result) {
                        orgModuleJsons = result.getResult();
                        lineBeans.setOrgModuleJsons(orgModuleJsons);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //班级折线z
    public void groupZ() {

        // Class-mode request; its result drives both the page and the native table.
        service.groupZ(schoolExamId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxObserver<HttpResult<ZorTBean>>() {
                    @Override
                    protected void onSuccess(HttpResult<ZorTBean> result) {
                        zorTBean = result.getResult();
                        // Sends the data now only if the page has loaded; otherwise
                        // JsCall.loadFinish sends it.
                        if (webLoaded) baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(zorTBean));
                        // Without a showBoxplot block, all three flags keep their default of true.
                        if (zorTBean.getShowBoxplot() != null) {
                            showScore = zorTBean.getShowBoxplot().getShowScore();
                            showScoreRate = zorTBean.getShowBoxplot().getShowScoreRate();
                            showTDesc = zorTBean.getShowBoxplot().getShowTDesc();
                        }
                        // Inserts at index 1 so 水平评价 stays first; with showScore true and a Z
                        // result, the class list becomes 水平评价, Z标准分, 成绩, 得点率.
                        if (showScore) {
                            selectList.add(1, "成绩");
                        }

                        selectList.add(1, zorTBean.isZ() ? "Z标准分" : "T标准分");

                        chartJsonList = result.getResult().getChartJsons();
                        if (chartJsonList != null) {
                            // titleCount must be set before goneViewCount and selectViewShow,
                            // because both loop up to it.
                            titleCount = chartJsonList.size();
                            //展示类型
                            goneViewCount();
                            selectViewShow(selectPosition);
                            getColumnsNumberOrLineNumber(selectPosition);
                        }
                        // Copy of the full list, taken before filterPowerHandler may remove
                        // entries for a block tab.
                        for (int i = 0; i < selectList.size(); i++) {
                            oldSelectList.add(selectList.get(i));
                        }
                        // Filters the list for the current tab and creates the popup if it does
                        // not exist yet.
                        filterPowerHandler();
                    }
                });
    }

    //截获筛选数据
    public void filterPowerHandler() {
        //先筛选数据
        if (chartJsonList != null && chartJsonList.get(selectPosition).getType().equals("block")) {
            // Only block tabs are filtered. Each disabled flag adds its measure name to
            // filterDescList, which is never cleared, so a name added once keeps being filtered on
            // later block tabs.
            if (!showTDesc) {
                filterDescList.add("水平评价");
            }
            if (!showScoreRate) {
                filterDescList.add("得点率");
            }
            if (filterDescList.size() > 0) {
                // Removes each entry of selectList found in filterDescList; i-- rechecks the index
                // that the next entry has shifted into. With showTDesc false, 水平评价, Z标准分, 成绩, 得点率
                // becomes Z标准分, 成绩, 得点率.
                for (int i = 0; i < selectList.size(); i++) {
                    if (filterDescList.contains(selectList.get(i))) {
                        selectList.remove(i);
                        i--;
                    }
                }
                // The shown measure falls back to the first remaining entry, even if the previous
                // one was not removed.
                selectText = selectList.get(0);
                // The current tab keeps its highlight, and its table is rebuilt for the new entry.
                switchText.setText(selectText);
                selectViewShow(selectPosition);
                getColumnsNumberOrLineNumber(selectPosition);
            }
        } else {
            // Non-block tabs, and the case with no tab list, get the full list back from
            // oldSelectList; selectText is left unchanged here.
            selectList.clear();
            for (int i = 0; i < oldSelectList.size(); i++) {
                selectList.add(oldSelectList.get(i));
            }
        }
        // Keeps the popup entries in step with selectList; if the popup does not exist yet, it is
        // created here without being shown.
        if (switchSelectPopup != null) {
            switchSelectPopup.showGrade(false, selectList);
        } else {
            switchSelect(null);
        }

    }


    //校际折线
    public void paperGroupLine() {
        // Stores the per-school line data, keyed by string, in hMap.
        service.paperGroupLine(schoolExamId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxObserver<HttpResult<HashMap<String, OrgModuleJson>>>() {
                    @Override
                    protected void onSuccess(HttpResult<HashMap<String, OrgModuleJson>> result) {
                        hMap = result.getResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //校际折线z
    public void paperGroupZ() {

        // School-mode request with a fixed true argument. Only showScore is read from showBoxplot
        // here, so showTDesc and showScoreRate stay true and the filter in filterPowerHandler
        // removes nothing in this mode.
        service.paperGroupZ(schoolExamId, true).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxObserver<HttpResult<ZorTBean>>() {
                    @Override
                    protected void onSuccess(HttpResult<ZorTBean> result) {

                        zorTBean = result.getResult();
                        if (webLoaded) baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(zorTBean));
                        if (zorTBean.getShowBoxplot() != null) {
                            showScore = zorTBean.getShowBoxplot().getShowScore();
                        }
                        if (showScore) {
                            selectList.add(1, "成绩");
                        }

                        // Same insertion order as groupZ; with showScore true, the school list
                        // becomes 水平评价, Z标准分 or T标准分, 成绩.
                        selectList.add(1, zorTBean.isZ() ? "Z标准分" : "T标准分");

                        chartJsonList = result.getResult().getChartJsons();
                        if (chartJsonList != null) {
                            titleCount = chartJsonList.size();
                            //展示类型
                            goneViewCount();
                            selectViewShow(selectPosition);
                            getColumnsNumberOrLineNumber(selectPosition);

                        }
                        for (int i = 0; i < selectList.size(); i++) {
                            oldSelectList.add(selectList.get(i));
                        }

                        filterPowerHandler();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    //获取列数与行数
    public void getColumnsNumberOrLineNumber(int selectPosition) {
        // When the index is out of range, the previous row and column counts are kept. The rows
        // are the tab's examGroups, plus every total row for 成绩, or only the 平均 total row for 得点率,
        // matching what loadShowData builds.
        if (chartJsonList.size() > selectPosition) {

            ChartJson chartJson = chartJsonList.get(selectPosition);
            List<ExamGroup> examGroups = new ArrayList();
            examGroups.addAll(chartJson.getExamGroups());

            //如果选择的是成绩那么把成绩的也加上
            List<ExamGroup> total = chartJson.getTotal();

            //取出“平均”那一行，得点率时加入
            ExamGroup average = null;
            // If several total rows are named 平均, the last one is used.
            for (ExamGroup e : total) {
                if ("平均".equals(e.getOrgName())) {
                    average = e;
                }
            }

            if ("成绩".equals(selectText)) {
                examGroups.addAll(total);
            }
            if ("得点率".equals(selectText) && average != null) {
                examGroups.add(average);
            }

            // The row count is the number of rows; the column count comes from the first row's
            // baseCharts and keeps its previous value when that row has none.
            if (examGroups.size() > 0) {

                ExamGroup examGroup = examGroups.get(0);
                lineNumber = examGroups.size();
                if (examGroup.getBaseCharts() != null && examGroup.getBaseCharts().size() > 0) {
                    //基础有多少列数
                    columnsNumber = examGroup.getBaseCharts().size();
                }
            }
        }

        //组装数据
        //设置固有的层数
        reportDataList.clear();
        // One extra row and column hold the headers; with 3 rows and 2 columns this makes 12 null
        // slots for loadShowData to fill.
        for (int i = 0; i < (columnsNumber + 1) * (lineNumber + 1); i++) {
            reportDataList.add(null);
        }

        //组装数据
        loadShowData(this.selectPosition);
    }

    /**
     * Fills reportDataList in place and hands it to reportFormView. It returns early without
     * updating the view when there are no rows or a row has no baseCharts, and rows written before
     * that stay in the list.
     */
    private void loadShowData(int selectPosition) {
        ChartJson chartJson = chartJsonList.get(selectPosition);
        List<ExamGroup> examGroups = new ArrayList();
        examGroups.addAll(chartJson.getExamGroups());

        //如果选择的是成绩那么把成绩的也加上
        List<ExamGroup> total = chartJson.getTotal();
        ExamGroup average = null;
        for (ExamGroup e : total) {
            if ("平均".equals(e.getOrgName()))
                average = e;
        }

        if ("成绩".equals(selectText)) {
            examGroups.addAll(total);
        }
        if ("得点率".equals(selectText) && average != null) {
            examGroups.add(average);
        }

        if (examGroups.size() == 0) {
            return;
        }
        //行指针（从第一行开始）
        int lineCursor = lineNumber + columnsNumber + 1;
        //1,插入年级或班级或学校（第一列固定指）
        reportDataList.set(0, new ReportFormBean(showType == 1 ? "学校" : "班级", 0));
        //列指针
        int j = 1;
        for (int i = 0; i < examGroups.size(); i++) {
            ExamGroup examGroup = examGroups.get(i);
            //修改当前表格开头的年级/班级
            reportDataList.set(j, new ReportFormBean(examGroup.getOrgName(), 0));
            //列指针自加
            j++;
            List<BaseChart> baseCharts = examGroup.getBaseCharts();
            if (baseCharts == null || baseCharts.size() == 0) {
                return;
            }
            //2,写入表头
            for (int k = 0; k < baseCharts.size(); k++) {
                BaseChart baseChart = baseCharts.get(k);
                // Column titles are written only once, from the first row.
                if (i == 0) {
                    reportDataList.set(j, new ReportFormBean(baseChart.getTitle(), 1));
                    j++;
                }
                // Left as the cell text when a Z or T value is missing.
                String textBody = "——";
                String textColor = "";
                //3，写入单元格数据
                switch (selectText) {
                    case"正确率":
                        textBody = baseChart.getTotal();
                        textColor = baseChart.getTotalColor();
                        break;
                    case "成绩":
                        textBody = baseChart.getTotal();
                        textColor = baseChart.getTotalColor();
                        break;
                    case "得点率":
                        textBody = baseChart.getRateOfScore();
                        textColor = baseChart.getRateColor();

                        break;
                    case "Z标准分":
                        textColor = baseChart.gettColor();
                        // Z is shown only when T is present and nonzero; both Z and T cells use
                        // the T colour.
                        if (baseChart.getT() != null && baseChart.getT().floatValue() != 0.0F) {
                            textBody = baseChart.getZ() + "";

                        }

                        break;
                    case "T标准分":
                        textColor = baseChart.gettColor();
                        if (baseChart.getT() != null) {
                            textBody = baseChart.getT() + "";
                        }
                        break;
                    case "水平评价":
                        textBody = baseChart.getLevelDesc();
                        textColor = baseChart.getLevelColor();

                        break;
                    default:
                        textBody = "";
                        break;
                }
                // Body cells are stored column by column: with 3 rows and 2 columns, the cell at
                // row 1, column 1 goes to 1 * 3 + 6 + 1 = 10.
                int position = k * lineNumber + lineCursor + i;
                reportDataList.set(position, new ReportFormBean(textBody, 2, textColor));

            }

        }

        reportFormView.setDataList(reportDataList);

    }

    /**
     * Highlights the chosen tab in red, with its icon selected and its marker shown, and resets
     * the other tabs. Only the first titleCount tabs are touched.
     */
    private void selectViewShow(int selectPosition) {
        for (int i = 0; i < titleCount; i++) {
            if (selectPosition == i) {
                textList.get(i).setTextColor(Color.RED);
                titleIconList.get(i).setSelected(true);
                viewList.get(i).setVisibility(View.VISIBLE);
            } else {
                titleIconList.get(i).setSelected(false);
                textList.get(i).setTextColor(Color.BLACK);
                viewList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills each of the five tab slots from chartJsonList and sets slots beyond titleCount to
     * GONE, so they take no space and cannot be tapped.
     */
    private void goneViewCount() {
        iconCount.setVisibility(View.VISIBLE);

        for (int i = 0; i < countList.size(); i++) {
            if (i < titleCount) {
                String desc = chartJsonList.get(i).getDesc();
                textList.get(i).setText(desc);
                //根据type加入icon图标；
                String type = chartJsonList.get(i).getType();
                titleIconList.get(i).setBackgroundResource(getIcon(type));
            } else {
                countList.get(i).setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // An open enlarged-image popup is closed first; only the next back press leaves the
        // screen.
        if (enlargeImgView != null && enlargeImgView.isShowing()) {
            enlargeImgView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bridge object exposed to the page under the name callmobile.
     */
    public class JsCall extends WebInterface {

        /**
         * JavaScript interface methods run off the UI thread, hence the post. If the result has
         * not arrived yet, it is sent when it arrives.
         */
        @JavascriptInterface
        public void loadFinish() {
            //先发送数据
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    webLoaded = true;
                    if (zorTBean != null) baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(zorTBean));
                    hideLoadingView();
                }
            });

        }

        @JavascriptInterface
        public void putHeight(String Height) {
            // The page reports its content height as a string; the view gets that height with a
            // width of -1, which is MATCH_PARENT. The change is posted because the bridge call
            // runs off the UI thread.
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    baseWebView.setLayoutParams(new LinearLayout.LayoutParams(-1, Integer.valueOf(Height)));
                }
            });
        }

        @JavascriptInterface
        public void showImage(String json) {

            LogSwitchUtils.tLoge("showImage", json);
            // Created lazily on the JavaScript thread, before the post.
            if (enlargeImgView == null) {
                enlargeImgView = new EnlargeImgView();
            }

            // The JSON is parsed into the WebData type that NewToWebActivity defines, and its data
            // list holds the images.
            NewToWebActivity.WebData webData = GsonUtil.gson.fromJson(json, NewToWebActivity.WebData.class);

            // The popup must be built and shown on the UI thread, so the work is posted to a view.
            title.post(new Runnable() {
                @Override
                public void run() {
                    List<EnlargeImgView.UrlSelect> urlSelectList = new ArrayList<>();
                    for (String b : webData.getData()) {
                        // Each entry is expected as "prefix,base64data". An empty payload is skipped.
                        String[] parts = b.split(",", 2);
                        String str = parts.length > 1 ? parts[1] : "";
                        byte[] byteArray = Base64.decode(str, Base64.DEFAULT);

                        //去除数据contenUrl="data:image/png;base64,
                        if (!"".equals(str))
                            urlSelectList.add(new EnlargeImgView.UrlSelect(byteArray, 0, 0));
                    }
                    // Opens the popup anchored to the title, starting at the first image.
                    enlargeImgView.showPopup(title, title.getContext(), urlSelectList, 0);
                }
            });
        }

    }

    /**
     * Maps a tab's chart type to its icon; any other type, including block, falls back to
     * eva_icon.
     */
    public int getIcon(String type) {
        int resultIcon = R.drawable.eva_icon;
        switch (type) {
            case "exer_num":
                resultIcon = R.drawable.sub_icon;
                break;
            case "exer":
                resultIcon = R.drawable.subject_type_icon;
                break;
            case "point_rate":
                resultIcon = R.drawable.know_icon;
                break;
            case "ability_rate":
                resultIcon = R.drawable.ability_icon;
                break;
        }
        return resultIcon;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Landscape passes the application's stored height as the table width and portrait passes
        // its stored width; any other orientation passes 0.
        int width = 0;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged", "横屏");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = CustomApplication.getWidth();
            LogSwitchUtils.tLoge("onConfigurationChanged", "竖屏");
        }

        // Redraws the same cell list at the new width; the list itself is not rebuilt.
        reportFormView.setDataList(reportDataList, width);

        super.onConfigurationChanged(newConfig);
    }

    //String转图片
    public Bitmap stringToBitmap(String AttachmentPic) {
        // Returns null when decoding throws, since the exception is caught and printed, or when
        // BitmapFactory cannot decode the bytes.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(AttachmentPic, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
