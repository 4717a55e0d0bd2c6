/*
 * Shows one student's exam standing: a header filled from shared preferences, a grid of subject
 * tabs (a fixed "综合" overall tab plus one per score), and a scrollable web page that receives each
 * result as JSON through callJsFunc("setWebData"). initData loads the page and requests the
 * overall result. That result fills subjectDatas and subjectList, builds the tab grid, and either
 * caches the overall view or fetches the preselected subject. The page calls back through the
 * JsCall bridge to request data, resize itself, show images, open detail screens or open the
 * report dialog. The dialog previews or shares a report file, reusing a cached copy under
 * ShowReportFormActivity.fileCache or downloading it first.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.KnowledgePointActivity;
import cn.com.pridenia.evaluation.activity.teacher.ShowReportFormActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepSubjectAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ReportFromDiaLogAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormBean;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.javabean.ZorTBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ChartJson;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.ReportBean;
import cn.com.pridenia.evaluation.javabean.deepeye.Score;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectListInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.SumData;
import cn.com.pridenia.evaluation.javabean.deepeye.UserEvaluationShow;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.FileService;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.DeviceUuidFactory;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.ShareUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.ScrollWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Several fields are shared between network callbacks on the main thread, JsCall methods (which
 * Android runs on a WebView background thread) and the report dialog, so view work from the bridge
 * is always posted back to a view.
 */
public class NewDeepStudentInfoActivity extends BaseTeacherActivity {
    String name;
    String studentNumber;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.selectRv)
    RecyclerView selectRv;
    @BindView(R.id.baseWebView)
    ScrollWebView baseWebView;
    /**
     * Index into subjectList: 0 is the overall tab and k greater than 0 maps to subjectDatas.get(k
     * - 1). The page receives k - 1 as text, so the overall tab is sent as "-1".
     */
    int selectPosition;
    /**
     * File name of the currently chosen report; preview and share derive the cache folder from it.
     */
    String fileName;

    /**
     * Passing a subject preselects the tab whose score description equals it, and the screen opens
     * on that subject's data.
     */
    public static void activityStart(Context context, String gradeExamUserSetId, String name, String studentNumber, String subject, String userId, String orgId) {
        Intent intent = new Intent(context, NewDeepStudentInfoActivity.class);
        intent.putExtra("gradeExamUserSetId", gradeExamUserSetId);
        intent.putExtra("name", name);
        intent.putExtra("studentNumber", studentNumber);
        intent.putExtra("subject", subject);
        intent.putExtra("userId", userId);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    /**
     * Without the subject extra, getStringExtra returns null, TextUtils.isEmpty treats it as
     * empty, and the screen opens on the overall tab.
     */
    public static void activityStart(Context context, String gradeExamUserSetId, String name, String studentNumber, String userId, String orgId) {
        Intent intent = new Intent(context, NewDeepStudentInfoActivity.class);
        intent.putExtra("gradeExamUserSetId", gradeExamUserSetId);
        intent.putExtra("name", name);
        intent.putExtra("studentNumber", studentNumber);
        intent.putExtra("userId", userId);
        intent.putExtra("orgId", orgId);
        context.startActivity(intent);
    }

    String subject;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    @Override
    protected int initRootLayout() {
        return R.layout.new_deep_student_info_activity;
    }

    @Override
    protected void initView() {

    }

    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    String gradeExamUserSetId, userId, orgId;
    /**
     * One GroupData per score, in score order, added whether or not a matching tab is shown; tab
     * position k reads entry k - 1.
     */
    ArrayList<GroupData> subjectDatas = new ArrayList<>();
    /**
     * Tab models in display order; entry 0 is always the overall tab added in initData.
     */
    LinkedList<SelectBean> subjectList = new LinkedList<>();
    DeepSubjectAdapter mAdapter;
    /**
     * Keyed by tab position and written only by loadData; the tab click handler checks key 0 to
     * decide whether the overall data still has to be loaded.
     */
    Map<Integer, SaveInfo> saveInfoMap = new ArrayMap<>();
    /**
     * Stays true until the first overall loadData, so the overall chart scores are appended to
     * toWebDataList at most once.
     */
    boolean isLoadFirst = true;
    FileService fileService;

    @Override
    protected void initData() {
        gradeExamUserSetId = getIntent().getStringExtra("gradeExamUserSetId");
        name = getIntent().getStringExtra("name");
        subject = getIntent().getStringExtra("subject");
        studentNumber = getIntent().getStringExtra("studentNumber");
        studentName.setText(name);
        userId = getIntent().getStringExtra("userId");
        orgId = getIntent().getStringExtra("orgId");
        // Concatenating with "" turns whatever the preference lookup returns into a String for
        // setText.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText") + "");
        type.setText(SharedPreUtil.getInstance().getString("typeText") + "");
        time.setText(SharedPreUtil.getInstance().getString("timeText") + "");

        // Clearing ensures a repeated initData starts again from just the overall tab.
        if (subjectList != null) {
            subjectList.clear();
        }
        // The overall tab starts selected only when no subject was passed in.
        subjectList.add(new SelectBean("综合", TextUtils.isEmpty(subject)));
        initWebView();
        allUserExamPosition();
        // The report dialog data needs both ids; without them dialogList stays null and
        // showUserReport finds no dialog to show.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(orgId)) {
            studentReport();
        }
    }

    /**
     * The page route is loaded and the bridge is registered under "callmobile", the object name
     * the page's script uses to reach JsCall. Scrolling to the top is posted so it runs after
     * layout.
     */
    private void initWebView() {
        baseWebView.loadUrl(BaseWebView.baseUrl + "#/app/studentPosition");
        JsCall jsCall = new JsCall();
        baseWebView.addJavascriptInterface(jsCall, "callmobile");
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Built only after allUserExamPosition has filled subjectList, in a four-column grid.
     */
    private void initSelectRv() {
        selectRv.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mAdapter = new DeepSubjectAdapter(selectRv, subjectList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogSwitchUtils.tLoge("onItemClick", position + "::::" + selectPosition);
                // Tapping the tab that is already selected does nothing.
                if (position == selectPosition) {
                    return;
                }
                // Keeps exactly one tab selected.
                for (int i = 0; i < subjectList.size(); i++) {
                    SelectBean selectBean = subjectList.get(i);
                    selectBean.setSelect(i == position);
                }
                mAdapter.notifyDataSetChanged();
                // On the overall tab, data is loaded and pushed only if position 0 was never
                // cached, for example when the screen opened on a subject. Otherwise the page is
                // just told to switch to "-1".
                if (position == 0) {
                    SaveInfo saveInfo = saveInfoMap.get(position);
                    if (saveInfo == null) {

                        loadData(allEvaluationShow, "各科概况", 0);
                        initToWebData("-1", toWebDataList, null);
                    } else {
                        baseWebView.callJsFunc("selectPosition", (position - 1) + "");
                    }
                } else {
                    // A subject tab always refetches that subject's position. The web view is
                    // shown again in case it was hidden after the overall load.
                    userExamPosition(subjectDatas.get(position - 1).getSchoolUserExamId(), position);
                    baseWebView.setVisibility(View.VISIBLE);
                }
                // Updated after the request is started; the response uses its own captured
                // position, not this field.
                selectPosition = position;
            }
        });
        selectRv.addItemDecoration(new DeepHeadRvItemDecoration());
        selectRv.setAdapter(mAdapter);

    }

    /**
     * Uses the header time text set in initData. The first ChartJson supplies the dialog's report
     * list and title, and its first report becomes the default url and file name.
     */
    public void studentReport() {
        service.studentReport(orgId, userId, time.getText().toString().trim()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<ZorTBean>>() {
            @Override
            protected void onSuccess(HttpResult<ZorTBean> result) {
                List<ChartJson> chartJsonList = result.getResult().getChartJsons();
                if (chartJsonList != null && chartJsonList.size() > 0) {
                    ChartJson chartJson = chartJsonList.get(0);
                    dialogList = chartJson.getReports();
                    dialogString = chartJson.getTitle();
                    // The dialog is built once, even when the report list is empty, so later
                    // showUserReport calls have a dialog whenever dialogList is set.
                    if (msgDiaLog == null) {
                        initDialog();
                    }
                    if (dialogList != null && dialogList.size() > 0) {
                        reportFormUrl = dialogList.get(0).getNewReportUrl();
                        fileName = dialogList.get(0).getFileName();
                    }
                }
            }
        });
    }

    public void allUserExamPosition() {
        service.allUserExamPosition(gradeExamUserSetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<UserEvaluationShow>>() {
            @Override
            protected void onSuccess(HttpResult<UserEvaluationShow> result) {
                // Saved for initToWebData, which reads its sum data and rank flags, and for
                // loadFinish, which waits for it.
                allEvaluationShow = result.getResult();
                if (allEvaluationShow.getChartScores().size() < 1) {
                    ToastUtil.show("无权访问");
                    finish();
                }
                // Copied into every ToWebData sent to the page.
                report = allEvaluationShow.isReport();
                List<Score> scoreList = allEvaluationShow.getScores();
                int size = scoreList.size();
                for (int i = 0; i < size; i++) {
                    Score score = scoreList.get(i);
                    GroupData followUp = new GroupData();
                    followUp.setSubject(score.getDesc());
                    followUp.setSchoolUserExamId(score.getSchoolUserExamId());
                    subjectDatas.add(followUp);
                    // A tab is added only when subjects are not hidden or the user is a teacher;
                    // subjectDatas gets the entry in every case.
                    if (!allEvaluationShow.isSubjectShow() || SharedPreUtil.getUser().isTeacher()) {
                        subjectList.add(new SelectBean(score.getDesc(), !TextUtils.isEmpty(subject) && subject.equals(score.getDesc())));
                    }
                    if (!TextUtils.isEmpty(subject) && subject.equals(score.getDesc())) {
                        // Tab index is score index plus one, so a subject matching the third score
                        // (i = 2) gives selectPosition 3.
                        selectPosition = i + 1;
                    }
                }


                // When subjectDatas started empty it now holds size entries, so this holds only
                // for an empty score list: size 0 gives 0 < 2 and 0 != 1.
                if (subjectDatas.size() < 2 && size != 1) {
                    baseWebView.setVisibility(View.GONE);
                }
                initSelectRv();
                // A preselected subject fetches its own position; otherwise the overall view is
                // cached now and its data reaches the page when the page calls loadFinish.
                if (!TextUtils.isEmpty(subject)) {
                    userExamPosition(subjectDatas.get(selectPosition - 1).getSchoolUserExamId(), selectPosition);
                } else {
                    loadData(allEvaluationShow, "各科概况", 0);
                }
            }

            @Override
            protected void onFailed(int code, String message) {
                ToastUtil.show("无权访问");
                finish();
            }
        });
    }

    /**
     * Chart scores of the overall result, sent as countData only with the overall position.
     */
    List<Score> toWebDataList;

    /**
     * The result is kept in evaluationShow so loadFinish can resend it. The level description is
     * cached under the tab position, and the page gets position - 1, for example tab 2 as "1".
     */
    public void userExamPosition(String userExamId, final int position) {
        service.userExamPosition(userExamId, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<UserEvaluationShow>>() {
            @Override
            protected void onSuccess(HttpResult<UserEvaluationShow> result) {
                evaluationShow = result.getResult();
                String levelText = "个人定位: " + evaluationShow.getLevelDesc();
                loadData(evaluationShow, levelText, position);
                initToWebData("" + (position - 1), null, evaluationShow);
            }
        });
    }

    /**
     * Records the tab in saveInfoMap, which is what the click handler checks. The saved list is
     * created empty here.
     */
    private void loadData(UserEvaluationShow allEvaluationShow, String levelDesc, int position) {
        List<ReportFormBean> list = new ArrayList<>();
        allEvaluationShow.getScores();

        // Only the first overall load appends chart scores, so returning to the overall tab cannot
        // duplicate them.
        if (position == 0 && isLoadFirst) {
            if (toWebDataList == null) {
                toWebDataList = new ArrayList<>();
            }
            toWebDataList.addAll(allEvaluationShow.getChartScores());
        }
        saveInfoMap.put(position, new SaveInfo(levelDesc, list));
        if (position == 0) {
            isLoadFirst = false;
        }
    }

    /**
     * Ignored when the button is hidden or no subjects exist. The detail index is selectPosition -
     * 1 clamped at 0: the overall tab opens index 0 and tab 3 opens index 2.
     */
    @OnClick(R.id.correctFind)
    public void corrInfo(View view) {
        if (view.getVisibility() != View.VISIBLE || subjectDatas.size() <= 0) {
            return;
        }
        NewStudentSubjectActivity.activityStart(this, name, studentNumber, subjectDatas, selectPosition - 1 < 0 ? 0 : selectPosition - 1);

    }

    /**
     * Serialized with Gson and passed to the page's setWebData. The field names become the JSON
     * keys the page reads, so renaming a field changes the payload.
     */
    class ToWebData {
        String position;
        List<Score> countData;
        boolean isTeacher;
        UserEvaluationShow data;
        boolean report;
        String title;
        boolean exercise;
        boolean rank;
        boolean gradeRank;
        SumData sumData;

        public SumData getSumData() {
            return sumData;
        }

        public void setSumData(SumData sumData) {
            this.sumData = sumData;
        }

        public boolean isGradeRank() {
            return gradeRank;
        }

        public void setGradeRank(boolean gradeRank) {
            this.gradeRank = gradeRank;
        }

        public boolean isExercise() {
            return exercise;
        }

        public void setExercise(boolean exercise) {
            this.exercise = exercise;
        }

        public boolean isRank() {
            return rank;
        }

        public void setRank(boolean rank) {
            this.rank = rank;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isReport() {
            return report;
        }

        public void setReport(boolean report) {
            this.report = report;
        }

        public boolean isTeacher() {
            return isTeacher;
        }

        public void setTeacher(boolean teacher) {
            isTeacher = teacher;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public List<Score> getCountData() {
            return countData;
        }

        public void setCountData(List<Score> countData) {
            this.countData = countData;
        }

        public UserEvaluationShow getData() {
            return data;
        }

        public void setData(UserEvaluationShow data) {
            this.data = data;
        }
    }

    /**
     * Latest per-subject result; null until a subject has been fetched.
     */
    UserEvaluationShow evaluationShow;
    /**
     * Overall result; initToWebData dereferences it, so it must be set before any call.
     */
    UserEvaluationShow allEvaluationShow;

    /**
     * Rank and exercise flags come from the overall result for "-1" and from the subject result
     * otherwise. The title comes only from a subject result. Sending is posted so callJsFunc runs
     * on the main thread even when a bridge call started it.
     */
    private void initToWebData(String position, List<Score> toWebData, UserEvaluationShow show) {
        LogSwitchUtils.tLoge("initToWebData", position);
        ToWebData webData = new ToWebData();
        webData.setPosition(position);
        webData.setTeacher(SharedPreUtil.getUser().getIdentity() == User.TEACHER);
        webData.setCountData(toWebData);
        webData.setReport(report);


        webData.setData(show);
        webData.setSumData(allEvaluationShow.getSumData());
        if ("-1".equals(position)) {
            webData.setGradeRank(allEvaluationShow.isGradeRank());
            webData.setExercise(allEvaluationShow.isExercise());
            webData.setRank(allEvaluationShow.isRank());
        } else if (show != null) {
            webData.setGradeRank(show.isGradeRank());
            webData.setExercise(show.isExercise());
            webData.setRank(show.isRank());
        }
        if (show != null) {
            webData.setTitle(show.getTitle());
        }
        final String gsonString = GsonUtil.gson.toJson(webData);
        baseWebView.post(new Runnable() {
            @Override
            public void run() {
                LogSwitchUtils.tLoge("run11", gsonString.trim());
                // escape backslashes before handing the JSON to the JS function
                String tgsonString = gsonString.trim().replaceAll("\\\\", "\\\\\\\\");
                LogSwitchUtils.tLoge("run11", tgsonString);
                baseWebView.callJsFunc("setWebData", tgsonString);
            }
        });
    }

    /**
     * Methods annotated for the page run on a WebView background thread, which is why each one
     * that touches views posts to a view.
     */
    public class JsCall extends WebInterface {

        /**
         * Called by the page when it is ready. If the overall result has arrived it sends the
         * overall view, or the preselected subject's index with evaluationShow, which is still
         * null until that subject's response has come in.
         */
        @JavascriptInterface
        public void loadFinish() {
            if (allEvaluationShow != null) {
                initToWebData(TextUtils.isEmpty(subject) ? "-1" : (selectPosition - 1) + "", toWebDataList, evaluationShow);
            }
        }

        @JavascriptInterface
        public void loadHtml() {
            LogSwitchUtils.tLoge("loadHtml", baseWebView.getHeight());

        }

        @JavascriptInterface
        public void getHeight(String height) {
            LogSwitchUtils.tLoge("getHeight", height);
        }

        /**
         * The page reports its content height. The web view is resized to that many pixels so the
         * outer ScrollView scrolls the whole page. A non-integer string makes Integer.valueOf
         * throw inside the posted runnable.
         */
        @JavascriptInterface
        public void putHeight(final String height) {
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    baseWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Integer.valueOf(height)));
                }
            });
        }

        /**
         * Parses the page's JSON into SubjectListInfo and opens the knowledge point screen with
         * it.
         */
        @JavascriptInterface
        public void toKnowledge(String data) {
            SubjectListInfo listInfo = GsonUtil.gson.fromJson(data, SubjectListInfo.class);
            KnowledgePointActivity.activityStart(NewDeepStudentInfoActivity.this, listInfo);
        }

        /**
         * The loading view is shown first, then each entry of the page's list is split at its
         * first comma and the part after it is Base64-decoded into an image for the popup.
         */
        @JavascriptInterface
        public void showImage(final String data) {
            studentName.post(new Runnable() {
                @Override
                public void run() {
                    showLoadingView();
                }
            });
            LogSwitchUtils.tLoge("showImage", data);
            // Created lazily and reused across calls; onBackPressed closes it.
            if (null == enlargeImgView) {
                enlargeImgView = new EnlargeImgView();
            }
            final NewToWebActivity.WebData webData = GsonUtil.gson.fromJson(data, NewToWebActivity.WebData.class);
            studentName.post(new Runnable() {
                @Override
                public void run() {
                    List<EnlargeImgView.UrlSelect> bitmapSelectList = new ArrayList<>();
                    List<String> dataList = webData.getData();
                    for (String s : dataList) {
                        // The limit of 2 keeps commas inside the payload: "prefix,a,b" yields
                        // "a,b". An entry with no comma gives an empty payload and is skipped
                        // below.
                        String[] parts = s.split(",", 2);
                        String base = parts.length > 1 ? parts[1] : "";
                        byte[] decode = Base64.decode(base, Base64.DEFAULT);
                        LogSwitchUtils.tLoge("showImagedata", base);
                        LogSwitchUtils.tLoge("showImagedata", Arrays.toString(decode));
                        if (!"".equals(base)) {
                            EnlargeImgView.UrlSelect urlSelect = new EnlargeImgView.UrlSelect(decode, 0, 0);
                            bitmapSelectList.add(urlSelect);
                        }
                    }
                    hideLoadingView();
                    enlargeImgView.showPopup(studentName, studentName.getContext(), bitmapSelectList, 0);
                }
            });

        }

        /**
         * Sizes the dialog to the report count: up to 3 reports use the dp250 dimension, and more
         * add one dp110 dimension, so 4 reports get sumadd 1. dialogList is only set in
         * studentReport right before the dialog is built, so msgDiaLog is non-null here.
         */
        @JavascriptInterface
        public void showUserReport(String data) {
            if (dialogList != null) {
                int sumadd = dialogList.size() <= 3 ? 0 : 1;
                msgDiaLog.setWindowHeight(SystemUtil.dp2px(R.dimen.dp250) + (sumadd) * SystemUtil.dp2px(R.dimen.dp110));
            }

            if (dialogList != null) {
                // Makes the first report the default choice again and clears every other
                // selection, so the dialog reopens on report 0.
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
            // Title, list refresh and show are view work, so they are posted to the main thread.
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (null != dialogTitle) {
                        dialogTitle.setText(dialogString);
                    }
                    if (diaLogAdapter != null) {
                        diaLogAdapter.notifyDataSetChanged();
                    }
                    if (msgDiaLog != null) {
                        msgDiaLog.show();
                    }
                }
            });
        }

        /**
         * Opens the same subject detail screen as the correctFind button, with the same index
         * clamping.
         */
        @JavascriptInterface
        public void toDetail(String data) {
            NewStudentSubjectActivity.activityStart(NewDeepStudentInfoActivity.this, name, studentNumber, subjectDatas, selectPosition - 1 < 0 ? 0 : selectPosition - 1);
        }
    }

    boolean report;

    /**
     * Cache entry per tab; only its presence in saveInfoMap is checked by the click handler.
     */
    public class SaveInfo {
        String levelDesc;
        List<ReportFormBean> infoList;

        public SaveInfo(String levelDesc, List<ReportFormBean> infoList) {
            this.levelDesc = levelDesc;
            this.infoList = infoList;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public List<ReportFormBean> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<ReportFormBean> infoList) {
            this.infoList = infoList;
        }
    }

    /**
     * The same list instance is handed to the dialog adapter, so setSelect changes appear after
     * notifyDataSetChanged.
     */
    List<ReportBean> dialogList;
    ReportFromDiaLogAdapter diaLogAdapter;
    String dialogString;
    /**
     * Assigned only in customLayoutEvent, so it stays null until MsgDiaLog invokes that callback.
     */
    TextView dialogTitle;

    MsgDiaLog msgDiaLog;
    /**
     * Url of the chosen report, passed to the viewer and the download.
     */
    String reportFormUrl;
    String imgUrl;

    /**
     * Binds the dialog layout: the report grid, title, preview and share buttons. A tapped report
     * becomes the current url, file name and picture.
     */
    private void initDialog() {
        msgDiaLog = new MsgDiaLog(this, R.layout.report_form_dialog, new MsgDiaLog.CustomListener() {
            RecyclerView reportFormRv;
            TextView preview;
            TextView share;

            @Override
            public void previous() {

            }

            @Override
            public void customLayoutEvent(View layoutDialog) {

                reportFormRv = layoutDialog.findViewById(R.id.reportFormRv);

                preview = layoutDialog.findViewById(R.id.preview);
                dialogTitle = layoutDialog.findViewById(R.id.title);
                preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preview();
                    }
                });
                share = layoutDialog.findViewById(R.id.share);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share();
                    }
                });

                GridLayoutManager layoutManager = new GridLayoutManager(layoutDialog.getContext(), 6);
                // Six spans per row: one report fills the row, two take half each, and more take a
                // third each, giving three per row.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (diaLogAdapter != null) {
                            int itemCount = diaLogAdapter.getItemCount();
                            if (itemCount == 1) {
                                return 6;
                            }
                            if (itemCount == 2) {
                                return 3;
                            }
                            return 2;
                        }
                        return 0;
                    }
                });
                reportFormRv.setLayoutManager(layoutManager);

                // Built on dialogList as it is at this moment; a later reassignment of the field
                // is not seen by this adapter.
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

            // The cache folder is the file name with slashes removed, up to its first dot:
            // "a/report.pdf" becomes "areport.pdf" and then "areport".
            public void preview() {
                String[] fileNames = fileName.replace("/", "").split("\\.");
                loadFile(fileNames[0], reportFormUrl, false);
            }

            public void share() {
                String[] fileNames = fileName.replace("/", "").split("\\.");
                loadFile(fileNames[0], reportFormUrl, true);

            }
        });

        msgDiaLog.setWindowWidth(SystemUtil.dp2px(R.dimen.dp350));
    }

    /**
     * A cached report counts only when fileCache + folder is a non-empty directory; its first
     * listed entry is shared or opened. A missing path, a plain file or an empty directory
     * triggers a download.
     */
    private void loadFile(String folder, final String url, final boolean isShare) {
        File file = new File(ShowReportFormActivity.fileCache + folder);
        if (file.exists()) {
            if (file.isDirectory()) {
                String[] files = file.list();
                if (null == files || files.length == 0) {
                    dowFile(folder, url, isShare);
                    return;
                } else {
                    String fileName = files[0];
                    if (isShare) {
                        ShareUtil.shareFile(ShowReportFormActivity.fileCache + folder + "/" + fileName);
                    } else {
                        ShowReportFormActivity.startActivity(this, folder + "/" + fileName, url);
                    }
                }
            } else {
                dowFile(folder, url, isShare);
            }
        } else {
            dowFile(folder, url, isShare);
        }
    }

    /**
     * Shows the loading view with a download message. The .pdf branch streams with
     * HttpURLConnection on a new thread; the other branch downloads through Retrofit.
     */
    private void dowFile(final String fileName, final String url, final boolean isShare) {
        showLoadingView();
        setLoginText("报告下载中,请稍等!");
        if (fileName.endsWith(".pdf")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL urlApi = null;
                    try {
                        urlApi = new URL(url + "&appId=YOUR_APP_ID");
                        // The device id header is added before getInputStream, which is when the
                        // request is sent.
                        HttpURLConnection conn = (HttpURLConnection) urlApi.openConnection();
                        String deviceId = DeviceUuidFactory.getDeviceUuid(NewDeepStudentInfoActivity.this);
                        conn.addRequestProperty("deviceId", deviceId);
                        InputStream inputStream = conn.getInputStream();
                        conn.getHeaderFields();
                        saveFile(fileName, "", inputStream, isShare);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } else {
            if (fileService == null) {
                // Created on first use and reused for later downloads.
                fileService = HttpMethods.createHttpsService(FileService.class);
            }
            fileService.getUrlFile(url).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<Response<ResponseBody>>() {
                        @Override
                        protected void onSuccess(Response<ResponseBody> responseBodyResponse) {
                            final ResponseBody responseBody = responseBodyResponse.body();

                            String dispositionHeader = responseBodyResponse.headers().get("Content-disposition");
                            // The offset is taken before URL-decoding: for
                            // "attachment;filename=r.pdf", "filename=" starts at 11, so start is
                            // 20 and substring gives "r.pdf".
                            int start = dispositionHeader.indexOf("filename=") + 9;
                            try {
                                dispositionHeader = URLDecoder.decode(dispositionHeader, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // getName keeps only the last path segment of the header name, so the
                            // file lands directly in the folder.
                            final String finalSubstring = new File(dispositionHeader.substring(start)).getName();
                            // onSuccess runs on the main thread, and reading the body is blocking
                            // I/O, so saving moves to a new thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    saveFile(fileName, finalSubstring, responseBody.byteStream(), isShare);
                                }
                            }).start();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Hides the loading view that dowFile showed.
                            super.onError(t);
                            hideLoadingView();
                        }
                    });
        }

    }

    /**
     * Runs on a background thread. It writes the stream only when the target file does not exist
     * yet, and otherwise keeps the existing file without reading the stream. In share mode it only
     * saves, so the next tap finds the cached file in loadFile and shares it.
     */
    private void saveFile(String folder, String fileName, InputStream inputStream, boolean isShare) {
        byte[] buffer = new byte[4096];
        int len = 0;
        FileOutputStream outputStream = null;
        File partFile = null;
        try {
            File dir = new File(ShowReportFormActivity.fileCache + "/" + folder);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir.getPath() + "/" + fileName);
            if (!file.exists()) {
                file.createNewFile();
                // Marks the file as partial until the copy has finished, so a failure mid-copy
                // deletes it.
                partFile = file;
                outputStream = new FileOutputStream(file);
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
            }
            if (null != outputStream) {
                outputStream.flush();
            }
            partFile = null;

            // The loading view is hidden through a posted runnable because this thread cannot
            // touch views.
            time.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            });
            if (!isShare) {
                ShowReportFormActivity.startActivity(this, folder + "/" + fileName, reportFormUrl);
            }
            // Closed here on success; the finally block closes it again, which closeQuietly
            // tolerates.
            if (null != outputStream) {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(outputStream);
            // Removes a half-written file so a later loadFile does not treat it as a cached
            // report.
            if (null != partFile) {
                partFile.delete();
            }
            time.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            });
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * Closes a null-tolerant resource and drops any IOException, so cleanup in catch and finally
     * cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横竖切换状态
            CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged", "横屏");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogSwitchUtils.tLoge("onConfigurationChanged", "竖屏");
            CustomApplication.getWidth();
        }
        super.onConfigurationChanged(newConfig);

    }

    EnlargeImgView enlargeImgView;

    /**
     * Back first closes an open image popup and leaves the screen only when none is showing.
     */
    @Override
    public void onBackPressed() {
        if (enlargeImgView != null && enlargeImgView.isShowing()) {
            enlargeImgView.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
