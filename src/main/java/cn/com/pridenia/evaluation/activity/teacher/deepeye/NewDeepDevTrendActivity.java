/*
 * Shows one subject's development trend for a grade. A web page draws the chart, while a native
 * table and a grid of selectable group chips show the numbers. initData reads the launch extras,
 * loads the page, sets up the chips and requests the trend data. The response is kept in toWebData
 * and examGroupList, which the chip clicks, both table builders and the JavaScript bridge all
 * read. The data reaches the page only after both loadFinish and the response have arrived, sent
 * by whichever comes second. Picking a chip rebuilds formBeanList as either an all-groups grid or
 * a single group's detail grid, and tells the page which index is selected.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepGradeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.deepeye.ExamGroup;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectTrendJson;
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
import java.util.LinkedList;
import java.util.List;

public class NewDeepDevTrendActivity extends BaseTeacherActivity {

    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;
    @BindView(R.id.baseWebView)
    ScrollWebView baseWebView;
    @BindView(R.id.reportFormView)
    ReportFormView reportFormView;
    @BindView(R.id.title)
    TextView title;

    DeepGradeAdapter mAdapter;

    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    String schoolCode;
    String examTime;
    String subject;
    String gradeText;
    /**
     * Falls back to 0 when the launcher passed no "year" extra.
     */
    int year;

    LinkedList<SelectBean> subjectList = new LinkedList<>();
    List<ExamGroup> examGroupList;
    SubjectTrendJson toWebData;
    /**
     * Set only inside loadFinish's posted runnable. Read by onSuccess to decide whether it must
     * push the data to the page itself.
     */
    boolean webLoaded;

    //控制中间图标显隐
    Boolean showScore = true;
    /**
     * These start true and are replaced from the response's boxplot block. singleReportData uses
     * them to include or drop the level, score and score-rate columns.
     */
    Boolean showScoreRate = true;
    Boolean showTDesc = true;

    /**
     * 表格资源
     */
    List<ReportFormBean> formBeanList = new LinkedList<>();

    /**
     * The extra keys here must match the ones initData reads. The gradeText argument travels under
     * the key "grade".
     */
    public static void activityStart(BaseActivity activity, String subject, int year, String gradeText, String schoolCode, String examTime) {
        Intent intent = new Intent(activity, NewDeepDevTrendActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("year", year);
        intent.putExtra("grade", gradeText);
        intent.putExtra("schoolCode", schoolCode);
        intent.putExtra("examTime", examTime);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The grade label comes from preferences rather than the "grade" extra. subjectTrendChart
        // sends this displayed text as the request's grade.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        year = getIntent().getIntExtra("year", 0);
        schoolCode = getIntent().getStringExtra("schoolCode");
        subject = getIntent().getStringExtra("subject");
        gradeText = getIntent().getStringExtra("grade");
        examTime = getIntent().getStringExtra("examTime");
        Paint paint = new Paint();
        paint.setTextSize(ReportFormView.sp2px(this, 14.0F));
        // Starts with 7 columns, the same count the whole-grade table uses after a chip click.
        reportFormView.setColumnsShowCount(7);
        initWebView();
        initRv();
        subjectTrendChart();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_deep_dev_trend_activity;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void initWebView() {
        title.setText(subject + "发展趋势");
        baseWebView.loadUrl(BaseWebView.baseUrl + "#/app/faZhanQuShi");
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");

    }

    private void initRv() {
        // Lays the chips out four per row.
        subjectRv.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mAdapter = new DeepGradeAdapter(subjectRv, subjectList, 1);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //adapter刷新
                for (int i = 0; i < subjectList.size(); i++) {
                    // Marks only the clicked chip as selected.
                    subjectList.get(i).setSelect(i == position);
                    mAdapter.notifyDataSetChanged();
                }
                //WebView界面刷新以及表格刷新
                if (position == subjectList.size() - 1 && subjectList.size() >= 2) {
                    // "-1" asks the page to show all groups; any other value is the group index.
                    baseWebView.callJsFunc("selectPosition", "-1");
                    reportFormView.setColumnsShowCount(7);
                    allReportData();
                } else {
                    baseWebView.callJsFunc("selectPosition", position + "");
                    reportFormView.setColumnsShowCount(5);
                    singleReportData(position);
                }
            }
        });
        subjectRv.addItemDecoration(new DeepHeadRvItemDecoration());
        subjectRv.setAdapter(mAdapter);
    }

    /**
     * Exposed to page JavaScript under the name "callmobile". JavascriptInterface methods are
     * called off the main thread, so each one posts its work to a view before touching UI or
     * fields.
     */
    public class JsCall extends WebInterface {

        @JavascriptInterface
        public void loadHtml() {
            title.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            });
        }

        @JavascriptInterface
        public void loadFinish() {
            // If the page finishes loading before the request returns, the data is sent from
            // onSuccess instead.
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    // The response callback also runs on the main thread because of observeOn. The
                    // check here and the one in onSuccess therefore cannot interleave, so the data
                    // is sent exactly once, by whichever runs second.
                    webLoaded = true;
                    if (toWebData != null) {
                        baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(toWebData));
                    }
                }
            });

        }
    }

    public void subjectTrendChart() {
        // The grade argument is the text currently shown in the grade view, trimmed.
        service.subjectTrendChart(year, subject, grade.getText().toString().trim(), schoolCode, examTime, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<SubjectTrendJson>>() {
                    @Override
                    protected void onSuccess(HttpResult<SubjectTrendJson> result) {
                        // Stored before the webLoaded check so that a later loadFinish can still
                        // send it.
                        toWebData = result.getResult();
                        examGroupList = result.getResult().getExamGroups();
                        if (webLoaded) {
                            baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(toWebData));
                        }
                        // Without a boxplot block the flags keep their previous values, which are
                        // true on first load.
                        if (toWebData.getShowBoxplot() != null) {
                            showScore = toWebData.getShowBoxplot().getShowScore();
                            showScoreRate = toWebData.getShowBoxplot().getShowScoreRate();
                            showTDesc = toWebData.getShowBoxplot().getShowTDesc();
                        }
                        // The initial table matches the chip that getSubjectList preselects. Two
                        // or more groups give the whole-grade grid, one group gives its detail
                        // grid, and zero groups leave the table unchanged.
                        if (examGroupList != null) {
                            getSubjectList(examGroupList);
                            if (examGroupList.size() >= 2) {
                                allReportData();
                            } else if (!examGroupList.isEmpty()) {
                                singleReportData(0);
                            }
                        }
                    }
                });
    }

    /**
     * 控制条件列表筛选框排序
     */
    public void getSubjectList(List<ExamGroup> examGroupList) {
        // Rebuilds the chips from the groups in order. For example, 3 groups give 4 entries, and
        // the appended fourth entry "全年级" is selected. 1 group gives 1 entry, already selected. 0
        // groups give an empty list.
        subjectList.clear();
        for (int i = 0; i < examGroupList.size(); i++) {
            ExamGroup group = examGroupList.get(i);
            subjectList.add(new SelectBean(group.getOrgName(), false));
        }
        if (subjectList.size() >= 2) {
            subjectList.add(new SelectBean("全年级", true));
        } else if (!subjectList.isEmpty()) {
            subjectList.get(0).setSelect(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 全年级的表格数据处理
     */
    public void allReportData() {
        // Emits a flat cell list where type 0 is an empty or row-label cell, 1 a group header and
        // 2 a value. For two groups A and B, each with items x and y, the order is: "", A, x, A.x,
        // y, A.y, B, B.x, B.y.
        formBeanList.clear();
        boolean isZ = toWebData.isZ();
        formBeanList.add(new ReportFormBean("", 0));//第一个必须为空
        List<GroupData> groupDatas;
        GroupData groupData;
        ExamGroup examGroup;
        for (int i = 0; i < examGroupList.size(); i++) {
            examGroup = examGroupList.get(i);
            formBeanList.add(new ReportFormBean(examGroup.getOrgName(), 1));
            groupDatas = examGroup.getGroupDatas();
            for (int j = 0; j < groupDatas.size(); j++) {
                groupData = groupDatas.get(j);
                // Row labels come only from the first group. Each later group's j-th value is
                // shown in the row of the first group's j-th label.
                if (i == 0) {
                    formBeanList.add(new ReportFormBean(groupData.getStr(), 0));
                }
                String data = "——";
                if (isZ) {
                    data = groupData.getZ() + "";
                    // Z is dashed out only when it prints as "0.0" and T is missing or zero. For
                    // example, Z 0.0 with T null gives "——", while Z 0.0 with T 45.2 keeps "0.0".
                    if (data.equals("0.0") && (groupData.getT() == null || groupData.getT().floatValue() == 0.0f)) {
                        data = "——";
                    }
                } else {
                    // In T mode a missing T stays "——".
                    if (groupData.getT() != null) {
                        data = groupData.getT() + "";
                    }
                }
                formBeanList.add(new ReportFormBean(data, 2, groupData.gettColor()));
            }
        }
        reportFormView.setDataList(formBeanList);
    }

    /**
     * 单个班级的表格数据
     */
    public void singleReportData(int position) {
        // position must index examGroupList, so it must never be the synthetic whole-grade chip.
        ExamGroup examGroup = examGroupList.get(position);
        formBeanList.clear();
        formBeanList.add(new ReportFormBean("", 0));
        formBeanList.add(new ReportFormBean("趋势", 1));
        // The header row varies with the boxplot flags and the group's isShow. With everything on
        // it holds 8 headers after the empty corner cell.
        if (showTDesc) {
            formBeanList.add(new ReportFormBean("水平评价", 1));
        }
        formBeanList.add(new ReportFormBean(toWebData.isZ() ? "Z标准分" : "T标准分", 1));
        if (showScore) {
            formBeanList.add(new ReportFormBean("点数", 1));
        }
        if (showScoreRate) {
            formBeanList.add(new ReportFormBean("得点率", 1));
        }
        if (examGroup.isShow()) {
            formBeanList.add(new ReportFormBean("合格率", 1));
            formBeanList.add(new ReportFormBean("优良率", 1));
        }
        formBeanList.add(new ReportFormBean("离散系数", 1));
        // Copies the header texts, including the empty corner at index 0, so the value loop below
        // can switch on them. The loop starts at 1 to skip that corner.
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < formBeanList.size(); i++) {
            lines.add(formBeanList.get(i).getData());
        }
        List<GroupData> allData = examGroup.getGroupDatas();
        // Row labels, one per item of this group.
        for (GroupData groupData : allData) {
            formBeanList.add(new ReportFormBean(groupData.getStr(), 0));
        }
        String data = "";
        String color = "2";
        // Values are emitted column by column, giving every item's value for one header before
        // moving to the next. With 8 headers and 3 items, the list ends with 9 + 3 + 24 = 36
        // cells.
        for (int j = 1; j < lines.size(); j++) {
            for (GroupData groupData : allData) {
                // The cases must match the header strings added above exactly. A header with no
                // matching case produces a cell with empty data.
                switch (lines.get(j)) {
                    case "趋势":
                        data = groupData.getTrend() + "";
                        color = groupData.getTrendColor();
                        break;
                    case "水平评价":
                        data = groupData.getLevelDesc();
                        color = groupData.getLevelColor();
                        break;
                    case "T标准分":
                        data = "——";
                        if (groupData.getT() != null) {
                            data = groupData.getT() + "";
                        }
                        color = groupData.getLevelColor();
                        break;
                    case "Z标准分":
                        color = groupData.getLevelColor();
                        data = groupData.getZ() + "";
                        // Unlike the whole-grade table, Z is dashed whenever T is missing or zero,
                        // whatever Z's value.
                        if (groupData.getT() == null || groupData.getT().floatValue() == 0.0f) {
                            data = "——";
                        }
                        break;
                    case "点数":
                        data = "——";
                        if (groupData.getResultScore() != null) {
                            data = groupData.getResultScore() + "";
                        }
                        break;
                    case "得点率":
                        data = "——";

                        if (groupData.getRateOfScore() != null) {
                            data = groupData.getRateOfScore() + "";
                        }
                        break;
                    case "合格率":
                        data = groupData.getPass() + "";
                        break;
                    case "优良率":
                        data = groupData.getExcellent() + "";
                        break;
                    case "离散系数":
                        data = "——";

                        if (groupData.getDiscrete() != null) {
                            data = groupData.getDiscrete() + "";
                        }
                        break;
                }
                formBeanList.add(new ReportFormBean(data + "", 2, color));
                // Reset after each cell, so cases that set no color, such as the score columns,
                // fall back to "2".
                data = "";
                color = "2";
            }
        }
        reportFormView.setDataList(formBeanList);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int width = 0;
        // In landscape the value from getHeight is passed as the table width, and in portrait the
        // value from getWidth. Any other orientation passes 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            width = CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged", "横屏");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            width = CustomApplication.getWidth();
            LogSwitchUtils.tLoge("onConfigurationChanged", "竖屏");
        }

        // Redraws the existing cells at the new width without requesting the data again.
        reportFormView.setDataList(formBeanList, width);
        super.onConfigurationChanged(newConfig);

    }

}
