/*
 * Shows per-group tracking of struggling students for one school exam, combining a native table
 * list with an embedded web page. trackStudent fetches a TrackOrder; initTitle then sizes the
 * header cells, loadHeadData rebuilds the selector and header rows in dataList, and loadData
 * appends the selected group's student rows before the adapter refreshes. Clicks on the selector
 * change selectIndex and repeat that rebuild. The filter dialog and the JsCall bridge both talk to
 * the web page: the dialog calls the page's changeDesc function, and the bridge opens a student
 * detail screen when the page asks. The rebuild methods read trackOrder, which is set only once
 * the response arrives.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.StudentFollowAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.SubjectScreenTypeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.OnMyItemClickListener;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.javabean.SubjectScreenBean;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.StudentFollowRvBean;
import cn.com.pridenia.evaluation.javabean.deepeye.TrackOrder;
import cn.com.pridenia.evaluation.javabean.deepeye.TrackStudent;
import cn.com.pridenia.evaluation.javabean.deepeye.TrackStudentTable;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.ScrollWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewStudentFollowActivity extends BaseTeacherActivity {

    @BindView(R.id.title)TextView title;
    @BindView(R.id.grade)TextView grade;
    @BindView(R.id.type)TextView type;
    @BindView(R.id.time) TextView time;

    @BindView(R.id.dataRv) RecyclerView dataRv;
    @BindView(R.id.keyStudent)LinearLayout keyStudent;
    @BindView(R.id.screenView)LinearLayout screenView;
    @BindView(R.id.screenText) TextView screenText;

    @BindView(R.id.webView)ScrollWebView webView;
    @BindView(R.id.titleLayout)LinearLayout titleLayout;

    @BindView(R.id.helpCount) LinearLayout helpCount;
    /**
     * The five header cells, in title1..title5 order. initTitle fills index 0 from the first head
     * and hides any cell beyond the number of heads.
     */
    @BindViews({R.id.title1, R.id.title2, R.id.title3,R.id.title4,
                            R.id.title5})List<TextView> titleList;
    /**
     * Number of heads in the current TrackOrder, set by initTitle and used to split the screen
     * width.
     */
    int titleCount;

    StudentFollowAdapter adapter;
    /**
     * Backing rows for dataRv. Index 0 is the type-0 selector row; when a group is selected, a
     * type-1 header row and type-2 student rows follow.
     */
    List<StudentFollowRvBean> dataList = new ArrayList<>();
    List<SelectBean> gradsList = new ArrayList<>();
    /**
     * Index of the selected group in trackOrder's students. It starts at 0 so the first group's
     * rows load after the fetch; -1 leaves only the selector row.
     */
    int selectIndex = 0;

    /**
     * Copied from the response. When true, an extra "学困生变化" entry is appended to the selector and
     * the help entry is shown.
     */
    Boolean showTrackChange = true;

    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    MsgDiaLog selectDialog;
    SubjectScreenTypeAdapter subjectScreenTypeAdapter;
    /**
     * The three filter entries for the dialog, rebuilt by changeFilter before each show. Their
     * order matches the labels and the index sent to the web page.
     */
    List<SubjectScreenBean> setAdapterList = new ArrayList<>();

    /**
     * The last fetched response, null until trackStudent succeeds, so initTitle, loadHeadData and
     * loadData must not run before then.
     */
    TrackOrder trackOrder;
    RecyclerView rv;

    String selectSubject;
    /**
     * Path appended to BaseWebView.baseUrl when the page is loaded.
     */
    String url = "";
    /**
     * Set to 3 in initData and passed to NewHelpActivity.
     */
    int helpType;
    String schoolExamId;

    /**
     * Packs the four values as extras under the keys that initData reads back, then starts the
     * screen from the given activity.
     */
    public static void activityStart(BaseActivity activity, String schoolExamId,String title, String url, String selectSubject){
        Intent intent = new Intent(activity, NewStudentFollowActivity.class);
        intent.putExtra("schoolExamId", schoolExamId);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("selectSubject", selectSubject);
        activity.startActivity(intent);
    }

    /**
     * Fills the header text from saved preferences and intent extras, wires up the list and
     * dialog, then loads the web page and starts the fetch. schoolExamId is read before
     * trackStudent because the request uses it.
     */
    @Override
    protected void initData() {
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        title.setText(getIntent().getStringExtra("title"));
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());

        url = getIntent().getStringExtra("url");
        helpType = 3;
        selectSubject = getIntent().getStringExtra("selectSubject");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        dataRv.setLayoutManager(linearLayoutManager);
        dataRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Row 0 is the selector row, and titleLayout appears only once it has scrolled
                // off. For example, a first visible position of 2 shows it, 0 hides it, and an
                // empty list (-1) also hides it.
                int index = linearLayoutManager.findFirstVisibleItemPosition();
                titleLayout.setVisibility(index>=1?View.VISIBLE:View.GONE);
            }
        });
        adapter = new StudentFollowAdapter(dataRv, dataList);
        adapter.setOnItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Re-selecting the current group does nothing; any other position rebuilds the
                // selector and header rows for the new index.
                if (selectIndex != position){
                    selectIndex = position;
                    loadHeadData();
                    // loadHeadData stops after the selector row when the index is -1, so only a
                    // real group gets student rows. The key-student and filter controls are shown
                    // only in the -1 case.
                    if (selectIndex != -1){
                        keyStudent.setVisibility(View.GONE);
                        screenView.setVisibility(View.GONE);
                        loadData();
                    }else {
                        keyStudent.setVisibility(View.VISIBLE);
                        screenView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        dataRv.setAdapter(adapter);

        // Built before any click so that changeFilter finds a dialog to show.
        initDialog();
        schoolExamId = getIntent().getStringExtra("schoolExamId");
        screenText.setText("全部学困生");
        initWeb();
        trackStudent();
    }

    private void initDialog() {
        if (selectDialog == null){
            // The dialog is created once. Its layout callback binds the inner list, hides the
            // confirm button and installs the filter adapter, which stays null until this callback
            // has run.
            selectDialog = new MsgDiaLog(this, R.layout.student_list_dia_log, new MsgDiaLog.CustomListener() {
                @Override
                public void customLayoutEvent(View customLayout) {
                    rv = customLayout.findViewById(R.id.dataRv);
                    TextView confirm = customLayout.findViewById(R.id.confirm);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//定义组件的布局宽高
                    params.gravity = Gravity.CENTER;
                    rv.setLayoutParams(params);
                    confirm.setVisibility(View.GONE);
                    rv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                    subjectScreenTypeAdapter = new SubjectScreenTypeAdapter(rv, setAdapterList);
                    subjectScreenTypeAdapter.setOnItemClickListener(new OnMyItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            super.onItemClick(view, position);
                            // The clicked position picks the label and is also sent as text to the
                            // page's changeDesc, so choosing the third entry sends "2".
                            String[] typeArray = new String[]{"全部学困生","第一类学困", "第二类学困"};
                            screenText.setText(typeArray[position]);
                            subjectScreenTypeAdapter.notifyDataSetChanged();
                            selectDialog.cancel();
                            webView.callJsFunc("changeDesc",String.valueOf(position));
                        }
                    });
                    rv.setAdapter(subjectScreenTypeAdapter);
                }

                @Override
                public void previous() {

                }
            });
        }
    }

    /**
     * Sizes the five header cells from the screen width, giving the first cell at least a third of
     * the width left after margins. It needs at least one head, because titles.get(0) is read
     * unconditionally.
     */
    private void initTitle(){
        titleCount = trackOrder.getHeads().size();

        //设置标题的宽度
        int width = CustomApplication.getWidth();
        int margin = SystemUtil.dp2px(R.dimen.dp1);
        //第一个字段至少占可用宽度的三分之一，其余字段平分剩余宽度
        float avgWidth = (float) (width - (margin * (titleCount - 1))) / titleCount;
        float firstWidth = (width - (margin * (titleCount - 1))) / 3.0F;
        if (avgWidth > firstWidth){
            firstWidth = avgWidth;
        }
        // The other cells split what the first cell leaves: (1071 - 357) / 3 = 238 in the 4-head
        // example.
        int otherWidth = (int) ((width - (margin * (titleCount - 1)) - firstWidth)/(titleCount - 1));

        LinearLayout.LayoutParams paramsFist = new LinearLayout.LayoutParams((int)(firstWidth), ViewGroup.LayoutParams.WRAP_CONTENT);//定义组件的布局宽高
        paramsFist.gravity = Gravity.CENTER;
        // Each non-first cell adds one dp1 margin to its share.
        LinearLayout.LayoutParams paramsOther = new LinearLayout.LayoutParams(otherWidth + SystemUtil.dp2px(R.dimen.dp1), ViewGroup.LayoutParams.WRAP_CONTENT);//定义组件的布局宽高
        paramsOther.gravity = Gravity.CENTER;

        List<String> titles = trackOrder.getHeads();
        for (int i = 0;i < 5;i++){
            if (i == 0){
                titleList.get(i).setText(titles.get(i));
                titleList.get(i).setPadding(SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10));
                titleList.get(i).setLayoutParams(paramsFist);
            }else {
                titleList.get(i).setLayoutParams(paramsOther);
                titleList.get(i).setPadding(SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10));

                // Cells past the number of heads are hidden rather than left blank.
                if (i < titles.size()){
                    titleList.get(i).setText(titles.get(i));
                }else {
                    titleList.get(i).setVisibility(View.GONE);
                }

                // Only the last bound cell (index 4 when five are bound) is set bold.
                if (titleList.size() == (i + 1)){
                    titleList.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    @OnClick(R.id.helpCount)
    public void showHelp(){
        // Opens the help screen for help type 3, with a second argument of 0.
        NewHelpActivity.activityStart(this, helpType, 0);
    }

    @OnClick(R.id.screenView)
    public void changeFilter(){
        if (selectDialog != null){
            // The entries are recreated on each open, so the labels are reset before the dialog
            // shows.
            setAdapterList.clear();
            for (int i = 0;i < 3;i ++){
                setAdapterList.add(new SubjectScreenBean());
                switch (i){
                    case 0:
                        setAdapterList.get(i).setDesc("全部学困生");
                        break;
                    case 1:
                        setAdapterList.get(i).setDesc("第一类学困");
                        break;
                    case 2:
                        setAdapterList.get(i).setDesc("第二类学困");
                        break;
                }
            }
            // This stays null until the dialog's layout callback has run, so the first open may
            // skip this refresh.
            if (subjectScreenTypeAdapter != null){
                subjectScreenTypeAdapter.notifyDataSetChanged();
            }
            selectDialog.show();
        }
    }

    @OnClick(R.id.back)
    public void back(){
        this.finish();
    }

    /**
     * Clears both row lists and rebuilds the selector entries from trackOrder's students, marking
     * the one at selectIndex as selected and copying each group's org id. For a real selection it
     * also appends the header row and passes the head count to the adapter, leaving the adapter
     * refresh to loadData.
     */
    private void loadHeadData(){
        dataList.clear();
        gradsList.clear();
        List<TrackStudent> trackStudentList = trackOrder.getStudents();
        for (int i = 0;i < trackStudentList.size();i ++){
            TrackStudent trackStudent = trackStudentList.get(i);
            boolean select = false;
            if (i == selectIndex){
                select = true;
            }
            gradsList.add(new SelectBean(trackStudent.getOrgName(), select));
            gradsList.get(i).setOrgId(trackStudent.getOrgId());
        }
        // The extra entry is appended after the groups, so its position equals the number of
        // groups.
        if (showTrackChange){
            gradsList.add(new SelectBean("学困生变化", false));
            helpCount.setVisibility(View.VISIBLE);
        }

        StudentFollowRvBean listBean = new StudentFollowRvBean();
        listBean.setGradsList(gradsList);
        listBean.setType(0);
        dataList.add(listBean);
        // With no group selected only the selector row remains, so the adapter is refreshed here.
        if (selectIndex == -1){
            adapter.notifyDataSetChanged();
            return;
        }

        StudentFollowRvBean headBean = new StudentFollowRvBean();
        headBean.setHeadList(trackOrder.getHeads());
        headBean.setType(1);
        dataList.add(headBean);

        adapter.setTitleCount(trackOrder.getHeads().size());
    }

    /**
     * Appends one type-2 row per table entry of the selected group after the rows built by
     * loadHeadData, then refreshes the adapter. It does not clear dataList, so it must follow
     * loadHeadData, and selectIndex must be a valid group index.
     */
    private void loadData(){
        TrackStudent trackStudent = trackOrder.getStudents().get(selectIndex);

        List<TrackStudentTable> trackStudentTableList = trackStudent.getTrackStudentTables();
        for (TrackStudentTable trackStudentTable : trackStudentTableList){
            StudentFollowRvBean bean = new StudentFollowRvBean();
            bean.setStudentInfo(trackStudentTable);
            bean.setType(2);
            dataList.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void trackStudent(){
        showLoadingView();
        // The request runs on the IO scheduler, and its result is delivered on the main thread,
        // where the views are updated.
        service.trackStudent(schoolExamId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<TrackOrder>>() {
                    @Override
                    protected void onSuccess(HttpResult<TrackOrder> wrapper) {
                        // initTitle, loadHeadData and loadData all read this. loadData appends to
                        // the rows that loadHeadData has just cleared and rebuilt.
                        trackOrder = wrapper.getResult();
                        showTrackChange = trackOrder.getShowTrackChange();
                        initTitle();
                        //此方法 顺序不可随意调换
                        loadHeadData();
                        loadData();
                        hideLoadingView();
                    }
                });
    }

    public void initWeb(){
        webView.loadUrl(BaseWebView.baseUrl + url);
        // Page scripts reach the JsCall methods through the name "callmobile".
        webView.addJavascriptInterface(new NewStudentFollowActivity.JsCall(), "callmobile");
        webView.setListener(new BaseWebView.Listener() {
            @Override
            public void hideloading() {

            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_student_follow_activity;
    }

    /**
     * Bridge methods called by the page. WebView runs them off the UI thread, which is why view
     * work here is posted to webView.
     */
    public class JsCall extends WebInterface {
        @JavascriptInterface
        public void loadFinish() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void toPosition(String data) {
            // The page passes a JSON object; its student fields, plus selectSubject, go to the
            // detail screen.
            GroupData groupData = GsonUtil.gson.fromJson(data, GroupData.class);
            NewDeepStudentInfoActivity.activityStart(NewStudentFollowActivity.this,groupData.getGradeExamUserSetId(),
                    groupData.getName(), groupData.getStudentNumber(), selectSubject,groupData.getUserId(), groupData.getOrgId());
        }
    }
}
