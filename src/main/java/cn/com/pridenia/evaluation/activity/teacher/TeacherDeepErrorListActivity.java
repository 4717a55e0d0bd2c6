/*
 * Shows a teacher which students got one exam question or knowledge point wrong, filtered by a
 * grid of grade cells. initData reads the ErrorInfo extra and requests error reasons either by
 * question number (showType 1) or by knowledge point, then builds the grade grid. The reply is
 * appended to ErrorReasonJsonList, and loadUserList flattens it into userErrorList, the row list
 * that TeacherErrorListAdapter shows. Tapping a grid cell updates the grade index list and calls
 * loadUserList again with those indices. The grid, grade and loadUserList all share selectList,
 * whose last slot stands for the select-all cell.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepGradeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.TeacherErrorListAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.SpacesItemDecoration;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorCountBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorReasonJson;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.UserErrorReasonJson;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.ButtonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 老师错题列表
 */

public class TeacherDeepErrorListActivity extends BaseTeacherActivity  {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.masteredCount)
    RelativeLayout masteredCount;
    @BindView(R.id.subjectRv)
    RecyclerView subjectRv;
    @BindView(R.id.dataRv)
    RecyclerView dataRv;
    @BindView(R.id.dataCount)
    FrameLayout dataCount;
    @BindView(R.id.reasonTest)
    TextView reasonTest;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);
    TeacherErrorListAdapter mAdapter;
    /**
     * Flat row list shared with mAdapter. It holds original-question images, then for each student
     * one row with the name and first image, plus one row per further image. loadUserList clears
     * and refills it in place.
     */
    LinkedList<UserErrorReasonJson> userErrorList = new LinkedList<>();
    /**
     * Error-reason groups from the server. loadData appends to this list and loadUserList only
     * reads it; nothing is shown while it is empty.
     */
    LinkedList<ErrorReasonJson> ErrorReasonJsonList = new LinkedList<>();
    DeepGradeAdapter dAdapter;
    List<SelectBean> selectList = new ArrayList<>();
    /**
     * Indices into selectList of the checked grid cells. The select-all index is present while
     * every grade cell is checked, and it also stays in after a select-all tap clears the rest.
     */
    List<Integer> grade = new ArrayList<>();
    ErrorInfo errorInfo;
    /**
     * A value of 1 requests the question's error reasons and any other value the knowledge
     * point's; it defaults to 1 when the extra is absent.
     */
    int showType;

    /**
     * Passes no showType extra, so initData falls back to 1 and loads by question number.
     */
    public static void activityStart(BaseActivity activity, Class cls, ErrorInfo errorInfo) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("errorInfo", errorInfo);
        activity.startActivity(intent);
    }

    public static void activityStart(BaseActivity activity, Class cls, ErrorInfo errorInfo,int showType) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("errorInfo", errorInfo);
        intent.putExtra("showType", showType);
        activity.startActivity(intent);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.teacher_deep_error_list_activity;
    }

    @Override
    protected void initData() {
        // The loading view is hidden in the success callback of whichever request runs below.
        showLoadingView();
        errorInfo = (ErrorInfo) getIntent().getSerializableExtra("errorInfo");
        showType = getIntent().getIntExtra("showType", 1);

        if (showType == 1){
            exerErrorReason();
        }else {
            knowledgeErrorReason();
        }

        initRv();
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeacherErrorListAdapter(subjectRv, userErrorList, false);
        subjectRv.setAdapter(mAdapter);
        // Posted so it runs after layout, when dataCount.getTop() and the toolbar height have been
        // measured. Example: a 1920 px screen, dataCount at top 400 and a 144 px toolbar give the
        // empty view 1920 - 400 - 144 = 1376 px.
        emptyLayout.post(new Runnable() {
            @Override
            public void run() {
                //适配 设置emptyLayout的高度为 屏幕高度 - dataCount顶部位置 - toolbar高度
                int rootViewHeight = CustomApplication.getHeight();
                int topViewHeight = dataCount.getTop();
                emptyLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootViewHeight - topViewHeight - toolbar.getHeight()));
            }
        });
        emptyLayout.setText("没有错题!");
        emptyLayout.setIcon(R.drawable.show_answer);
    }

    @Override
    protected void initView() {

        // Needs errorInfo to have been read from the intent in initData before this runs.
        title.setText(errorInfo.getTitle());
    }

    /**
     * 专题错题重点
     */
    private void knowledgeErrorReason() {
        // Same reply handling as exerErrorReason, but keyed by knowledge point instead of question
        // number.
        service.knowledgeErrorReason(errorInfo.getExamId(),errorInfo.getOrgId(),errorInfo.getKnowledgeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<ErrorReasonJson>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<ErrorReasonJson>> baseResponse) {
                        loadData(baseResponse);
                        hideLoadingView();
                    }
                });
    }

    /**
     * Builds the grade grid and its selection state from errorInfo's select list. The first n-1
     * entries are copied into selected and their checked indices go into grade; if none is
     * checked, all of them are checked. The last cell is a fresh select-all bean, which is checked
     * and keeps its index in grade only when every grade is checked. Example with five entries: 1
     * and 3 checked give grade [1, 3] and an unchecked select-all; none checked gives [0, 1, 2, 3,
     * 4] and a checked one.
     */
    private void initRv() {
        LinkedList<SelectBean> selected = new LinkedList<>();
        List<ErrorCountBean> countList = new ArrayList<>();
        selectList = errorInfo.getSelectList();
        // Stops before the last entry, whose place in the grid is taken by the new select-all
        // bean.
        for (int i = 0; i < selectList.size()-1; i++) {//最后一个是全选按钮
            if(selectList.get(i).isSelect()){
                grade.add(i);
            }
            selected.add(selectList.get(i));
        }
        if(grade.size()==0){
            for (int i = 0; i < selectList.size()-1; i++) {
                selectList.get(i).setSelect(true);
                grade.add(i);
            }
        }

        // Added provisionally so the size comparison can tell whether every grade cell is checked;
        // removed again when they are not.
        grade.add(selectList.size()-1);
        SelectBean selectAll = new SelectBean("全选", false);
        if(grade.size()==selectList.size()){
            selectAll.setSelect(true);
        }else {
            int index = grade.indexOf(selectList.size()-1);
            grade.remove(index);
        }

        selected.add(selectAll);

        ErrorCountBean errorCountBean = new ErrorCountBean();
        errorCountBean.setSelectHead(true);
        errorCountBean.setGradsList(selectList);
        countList.add(errorCountBean);

        // Four cells per row.
        dataRv.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        dAdapter = new DeepGradeAdapter(dataRv, selected, 2);
        dAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores the tap when ButtonUtil reports a quick repeat on this view id.
                if (ButtonUtil.isFastDoubleClick(view.getId())) {
                    return;
                }
                if (position == selected.size()-1) {//点击全选按钮
                    //取消全选
                    if (grade.size() == selected.size()) {
                        // Unchecks every cell and removes every grade index except the select-all
                        // one. Because loadUserList skips that index, the list then shows no
                        // students.
                        for (int i = 0; i < selected.size(); i++) {
                            selected.get(i).setSelect(false);
                            int index = grade.indexOf(i);
                            if ((i != selected.size()-1))
                                grade.remove(index);
                            dAdapter.notifyDataSetChanged();
                        }
                    }else if ((grade.size() < selected.size())) {
                        // Checks every cell and appends any missing index, so grade ends up
                        // holding 0 through n-1.
                        for (int i = 0; i < selected.size(); i++) {
                            selected.get(i).setSelect(true);
                            if(!grade.contains(i)){
                                grade.add(i);
                            }
                            dAdapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    // Toggles only the tapped cell. A checked cell is unchecked and its index
                    // removed; an unchecked cell is set to i == position, so only the tapped one
                    // becomes checked and has its index appended.
                    for (int i = 0; i < selected.size()-1; i++) {
                        if (selected.get(i).isSelect() && i == position) {
                            selected.get(i).setSelect(false);
                            //移除grade中的变色内容
                            int index = grade.indexOf(i);
                            grade.remove(index);
                        }else if(!selected.get(i).isSelect()){
                            selected.get(i).setSelect(i == position);
                            if(selected.get(i).isSelect()) {
                                grade.add(i);
                            }
                        }
                        dAdapter.notifyDataSetChanged();
                    }

                    // Integer.valueOf makes this remove by value, not by position. The select-all
                    // index is then re-added only if all grade cells are checked. Example with
                    // four grades plus select-all: from [0,1,2,3,4], tapping 2 gives [0,1,3],
                    // fewer than 4, so select-all is unchecked. Tapping 2 again gives [0,1,3,2],
                    // exactly 4, so select-all is checked and 4 appended.
                    grade.remove(Integer.valueOf(selected.size() - 1));
                    if (grade.size() < selected.size() - 1 ){
                        selected.get(selected.size() - 1).setSelect(false);
                    }else if(grade.size() == selected.size() - 1){
                        selected.get(selected.size() - 1).setSelect(true);
                        grade.add(selected.size() - 1);
                    }
                    dAdapter.notifyDataSetChanged();
                }
                // Copies the indices, in their insertion order, into the varargs form that
                // loadUserList takes.
                int[] gradeList = new int[grade.size()];
                for (int i = 0; i < grade.size(); i++) {
                    gradeList[i] = grade.get(i);
                }

                loadUserList(true, gradeList);//根据触发加载用户列表
            }
        });
        dataRv.addItemDecoration(new SpacesItemDecoration(5));
        dataRv.setAdapter(dAdapter);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * 试卷错题重点
     */
    public void exerErrorReason() {
        if (errorInfo != null) {
            // Requests reasons by exam, organisation and question number; when no errorInfo was
            // passed, no request is made.
            service.exerErrorReason(errorInfo.getExamId(),errorInfo.getOrgId(),errorInfo.getNumber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult<List<ErrorReasonJson>>>() {
                        @Override
                        protected void onSuccess(HttpResult<List<ErrorReasonJson>> baseResponse) {
                            loadData(baseResponse);
                            hideLoadingView();
                        }
                    });
        }
    }

    /**
     * 加载用户数据
     */
    private void loadData(final HttpResult<List<ErrorReasonJson>> baseResponse) {
        // Appends rather than replaces, so each reply adds to the groups already held. The list is
        // then shown filtered by the grade indices carried in errorInfo.
        ErrorReasonJsonList.addAll(baseResponse.getResult());
        List<GroupData> groupList = new ArrayList<GroupData>();
        for (ErrorReasonJson data : ErrorReasonJsonList) {
            GroupData groupData = new GroupData();
            groupData.setStr("错误人数");
            List<UserErrorReasonJson> userErrorReasonJsonList = data.getUserErrorReasonJsons();
            if (userErrorReasonJsonList != null) {
                groupData.setCount(userErrorReasonJsonList.size());
            } else {
                groupData.setCount(0);
            }
            groupList.add(groupData);
        }
        loadUserList(true,errorInfo.getSelectGrade());
    }

    /**
     * 加载用户列表
     */
    private void loadUserList(boolean showEmpty,int... items) {
        Set<String> set = new TreeSet<>();
        if (ErrorReasonJsonList.size() > 0) {
            reasonTest.setText("错误人数");
            userErrorList.clear();
            boolean showAll = items.length == 0 ? true : false;
            for (int j = 0; j < ErrorReasonJsonList.size(); j++) {
                ErrorReasonJson errorReasonJson = ErrorReasonJsonList.get(j);
                // Groups flagged blank first contribute their original-question images, with the
                // divider only under the last image.
                if (errorReasonJson.isBlank()) {/*原题*/
                    List<String> originUrlList = errorReasonJson.getTopicUrls();
                    for (int i = 0; i < originUrlList.size(); i++) {
                        //原题图片展示
                        UserErrorReasonJson data = new UserErrorReasonJson();
                        data.setUrl(originUrlList.get(i));
                        data.setShowLine(i == originUrlList.size() - 1);
                        userErrorList.add(data);
                    }
                }
                //判断筛选“前缀”
                List<UserErrorReasonJson> userErrorReasonJsons = errorReasonJson.getUserErrorReasonJsons();
                // A null student list is treated as empty.
                for (UserErrorReasonJson userErrorReasonJson : userErrorReasonJsons != null ? userErrorReasonJsons : new ArrayList<UserErrorReasonJson>()) {
                    String prefix = userErrorReasonJson.getName().substring(0, 3);
                    for (int i = 0; i < items.length; i++) {
                        int selectIndex = items[i];
                        if (!showAll && prefix.equals(selectList.get(selectIndex).getDesc())&&(selectIndex!=selectList.size()-1)) {
                            //distinct
                            set.add(userErrorReasonJson.getName()+userErrorReasonJson.getStudentNumber());

                            List<String> urlList = userErrorReasonJson.getUrls();
                            for (int index = 0; index < urlList.size(); index++) {
                                // The student's own bean becomes the first row and carries the
                                // name; each further image gets a new bean. showLine marks the
                                // student's last image, so a student with one image gets name and
                                // divider on the same row.
                                if (index == 0) {//显示名字、底部分割线
                                    userErrorReasonJson.setUrl(urlList.get(index));//保存url
                                    userErrorReasonJson.setShowName(true);
                                    userErrorReasonJson.setShowLine(index == urlList.size() - 1);
                                    userErrorList.add(userErrorReasonJson);
                                } else {
                                    UserErrorReasonJson url = new UserErrorReasonJson();
                                    url.setUrl(urlList.get(index));//保存url
                                    url.setShowLine(index == urlList.size() - 1);
                                    userErrorList.add(url);
                                }
                            }
                        }
                    }
                }
                // Rewritten on each group pass, so the final text covers every group.
                number.setText("共" + set.size() + "人");//展示人数
                if (userErrorList.size() > 0) {
                    subjectRv.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);

                    if (mAdapter != null){
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    emptyLayout.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
                    subjectRv.setVisibility(View.GONE);
                    if (mAdapter != null){
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
