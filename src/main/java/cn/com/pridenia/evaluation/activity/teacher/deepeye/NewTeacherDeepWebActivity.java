/*
 * Shows a teacher's analysis screen for one grade exam. It fetches a GradeExamSet by the
 * "gradeExamId" extra, flattens its subject charts and its combined and report lists into one list
 * of DataItemBean rows in a single RecyclerView, and switches row visibility when a tab in the
 * header row is picked. Row clicks dispatch on the row's type string, either to other analysis
 * activities or to a report dialog that downloads a report into a cache folder and then previews
 * or shares it. Some reports first need an SMS code check, whose resend countdown comes from a
 * bound LimitedTimeService. Header clicks and row clicks write shared fields (selectSubject,
 * schoolExamId, dialogList, itemBean, tempBean) that itemClick and the dialog code read later.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.ShowReportFormActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepDataItemAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ReportFromDiaLogAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.HeadListener;
import cn.com.pridenia.evaluation.customview.CodeView;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.javabean.deepeye.ChartJson;
import cn.com.pridenia.evaluation.javabean.deepeye.DataItemBean;
import cn.com.pridenia.evaluation.javabean.deepeye.GradeExamSet;
import cn.com.pridenia.evaluation.javabean.deepeye.ReportBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectChartJson;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.FileService;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.request.webservice.UtilControlService;
import cn.com.pridenia.evaluation.service.LimitedTimeService;
import cn.com.pridenia.evaluation.util.DeviceUuidFactory;
import cn.com.pridenia.evaluation.util.KeyBoardUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.PermissionUtil;
import cn.com.pridenia.evaluation.util.ShareUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SoftKeyBoardListener;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class NewTeacherDeepWebActivity extends BaseTeacherActivity implements ServiceConnection {

    /**
     * Copied from the fetched GradeExamSet in loadData; itemClick passes them to the trend screens
     * and builds the multi-subject URL from gradeText, schoolCode and examTime.
     */
    int year;
    String schoolCode;
    String examTime;
    /**
     * Starts as the first subject chart's name, like schoolExamId, and is replaced whenever a
     * subject tab is picked; every per-subject screen in itemClick opens for this subject.
     */
    String selectSubject;
    /**
     * GradeExamSet id set in loadData; the screens guarded by TextUtils.isEmpty(id) do nothing
     * until findById has succeeded.
     */
    String id;
    String gradeText;
    String timeText;
    String typeText;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.dataRv)
    RecyclerView dataRv;
    /**
     * Read from the launching intent in initData; activityStart is the call that puts it there.
     */
    String gradeExamId;
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    UtilControlService controlservice = HttpMethods.createService(UtilControlService.class);
    /**
     * Tab labels for the header row. loadData inserts the subject names at the front in chart
     * order and appends the fixed tabs after them, and switchGrade treats any index below
     * subjectCharts.size() as a subject tab.
     */
    LinkedList<SelectBean> subjectList = new LinkedList<>();
    /**
     * Flat row model shared with itemAdapter: index 0 is the header bean holding subjectList, then
     * each non-empty section adds a title row followed by one row per entry, and one empty bean
     * closes the list. changeUi starts at index 1, so the header row is never hidden.
     */
    List<DataItemBean> dataItemBeenList = new LinkedList<>();
    GradeExamSet gradeExamSet;
    DeepDataItemAdapter itemAdapter;
    /**
     * Charts of the fetched exam, one per subject; after loadData every non-null reports list in
     * it has the same length.
     */
    List<SubjectChartJson> subjectCharts;
    String schoolExamId;
    /**
     * Report dialog, built lazily by initDialog on the first showMsgDialogNew call and reused
     * afterwards.
     */
    MsgDiaLog msgDiaLog;
    /**
     * reportFormUrl, fileName and imgUrl describe the selected report: showMsgDialogNew sets them
     * to the first entry, a click on another entry overwrites them, and preview/share read them.
     */
    String reportFormUrl;
    MsgDiaLog codeDiaLog;
    /**
     * Resend label inside the code dialog; it stays null until initCodeView has inflated that
     * dialog, so the countdown callbacks check it before posting.
     */
    TextView findCode;
    /**
     * Kept up to date by the soft keyboard listener so the code dialog's dismiss handler closes
     * the keyboard only when it is open.
     */
    boolean isShowKey = false;
    String phone;
    String imgUrl;
    String fileName;
    FileService fileService;
    TextView dialogTitle;
    ReportFromDiaLogAdapter diaLogAdapter;
    /**
     * Backing list of diaLogAdapter; a report row click clears and refills the existing list
     * rather than replacing it, so the adapter built once in initDialog sees the new entries.
     */
    List<ReportBean> dialogList;
    /**
     * Seconds left on the SMS resend countdown, written by onTimeBeat and reset to 0 on timeout;
     * checkPhoneQrcode sends a new code only when it is 0 or less.
     */
    int codeTime;
    /**
     * Row waiting for SMS verification; checkPhoneQrcode and checkMessageCode open its dialog once
     * verification is not needed or has passed.
     */
    DataItemBean tempBean;
    /**
     * Row whose report dialog is being opened; showMsgDialogNew takes the dialog title from it.
     */
    DataItemBean itemBean;

    @Override
    protected int initRootLayout() {
        return R.layout.new_teacher_deep_web_activity;
    }

    @Override
    protected void initView() {

    }

    /**
     * Wires the keyboard listener, the list and the header listener and binds the countdown
     * service before findById runs, so all of them exist when the asynchronous response fills
     * dataItemBeenList.
     */
    @Override
    protected void initData() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isShowKey = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isShowKey = false;
            }
        });
        Object bykey = SharedPreUtil.getInstance().getBykey(SharedPreUtil.Key.PHONE);
        // Prefers a phone stored under the PHONE key and falls back to the logged-in user's phone;
        // an empty result later blocks "score_report" rows.
        phone = bykey == null ? SharedPreUtil.getUser().getPhone() : (String) bykey;
        gradeExamId = getIntent().getStringExtra("gradeExamId");
        // The header texts come from stored preferences, not from the intent, and the title
        // mirrors the grade text.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        title.setText(grade.getText());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());

        // Zero durations and no change animations make the per-row notifyItemChanged calls in
        // changeUi rebind rows at once instead of animating them.
        dataRv.getItemAnimator().setAddDuration(0);
        dataRv.getItemAnimator().setChangeDuration(0);
        dataRv.getItemAnimator().setMoveDuration(0);
        dataRv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) dataRv.getItemAnimator()).setSupportsChangeAnimations(false);

        dataRv.setLayoutManager(new LinearLayoutManager(this));

        itemAdapter = new DeepDataItemAdapter(dataRv, dataItemBeenList);

        itemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes dataItemBeenList directly, header row included.
                DataItemBean dataItemBean = dataItemBeenList.get(position);
                LogSwitchUtils.tLoge("onItemClick",dataItemBean.getType());

                List<ReportBean> reportBeenList = dataItemBean.getReportBeenList();
                // Report rows load their reports into the shared dialogList before itemClick opens
                // the dialog. A KEY_REPORT_FORM row with no report list leaves dialogList empty.
                if (dataItemBean.getShowType() == KEY_REPORT_FORM || reportBeenList != null) {
                    if (dialogList == null) {
                        dialogList = new LinkedList<>();
                    } else {
                        dialogList.clear();
                    }
                    if (reportBeenList != null) {
                        dialogList.addAll(reportBeenList);
                    }

                    if (diaLogAdapter != null) {
                        diaLogAdapter.notifyDataSetChanged();
                    }


                }
                // Runs for every row; itemClick itself decides from the row type whether a screen
                // or the report dialog opens.
                itemClick(dataItemBean);
            }
        });

        itemAdapter.setHeadListener(new HeadListener() {

            @Override
            public void switchGrade(int index) {
                // index is a position in subjectList, so it matches the tab order built in
                // loadData.
                String name = subjectList.get(index).getDesc();
                // These two tabs open another activity and leave the visible rows unchanged.
                if ("个体诊断".equals(name) || "基础数据".equals(name)) {
                    switch (name) {
                        case "个体诊断":
                            if (!TextUtils.isEmpty(id)) {
                                NewIndividualDeepWebActivity.activityStart(NewTeacherDeepWebActivity.this, id, "个体诊断");
                            }
                            break;
                        case "基础数据":
                            if (!TextUtils.isEmpty(id)) {
                                NewIndividualDeepWebActivity.activityStart(NewTeacherDeepWebActivity.this, id, "基础数据");
                            }
                            break;
                    }
                } else {
                    int type;
                    // Subject tabs come first in subjectList, so an index below the chart count
                    // selects that chart; for example with charts [A, B], tapping index 1 makes
                    // B's schoolExamId current.
                    if (index < subjectCharts.size()) {
                        type = KEY_SUBJECT;
                        selectSubject = name;
                        schoolExamId = subjectCharts.get(index).getSchoolExamId();
                    } else {

                        // The remaining tabs map by their label, and any other label, such as the
                        // principal-report tab, shows the KEY_REPORT_FORM rows.
                        if ("班级综合".equals(name)) {
                            type = KEY_GROUP;
                        } else if ("校际综合".equals(name)) {
                            type = KEY_SCHOOL;
                        } else {
                            type = KEY_REPORT_FORM;
                        }
                    }
                    changeUi(type, name);
                }
            }

            @Override
            public void changeGrade(List<Integer> list) {

            }

            @Override
            public void screenClick() {

            }
        });

        Intent intent = new Intent(this, LimitedTimeService.class);
        // Starting the service as well as binding it means the unbindService call in onDestroy
        // does not by itself destroy the service.
        startService(intent);
        bindService(intent, this, Service.BIND_AUTO_CREATE);

        dataRv.setAdapter(itemAdapter);
        // The adapter is attached first, so the rows loadData adds when the response arrives are
        // shown through notifyDataSetChanged.
        findById();


    }

    /**
     * Builds the report dialog once. Its layout callback connects the preview and share buttons,
     * and a six-column grid over the shared dialogList whose clicks change the selected report.
     */
    private void initDialog() {
        msgDiaLog = new MsgDiaLog(this, R.layout.report_form_dialog, new MsgDiaLog.CustomListener() {
            TextView preview;
            RecyclerView reportFormRv;
            TextView share;

            @Override
            public void customLayoutEvent(View rootView) {
                reportFormRv = rootView.findViewById(R.id.reportFormRv);
                preview = rootView.findViewById(R.id.preview);
                dialogTitle = rootView.findViewById(R.id.title);
                preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preview();
                    }
                });
                share = rootView.findViewById(R.id.share);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share();
                    }
                });

                // The span lookup gives one report a full row of 6 spans, two reports 3 spans
                // each, and three or more 2 spans each, so at most three reports fit on a row.
                GridLayoutManager manager = new GridLayoutManager(rootView.getContext(), 6);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (diaLogAdapter != null) {
                            int itemCount = diaLogAdapter.getItemCount();
                            if (itemCount == 1) {
                                return 6;
                            } else if (itemCount == 2) {
                                return 3;
                            }else {
                                return 2;
                            }
                        }
                        return 0;
                    }
                });

                reportFormRv.setLayoutManager(manager);
                // The adapter keeps the dialogList reference, which is why that list is refilled
                // in place rather than replaced.
                diaLogAdapter = new ReportFromDiaLogAdapter(reportFormRv, dialogList);

                diaLogAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        reportFormUrl = dialogList.get(position).getNewReportUrl();
                        fileName = dialogList.get(position).getFileName();
                        imgUrl = dialogList.get(position).getPictureUrl();
                    }
                });

                reportFormRv.setAdapter(diaLogAdapter);
            }

            public void preview() {
                // Slashes are dropped and the name is cut at its first dot to get the cache folder
                // name; for example "a/b.report.pdf" becomes "ab.report.pdf", and split[0] gives
                // "ab".
                String[] split = fileName.replace("/", "").split("\\.");
                loadFile(split[0], reportFormUrl, false);
            }

            public void share() {
                String[] split = fileName.replace("/", "").split("\\.");
                loadFile(split[0], reportFormUrl, true);
            }


            @Override
            public void previous() {

            }
        });
        msgDiaLog.setWindowWidth(SystemUtil.dp2px(R.dimen.dp350));
    }

    /**
     * Builds the SMS code dialog once: it shows the masked phone number, checks the code as soon
     * as it has been typed in full, and lets the user ask for a new code, which restarts the
     * 60-second countdown.
     */
    private void initCodeView() {
        codeDiaLog = new MsgDiaLog(this, R.layout.code_dialog, new MsgDiaLog.CustomListener() {
            TextView phoneText;
            CodeView codeView;

            @Override
            public void customLayoutEvent(View rootView) {
                codeView = rootView.findViewById(R.id.codeView);
                phoneText = rootView.findViewById(R.id.phone);
                findCode = rootView.findViewById(R.id.findCode);
                String changePhone = "";
                // Characters at positions 3 to 6 are replaced with "·"; for example "13812345678"
                // becomes "138····5678".
                char[] chars = phone.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    if (i >= 3 && i <= 6) {
                        changePhone += "·";
                    } else {
                        changePhone += chars[i];
                    }
                }
                phoneText.setText("已发送到手机号" + changePhone);
                codeView.setAutoWidth();
                codeView.setOnCompleteListener(new CodeView.OnCompleteListener() {
                    @Override
                    public void onComplete(String codeResult) {
                        checkMessageCode(phone, codeResult);
                    }
                });
                findCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends a new code and restarts the 60-second countdown, but only if the
                        // service has already connected.
                        gradeBooksendMsg(phone);
                        if (limitService != null) {
                            limitService.start(60);
                        }
                    }
                });

            }

            @Override
            public void previous() {
            }
        });

        // The dialog width is 80 percent of the width reported by CustomApplication.
        codeDiaLog.setWindowWidth((int) (CustomApplication.getWidth() * 0.8));
        codeDiaLog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The keyboard is closed only when the listener last reported it as shown.
                if (isShowKey) {
                    KeyBoardUtils.closeKeyBoardState(codeDiaLog.getContext());
                }

            }
        });

    }


    /**
     * Type strings of the two synthetic rows built in loadData for the class-combined section;
     * itemClick dispatches on them like on the server types.
     */
    public static final String TYPE_GROUP = "type_group";
    public static final String TYPE_SUBJECT_GROUP = "type_subject_group";


    /**
     * Passes only the exam id; the header texts are read from preferences in initData.
     */
    public static void activityStart(BaseActivity activity, String gradeExamId) {
        Intent intent = new Intent(activity, NewTeacherDeepWebActivity.class);
        intent.putExtra("gradeExamId", gradeExamId);
        activity.startActivity(intent);
    }


    /**
     * Values of a row's showType and of the tab chosen in switchGrade; changeUi shows exactly the
     * rows whose showType matches the tab, then narrows subject rows further.
     */
    public static final int KEY_SUBJECT = 0;
    public static final int KEY_SCHOOL = 1;
    public static final int KEY_REPORT_FORM = 2;
    public static final int KEY_GROUP = 3;

    /**
     * Recomputes visibility for every row after the header for the chosen tab, then notifies each
     * row on its own. For non-subject tabs only the showType match decides.
     */
    private void changeUi(int showType, String subject) {

        // Finds the chart whose subject equals the tab label; it stays null for non-subject tabs.
        SubjectChartJson selectChart = null;
        for (SubjectChartJson subjectChart : subjectCharts) {
            if (subject.equals(subjectChart.getSubject())) {
                selectChart = subjectChart;
            }

        }
        // current becomes the index of the last report group that has entries; for example with
        // group sizes [2, 0, 0] the backward scan stops at index 0, and that group's row gets the
        // showEmpty flag.
        int current = 0;

        if (selectChart != null) {
            for (int i = selectChart.getReports().size() - 1; i >= 0; i--) {
                if (selectChart.getReports().get(i).getReports().size() != 0) {
                    current = i;
                    break;
                }
            }
        }

        // Counts the report rows in list order so that the n-th report row takes the n-th report
        // group of the selected chart. This lines up because loadData padded every subject to the
        // same number of groups as the rows built from the first subject.
        int reportFormIndex = 0;
        for (int i = 1; i < dataItemBeenList.size(); i++) {
            DataItemBean itemBean = dataItemBeenList.get(i);
            // The base visibility is the showType match; the subject checks below can only hide
            // rows or set them from the selected chart.
            itemBean.setShow(itemBean.getShowType() == showType);


            List<ChartJson> schools = null;
            boolean isShow = true;
            // For a subject tab, selectChart is the chart whose subject equals the tab name.
            // If several match, the last one wins.
            if (showType == KEY_SUBJECT) {

                // dataItemType picks which list of the selected chart this row belongs to. The
                // reports section is hidden when its first group is a "temp" placeholder, which
                // means the subject had no real groups, because padding is only appended at the
                // end.
                switch (itemBean.getDataItemType()) {
                    case DataItemBean.KEY_SCHOOL:
                        schools = selectChart.getSchools();
                        isShow = selectChart.getSchools() != null && selectChart.getSchools().size() > 0;
                        break;
                    case DataItemBean.KEY_PAPERS:
                        schools = selectChart.getPapers();
                        isShow = selectChart.getPapers() != null && selectChart.getPapers().size() > 0;
                        break;
                    case DataItemBean.KEY_BASE_DATA:
                        schools = selectChart.getBaseDatas();
                        isShow = selectChart.getBaseDatas() != null && selectChart.getBaseDatas().size() > 0;
                        break;
                    case DataItemBean.KEY_REPORTS:
                        schools = selectChart.getReports();

                        isShow = selectChart.getReports() != null && selectChart.getReports().size() > 0 && !selectChart.getReports().get(0).getType().equals("temp");


                        break;

                }


                if (!isShow) {
                    itemBean.setShow(false);
                } else {
                    // Title rows only take the new subject name, so their heading follows the
                    // selected tab.
                    if (!TextUtils.isEmpty(itemBean.getTitle())) {

                        itemBean.setSubject(subject);
                    } else {

                        // Report rows take over the content of the matching group of the selected
                        // subject, and placeholder groups, whose report lists are empty, leave the
                        // row hidden.
                        if (itemBean.getReportBeenList() != null) {
                            if (selectChart != null && selectChart.getReports() != null && reportFormIndex < selectChart.getReports().size()) {
                                ChartJson chartJson = selectChart.getReports().get(reportFormIndex);
                                itemBean.setReportBeenList(chartJson.getReports());
                                itemBean.setDialogTitle(chartJson.getTitle());
                                itemBean.setDesc(chartJson.getDesc());
                                itemBean.setType(chartJson.getType());
                                itemBean.setShowEmpty(reportFormIndex == current);
                                itemBean.setShow(chartJson.getReports().size() != 0);

                                reportFormIndex++;
                            }
                        } else if (schools != null) {
                            // Other item rows were built from the first subject, so a row stays
                            // visible only if the selected subject has an entry with the same
                            // desc.
                            boolean isTempShow = false;
                            for (ChartJson chartJson : schools) {
                                if (chartJson.getDesc().equals(itemBean.getDesc())) {
                                    isTempShow = true;
                                }
                            }
                            itemBean.setShow(isTempShow);
                        }
                    }
                }

            }

            // Every row after the header is notified, whether its visibility changed or not.
            itemAdapter.notifyItemChanged(i);
        }


    }


    /**
     * Loads the exam set using KEY_GROUP as the second argument. No subject charts shows a notice
     * and hides the list, and failure status 3 shows a notice and closes the screen.
     */
    public void findById() {
        service.findById(gradeExamId, KEY_GROUP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<GradeExamSet>>() {
            @Override
            protected void onSuccess(HttpResult<GradeExamSet> value) {
                gradeExamSet = value.getResult();
                if (gradeExamSet.getSubjectCharts() == null || gradeExamSet.getSubjectCharts().size() == 0) {
                    ToastUtil.show("当前数据正在处理中!");
                    dataRv.setVisibility(View.GONE);
                } else {
                    loadData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            protected void onFailed(int status) {
                super.onFailed(status);
                if (status == 3) {
                    ToastUtil.show("本次考试数据有误!");
                    finish();
                }
            }
        });
    }


    /**
     * Fills the tabs and rows from gradeExamSet once, and nothing is built when there are no
     * subject charts. The rows of the first subject are visible at first, and the other sections
     * are added hidden until their tab is chosen.
     */
    private void loadData() {


        id = gradeExamSet.getId();
        year = gradeExamSet.getYear();
        schoolCode = gradeExamSet.getSchoolCode();
        examTime = gradeExamSet.getExamTime();
        gradeText = gradeExamSet.getGrade();


        // The fixed tabs are appended in this order; subject tabs are later inserted in front of
        // them.
        if (gradeExamSet.isShowSchools()) {
            subjectList.add(new SelectBean("校际综合", false));
        }
        if (gradeExamSet.isManager()) {
            subjectList.add(new SelectBean("班级综合", false));
        }
        if (!gradeExamSet.isHideninfo()) {
            subjectList.add(new SelectBean("个体诊断", false));
            subjectList.add(new SelectBean("基础数据", false));
        }

        if (gradeExamSet.getSchoolReports() != null && gradeExamSet.isSchoolReport()) {
            subjectList.add(new SelectBean("校长报表", false));
        }

        subjectCharts = gradeExamSet.getSubjectCharts();

        if (subjectCharts.size() > 0) {

            // maxSize is the largest report-group count over all subjects; for example if one
            // subject has 3 groups and another 1, the second is padded with two "temp" groups
            // below.
            int maxSize = 0;
            for (int i = 0; i < subjectCharts.size(); i++) {
                SubjectChartJson chartJson = subjectCharts.get(i);
                if (chartJson.getReports() != null) {
                    // Only charts with a non-null reports list get a tab, and the chart at index 0
                    // starts selected.
                    subjectList.add(i, new SelectBean(chartJson.getSubject(), i == 0));
                    maxSize = Math.max(chartJson.getReports().size(), maxSize);
                }
            }

            // pad every subject's reports to the same length with "temp" placeholders
            for (int i = 0; i < subjectCharts.size(); i++) {
                SubjectChartJson chartJson = subjectCharts.get(i);
                // A null reports list is left alone and gets no padding.
                int index = chartJson.getReports() == null ? 0 : maxSize - chartJson.getReports().size();
                if (index > 0) {
                    for (int j = 0; j < index; j++) {
                        ChartJson itemChartJson = new ChartJson();
                        itemChartJson.setReports(new ArrayList<>());
                        itemChartJson.setType("temp");
                        chartJson.getReports().add(itemChartJson);
                    }

                }
            }


            // The first chart is the initially selected subject, and its lists seed the
            // per-subject rows that changeUi later repoints for other subjects.
            SubjectChartJson subjectChartJson = subjectCharts.get(0);

            selectSubject = subjectChartJson.getSubject();
            schoolExamId = subjectChartJson.getSchoolExamId();

            // Header bean at index 0; it carries the tab list instead of row content.
            DataItemBean dataItemBean = new DataItemBean();
            dataItemBean.setSubjectList(subjectList);
            dataItemBeenList.add(dataItemBean);


            // dowHas is true here, so these sections start visible for the first subject unless
            // their first entry is a placeholder.
            loadDataItem(subjectChartJson.getSchools(), subjectChartJson.getSubject(), " - 校际分析", KEY_SUBJECT, true, DataItemBean.KEY_SCHOOL);
            loadDataItem(subjectChartJson.getPapers(), subjectChartJson.getSubject(), " - 评测卷分析", KEY_SUBJECT, true,DataItemBean.KEY_PAPERS);
            loadDataItem(subjectChartJson.getBaseDatas(), subjectChartJson.getSubject(), " - 质量分析", KEY_SUBJECT, true,DataItemBean.KEY_BASE_DATA);
            loadDataItem(subjectChartJson.getReports(), subjectChartJson.getSubject(), " - 报告下载", KEY_SUBJECT, true,DataItemBean.KEY_REPORTS);

            // The class-combined section always has the "TYPE_GROUP" row; the multi-subject
            // score-band row is added only when isScoreScale is true.
            List<ChartJson> groupList = new ArrayList<>();
            ChartJson chartJson = new ChartJson();
            chartJson.setDesc("班级多学科综合");
            chartJson.setType(TYPE_GROUP);
            groupList.add(chartJson);

            if (gradeExamSet.isScoreScale()) {
                ChartJson chartJsonGroup = new ChartJson();
                chartJsonGroup.setDesc("多学科总点数段分析");
                chartJsonGroup.setType(TYPE_SUBJECT_GROUP);
                groupList.add(chartJsonGroup);
            }

            // dowHas is false and type is -1 for these sections, so they stay hidden until their
            // tab is picked in changeUi.
            loadDataItem(groupList, "", "班级综合评测分析", KEY_GROUP, false,-1);
            loadDataItem(gradeExamSet.getIntercollegiates(), "", "校际综合分析", KEY_SCHOOL, false,-1);
            loadDataItem(gradeExamSet.getSchoolReports(), "", "校长报表", KEY_REPORT_FORM, false,-1);


            // Trailing empty bean after all sections.
            DataItemBean addBean = new DataItemBean();
            dataItemBeenList.add(addBean);

            // One full refresh after all rows have been added, instead of a notification per row.
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Walks back from index until it finds a visible row. loadDataItem calls it only after
     * checking that the last added row is visible, so there it returns that row at once.
     */
    private DataItemBean getShowBean(int index) {
        DataItemBean itemBean = dataItemBeenList.get(index);
        if (!itemBean.isShow()) {
            return getShowBean(index - 1);
        }
        return itemBean;
    }

    /**
     * Adds a title row and one row per entry for a non-empty list; a null or empty list adds
     * nothing. showType ties the rows to a tab, and type records which chart list they came from.
     */
    private void loadDataItem(List<ChartJson> schools, String subject, String title, int showType, boolean dowHas, int type) {

        if (schools != null && schools.size() > 0) {
            DataItemBean dataItemBean1 = new DataItemBean();
            dataItemBean1.setTitle(title);
            dataItemBean1.setSubject(subject);
            // The section starts visible only when dowHas is set and its first entry is not a
            // "temp" placeholder.
            boolean isShow = dowHas && !schools.get(0).getType().equals("temp");
            dataItemBean1.setShow(isShow);
            dataItemBean1.setShowType(showType);
            dataItemBean1.setDataItemType(type);

            dataItemBeenList.add(dataItemBean1);

            for (int j = 0; j < schools.size(); j++) {
                ChartJson schoolsBean = schools.get(j);
                DataItemBean dataItemBean2 = new DataItemBean();
                dataItemBean2.setShowType(showType);
                dataItemBean2.setDesc(schoolsBean.getDesc());
                dataItemBean2.setDataItemType(type);
                dataItemBean2.setType(schoolsBean.getType());

                // Entries that carry a report list are shown only when that list has reports,
                // which keeps padded placeholder groups hidden.
                if (schoolsBean.getReports() == null) {
                    dataItemBean2.setShow(isShow);
                } else {
                    dataItemBean2.setShow(isShow && schoolsBean.getReports().size() != 0);
                }

                dataItemBeenList.add(dataItemBean2);

                // Report-style sections are recognised by their title text: their rows keep the
                // report list and dialog title for the dialog, while the other sections get a
                // separator line under every entry except the last.
                if ("校长报表".equals(title) || "校际综合分析".equals(title) || " - 报告下载".equals(title) || "班级综合评测分析".equals(title)) {

                    if (schoolsBean.getReports() != null) {
                        dataItemBean2.setReportBeenList(schoolsBean.getReports());
                        dataItemBean2.setDialogTitle(schoolsBean.getTitle());
                    }


                    // The last entry of a report section, when visible, gets the showEmpty flag.
                    if (j == schools.size() - 1 && dataItemBean2.isShow()) {
                        DataItemBean showBean = getShowBean(dataItemBeenList.size() - 1);
                        showBean.setShowEmpty(true);

                    }


                } else {
                    dataItemBean2.setShowLine(j != schools.size() - 1);
                }

            }

        }
    }


    /**
     * Dispatches on the row's type string. Per-subject screens use the current selectSubject and
     * schoolExamId, so they open for the tab last picked, and unknown types fall through to the
     * report dialog.
     */
    public void itemClick(DataItemBean dataItemBean) {
        switch (dataItemBean.getType()) {
            case "paper_exer":
                // Web screens get a hash route whose query carries the exam id and the user's key.
                NewEvaluationAnalysisActivity.activityStart(NewTeacherDeepWebActivity.this, "#/app/pingce?schoolExamId=" + schoolExamId + "&userKey=" + SharedPreUtil.getUser().getUserKey(), 0, selectSubject);
                break;
            case "paper_errors":
                NewErrorCountActivity.activityStart(NewTeacherDeepWebActivity.this, schoolExamId, selectSubject, 1);
                break;
            case "knowledge_degree":
                NewErrorCountActivity.activityStart(NewTeacherDeepWebActivity.this, schoolExamId, selectSubject, 4);
                break;
            case "sum_score": {
                NewWholeAnalysisActivity.activityStart(NewTeacherDeepWebActivity.this, "#/app/zhengTiFenXi?schoolExamId=" + schoolExamId + "&gradeExamSetId=" + id + "&userKey=" + SharedPreUtil.getUser().getUserKey(), 2, selectSubject, schoolExamId, id);
                break;
            }
            case "trend_chart":
                NewDeepDevTrendActivity.activityStart(NewTeacherDeepWebActivity.this, selectSubject, year, gradeText, schoolCode, examTime);
                break;
            case "multi_analysis":
                NewCubeAnalysisActivity.activityStart(NewTeacherDeepWebActivity.this, schoolExamId, 0, selectSubject);
                break;
            case "sum_segment":
                NewSubsectionActivity.activityStart(NewTeacherDeepWebActivity.this, schoolExamId, selectSubject);
                break;
            case "level":
                NewDeepEtcActivity.activityStart(NewTeacherDeepWebActivity.this, "#/app/dengDiFengXi?schoolExamId=" + schoolExamId + "&userKey=" + SharedPreUtil.getUser().getUserKey(), schoolExamId, selectSubject);
                break;
            case "track_student":
                LogSwitchUtils.tLoge("NewTeacherDeepWebActivity_itemClick",dataItemBean.getDesc());
                String url = "#/app/keyStudents?id="+schoolExamId+"&userKey="+SharedPreUtil.getUser().getUserKey();
                NewStudentFollowActivity.activityStart(this, schoolExamId, dataItemBean.getDesc(), url, selectSubject);
                break;
            case "grade_equilibrium":
                NewToWebActivity.activityStart(NewTeacherDeepWebActivity.this, "#/app/junHengFenBu?schoolExamId=" + schoolExamId + "&userKey=" + SharedPreUtil.getUser().getUserKey(), 5, selectSubject);
                break;

            case "schools_sum_chart": {
                NewWholeAnalysisActivity.activityStart(NewTeacherDeepWebActivity.this, "#/schools/zhengTiFenXi?schoolExamId=" + schoolExamId + "&userKey=" + SharedPreUtil.getUser().getUserKey(), 6, selectSubject, schoolExamId, id);
                break;
            }
            case "schools_multi_analysis":
                NewCubeAnalysisActivity.activityStart(NewTeacherDeepWebActivity.this, schoolExamId, 1, selectSubject);
                break;
            case "intercollegiates_org_trend": {
                LogSwitchUtils.tLoge("schClick", "校际班级发展趋势");

                // Year and exam time come from gradeExamSet directly; they hold the same values
                // loadData copied into year and examTime.
                NewSchoolDevTrendActivity.activityStart(NewTeacherDeepWebActivity.this, id, 2, gradeExamSet.getYear(), gradeExamSet.getExamTime(), schoolCode, selectSubject);
                break;
            }

            case "intercollegiates_subjects":
                LogSwitchUtils.tLoge("comClick", 1);

                if (!TextUtils.isEmpty(id)) {
                    NewDeepGradeActivity.activityStart(NewTeacherDeepWebActivity.this, id, 1);
                }

                break;
            case "intercollegiates_classes_subjects":

                LogSwitchUtils.tLoge("comClick", 2);

                if (!TextUtils.isEmpty(id)) {
                    NewDeepGradeActivity.activityStart(NewTeacherDeepWebActivity.this, id, 2);
                }

                break;


            case TYPE_GROUP:
                if (!TextUtils.isEmpty(id)) {
                    NewDeepGradeActivity.activityStart(NewTeacherDeepWebActivity.this, id, 0);
                }

                break;
            case TYPE_SUBJECT_GROUP: {
                Log.e(TAG, "itemClick: " + dataRv.getTop() + ":::" + dataRv.getHeight() + ":::" + dataRv.getWidth());

                // examTime must match "yyyy-MM-dd HH:mm:ss"; it is sent as epoch milliseconds, and
                // the list's size is sent in dp. If parsing fails, the stack trace is printed and
                // no screen opens.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date parse = dateFormat.parse(examTime);
                    NewToWebActivity.activityStart(NewTeacherDeepWebActivity.this, "#/schools/duoxuekezdsfenxi?grade=" + gradeText + "&schoolCode=" + schoolCode + "&examTime=" + parse.getTime() + "&userKey=" + SharedPreUtil.getUser().getUserKey() + "&width=" + SystemUtil.px2dp(dataRv.getWidth()) + "&height=" + SystemUtil.px2dp(dataRv.getHeight()), 3, selectSubject);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            }
            case "score_report":
                // The row is remembered first so the asynchronous verification callbacks can open
                // its dialog later; without a bound phone the report cannot be opened.
                tempBean = dataItemBean;
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("账号未绑定手机号无法查看!");
                } else {
                    checkPhoneQrcode();
                }
                break;
            case "school_master_report":
            case "interschool_org_report":
            case "subjects_report":
            // The three named report types and every unknown type open the report dialog.
            default:
                showMsgDialog(dataItemBean);
                break;
        }
    }

    /**
     * Shows the report dialog for dialogList, building it on first use. The height is 250dp, plus
     * 110dp when there are more than three reports and a second grid row is needed; for example
     * five reports give 250dp + 110dp.
     */
    public void showMsgDialogNew() {
        if (msgDiaLog == null) {
            initDialog();
        }

        if (dialogList != null) {
            int addHeight = 0;
            if (dialogList.size() > 3) {
                addHeight++;
            }
            msgDiaLog.setWindowHeight(SystemUtil.dp2px(R.dimen.dp250) + addHeight * SystemUtil.dp2px(R.dimen.dp110));
        }


        // dialogTitle exists only after the dialog layout callback has run; the title comes from
        // the row stored by showMsgDialog.
        if (dialogTitle != null) {
            dialogTitle.setText(itemBean.getDialogTitle());
        }


        if (dialogList != null) {
            // The first report is preselected and the rest are cleared, so exactly one entry is
            // marked and the preview and share fields point at it.
            for (int i = 0; i < dialogList.size(); i++) {
                ReportBean reportBean = dialogList.get(i);
                if (i == 0) {
                    reportFormUrl = reportBean.getNewReportUrl();
                    fileName = reportBean.getFileName();
                    imgUrl = reportBean.getPictureUrl();
                    reportBean.setSelect(true);
                } else {
                    reportBean.setSelect(false);
                }
            }
        }

        msgDiaLog.show();
    }

    /**
     * Stores the row, then gates the dialog on storage access. On API 30 and above it needs
     * all-files access; without it, the settings screen opens with request code 500 and no dialog
     * is shown by this call.
     */
    public void showMsgDialog(DataItemBean dataItemBean) {
        itemBean = dataItemBean;

        if (Build.VERSION.SDK_INT >= 30) {

            if (Environment.isExternalStorageManager()) {
                showMsgDialogNew();
            } else {
                Intent intent = new Intent(Settings
                        .ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 500);
            }

        } else {
            // Below API 30 the write permission is checked or requested with code 200, and
            // onRequestPermissionsResult handles the answer.
            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 200);
        }


    }


    /**
     * A result of "0" means the code dialog is needed; any other result opens the report dialog
     * directly. A new code is sent only when the previous countdown has run out, so reopening
     * within 60 seconds reuses the code already sent.
     */
    public void checkPhoneQrcode() {
        controlservice.checkPhoneQrcode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<String>>() {
            @Override
            protected void onSuccess(HttpResult<String> value) {
                if ("0".equals(value.getResult())) {
                    if (codeDiaLog == null) {
                        initCodeView();
                    }
                    if (codeTime <= 0) {
                        if (limitService != null) {
                            limitService.start(60);
                        }
                        gradeBooksendMsg(phone);
                    }
                    codeDiaLog.show();
                } else {
                    showMsgDialog(tempBean);
                }
            }
        });

    }


    /**
     * Only asks the server to send the code; the response is not used.
     */
    public void gradeBooksendMsg(String phone) {
        controlservice.gradeBooksendMsg(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult value) {

            }
        });
    }

    /**
     * Status 1 closes the code dialog and opens the report dialog for tempBean; any other status
     * leaves the code dialog open so the user can retry.
     */
    public void checkMessageCode(String phone, String code) {
        controlservice.checkMessageCode(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult value) {
                if (value.getStatus() == 1) {
                    codeDiaLog.dismiss();
                    showMsgDialog(tempBean);
                }
            }
        });
    }

    /**
     * Reuses a cached report when its folder fileCache + name exists and holds at least one entry,
     * taking the first name File.list returns; otherwise it downloads the report.
     */
    public void loadFile(String name, String url, boolean isShare) {
        File file = new File(ShowReportFormActivity.fileCache + name);

        if (file.exists()) {
            if (file.isDirectory()) {
                String[] list = file.list();
                if (list != null && list.length != 0) {
                    String reportFormName = list[0];
                    if (isShare) {
                        ShareUtil.shareFile(ShowReportFormActivity.fileCache + name + "/" + reportFormName);
                    } else {
                        ShowReportFormActivity.startActivity(this, name + "/" + reportFormName, url);
                    }
                } else {
                    dowFile(name, url, isShare);
                }
            } else {
                dowFile(name, url, isShare);
            }
        } else {
            dowFile(name, url, isShare);
        }
    }

    /**
     * Shows the loading view and downloads on a background thread. Names ending in ".pdf" use a
     * plain HttpURLConnection with a deviceId header and are saved without a file name; other
     * names go through FileService, and the file name is taken from the response headers.
     */
    private void dowFile(String name, String url, boolean isShare) {


        showLoadingView();

        setLoginText("报告下载中,请稍等!");

        if (name.endsWith(".pdf")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL imgUrl = new URL(url + "&appId=APP_ID_PLACEHOLDER");
                        HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
                        conn.addRequestProperty("deviceId", DeviceUuidFactory.getDeviceUuid(NewTeacherDeepWebActivity.this));
                        InputStream inputStream = conn.getInputStream();
                        conn.getHeaderFields();
                        saveFile(name, "", inputStream, isShare, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            if (fileService == null) {
                fileService = HttpMethods.createHttpsService(FileService.class);
            }
            fileService.getUrlFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<Response<ResponseBody>>() {
                        @Override
                        protected void onSuccess(Response<ResponseBody> value) {
                            final ResponseBody body = value.body();
                            Headers headers = value.headers();
                            String contentDisposition = headers.get("Content-disposition");
                            // The name starts 9 characters after "filename=", the length of that
                            // marker; for example in "attachment;filename=report.pdf" the marker
                            // starts at 11, so the substring from 20 is "report.pdf".
                            int index = contentDisposition.indexOf("filename=");


                            try {
                                contentDisposition = URLDecoder.decode(contentDisposition, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String fileName = contentDisposition.substring(index + 9);

                            // Reading the body stream does network I/O, which Android rejects on
                            // the main thread, so saving runs on a new thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    saveFile(name, fileName, body.byteStream(), isShare, url);
                                }
                            }).start();

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only the error path hides the loading view here; on success saveFile
                            // hides it.
                            hideLoadingView();
                        }
                    });
        }
    }

    /**
     * Runs on a background thread, so every UI change is posted through title. It writes the
     * stream into the report's cache folder unless a file with that name already exists, then
     * shares the file or opens the preview screen.
     */
    private void saveFile(String name, String fileName, InputStream is, boolean isShare, String downUrl) {
        byte[] buf = new byte[4096];
        FileOutputStream fileOutputStream = null;
        File partFile = null;
        try {

            File filePG = new File(ShowReportFormActivity.fileCache + "/" + name);
            if (!filePG.exists()) {
                // The per-report folder is created on first download.
                filePG.mkdirs();
            }

            String path = filePG.getPath() + "/" + fileName;
            File file = new File(path);
            // A name from the response headers that resolves outside the report folder is not
            // written; the loading view is hidden and nothing opens.
            if (!isInsideDir(filePG, file)) {
                title.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingView();
                    }
                });
                return;
            }


            // An existing file is reused without rewriting it. partFile marks the file while it is
            // being written, so a failure part way deletes the incomplete file, and it is cleared
            // once the write has been flushed.
            if (!file.exists()) {
                file.createNewFile();
                partFile = file;
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int len = is.read(buf);
                    if (len == -1) {
                        break;
                    }
                    fileOutputStream.write(buf, 0, len);
                }
                fileOutputStream.flush();
                partFile = null;
            }

            // Posted to the main thread because this method runs on a worker thread.
            title.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            });

            if (isShare) {
                String path1 = ShowReportFormActivity.fileCache + name +"/"+fileName;
                ShareUtil.shareFile(path1);
            } else {
                ShowReportFormActivity.startActivity(this, name + "/" + fileName, downUrl);
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (partFile != null) partFile.delete();
            title.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            });
        } finally {
            // The streams are closed here on both the success and the failure path.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Adding the separator keeps
     * a sibling with a longer name out: for "/cache/ab", "/cache/ab/x" passes but "/cache/abc/x"
     * does not.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
    }


    private void checkPermission(String permission, int requestCode) {
        // When the permission is missing, a request is made only if
        // PermissionUtil.checkPermissionDuration(true) allows it; otherwise nothing happens on
        // this call.
        if (!PermissionUtil.checkPermission(permission, requestCode)) {
            //  验证是否rationale
            if (PermissionUtil.checkPermissionDuration(true)) {
                //  启动request
                PermissionUtil.requestPermissions(new String[]{permission}, requestCode);
            }
        } else {
            showMsgDialogNew();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 200, used by checkPermission, is handled. A denial, or an empty result array,
        // is passed on to PermissionUtil's prompt with PERMISSION_DENIED as the default, and a
        // grant opens the dialog.
        switch (requestCode) {
            case 200:
                if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //  解析提示框
                    PermissionUtil.requestPermisson(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限，暂时不能下载报告", requestCode,
                            grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED);
                } else {
                    showMsgDialogNew();
                }
                break;
        }
    }


    /**
     * Set once the binder connects; until then the resend and send paths skip starting the
     * countdown.
     */
    LimitedTimeService limitService;
    /**
     * Both runnables are created on first use and posted again on later ticks. timeBeat reads the
     * codeTime field when it runs, so the label shows the latest remaining time.
     */
    Runnable timeBeat;
    Runnable timeOut;


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Only a binder of LimitedTimeService.BindService is accepted; any other binder leaves
        // limitService null.
        if (service instanceof LimitedTimeService.BindService) {
            LimitedTimeService.BindService bindService = (LimitedTimeService.BindService) service;
            limitService = bindService.getLimitService();
            limitService.setTimeOutListener(new LimitedTimeService.TimeOutListener() {
                @Override
                public void onTimeOut() {

                    if (timeOut == null) {
                        timeOut = new Runnable() {
                            @Override
                            public void run() {
                                LogSwitchUtils.tLoge("onTimeOut", "结束了!");
                                // Resetting to 0 lets the next checkPhoneQrcode call send a fresh
                                // code.
                                codeTime = 0;
                                findCode.setText("重新发送验证码");
                                findCode.setTextColor(getResources().getColor(R.color.gray_5a));
                            }
                        };
                    }
                    // If the code dialog was never built there is no label to update, and nothing
                    // is posted.
                    if (findCode != null) {
                        findCode.post(timeOut);
                    }
                }

                @Override
                public void onTimeBeat(final int surplusTime) {
                    // codeTime is written on the calling thread before the label update is posted
                    // to the label's thread.
                    codeTime = surplusTime;
                    if (timeBeat == null) {
                        timeBeat = new Runnable() {
                            @Override
                            public void run() {
                                LogSwitchUtils.tLoge("onTimeBeat", surplusTime);
                                findCode.setText(codeTime + "秒后重发");
                                findCode.setTextColor(getResources().getColor(R.color.gray_99));
                            }
                        };
                    }
                    if (findCode != null) {
                        findCode.post(timeBeat);
                    }
                }
            });
        }
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds and removes the listener so the service no longer posts into this activity's
        // views once it is destroyed.
        unbindService(this);
        if (limitService != null) {
            limitService.setTimeOutListener(null);
        }
    }


    /**
     * The back button only closes this screen.
     */
    @OnClick(R.id.back)
    public void back() {
        finish();
    }


}
