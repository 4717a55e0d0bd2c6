/*
 * Shows, for one exam, a bar chart per knowledge entry of either error rates (showType 1) or
 * attainment, comparing the chosen class groups with the grade and, when isSchool, the alliance
 * series. initData reads the intent extras, builds the filter dialog and the list, then requests
 * the chart data and the filter options. The chart response fills selectList and calls loadNew,
 * which rebuilds beanList from errorReasonJson for the chosen group indices and the current filter
 * type. Header callbacks (changeGrade, screenClick) and the dialog change selectPositions or
 * groupType and call loadNew again. Tapping a knowledge row opens TeacherDeepErrorListActivity
 * with the matching entry, and errorReasonJson, selectList, selectPositions and beanList are the
 * shared state all these paths read and rewrite.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.TeacherDeepErrorListActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepGradeSelectdAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.ErrorCountAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.SubjectScreenTypeAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.OnMyItemClickListener;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.HeadListener;
import cn.com.pridenia.evaluation.base.SpacesItemDecoration;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.javabean.SubjectScreenBean;
import cn.com.pridenia.evaluation.javabean.deepeye.DegreeBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorCountBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorReasonJson;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectWeightBean;
import cn.com.pridenia.evaluation.javabean.deepeye.UserErrorReasonJson;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewErrorCountActivity extends BaseTeacherActivity {

    /**
     * Five scale labels above the bars; loadNew sets label i to (i + 1) fifths of the current
     * scale maximum.
     */
    @BindViews({R.id.proportion1, R.id.proportion2, R.id.proportion3, R.id.proportion4, R.id.proportion5})
    List<TextView> textViewList;
    @BindView(R.id.equalBar)
    RelativeLayout equalBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.screenText)
    TextView screenText;
    @BindView(R.id.errorRv)
    RecyclerView errorRv;
    /**
     * Pinned copy of the scale bar, shown by the scroll listener once the first row has scrolled
     * away.
     */
    @BindView(R.id.equalLayout)
    LinearLayout equalLayout;

    @BindView(R.id.selectedLayout)
    LinearLayout selectedLayout;
    /**
     * Strip of chosen groups, rebuilt by initSRv.
     */
    @BindView(R.id.selectItemRv)
    RecyclerView selectItemRv;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.screenView)
    LinearLayout screenView;
    @BindView(R.id.bottomLine)
    View bottomLine;

    ErrorCountAdapter mAdapter;

    /**
     * One entry per exam group, in the same order as errorReasonJson's examGroupJsons, so an index
     * into one is an index into the other; filled by the chart response and never cleared.
     */
    List<SelectBean> selectList = new ArrayList<>();

    /**
     * Knowledge entries in the order of the knowledge rows, so a row position minus the two header
     * rows indexes this list in the click handler.
     */
    List<UserErrorReasonJson> knowledgeJsons = new ArrayList<>();

    /**
     * Every filter option from getSelect; setAdapterList holds the subset screenClick picks for
     * the dialog, and the dialog adapter keeps that list, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<SubjectScreenBean> screenTypeList = new ArrayList<>();
    List<SubjectScreenBean> setAdapterList = new ArrayList<>();

    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    /**
     * Adapter rows: the select header at 0, the scale header at 1, one row per knowledge entry
     * (bar row or empty placeholder), then a trailing empty-result row.
     */
    List<ErrorCountBean> beanList = new ArrayList<>();
    MsgDiaLog msgDiaLog;
    private RecyclerView dataRv;
    private SubjectScreenTypeAdapter subjectScreenTypeAdapter;

    /**
     * Filter type tested by screen(); loadNew copies groupType into it before building rows.
     */
    int screenType = 0;
    /**
     * Filter type chosen in the dialog, defaulted to the first option returned by getSelect.
     */
    int groupType;
    int selectPosition;


    LinearLayoutManager linearLayoutManager;

    /**
     * Last chart response; loadNew reads it, so it has to be set before any reload.
     */
    ErrorReasonJson errorReasonJson;
    /**
     * 1 means error attribution, any other value knowledge attainment; decides the endpoint,
     * colours, title, row visibility test and scale.
     */
    int showType;
    /**
     * Colour for the current group's bar, set by switchColor just before that group's bar is
     * built.
     */
    int itemColor;
    int leftColor;
    /**
     * Kept so initSRv adds the spacing decoration only once, although initSRv runs on every scroll
     * event.
     */
    SpacesItemDecoration itemDecoration;
    String schoolExamId;
    String selectSubject;
    String screenString;
    String gradeScreenString;
    boolean updateSelect = false;
    /**
     * Passed unchanged to both chart requests.
     */
    int version=3;

    /**
     * 班级 ， 学校
     */
    boolean isSchool;
    int gradeType;
    /**
     * Org id sent to the detail screen; set by loadNew.
     */
    String orgId;

    /**
     * Starts the screen with the three extras that initData reads back under the same keys.
     */
    public static void activityStart(BaseActivity baseActivity, String schoolExamId, String selectSubject, int showType) {
        Intent intent = new Intent(baseActivity, NewErrorCountActivity.class);
        intent.putExtra("schoolExamId", schoolExamId);
        intent.putExtra("selectSubject", selectSubject);
        intent.putExtra("showType", showType);
        baseActivity.startActivity(intent);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void initData() {
        // Header labels come from three shared-preference strings.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
        // A missing showType falls back to 1, the error-attribution mode.
        showType = getIntent().getIntExtra("showType", 1);
        schoolExamId = getIntent().getStringExtra("schoolExamId");
        selectSubject = getIntent().getStringExtra("selectSubject");

        // The dialog is built before any data arrives, because screenClick only opens it when
        // msgDiaLog is set.
        initDialog();
        // The chart result is delivered on the main thread; leftColor is set in both branches
        // before initRv passes it to ErrorCountAdapter.
        if (showType == 1) {
            TAG = TAG + "错误归因";
            exerciseErrorRate();
            leftColor = Color.rgb(255, 68, 68);
        } else {
            TAG = TAG + "知识点达成度";
            newKnowledgeDegree();
            leftColor = Color.rgb(112, 173, 71);
        }

        initRv();

        // Filter options match the mode: type 0 for error attribution, 1 for knowledge attainment.
        getSelect(showType == 1 ? 0 : 1);

    }


    /**
     * Builds the filter dialog once; its list binds to setAdapterList, which screenClick refills
     * before each show.
     */
    private void initDialog() {
        msgDiaLog = new MsgDiaLog(NewErrorCountActivity.this, R.layout.student_list_dia_log, new MsgDiaLog.CustomListener() {
            @Override
            public void customLayoutEvent(View view) {
                dataRv = view.findViewById(R.id.dataRv);
                TextView confirm = view.findViewById(R.id.confirm);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                // The list is wrapped and centred and the confirm button hidden, because tapping
                // an item applies the filter at once.
                dataRv.setLayoutParams(layoutParams);
                confirm.setVisibility(View.GONE);
                dataRv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                subjectScreenTypeAdapter = new SubjectScreenTypeAdapter(dataRv, setAdapterList);
                subjectScreenTypeAdapter.setOnItemClickListener(new OnMyItemClickListener() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        super.onItemClick(v, pos);
                        // pos indexes the filtered setAdapterList, not screenTypeList; the tapped
                        // entry's type becomes groupType and its text the header label, with '全部'
                        // shown as '筛选'.
                        for (int i = 0; i < setAdapterList.size(); i++) {
                            SubjectScreenBean subjectScreenBean = setAdapterList.get(i);
                            if (pos == i) {
                                //弹框筛选
                                groupType = subjectScreenBean.getType();
                                screenString = "全部".equals(subjectScreenBean.getDesc()) ? "筛选" : subjectScreenBean.getDesc();
                                screenText.setText(screenString);
                            }
                        }
                        subjectScreenTypeAdapter.notifyDataSetChanged();
                        msgDiaLog.cancel();
                        // Rebuilds the rows for the unchanged group selection with the new filter
                        // type; false asks loadNew for per-row refresh.
                        loadNew(false, selectPositions);
                    }
                });
                dataRv.setAdapter(subjectScreenTypeAdapter);
            }

            @Override
            public void previous() {

            }
        });
    }

    /**
     * Indices into examGroupJsons of the current group selection; null until the first loadNew
     * seeds it, then replaced by changeGrade. With several elements, the final one is skipped by
     * the row-building loop of loadNew and by the check in screenClick.
     */
    int[] selectPositions;

    /**
     * Rebuilds the strip of chosen groups from selectPositions and appends a '联盟' chip when
     * isSchool.
     */
    private void initSRv() {
        LinkedList<SelectBean> temps = new LinkedList<>();
        LinkedList<SelectBean> nrot = new LinkedList<>();
        // nrot is a new list but holds the same SelectBean objects as selectList, so setting '年级'
        // on the bean at the last selected index also changes that entry in selectList.
        nrot.addAll(selectList);
        for (int i = 0; i < selectPositions.length; i++) {
            SelectBean selectBean = nrot.get(selectPositions[i]);
            if (i == selectPositions.length - 1) {
                selectBean.setDesc("年级");
            }
            temps.add(selectBean);
        }
        if (isSchool) {
            temps.add(new SelectBean("联盟", true));
        }
        // Five chips per row.
        selectItemRv.setLayoutManager(new GridLayoutManager(selectItemRv.getContext(), 5, GridLayoutManager.VERTICAL, false));
        DeepGradeSelectdAdapter selectedAdapter = new DeepGradeSelectdAdapter(selectItemRv, temps, nrot);
        // Added only on the first call so repeated rebuilds do not stack spacing.
        if (itemDecoration == null) {
            itemDecoration = new SpacesItemDecoration(5);
            selectItemRv.addItemDecoration(itemDecoration);
        }
        selectedAdapter.notifyDataSetChanged();
        selectItemRv.setAdapter(selectedAdapter);
    }

    /**
     * 获取选择框数据
     *
     * @param type 0 是错误归因  1 是知识点
     */
    private void getSelect(int type) {
        service.getSelect(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<SubjectScreenBean>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<SubjectScreenBean>> httpResult) {
                        screenTypeList.addAll(httpResult.getResult());
                        // The first option becomes the initial groupType, so until the user picks
                        // one, rows are filtered by that option's type; screenText itself is not
                        // changed here.
                        if (!screenTypeList.isEmpty()) {
                            SubjectScreenBean subjectScreenBean = screenTypeList.get(0);
                            screenString = "全部".equals(subjectScreenBean.getDesc()) ? "筛选" : subjectScreenBean.getDesc();
                            groupType = subjectScreenBean.getType();
                        }
                    }
                });
    }

    /**
     * 记录选择的框框
     */
    private void updateSelect(int screenType, String jsonPath) {
        service.updateSelect(screenType, jsonPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {

                    @Override
                    protected void onSuccess(HttpResult httpResult) {

                    }
                });
    }

    /**
     * Sets up the main list: a scroll listener for the pinned scale and the group strip, a row
     * click that opens the detail list, and header callbacks that reload rows.
     */
    private void initRv() {
        linearLayoutManager = new LinearLayoutManager(this);
        errorRv.setLayoutManager(linearLayoutManager);
        errorRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the select header; once it leaves the screen the pinned scale
                // appears, e.g. first visible 1 shows it and 0 hides it.
                int visibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                initSRv();
                equalLayout.setVisibility(visibleItem >= 1 ? View.VISIBLE : View.GONE);

            }
        });
        // Built over beanList, which loadNew refills in place, so the adapter keeps the same list
        // for its whole life.
        mAdapter = new ErrorCountAdapter(errorRv, beanList, leftColor, true, 0);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows 0 and 1 are the two headers, so row 2 maps to knowledge entry 0; taps on
                // the headers return early.
                int realPosition = position - 2;
                if (realPosition < 0) {
                    return;
                }
                LogSwitchUtils.tLoge("onItemClick", position);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setExamId(schoolExamId);
                ErrorCountBean errorCountBean = beanList.get(realPosition);
                UserErrorReasonJson userErrorReasonJson = knowledgeJsons.get(realPosition);
                // In error mode the knowledge id string is parsed as an integer and sent as the
                // question number; otherwise it is sent as the knowledge id.
                if (showType == 1) {
                    errorInfo.setNumber(Integer.valueOf(userErrorReasonJson.getKnowledgeId()));
                } else {
                    errorInfo.setKnowledgeId(userErrorReasonJson.getKnowledgeId());
                }
                errorInfo.setTitle(userErrorReasonJson.getKnowledgeName());
                errorInfo.setOrgId(orgId);
                // A single selection is widened to every group index, e.g. 4 groups give {0, 1, 2,
                // 3}; a multi-group selection is passed as it is.
                if (selectPositions.length == 1) {
                    int positions[] = new int[selectList.size()];
                    for (int i = 0; i < selectList.size(); i++) {
                        positions[i] = i;
                    }
                    errorInfo.setSelectGrade(positions);
                } else {
                    errorInfo.setSelectGrade(selectPositions);
                }
                errorInfo.setSelectList(selectList);
                TeacherDeepErrorListActivity.activityStart(NewErrorCountActivity.this, TeacherDeepErrorListActivity.class, errorInfo, showType);

            }
        });
        mAdapter.setHeadListener(new HeadListener() {
            @Override
            public void screenClick() {
                NewErrorCountActivity.this.screenClick();
            }

            // The header reports the chosen group indices; they are copied into selectPositions
            // and into a separate array for loadNew, and since selectPositions is now non-null,
            // loadNew keeps the value stored here.
            @Override
            public void changeGrade(List<Integer> position) {
                //记录选择的是哪个区间
                int clazzIndex = position.get(position.size() - 1);
                int postions[] = new int[position.size()];
                selectPositions = new int[position.size()];
                for (int i = 0; i < position.size(); i++) {
                    postions[i] = position.get(i);
                    selectPositions[i] = position.get(i);
                }
                loadNew(false, postions);
            }

            @Override
            public void switchGrade(int index) {
            }

        });
        errorRv.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        // Title suffix follows the mode chosen by showType.
        if (showType == 1) {
            title.setText(selectSubject + "错误汇总与归因");
        } else {
            title.setText(selectSubject + "知识点达成度");
        }
    }

    @OnClick(R.id.screenView)
    public void screenClick() {
        // Only opens after the first load has set selectPositions.
        if (msgDiaLog != null && selectPositions != null) {
            setAdapterList.clear();
            for (int j = 0; j < screenTypeList.size(); j++) {
                SubjectScreenBean subjectScreenBean = screenTypeList.get(j);
                //第3级的筛选项仅在 isSchool 时显示
                if ((isSchool || subjectScreenBean.getLevel() != 3)) {
                    // True when the last group (index selectList.size() - 1) is chosen: the sole
                    // index for one selection, or any element except the final one for several;
                    // with 4 groups, {1, 3, 0} counts, while {1, 3} does not, as its final 3 is
                    // not checked.
                    boolean addadpter = false;
                    if (selectPositions.length == 1) {
                        addadpter = selectPositions[0] == selectList.size() - 1;
                    } else {
                        for (int i = 0; i < selectPositions.length - 1; i++) {
                            if (selectPositions[i] == selectList.size() - 1) {
                                addadpter = true;
                            }
                        }
                    }
                    //选中了最后一项时不显示第2级的筛选项
                    if (addadpter && subjectScreenBean.getLevel() == 2) {
                        continue;
                    } else {
                        setAdapterList.add(subjectScreenBean);
                    }

                }
            }
            // Null until the dialog's custom layout has been built.
            if (subjectScreenTypeAdapter != null) {
                subjectScreenTypeAdapter.notifyDataSetChanged();
            }
            msgDiaLog.show();
        }
    }

    /**
     * Loads attainment data for the exam and seeds selectList the same way exerciseErrorRate does,
     * then builds rows for the last group with a full refresh.
     */
    private void newKnowledgeDegree() {
        service.newKnowledgeDegree(schoolExamId,version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ErrorReasonJson>>() {
                    @Override
                    protected void onSuccess(HttpResult<ErrorReasonJson> httpResult) {
                        errorReasonJson = httpResult.getResult();
                        List<UserErrorReasonJson> userErrorReasonJsons = errorReasonJson.getExamGroupJsons();

                        isSchool = errorReasonJson.isSchool();
                        // Holds the last group index; a lone group is created selected, several
                        // start unselected, and with no groups the index stays 0.
                        int[] skipPositions = new int[1];
                        for (int i = 0; i < userErrorReasonJsons.size(); i++) {
                            UserErrorReasonJson userErrorReasonJson = userErrorReasonJsons.get(i);
                            //只有一个的时候
                            if (userErrorReasonJsons.size() == 1) {
                                selectList.add(new SelectBean(userErrorReasonJson.getOrgName(), true));
                            } else {
                                selectList.add(new SelectBean(userErrorReasonJson.getOrgName(), false));
                            }
                            if (i == userErrorReasonJsons.size() - 1) {
                                skipPositions[0] = i;
                            }
                        }

                        loadNew(true, skipPositions);
                    }
                });
    }

    /**
     * 按选中的下标生成列表数据
     *
     * @param selectzPosition 选中项在 examGroupJsons 中的下标
     */
    private void loadNew(boolean notify, int... selectzPosition) {
        beanList.clear();
        knowledgeJsons.clear();
        // Only the first call seeds selectPositions; later selections come from changeGrade.
        if (selectPositions == null) {
            selectPositions = selectzPosition.clone();
        }
        //添加头部
        ErrorCountBean errorCountBean = new ErrorCountBean();
        errorCountBean.setSelectHead(true);
        errorCountBean.setGradsList(selectList);
        beanList.add(errorCountBean);

        // This local list shadows the field of the same name, which is refilled from it below.
        List<UserErrorReasonJson> knowledgeJsons = errorReasonJson.getKnowledgeJsons();
        UserErrorReasonJson userErrorReasonJson;
        boolean grade = false;
        float maxCount = 0;
        // Over every given index: the filter type is copied, grade ends as the isGrade of the
        // final index, and in error mode maxCount becomes the largest schoolMax among all degree
        // entries of all given groups.
        for (int i = 0; i < selectzPosition.length; i++) {
            if (updateSelect) {
                if (subjectScreenTypeAdapter != null) {
                    subjectScreenTypeAdapter.setSelectGrade(false);
                    subjectScreenTypeAdapter.notifyDataSetChanged();
                }
            }
            screenType = groupType;
            //logic下标从0开始。
            userErrorReasonJson = errorReasonJson.getExamGroupJsons().get(selectzPosition[i]);
            //是否为年级
            grade = userErrorReasonJson.isGrade();
            // Both branches give the org id of the last group, since selectList has one entry per
            // examGroupJsons entry.
            if (selectzPosition[i] == selectList.size() - 1) {
                orgId = userErrorReasonJson.getOrgId();
            } else {
                orgId = errorReasonJson.getExamGroupJsons().get(selectList.size() - 1).getOrgId();
            }
            List<DegreeBean> dgegreeBean = userErrorReasonJson.getDegreeJsons();
            if (showType == 1) {
                for (int j = 0; j < dgegreeBean.size(); j++) {
                    float tempCount = dgegreeBean.get(j).getSchoolMax();
                    maxCount = Math.max(maxCount, tempCount);

                }
            }
        }
        float count;
        //依据错误归因显示
        if (showType == 1 && !(maxCount >= 90)) {
            int index = (int) (maxCount + 10);
            int reminder = index % 10;
            count = reminder < 5 ? index - reminder : (index - reminder + 10);
        } else {
            count = 100;
        }

        // Each label is a fifth of the scale, truncated: count 60 gives 12%, 24%, 36%, 48%, 60%.
        float add = count / 5f;
        //设置占比条
        for (int i = 0; i < textViewList.size(); i++) {
            int real = i + 1;
            TextView textView = textViewList.get(i);
            textView.setText((int) (real * add) + "%");
        }


        // Scale header carrying the scale, mode, filter label and group list; its bar is hidden
        // further down when no knowledge row is shown.
        ErrorCountBean errorCountHead = new ErrorCountBean();
        errorCountHead.setEqualHead(true);
        errorCountHead.setCount(count);
        errorCountHead.setSchool(isSchool);
        errorCountHead.setShowType(showType);
        errorCountHead.setScreenText(screenText.getText().toString().trim());
        errorCountHead.setGrade(grade);
        errorCountHead.setGradsList(selectList);
        beanList.add(errorCountHead);

        // Stays true until a knowledge row is shown; if still true at the end, the scale bar is
        // hidden and the empty-result message shown.
        boolean screen = true;
        for (int i = 0; i < knowledgeJsons.size(); i++) {
            UserErrorReasonJson userErrorReasonJson1 = knowledgeJsons.get(i);
            this.knowledgeJsons.add(userErrorReasonJson1);
            List<SubjectWeightBean> subjectWeightBeanList = new ArrayList<>();
            //当前知识点是否不显示
            boolean itemEmpty = true;
            //只有一个的时候，就取此班级的数据
            if (selectzPosition.length == 1) {
                // With one index, that group's degree entry i decides visibility and supplies a
                // grade bar plus, when isSchool, an alliance bar.
                UserErrorReasonJson orgJson = errorReasonJson.getExamGroupJsons().get(selectzPosition[0]);
                DegreeBean degreeBean = orgJson.getDegreeJsons().get(i);
                // Error mode hides an entry whose grade rate is 0, attainment mode one whose grade
                // is 100; screen() also hides it when its typeList lacks the filter type.
                boolean aBoolean = showType == 1 ? degreeBean.getGrade() != 0 : degreeBean.getGrade() != 100;
                if (aBoolean && !screen(degreeBean)) {
                    itemEmpty = false;
                }
                //单次率or达成度
                SubjectWeightBean subjectWeightBean0 = new SubjectWeightBean(degreeBean.getGrade() * 100 / count, getResources().getColor(R.color.subject_grade));
                //年级
                subjectWeightBeanList.add(subjectWeightBean0);

                if (isSchool) {
                    //联盟
                    subjectWeightBeanList.add(new SubjectWeightBean(degreeBean.getSchools() * 100 / count, getResources().getColor(R.color.subject_school)));
                }
            } else {
                //多个的时候
                for (int j = 0; j < selectzPosition.length - 1; j++) {
                    // Picks itemColor from the group index before that group's org bar is built.
                    switchColor(selectzPosition[j]);
                    UserErrorReasonJson json = errorReasonJson.getExamGroupJsons().get(selectzPosition[j]);
                    //班级数据
                    DegreeBean degreeBean = json.getDegreeJsons().get(i);
                    boolean aBoolean;
                    if (showType == 1) {
                        aBoolean = json.isGrade() ? degreeBean.getGrade() != 0 : degreeBean.getOrg() != 0;
                    } else {
                        // 达成度
                        aBoolean = json.isGrade() ? degreeBean.getGrade() != 100 : degreeBean.getOrg() != 100;
                    }
                    if (aBoolean && !screen(degreeBean)) {
                        itemEmpty = false;
                    }
                    if (!json.isGrade()) {
                        SubjectWeightBean subjectWeightBean = new SubjectWeightBean(degreeBean.getOrg() * 100 / count, itemColor);
                        //多个
                        subjectWeightBeanList.add(subjectWeightBean);
                    }
                    if (j == selectzPosition.length - 2) {
                        //最后一个添加年级
                        SubjectWeightBean weightBean = new SubjectWeightBean(degreeBean.getGrade() * 100 / count, getResources().getColor(R.color.subject_grade));
                        subjectWeightBeanList.add(weightBean);
                        if (isSchool) {
                            //如果是联盟
                            SubjectWeightBean weightBean2 = new SubjectWeightBean(degreeBean.getSchools() * 100 / count, getResources().getColor(R.color.subject_school));
                            subjectWeightBeanList.add(weightBean2);
                        }
                    }
                }

            }

            // A hidden entry still gets a placeholder row, so row positions stay aligned with the
            // knowledgeJsons field.
            if (itemEmpty) {
                //加个空布局
                ErrorCountBean endErrorItem = new ErrorCountBean();
                endErrorItem.setEmpty(true);
                beanList.add(endErrorItem);
            } else {
                ErrorCountBean errorCountBean2 = new ErrorCountBean();
                // beanList has size 2 only before knowledge entry 0 adds its row, so only that
                // entry can get the top line.
                errorCountBean2.setShowTopLine(beanList.size() == 2);
                // Marks the last knowledge entry; the scan below also gives the bottom line to the
                // last shown row.
                errorCountBean2.setShowBottomLine(i == knowledgeJsons.size() - 1);
                errorCountBean2.setDesc(userErrorReasonJson1.getKnowledgeName());
                errorCountBean2.setWeightList(subjectWeightBeanList);
                beanList.add(errorCountBean2);
                screen = false;
            }
        }
        // Finds the last row with a desc, which is the last shown knowledge row, since headers and
        // placeholders get no desc here and the trailing row is added afterwards.
        for (int i = beanList.size() - 1; i >= 0; i--) {
            ErrorCountBean errorCountBean2 = beanList.get(i);
            if (errorCountBean2.getDesc() != null) {
                errorCountBean2.setShowBottomPadding(true);
                errorCountBean2.setShowBottomLine(true);
                break;
            }
        }

        //在加包含空数据
        ErrorCountBean endErrorItem = new ErrorCountBean();
        endErrorItem.setEmpty(true);
        // Message text follows the mode: questions for error attribution, knowledge entries for
        // attainment.
        endErrorItem.setDesc(showType == 1 ? "未筛选出符合条件的题目" : "未筛选出符合条件的知识点");
        beanList.add(endErrorItem);
        if (screen) {
            errorCountHead.setShowBar(false);
            endErrorItem.setShowEmptyLayout(true);
        } else {
            errorCountHead.setShowBar(true);
            endErrorItem.setShowEmptyLayout(false);
        }
        // For the same data the row count does not change between calls, so per-row change
        // notifications cover a partial refresh; row 0, the select header, is not re-bound then.
        if (mAdapter != null) {
            //最后统一刷新
            if (notify) {
                mAdapter.notifyDataSetChanged();
                LogSwitchUtils.tLoge("loadData", ":::" + mAdapter.getItemCount());
            } else {
                //部分刷新
                for (int i = 1; i < beanList.size(); i++) {
                    mAdapter.notifyItemChanged(i);
                }
            }

        }

    }

    private void loadData(boolean notify, int... selectzPosition) {
        System.out.println("first:loadData");
        int position = selectzPosition[0];
        switchColor(position);
        if (updateSelect) {
            if (subjectScreenTypeAdapter != null) {
                subjectScreenTypeAdapter.setSelectGrade(false);
                subjectScreenTypeAdapter.notifyDataSetChanged();
            }
        }
        screenType = groupType;
        selectPosition = position;
        if (selectPositions == null) {
            selectPositions = new int[1];
            selectPositions[0] = position;
        }

        beanList.clear();
        knowledgeJsons.clear();

        //添加头部
        ErrorCountBean errorCountBean = new ErrorCountBean();
        errorCountBean.setSelectHead(true);
        errorCountBean.setGradsList(selectList);
        beanList.add(errorCountBean);

        List<UserErrorReasonJson> knowledgeJsons = errorReasonJson.getKnowledgeJsons();
        UserErrorReasonJson userErrorReasonJson = errorReasonJson.getExamGroupJsons().get(position);
        if (position == selectList.size() - 1) {
            orgId = userErrorReasonJson.getOrgId();
        } else {
            orgId = errorReasonJson.getExamGroupJsons().get(selectList.size() - 1).getOrgId();
        }
        List<DegreeBean> dgegreeBean = userErrorReasonJson.getDegreeJsons();

        float count = 100;
        //依据错误归因显示
        if (showType == 1) {
            for (int j = 0; j < dgegreeBean.size(); j++) {
                float tempCount = dgegreeBean.get(j).getSchoolMax();
                if (j == 0) {
                    count = tempCount;
                } else {
                    count = count > tempCount ? count : tempCount;
                }
            }

            if (!(count >= 90)) {
                int index = (int) (count + 10);
                int reminder = index % 10;
                count = reminder >= 5 ? (index - reminder + 10) : (index - reminder);
            } else {
                count = 100;
            }
        }
        float add = count / 5f;

        //设置占比条
        for (int i = 0; i < textViewList.size(); i++) {
            int real = i + 1;
            TextView textView = textViewList.get(i);
            textView.setText((int) (real * add) + "%");
        }


        ErrorCountBean errorCountHead = new ErrorCountBean();
        errorCountHead.setEqualHead(true);
        errorCountHead.setCount(count);
        errorCountHead.setSchool(isSchool);
        errorCountHead.setShowType(showType);
        errorCountHead.setScreenText(screenText.getText().toString().trim());
        boolean grade = userErrorReasonJson.isGrade();
        errorCountHead.setGrade(grade);
        errorCountHead.setGradsList(selectList);
        beanList.add(errorCountHead);

        boolean screen = true;
        for (int i = 0; i < knowledgeJsons.size(); i++) {
            UserErrorReasonJson userErrorReasonJson1 = knowledgeJsons.get(i);
            DegreeBean degreeBean = dgegreeBean.get(i);
            this.knowledgeJsons.add(userErrorReasonJson1);

            boolean aBoolean;
            if (showType == 1) {
                aBoolean = grade ? degreeBean.getGrade() != 0 : degreeBean.getOrg() != 0;
            } else {
                // 达成度
                aBoolean = grade ? degreeBean.getGrade() != 100 : degreeBean.getOrg() != 100;
            }

            if (aBoolean && !screen(degreeBean)) {
                //知识点的错误率
                ErrorCountBean errorCountBean1 = new ErrorCountBean();
                errorCountBean1.setShowTopLine(beanList.size() == 2);
                errorCountBean1.setShowBottomLine(i == knowledgeJsons.size() - 1);
                errorCountBean1.setDesc(userErrorReasonJson1.getKnowledgeName());
                List<SubjectWeightBean> subjectWeightBeanList = new ArrayList<>();
                //单次率or达成度
                if (!grade) {
                    SubjectWeightBean subjectWeightBean = new SubjectWeightBean(degreeBean.getOrg() * 100 / count, itemColor);
                    subjectWeightBeanList.add(subjectWeightBean);
                }
                //年级
                SubjectWeightBean subjectWeightBean0 = new SubjectWeightBean(degreeBean.getGrade() * 100 / count, getResources().getColor(R.color.subject_grade));
                subjectWeightBeanList.add(subjectWeightBean0);

                if (isSchool) {
                    SubjectWeightBean subjectWeightBean1 = new SubjectWeightBean(degreeBean.getSchools() * 100 / count, getResources().getColor(R.color.subject_school));
                    subjectWeightBeanList.add(subjectWeightBean1);
                }
                errorCountBean1.setWeightList(subjectWeightBeanList);
                beanList.add(errorCountBean1);
                screen = false;
            } else {
                //加个空布局
                ErrorCountBean endErrorItem = new ErrorCountBean();
                endErrorItem.setEmpty(true);
                beanList.add(endErrorItem);
            }

        }
        ErrorCountBean last = beanList.get(beanList.size() - 1);
        last.setShowBottomPadding(true);
        last.setShowBottomLine(true);
        //在加包含空数据
        ErrorCountBean endErrorItem = new ErrorCountBean();
        endErrorItem.setEmpty(true);
        endErrorItem.setDesc(showType == 1 ? "未筛选出符合条件的题目" : "未筛选出符合条件的知识点");
        beanList.add(endErrorItem);
        if (screen) {
            errorCountHead.setShowBar(false);
            endErrorItem.setShowEmptyLayout(true);
        } else {
            errorCountHead.setShowBar(true);
            endErrorItem.setShowEmptyLayout(false);
        }
        if (mAdapter != null) {
            //最后统一刷新
            if (notify) {
                mAdapter.notifyDataSetChanged();
                LogSwitchUtils.tLoge("loadData", ":::" + mAdapter.getItemCount());
            } else {
                //部分刷新
                for (int i = 1; i < beanList.size(); i++) {
                    mAdapter.notifyItemChanged(i);
                }
            }

        }

    }

    /**
     * Returns true, meaning hide, when the entry's typeList does not contain screenType.
     */
    private boolean screen(DegreeBean degreeBean) {
        List<Integer> types = degreeBean.getTypeList();
        return !types.contains(screenType);
    }

    /**
     * Loads error-attribution data for the exam, sets isSchool, appends one SelectBean per group
     * (selected only when there is a single group) and shows the last group with a full loadNew.
     */
    public void exerciseErrorRate() {
        service.exerciseErrorRate(schoolExamId,version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<ErrorReasonJson>>() {
                    @Override
                    protected void onSuccess(HttpResult<ErrorReasonJson> httpResult) {
                        errorReasonJson = httpResult.getResult();
                        List<UserErrorReasonJson> userErrorReasonJsons = errorReasonJson.getExamGroupJsons();

                        isSchool = errorReasonJson.isSchool();
                        int[] skipPositions = new int[1];
                        for (int i = 0; i < userErrorReasonJsons.size(); i++) {
                            UserErrorReasonJson userErrorReasonJson = userErrorReasonJsons.get(i);
                            //只有一个的时候
                            if (userErrorReasonJsons.size() == 1) {
                                selectList.add(new SelectBean(userErrorReasonJson.getOrgName(), true));
                            } else {
                                selectList.add(new SelectBean(userErrorReasonJson.getOrgName(), false));
                            }
                            if (i == userErrorReasonJsons.size() - 1) {
                                skipPositions[0] = i;
                            }
                        }
                        loadNew(true, skipPositions);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Maps a group index onto the 27 bar colours cyclically, e.g. index 28 → 1 → bar2.
     */
    public void switchColor(int position) {
        position = position % 27;
        switch (position) {
            case 0:
                itemColor = getResources().getColor(R.color.bar1);
                break;
            case 1:
                itemColor = getResources().getColor(R.color.bar2);
                break;
            case 2:
                itemColor = getResources().getColor(R.color.bar3);
                break;
            case 3:
                itemColor = getResources().getColor(R.color.bar4);
                break;
            case 4:
                itemColor = getResources().getColor(R.color.bar5);
                break;
            case 5:
                itemColor = getResources().getColor(R.color.bar6);
                break;
            case 6:
                itemColor = getResources().getColor(R.color.bar7);
                break;
            case 7:
                itemColor = getResources().getColor(R.color.bar8);
                break;
            case 8:
                itemColor = getResources().getColor(R.color.bar9);
                break;
            case 9:
                itemColor = getResources().getColor(R.color.bar10);
                break;
            case 10:
                itemColor = getResources().getColor(R.color.bar11);
                break;
            case 11:
                itemColor = getResources().getColor(R.color.bar12);
                break;
            case 12:
                itemColor = getResources().getColor(R.color.bar13);
                break;
            case 13:
                itemColor = getResources().getColor(R.color.bar14);
                break;
            case 14:
                itemColor = getResources().getColor(R.color.bar15);
                break;
            case 15:
                itemColor = getResources().getColor(R.color.bar16);
                break;
            case 16:
                itemColor = getResources().getColor(R.color.bar17);
                break;
            case 17:
                itemColor = getResources().getColor(R.color.bar18);
                break;
            case 18:
                itemColor = getResources().getColor(R.color.bar19);
                break;
            case 19:
                itemColor = getResources().getColor(R.color.bar20);
                break;
            case 20:
                itemColor = getResources().getColor(R.color.bar21);
                break;
            case 21:
                itemColor = getResources().getColor(R.color.bar22);
                break;
            case 22:
                itemColor = getResources().getColor(R.color.bar23);
                break;
            case 23:
                itemColor = getResources().getColor(R.color.bar24);
                break;
            case 24:
                itemColor = getResources().getColor(R.color.bar25);
                break;
            case 25:
                itemColor = getResources().getColor(R.color.bar26);
                break;
            case 26:
                itemColor = getResources().getColor(R.color.bar27);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            int height = CustomApplication.getHeight();
            LogSwitchUtils.tLoge("onConfigurationChanged", "横屏");

        } else if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            int width = CustomApplication.getWidth();
            LogSwitchUtils.tLoge("onConfigurationChanged", "竖屏");
        }
        // Passes the new orientation to the adapter, jumps back to the top and rebinds all rows.
        if (mAdapter != null) {
            mAdapter.setOrientation(newConfig.orientation);
            errorRv.scrollToPosition(0);
            mAdapter.notifyDataSetChanged();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected int initRootLayout() {
        // Layout id for this screen, returned to the base class.
        return R.layout.new_error_count_activity;
    }
}
