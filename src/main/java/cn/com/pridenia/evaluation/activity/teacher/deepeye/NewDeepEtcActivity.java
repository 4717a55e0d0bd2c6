/*
 * Shows grade-rank statistics for one school exam. initData reads the exam id, subject and page
 * path from the launching Intent, newRankCount fetches a list of modules, and loadData turns the
 * selected module into a flat cell list for ReportFormView. A grid of module chips (selectList,
 * mAdapter) switches the module, which reloads the table and passes the module to the embedded web
 * page through callJsFunc. Tapping a rank row in the table fills studentDataList from the module
 * at titleSelectPosition and shows it in a dialog whose adapter shares that list. The page reports
 * back through the JsCall bridge when it has loaded and when it knows its content height.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepSubjectAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.StudentDataAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgModuleJson;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgRankCountJson;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgRankJson;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.StudentDataBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.ButtonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.ScrollWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewDeepEtcActivity extends BaseTeacherActivity {
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.selectRv)
    RecyclerView selectRv;
    @BindView(R.id.reportFormView)
    ReportFormView reportFormView;
    @BindView(R.id.switchText)
    TextView switchText;
    @BindView(R.id.baseWebView)
    ScrollWebView baseWebView;

    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    /**
     * Holds one chip per module in orgModuleList, in the same order, so a chip position is also an
     * index into orgModuleList.
     */
    LinkedList<SelectBean> selectList = new LinkedList();
    /**
     * Index of the module shown after the first response; it is not reassigned in this class, so
     * the first module is shown initially.
     */
    int selectPosition = 0;
    /**
     * Index of the module the user last tapped among the chips; loadDialogData reads the module at
     * this index, so it must match the module the table shows.
     */
    int titleSelectPosition = 0;
    /**
     * Flat cell list handed to ReportFormView; loadData clears and refills it in place, and
     * onConfigurationChanged reuses it.
     */
    List<ReportFormBean> formBeanList = new LinkedList<>();
    /**
     * Null until newRankCount succeeds.
     */
    List<OrgModuleJson> orgModuleList;
    MsgDiaLog msgDiaLog;

    RecyclerView studentRv;

    StudentDataAdapter dataAdapter;
    /**
     * Rows for the student dialog; the dialog's adapter holds this same list, so refilling it and
     * calling notifyDataSetChanged updates the dialog.
     */
    List<StudentDataBean> studentDataList = new ArrayList();
    DeepSubjectAdapter mAdapter;
    String selectSubject;
    String schoolExamId;
    String url;

    /**
     * Starts the screen; initData reads the three extras back under the same keys.
     */
    public static void activityStart(BaseActivity context, String url, String schoolExamId, String selectSubject) {
        Intent intent = new Intent(context, NewDeepEtcActivity.class);
        intent.putExtra("schoolExamId", schoolExamId);
        intent.putExtra("selectSubject", selectSubject);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        selectSubject = getIntent().getStringExtra("selectSubject");
        url = getIntent().getStringExtra("url");
        reportFormView.setColumnsShowCount(5);//设置一屏可以显示的列数
        reportFormView.setItemClickListener(new ReportFormView.ItemClickListener() {
            @Override
            public void linePosition(int line, int column) {
                LogSwitchUtils.tLoge("linePosition", line + ":::" + column);

                if (line == 0 || orgRankCount < line) return;
                loadDialogData(line - 1, -1);
                if (studentDataList.size() == 0) {
                    ToastUtil.show("没有学生在该区间!");
                    return;
                }
                // dataAdapter exists only once the dialog has run customLayoutEvent, hence the
                // null check.
                if (dataAdapter != null) dataAdapter.notifyDataSetChanged();
                if (msgDiaLog != null) msgDiaLog.show();
            }
        });
        // schoolExamId must be set before newRankCount, which sends it with the request.
        schoolExamId = getIntent().getStringExtra("schoolExamId");
        // The response comes through AndroidSchedulers.mainThread after initData returns, by which
        // time mAdapter and the dialog below are set up.
        newRankCount();
        // Lays the module chips out four per row.
        selectRv.setLayoutManager(new GridLayoutManager(NewDeepEtcActivity.this, 4, LinearLayoutManager.VERTICAL, false));
        mAdapter = new DeepSubjectAdapter(selectRv, selectList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Drops rapid repeated taps on the same view id.
                if (ButtonUtil.isFastDoubleClick(view.getId())) return;
                // Set before the early return below, so loadDialogData reads the tapped module
                // even when nothing reloads.
                titleSelectPosition = position;

                String desc = selectList.get(position).getDesc();
                // Tapping the module whose description is already in switchText skips reloading
                // the web page and the table.
                if (desc.equals(switchText.getText())) return;
                switchText.setText(desc);

                baseWebView.setVisibility(View.VISIBLE);
                // Passes the module description to the page's selectPosition function.
                baseWebView.callJsFunc("selectPosition", desc);
                // Rebuilds formBeanList for the module at the chip's index, which relies on
                // selectList and orgModuleList sharing one order.
                loadData(orgModuleList.get(position));

                reportFormView.setDataList(formBeanList);

                // Marks only the tapped chip as selected.
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).setSelect(i == position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        selectRv.addItemDecoration(new DeepHeadRvItemDecoration());
        selectRv.setAdapter(mAdapter);
        // Builds the dialog here, before any table tap can show it.
        initDialog();
    }

    /**
     * Called only after the first module is loaded, so the page's loadFinish callback finds
     * selectList filled; the bridge object is exposed to the page as callmobile.
     */
    private void initWebView() {
        baseWebView.loadUrl(BaseWebView.baseUrl + url);
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    /**
     * Builds the student-list dialog once; later calls do nothing because msgDiaLog is kept.
     */
    private void initDialog() {
        if (msgDiaLog == null) {
            msgDiaLog = new MsgDiaLog(this, R.layout.student_list_dia_log, new MsgDiaLog.CustomListener() {
                @Override
                public void customLayoutEvent(View customView) {
                    // Wires the dialog's recycler and adapter to studentDataList, so later changes
                    // to that list appear after notifyDataSetChanged.
                    studentRv = customView.findViewById(R.id.dataRv);
                    studentRv.setLayoutManager(new LinearLayoutManager(NewDeepEtcActivity.this));
                    dataAdapter = new StudentDataAdapter(studentRv, studentDataList, selectSubject);
                    studentRv.setAdapter(dataAdapter);
                }

                @Override
                public void previous() {
                }
            });
            msgDiaLog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Scrolls back to the top on dismiss, so the next opening starts at the first
                    // row.
                    studentRv.scrollToPosition(0);
                }
            });
            msgDiaLog.setScale(0.65f);
        }
    }

    /**
     * 点击加载学生数据
     */
    private void loadDialogData(int rankPosition, int orgPosition) {
        // Cleared on every tap, so rows from an earlier tap never mix with the new ones.
        studentDataList.clear();
        OrgModuleJson orgModuleJson = orgModuleList.get(titleSelectPosition);

        // An orgPosition of -1 gathers this rank from every org in order, each under its own title
        // row; any other value reads one org. Every org read must have more than rankPosition rank
        // entries, or get throws IndexOutOfBoundsException.
        if (orgPosition == -1) {//全部区间加载
            for (OrgRankCountJson orgRankCountJson : orgModuleJson.getOrgRankCountJsons()) {
                OrgRankJson orgRankJson = orgRankCountJson.getOrgRankJsons().get(rankPosition);
                getStudentData(orgRankCountJson.getOrgName(), orgRankJson);
            }
        } else {
            OrgRankCountJson orgRankCountJson = orgModuleJson.getOrgRankCountJsons().get(orgPosition);
            OrgRankJson orgRankJson = orgRankCountJson.getOrgRankJsons().get(rankPosition);
            getStudentData(orgRankCountJson.getOrgName(), orgRankJson);

        }

    }

    /**
     * Appends one title row (org name followed by the rank label) and then rows of up to three
     * students for one org and rank; a null or empty student list adds nothing, not even the
     * title.
     */
    private void getStudentData(String orgName, OrgRankJson orgRankJson) {
        List<GroupData> studentList = orgRankJson.getStudentList();
        if (studentList == null || studentList.size() == 0) return;
        StudentDataBean title = new StudentDataBean();
        title.setTitle(orgName + orgRankJson.getRank());
        studentDataList.add(title);

        StudentDataBean studentDataBean = null;

        int count = 0;
        // Flipped at the start of each new row so backgrounds alternate, starting with blue on the
        // first row.
        boolean colorBlue = false;

        // 每行放三个学生，行背景颜色交替
        for (GroupData studentName : studentList) {
            // With seven students count runs 0,1,2,0,1,2,0, so three row beans are made holding 3,
            // 3 and 1 students, with colorBlue true, false, true.
            if (count == 0) {
                colorBlue = !colorBlue;
                studentDataBean = new StudentDataBean();
                studentDataBean.setColorBlue(colorBlue);
                studentDataList.add(studentDataBean);
            }

            // Each student goes to the most recently created row bean; count decides when the next
            // bean starts.
            studentDataBean.setName(studentName);

            if (count == 2) {
                count = 0;
            } else {
                count++;
            }
        }
    }

    /**
     * Exposed to the page as callmobile; the WebView calls these methods on a thread other than
     * the main thread, so each method posts its view work to baseWebView.
     */
    public class JsCall extends WebInterface {
        @JavascriptInterface
        public void loadFinish() {
            SystemUtil.dp2px(R.dimen.dp8);
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    LogSwitchUtils.tLoge("select", selectList.size());
                    if (selectList.size() > 0) {
                        // Gives the page the first module's description, matching the chip marked
                        // selected in newRankCount.
                        baseWebView.callJsFunc("setWebData", selectList.get(0).getDesc());
                    }
                    // Hides the loading indicator only after the page reports that it has loaded.
                    hideLoadingView();
                }
            });
        }

        @JavascriptInterface
        public void putHeight(String height) {
            // height must be an integer string and is applied as pixels; parsing runs on the
            // bridge thread before posting, so a non-numeric value throws NumberFormatException
            // and the layout is left unchanged.
            final int heightPx = Integer.valueOf(height);
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Gives the WebView full width and the height the page reported.
                    baseWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
                }
            });
        }

    }

    @Override
    protected void initView() {
        // Uses the subject from the Intent followed by a fixed suffix.
        title.setText(selectSubject + "等第统计");
    }

    /**
     * 年级等第模块
     */
    public void newRankCount() {
        // Fetches on the IO scheduler and handles the response on the main thread, where views can
        // be touched.
        service.newRankCount(schoolExamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<List<OrgModuleJson>>>() {
            @Override
            protected void onSuccess(HttpResult<List<OrgModuleJson>> mResult) {
                orgModuleList = mResult.getResult();
                // A null list, or one no longer than selectPosition, leaves the table and the web
                // page unloaded, but the chip grid is still refreshed.
                if (orgModuleList != null && orgModuleList.size() > selectPosition) {
                    for (int i = 0; i < orgModuleList.size(); i++) {
                        OrgModuleJson orgModuleBean = orgModuleList.get(i);
                        // Only the first chip starts selected, matching a selectPosition of 0.
                        selectList.add(new SelectBean(orgModuleBean.getModule(), i == 0));
                    }
                    switchText.setText(selectList.get(selectPosition).getDesc());

                    OrgModuleJson orgModuleBean = orgModuleList.get(selectPosition);
                    loadData(orgModuleBean);
                    // Loads the page only after selectList is filled, because its loadFinish
                    // callback reads the first chip.
                    initWebView();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    int lineNumber;//横行
    int columnsNumber;//竖列

    /**
     * 获取行数，列数，初始化item集合
     */
    private void getColumnsNumberOrLineNumber(OrgModuleJson orgModuleBean) {
        //横向数量
        lineNumber = orgModuleBean.getRanks().size() - 1;
        //竖列数量
        columnsNumber = orgModuleBean.getOrgRankCountJsons().size() + 1;
        // Resizes formBeanList to columnsNumber * (lineNumber + 1) null cells, which loadData then
        // fills with set; 5 rank titles and 2 orgs give lineNumber 4, columnsNumber 3 and 15
        // cells.
        formBeanList.clear();
        for (int i = 0; i < columnsNumber * (lineNumber + 1); i++) {
            formBeanList.add(null);
        }
    }

    /**
     * Rank titles minus the first and the last, which is the number of rank rows the table click
     * accepts; 5 titles give 3.
     */
    int orgRankCount;//班级等第长度

    /**
     * Fills formBeanList for one module and hands it to ReportFormView. The cells run in index
     * order: first the rank titles, then every org name one after another, then for each org a
     * block of lineNumber cells holding its rank cells and its total.
     */
    private void loadData(OrgModuleJson orgModuleBean) {
        //初始化item集合
        getColumnsNumberOrLineNumber(orgModuleBean);

        int position = 0;
        // Start of the first org's block, equal to the title count plus the org count. With 5
        // titles and 2 orgs, the titles take cells 0 to 4 and the org names take 5 and 6. Org 0
        // then fills cells 7 to 10 and org 1 fills 11 to 14, each block ending with its total.
        int nextOrgPosition = columnsNumber + lineNumber;

        //初始化头部标题
        for (int i = 0; i < orgModuleBean.getRanks().size(); i++) {
            Object rank = orgModuleBean.getRanks().get(i);
            formBeanList.set(position, new ReportFormBean(rank.toString(), 0));
            position++;
        }
        //减去头部第一个标题,和最后一个合计
        orgRankCount = orgModuleBean.getRanks().size() - 1 - 1;

        //添加内容
        int newPosition = 0;
        for (int i = 0; i < orgModuleBean.getOrgRankCountJsons().size(); i++) {
            OrgRankCountJson orgRankCountJson = orgModuleBean.getOrgRankCountJsons().get(i);
            ReportFormBean orgName = new ReportFormBean(orgRankCountJson.getOrgName(), 1);
            formBeanList.set(position, orgName);
            position++;

            //初始化下一个班级的开始位置
            for (int j = 0; j < orgRankCountJson.getOrgRankJsons().size(); j++) {
                OrgRankJson orgRankJson = orgRankCountJson.getOrgRankJsons().get(j);
                String rank = orgRankJson.getRank();
                String rankRate = orgRankJson.getRankRate();
                // A rate containing "/" is shown unchanged; otherwise only the part before the
                // first "." is kept, so "85.5" becomes "85".
                String[] split = rankRate.split("/");
                if (split.length <= 1) {
                    rankRate = split[0].split("\\.")[0];
                }
                // The third value is the org's user count as a percentage of its data count,
                // computed in float: 12 of 40 gives 30.0, and a data count of 0 gives Infinity or
                // NaN rather than an exception.
                ReportFormBean reportFormBean = new ReportFormBean(rankRate, 2, (float) orgRankJson.getUserCount() / orgRankCountJson.getDataCount() * 100);

                //符合颜色判断
                //优良率、合格率、C及以上为绿色
                if ("优良率".equals(rank)
                        || "合格率".equals(rank)
                        || "C及以上".equals(rank)
                ) {
                    // Colours green the three rate labels that are matched exactly.
                    reportFormBean.setColor(
                            Color.rgb(
                                    44,
                                    185,
                                    123
                            )
                    );
                }
                //D,E,须
                if (rank.contains("须") || rank.contains("D") || rank.contains("E")) {
                    // Runs after the green test, so it wins if both match; any label containing
                    // "须", "D" or "E" is coloured red.
                    reportFormBean.setColor(
                            Color.rgb(
                                    244,
                                    147,
                                    144
                            )
                    );
                }

                // Puts cell j of org i at i * lineNumber + nextOrgPosition + j, which expects
                // every org to have lineNumber - 1 rank entries; newPosition tracks the slot just
                // after the last cell written.
                formBeanList.set(i * lineNumber + nextOrgPosition + j, reportFormBean);
                newPosition = i * lineNumber + nextOrgPosition + j + 1;
            }

            //总人数添加
            ReportFormBean formBean = new ReportFormBean(orgRankCountJson.getDataCount() + "", 2);
            // The total goes right after the org's last rank cell; any slot an org leaves unfilled
            // stays null.
            formBeanList.set(newPosition, formBean);


        }
        reportFormView.setDataList(formBeanList);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.switchSelect)
    public void switchSelect(View view) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes CustomApplication.getHeight() in landscape, getWidth() in portrait and 0 for any
        // other orientation, together with the current cell list.
        int height = 0;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged", "横屏");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = CustomApplication.getWidth();
            LogSwitchUtils.tLoge("onConfigurationChanged", "竖屏");
        }
        reportFormView.setDataList(formBeanList, height);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_deep_etc_activity;
    }
}
