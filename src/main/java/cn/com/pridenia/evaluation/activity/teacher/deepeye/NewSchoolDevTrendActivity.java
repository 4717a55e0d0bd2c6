/*
 * Shows a school's development trend by loading a web page in a BaseWebView and filling it with
 * JSON from the interOrgSubjectTrend request, with a four-column list of organisation names above
 * it for picking an entry. The request and the page load run independently and can finish in
 * either order, so two fields coordinate them: result holds the response and pageLoaded records
 * the page's loadFinish callback. Whichever arrives second sends the data to the page with
 * setWebData and hides the loading view. Both are read and written only on the main thread.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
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
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.deepeye.InterOrgSchoolExam;
import cn.com.pridenia.evaluation.javabean.deepeye.InterOrgSubjectTrendJson;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class NewSchoolDevTrendActivity extends BaseTeacherActivity {

    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;
    @BindView(R.id.baseWebView)
    BaseWebView baseWebView;
    @BindView(R.id.reportFormView)
    ReportFormView reportFormView;
    @BindView(R.id.title)
    TextView title;
    /**
     * Request parameters; year, schoolCode, subject and examTime come from the launching intent,
     * and gradeText comes from shared preferences.
     */
    int year;
    String examTime;
    String subject;
    String schoolCode;
    String gradeText;
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    DeepGradeAdapter mAdapter;
    /**
     * Backs the adapter built in initRv and is filled only by onSuccess, so the list is empty
     * until the response arrives.
     */
    LinkedList<SelectBean> subjectList = new LinkedList<>();
    /**
     * Null until the request succeeds; loadFinish uses null to mean the data has not come yet.
     */
    InterOrgSchoolExam result;
    boolean pageLoaded;
    /**
     * Relative route that initWeb extends to "#/schools/devTrend" and appends to
     * BaseWebView.baseUrl.
     */
    String url = "#/";

    /**
     * Packs the arguments as intent extras under fixed keys; initData reads back year, schoolCode,
     * subject and examTime by the same keys.
     */
    public static void activityStart(BaseActivity activity, String id, int showType,
                                     int year, String examTime, String schoolCode, String subject) {
        Intent intent = new Intent(activity, NewSchoolDevTrendActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("year", year);
        intent.putExtra("examTime", examTime);
        intent.putExtra("schoolCode", schoolCode);
        intent.putExtra("showType", showType);
        intent.putExtra("subject", subject);
        activity.startActivity(intent);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_deep_dev_trend_activity;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        showLoadingView();
        reportFormView.setVisibility(View.GONE);
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());

        // Defaults to 0 when the intent has no "year" extra.
        year = getIntent().getIntExtra("year", 0);
        schoolCode = getIntent().getStringExtra("schoolCode");
        subject = getIntent().getStringExtra("subject");
        gradeText = SharedPreUtil.getInstance().getString("gradeText").toString();
        examTime = getIntent().getStringExtra("examTime");
        // initRv must run before the request so that mAdapter exists when onSuccess calls
        // notifyDataSetChanged, and initWeb registers the JS bridge before the page starts
        // loading.
        initRv();
        initWeb();
        interOrgSubjectTrend();
    }

    private void initRv() {
        subjectRv.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mAdapter = new DeepGradeAdapter(subjectRv, subjectList, 1);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Leaves only the tapped item selected; tapping position 2 of four items marks
                // item 2 and clears 0, 1 and 3.
                for (int i = 0; i < subjectList.size(); i++) {
                    SelectBean bean = subjectList.get(i);
                    bean.setSelect(i == position);
                    mAdapter.notifyDataSetChanged();
                }
                // Passes the index to the page as a string, e.g. "2", so the chart matches the
                // list selection.
                baseWebView.callJsFunc("selectPosition", position + "");
            }
        });
        subjectRv.addItemDecoration(new DeepHeadRvItemDecoration());
        subjectRv.setAdapter(mAdapter);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    private void initWeb() {
        // Registered before loadUrl so the page can call callmobile.loadFinish once it has
        // rendered.
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");
        url = url + "schools/devTrend";
        baseWebView.loadUrl(BaseWebView.baseUrl + url);
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, which keeps
     * result and pageLoaded on the same thread as loadFinish's posted runnables.
     */
    private void interOrgSubjectTrend() {
        service.interOrgSubjectTrend(year, subject, schoolCode, gradeText, examTime, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<InterOrgSchoolExam>>() {

            @Override
            protected void onSuccess(HttpResult<InterOrgSchoolExam> result) {
                // Kept for loadFinish, which sends this field once the page reports ready.
                NewSchoolDevTrendActivity.this.result = result.getResult();
                List<InterOrgSubjectTrendJson> interOrgSubjectTrendJsons = NewSchoolDevTrendActivity.this.result.getInterOrgSubjectTrendJsons();
                // Adds one list item per trend entry, named by getOrgName, with only the first
                // selected; three entries give A selected, then B and C unselected.
                for (int i = 0; i < interOrgSubjectTrendJsons.size(); i++) {
                    InterOrgSubjectTrendJson interOrgSubjectTrendJson = interOrgSubjectTrendJsons.get(i);
                    subjectList.add(new SelectBean(interOrgSubjectTrendJson.getOrgName(), i == 0));
                }
                mAdapter.notifyDataSetChanged();
                // If the page is not ready yet, nothing is sent here and loadFinish sends result
                // later.
                if (pageLoaded) {
                    baseWebView.callJsFunc("setWebData", GsonUtil.gson.toJson(NewSchoolDevTrendActivity.this.result));
                    hideLoadingView();
                }
            }

        });
    }


    public class JsCall extends WebInterface {

        @JavascriptInterface
        public void loadFinish() {
            // JavaScript interface methods are called off the UI thread, so the work is posted to
            // the WebView's thread before touching fields or views.
            baseWebView.post(new Runnable() {
                @Override
                public void run() {
                    pageLoaded = true;
                    // The page finished first; the loading view is hidden now and onSuccess sends
                    // the data when it arrives.
                    if (result == null) {
                        hideLoadingView();
                        return;
                    }
                    final String toWebData = GsonUtil.gson.toJson(result);
                    baseWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            baseWebView.callJsFunc("setWebData", toWebData);
                            hideLoadingView();
                        }
                    });
                }
            });
        }

    }

}
