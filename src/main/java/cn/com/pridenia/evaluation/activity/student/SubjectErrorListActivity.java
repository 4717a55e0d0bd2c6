/*
 * Shows a student's wrong exercises for one grade and subject in two tabs, not mastered and
 * mastered, beside a web page that draws a pie of error reasons. errorExercises fetches the data.
 * handleData splits the exercises by mastery degree, resets the view to the not-mastered tab, and
 * sendMap passes the reason list to the page in its URL. A tap on the pie calls back through
 * JsCall, which stores the reason and redraws the current tab filtered by getTempList.
 * selectMastered reads the shared showMaster flag, the reason and the four lists to decide what
 * the adapter shows.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.StickyNavLayout;
import cn.com.pridenia.evaluation.fragment.student.SubjectErrorListAdapter;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorReason;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExamExercise;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExercises;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SubjectErrorListActivity  extends BaseTeacherActivity {

    @BindView(R.id.stickyNavLayout)
    StickyNavLayout stickyNavLayout;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;

    @BindView(R.id.notMastered)
    TextView notMastered;

    @BindView(R.id.master)
    TextView master;

    @BindView(R.id.baseWebView)
    BaseWebView webView;

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    @BindView(R.id.headCount)
    LinearLayout headCount;

    @BindView(R.id.dataCount)
    FrameLayout dataCount;

    /**
     * Error reasons from the last response, turned into JSON for the pie page by sendMap and by
     * the update call.
     */
    LinkedList<ErrorReason> errorList = new LinkedList<>();
    /**
     * List the adapter was built with; it is cleared and refilled in place, and each refill is
     * followed by notifyDataSetChanged.
     */
    LinkedList<UserExamExercise> userExamExercisesList = new LinkedList<>();
    /*
    错误的题目列表
     */
    LinkedList<UserExamExercise> notMasteredList = new LinkedList<>();
    /*
      掌握的题目列表
     */
    LinkedList<UserExamExercise> masterList = new LinkedList<>();
    /*
     显示的错题集合
     */
    LinkedList<UserExamExercise> showExerciseList = new LinkedList<>();
    SubjectErrorListAdapter mAdapter;
    /**
     * True while the mastered tab is shown; selectMastered only switches when the clicked tab
     * differs from this flag.
     */
    boolean showMaster = false;
    /**
     * Reason picked on the pie; the empty string means no filter is applied.
     */
    String reason = "";
    /**
     * Heights measured after layout in initView and through the adapter's listener; upUi combines
     * them.
     */
    int emptyHeight;
    int webViewHeight;
    int itemHeight;
    int isScrollHeight;
    int itemCount;
    String subject;
    String grade;
    /**
     * Request code for CorrectionActivity; onActivityResult reloads the data only when this code
     * comes back.
     */
    public static final int KEY_CORRECTION_UP=1;
    DeepEyeService service;
    /**
     * code is both put into the intent as an extra and used as the request code for the result.
     */
    public static void activityStart(BaseActivity activity, Class<?> cls, String subject, String grade,
                                     int code) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("code", code);
        intent.putExtra("subject", subject);
        intent.putExtra("grade", grade);
        activity.startActivityForResult(intent, code);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.subject_error_list_activity;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Both extras must be present, since trim on a missing extra throws NullPointerException.
        subject=intent.getStringExtra("subject").trim();
        grade=intent.getStringExtra("grade").trim();
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter draws userExamExercisesList while the click handler passes showExerciseList;
        // both are filled with the same items in the same order, so a clicked position indexes
        // either list.
        mAdapter = new SubjectErrorListAdapter(subjectRv, userExamExercisesList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CorrectionActivity.activityStart(SubjectErrorListActivity.this, CorrectionActivity.class,showExerciseList,showMaster, position,KEY_CORRECTION_UP);
            }
        });
        mAdapter.setItemHeightListener(new SubjectErrorListAdapter.ItemHeightListener() {
            @Override
            public void itemHeight(int height) {
                itemHeight = height;
            }
        });
        subjectRv.setAdapter(mAdapter);
        notMastered.setSelected(true);
        /** 添加js调用native方法接口对象 */
        webView.addJavascriptInterface(new JsCall(), "callmobile");
        // First load uses isUp false, so the pie page is loaded only by URL and its update
        // function is not called.
        errorExercises(false);
    }


    @Override
    protected void initView() {
        title.setText(grade+subject);
        // Posted so that getHeight runs after layout; called earlier it would return 0.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webViewHeight = webView.getHeight();
            }
        });
        emptyLayout.post(new Runnable() {
            @Override
            public void run() {
                emptyHeight = emptyLayout.getHeight();
            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Both branches clear the two display lists and refill them from the chosen backing list,
     * filtered by reason when it is set. The tab counts at the end are refreshed on every call,
     * even when the guard skips the switch.
     */
    @OnClick({R.id.master, R.id.notMastered})
    public void selectMastered(View view) {
        switch (view.getId()) {
            case R.id.notMastered:
                /**
                 * 当前在展示掌握列表时，点击有效
                 */
                if (showMaster) {
                    stickyNavLayout.initUi();
                    showMaster = false;
                    master.setSelected(false);
                    notMastered.setSelected(true);
                    userExamExercisesList.clear();
                    showExerciseList.clear();
                    if ("".equals(reason)) {
                        userExamExercisesList.addAll(notMasteredList);
                        showExerciseList.addAll(notMasteredList);
                    } else {
                        userExamExercisesList.addAll(getTempList(notMasteredList));
                        showExerciseList.addAll(getTempList(notMasteredList));
                    }
                    mAdapter.notifyDataSetChanged();
                    // The empty state checks the unfiltered list size, not the filtered one.
                    if (notMasteredList.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setText("当前没有未掌握的错题!");
                        emptyLayout.setIcon(R.drawable.happy_empty_chicken);
                        dataCount.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        dataCount.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.master:
                /**
                 * 当前在展示错题集时，点击有效
                 */
                if (!showMaster) {
                    stickyNavLayout.initUi();
                    showMaster = true;
                    master.setSelected(true);
                    notMastered.setSelected(false);
                    userExamExercisesList.clear();
                    showExerciseList.clear();
                    if ("".equals(reason)) {
                        userExamExercisesList.addAll(masterList);
                        showExerciseList.addAll(masterList);
                    } else {
                        userExamExercisesList.addAll(getTempList(masterList));
                        showExerciseList.addAll(getTempList(masterList));
                    }
                    mAdapter.notifyDataSetChanged();
                    if (masterList.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setIcon(R.drawable.empty_chicken);
                        emptyLayout.setText("当前没有掌握的错题!");
                        dataCount.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        dataCount.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        // With a reason set the counts show filtered sizes, so getTempList runs again for each
        // tab.
        if ("".equals(reason)) {
            notMastered.setText("未掌握 (" + notMasteredList.size() + ")");
            master.setText("掌握 (" + masterList.size() + ")");
        } else {
            notMastered.setText("未掌握 (" + getTempList(notMasteredList).size() + ")");
            master.setText("掌握 (" + getTempList(masterList).size() + ")");
        }
    }

    /**
     * Scroll height is the list's height beyond the web view, capped at the web view's height:
     * with 5 items of 100 and a web view of 300 it is 200, with 8 items it is 300, and with 2
     * items it is 0.
     */
    private void upUi() {
        itemCount = userExamExercisesList.size();
        int webViewHeightTemp = 0;
        int subjectRvHeight = itemCount * itemHeight;
        int tempHeight = subjectRvHeight - webViewHeight;
        if (tempHeight > 0) {
            webViewHeightTemp = tempHeight > webViewHeight ? webViewHeight : tempHeight;
        }
        isScrollHeight = webViewHeightTemp;
    }
    /**
     * An exercise is kept when any of its error strings equals reason. An exercise with null
     * errors is kept only when reason is "未归因". The parameter hides the errorList field.
     */
    private List<UserExamExercise> getTempList(LinkedList<UserExamExercise> errorList) {
        List<UserExamExercise> tempList = new ArrayList<>();
        for (UserExamExercise userExamExercise : errorList) {
            List<String> temp = userExamExercise.getErrors();
            if (temp != null) {
                for (String str : temp) {
                    if (reason.equals(str)) {
                        tempList.add(userExamExercise);
                        break;
                    }
                }
            } else {
                if ("未归因".equals(reason)) {
                    tempList.add(userExamExercise);
                }
            }
        }
        return tempList;
    }

    /**
     * The service is created once and reused. The request runs on the io scheduler and the
     * callback on the main thread. Only status 1 changes anything in the code shown.
     */
    public void errorExercises(boolean isUp) {
        if (service == null) {
            service = HttpMethods.createService(DeepEyeService.class);
        }
        service.errorExercises( grade, subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<UserExercises>>() {
                    @Override
                    protected void onSuccess(HttpResult<UserExercises> result) {
                        if (result.getStatus() == 1) {
                            handleData(result);
                            sendMap();
                            if(mAdapter!=null){
                                mAdapter.notifyDataSetChanged();
                            }
                            // On a reload the page is already open, so besides the fresh URL from
                            // sendMap the new reason JSON is also pushed to its update function.
                            if(isUp&&webView!=null){
                                String jsonMap=new Gson().toJson(errorList);
                                webView.callJsFunc("update",jsonMap);
                            }
                        }
                    }
                });

    }

    /**
     * The reason list is put as JSON straight after the StudentErrorPie route in the URL fragment,
     * which the page reads on load.
     */
    private void sendMap() {
        String jsonMap=new Gson().toJson(errorList);
        String url = BaseWebView.baseUrl + "#/StudentErrorPie/"+jsonMap;
        webView.loadUrl(url);
    }

    /**
     * An exercise with mastery degree 0 goes to the not-mastered list; any other value goes to the
     * mastered list.
     */
    private void handleData(HttpResult<UserExercises> result) {
        userExamExercisesList.clear();
        errorList.clear();
        notMasteredList.clear();
        masterList.clear();
        List<UserExamExercise> tempArr = result.getResult().getUserExamExercises();
        for (UserExamExercise userExamExercise : tempArr) {
            if (userExamExercise.getMasterDg() == 0) {
                notMasteredList.add(userExamExercise);
            } else {
                masterList.add(userExamExercise);
            }
        }
        /***
         * 默认开始状态为展示错题
         */
        showMaster = true;
        // showMaster was forced true just above, so the not-mastered branch's guard passes and
        // each load lands on the not-mastered tab with fresh lists.
        selectMastered(notMastered);
        // errorList was cleared at the top and is only refilled here, after the lists are in
        // place, so sendMap reads the new reasons.
        errorList.addAll(result.getResult().getErrors());
        // Overwrites the counts selectMastered just set, here always with unfiltered sizes.
        notMastered.setText("未掌握 (" + notMasteredList.size() + ")");
        master.setText("掌握 (" + masterList.size() + ")");
    }

    /**
     * Registered with the web view under the name "callmobile", which the pie page calls.
     */
    class JsCall extends WebInterface {

        @JavascriptInterface
        public void showPie(String error) {
            // JavaScript interface methods are not called on the UI thread, so the view work is
            // posted to it.
            master.post(new Runnable(){
                public void run() {
                    reason=error;
                    TextView textView;
                    // Flipping showMaster makes selectMastered's guard pass for the tab already
                    // shown. If showMaster is false, notMastered is chosen, the flag becomes true,
                    // and the not-mastered branch runs and sets it back to false with the new
                    // filter.
                    textView = showMaster ? master : notMastered;
                    showMaster=!showMaster;
                    selectMastered(textView);
                }
            });
        }
    }
    /**
     * A null result intent is ignored. A reload happens only for KEY_CORRECTION_UP with isChecked
     * true, and it first clears reason so the tabs come back unfiltered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            boolean isRe = data.getBooleanExtra("isChecked", false);
            if (requestCode == KEY_CORRECTION_UP && isRe) {
                reason = "";
                errorExercises(true);
            }
        }
    }
}
