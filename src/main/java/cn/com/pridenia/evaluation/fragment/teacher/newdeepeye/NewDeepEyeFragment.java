/*
 * Shows the signed-in user's exam records as a paged list, with a grade filter and, for users with
 * more than one school, a row of school tabs. initData() reads the stored User, builds both lists
 * and starts the first fetch: findStudentExam() for students and finds() for teachers. Each
 * response fills gradeExamList, and loadData() then marks the rows for display and inserts term
 * title rows. The fields seq, grade, isLoadingMore, loadingMore and isSwitchGrade are shared
 * paging state. The grade popup, a school switch and a change of user version each reset that
 * state and fetch again, and findUserVersion() checks for such a change whenever the fragment
 * starts or becomes visible.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye;

import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.signup.MyCustomerServiceActivity;
import cn.com.pridenia.evaluation.activity.teacher.SelfHelpScanActivity;
import cn.com.pridenia.evaluation.activity.teacher.SubscribeScanActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepStudentInfoActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewTeacherDeepWebActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.ReviseHistoryPopup;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter.NewDeepEyeAdapter;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter.SchoolAdapter;
import cn.com.pridenia.evaluation.javabean.PromptInfo;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.javabean.UserPower;
import cn.com.pridenia.evaluation.javabean.deepeye.GradeExam;
import cn.com.pridenia.evaluation.javabean.deepeye.GradeExamSet;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolBean;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.TimeUtil;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class NewDeepEyeFragment extends BaseFragment {

    @BindView(R.id.testPaperRv)
    RecyclerView testPaperRv;
    @BindView(R.id.switchGrade)
    LinearLayout switchGrade;
    @BindView(R.id.gradeText)
    TextView gradeText;
    @BindView(R.id.tranLayout)
    LinearLayout tranLayout;
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.testPaperLayout)
    RelativeLayout testPaperLayout;//试卷
    @BindView(R.id.scanLayout)
    RelativeLayout scanLayout;//扫一扫
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;//空白页面
    @BindView(R.id.schoolRv)
    RecyclerView schoolRv;//学校列表
    /**
     * "0" asks for the first page; the load-more listener replaces it with the seq of the current
     * last row.
     */
    String seq = "0";//查询的评测编号
    String orgId;//机构编号
    /**
     * An empty string means no grade filter and is sent unchanged to finds().
     */
    String grade = "";//年级
    /**
     * Turned off when a later page comes back empty. A grade switch, a school switch or a version
     * change turns it back on.
     */
    boolean isLoadingMore = true;//是否还能加载更多
    /**
     * Set only by the load-more listener, so that the next response appends to the list instead of
     * replacing it; the response handler clears it again.
     */
    boolean loadingMore = false;//是否正在加载更多
    /**
     * Makes the next non-empty response clear the list before adding rows, even on the append
     * path.
     */
    boolean isSwitchGrade = false;//是否正在切换年级
    /**
     * Holds a fixed first entry added in initData() and on every reset, followed by the grades
     * from the first teacher response.
     */
    List<String> gradeList = new ArrayList<>();//年级列表
    ReviseHistoryPopup switchGradePopup;//切换年级弹窗
    DeepEyeService service = HttpMethods.createService(DeepEyeService.class);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Checks the user version each time the fragment becomes visible to the user, as well as
        // in onStart().
        if (isVisibleToUser) {
            Log.e(TAG, "11111111");
            findUserVersion();
        }

    }

    @Override
    public void onStart() {
        // Checks the user version on every start, so a change made elsewhere reloads the list when
        // the user returns.
        findUserVersion();
        super.onStart();
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.new_deep_main_fragment;
    }

    @Override
    protected void initView() {
    }

    /**
     * The steps run in order: grade popup, school row, exam list, then the first fetch. isStudent
     * is assigned only after the listeners are registered, because they read it later, at click
     * time.
     */
    @Override
    protected void initData() {
        gradeList.add("\u5168\u5e74\u7ea7");
        emptyLayout.setText("\u5f53\u524d\u6ca1\u6709\u6d4b\u8bc4!");
        if (switchGradePopup == null) {
            switchGradePopup = new ReviseHistoryPopup(mActivity);
            // Choosing a grade restarts paging from seq "0" for that grade. loadingMore is
            // normally false at this point, so the response replaces the list.
            switchGradePopup.setOnItemClickListener(position -> {
                gradeText.setText(gradeList.get(position));
                // The fixed first entry maps to an empty grade, which means all grades; any other
                // entry is sent as the grade value.
                grade = gradeList.get(position) == "\u5168\u5e74\u7ea7" ? "" :
                        gradeList.get(position);
                seq = "0";
                isSwitchGrade = true;
                isLoadingMore = true;
                finds();
            });
            // switchGrade() passes gradeList again before each display, after responses have
            // appended grades to it.
            switchGradePopup.showGrade(false, gradeList);
        }

        // A span of 1 with HORIZONTAL orientation lays the schools out in a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1, GridLayoutManager.HORIZONTAL, false);
        schoolRv.setLayoutManager(layoutManager);
        schoolAdapter = new SchoolAdapter(schoolRv, schoolList);
        schoolRv.setAdapter(schoolAdapter);
        User user = SharedPreUtil.getUser();
        List<String> schoolNames = user.getSchoolNames();
        List<String> schoolCodes = user.getSchoolCodes();
        Map<String, UserPower> userPowerMap = user.getUserPowerMap();
        // The school row appears only for users with more than one school code. schoolNames must
        // be at least as long as schoolCodes, because both are read by the same index.
        if (schoolCodes != null && schoolCodes.size() > 1) {
            schoolAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Marks only the tapped school as selected and sends its code. The success
                    // handler of that request then resets paging and reloads the list.
                    for (int i = 0; i < schoolList.size(); i++) {
                        SchoolBean schoolBean = schoolList.get(i);
                        if (i == pos) {
                            schoolBean.setSelect(true);
                            updateUserSchoolCode(schoolBean.getSchoolCode());
                        } else {
                            schoolBean.setSelect(false);
                        }
                    }
                    schoolAdapter.notifyDataSetChanged();
                }
            });


            for (int i = 0; i < schoolCodes.size(); i++) {
                SchoolBean schoolBean = new SchoolBean();
                // The first school starts out selected, and its code is sent right away so the
                // server-side school matches the highlighted tab.
                if (i == 0) {
                    schoolBean.setSelect(true);
                } else {
                    schoolBean.setSelect(false);
                }
                String schoolCode = schoolCodes.get(i);
                schoolBean.setSchoolCode(schoolCode);
                schoolBean.setSchoolName(schoolNames.get(i));
                schoolBean.setUserPower(userPowerMap.get(schoolCode));
                schoolList.add(schoolBean);

                if (i == 0) {
                    // The success handler of this request calls finds() once more, after the state
                    // has been reset for this school.
                    updateUserSchoolCode(schoolCode);
                }
            }

            schoolAdapter.notifyDataSetChanged();
        } else {
            schoolRv.setVisibility(View.GONE);
        }

        testPaperRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new NewDeepEyeAdapter(testPaperRv, gradeExamList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GradeExamSet gradeExamSet = gradeExamList.get(position);
                String id = gradeExamSet.getId();
                // Rows without an id, such as term title rows, do nothing on click.
                if (id != null && !"".equals(id)) {
                    String examTime = gradeExamSet.getExamTime();
                    String typeDesc = gradeExamSet.getTypeDesc();
                    String grade = gradeExamSet.getGrade();
                    String time = "";
                    if (examTime != null) {
                        // Keeps only the date part of the exam time and swaps dashes for slashes,
                        // so "yyyy-MM-dd HH:mm" becomes "yyyy/MM/dd".
                        String[] strings = examTime.split(" ");
                        if (strings.length > 0) {
                            time = strings[0].replaceAll("-", "/");
                        }
                    }
                    // Grade, type and date are stored before the next screen is launched, so they
                    // are already saved when it opens.
                    SharedPreUtil.getInstance().putString("gradeText", grade);
                    SharedPreUtil.getInstance().putString("typeText", typeDesc);
                    SharedPreUtil.getInstance().putString("timeText", time);
                    // Students open the student detail screen with the student number, user id and
                    // org id. Teachers open the web detail screen with only the exam id.
                    if (isStudent) {
                        NewDeepStudentInfoActivity.activityStart(mActivity, id, "\u8bc4\u6d4b\u8be6\u60c5",
                                gradeExamSet.getStudentNumber(), SharedPreUtil.getUser().getId(),
                                gradeExamSet.getOrgId());
                    } else {
                        NewTeacherDeepWebActivity.activityStart(mActivity, id);
                    }
                }
            }
        });
        //加载更多
        mAdapter.setOnLoadingListener(new BaseRecyclerAdapter.OnLoadingListener() {
            @Override
            public void loading() {
                // The next page is requested only while more pages are expected and at least one
                // row exists; the last row's seq serves as the cursor.
                if (isLoadingMore && gradeExamList.size() != 0) {
                    loadingMore = true;
                    seq = gradeExamList.get(gradeExamList.size() - 1).getSeq() + "";
                    if (isStudent) {
                        findStudentExam();
                    } else {
                        finds();
                    }
                } else {
                    // Shows the no-more footer, then clears it after 1000 ms.
                    mAdapter.setLoadingNoMore();
                    testPaperRv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setLoadingComplete();
                        }
                    }, 1000);
                }
            }
        });
        testPaperRv.setAdapter(mAdapter);
        // 身份 1 为学生
        isStudent = user.getIdentity() == User.STUDENT;
        // Any identity other than STUDENT or TEACHER gets no initial fetch here.
        if (isStudent) {
            findStudentExam();
            switchGrade.setVisibility(View.GONE);
        } else if (user.getIdentity() == User.TEACHER) {
            finds();
            switchGrade.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.scan)
    public void scan(View view) {
        // The scan button opens MyCustomerServiceActivity.
        Intent intent = new Intent(getContext(), MyCustomerServiceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.switchGrade)
    public void switchGrade(View view) {
        // Passes the current gradeList on every open, so grades added since the last display are
        // included.
        switchGradePopup.showGrade(false, gradeList);
        switchGradePopup.showAsDropDown(view);
    }

    @OnClick(R.id.subscribeScan)
    public void subscribeScan() {
        BaseTeacherActivity.activityStart(mActivity, SubscribeScanActivity.class);
    }

    @OnClick(R.id.selfHelpScan)
    public void selfHelpScan() {
        BaseTeacherActivity.activityStart(mActivity, SelfHelpScanActivity.class);
    }

    NewDeepEyeAdapter mAdapter;
    boolean isStudent;

    List<GradeExamSet> gradeExamList = new ArrayList<>();


    /**
     * With true, the list, the empty view and the grade switcher are hidden and only the scan
     * layout is shown. With false, the list and the switcher are shown, and the empty view appears
     * only when gradeExamList is empty.
     */
    public void showLayout(boolean isShowScan) {
        if (isShowScan) {
            emptyLayout.setVisibility(View.GONE);
            scanLayout.setVisibility(View.VISIBLE);
            testPaperLayout.setVisibility(View.GONE);
            switchGrade.setVisibility(View.GONE);
        } else {
            scanLayout.setVisibility(View.GONE);
            testPaperLayout.setVisibility(View.VISIBLE);
            switchGrade.setVisibility(View.VISIBLE);
            if (gradeExamList.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Teacher fetch for the page at seq, filtered by grade. A non-empty page is either appended
     * (load-more) or replaces the list, then loadData() runs. An empty page shows the empty view
     * when switching grades or when nothing is loaded yet; otherwise it ends paging.
     */
    public void finds() {
        service.finds(seq, grade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<GradeExam>>() {
                    @Override
                    protected void onSuccess(HttpResult<GradeExam> gradeExamHttpResult) {
                        GradeExam gradeExam = gradeExamHttpResult.getResult();
                        List<GradeExamSet> gradeExamSets = gradeExam.getGradeExamSets();

                        // Grade options are added only while gradeList holds just its fixed first
                        // entry, so later pages don't add them twice. The resets in
                        // updateUserSchoolCode() and findUserVersion() allow them to be filled
                        // again.
                        if (gradeList.size() == 1) {
                            if (gradeExam != null &&
                                    gradeExam.getGradeStr() != null && gradeExam.getGradeStr().size() > 0) {
                                gradeList.addAll(gradeExam.getGradeStr());
                            }
                        }
                        // The loading footer is cleared before either branch, so the footer never
                        // stays stuck on the loading state.
                        mAdapter.setLoadingComplete();
                        if (gradeExamSets != null && gradeExamSets.size() != 0) {
                            emptyLayout.setVisibility(View.GONE);
                            if (loadingMore) {
                                if (isSwitchGrade) {
                                    gradeExamList.clear();
                                }
                                gradeExamList.addAll(gradeExamSets);
                                loadingMore = false;
                            } else {
                                gradeExamList.clear();
                                boolean isShowScan = true;
                                if (gradeExam != null && gradeExamSets.size() > 0) {
                                    gradeExamList.addAll(gradeExamSets);
                                    isShowScan = false;
                                }
                                // Only a first page or a replaced page reaches showLayout();
                                // load-more pages leave the current layout as it is.
                                showLayout(isShowScan);
                            }
                            // loadData() goes over the whole list each time, including rows and
                            // title rows added by earlier pages.
                            loadData();
                            isSwitchGrade = false;
                        } else {

                            if (isSwitchGrade || gradeExamList.size() == 0) {
                                gradeExamList.clear();
                                emptyLayout.setText("\u6ca1\u6709\u8bc4\u6d4b\u4fe1\u606f");
                                emptyLayout.setVisibility(View.VISIBLE);
                                isSwitchGrade = false;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page after data has been loaded means the last page was
                                // reached, so load-more requests stop.
                                isLoadingMore = false;
                                mAdapter.setLoadingNoMore();
                            }
                        }
                    }
                });
    }

    SchoolAdapter schoolAdapter;
    List<SchoolBean> schoolList = new ArrayList<>();

    /**
     * Tells the server which school is selected. On success, paging, the grade filter, the grade
     * options and the list are reset to a first-load state before the teacher fetch runs.
     */
    public void updateUserSchoolCode(String schoolCode) {

        service.updateUserSchoolCode(schoolCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult result) {
                        seq = "0";
                        grade = "";
                        isLoadingMore = true;
                        loadingMore = false;
                        gradeExamList.clear();
                        isSwitchGrade = false;
                        gradeList.clear();
                        // Restores the single fixed entry, so the next finds() response refills
                        // the grades for the new school.
                        gradeList.add("\u5168\u5e74\u7ea7");
                        finds();
                    }
                });

    }

    /**
     * Collects the yearTitle of every row seen by loadData(), across calls. A term title row is
     * inserted only when its computed label is not already in this list.
     */
    List<String> exisedYear = new ArrayList<>();

    /**
     * Runs in two passes. The first pass works out each row's term label, its month and day and
     * its time and line flags, and records the index where each new label starts. The second pass
     * inserts a title row at each recorded index.
     */
    private void loadData() {
        //上一条的学年学期
        String lastYear = "";
        int size = gradeExamList.size();
        Map<Integer, String> yearTitleMap = new ArrayMap<>();
        //处理数据
        for (int i = 0; i < size; i++) {
            GradeExamSet gradeExamSet = gradeExamList.get(i);
            String yearTitle = gradeExamSet.getYearTitle();
            if (!exisedYear.contains(yearTitle)) {
                exisedYear.add(yearTitle);
            }
            String examTime = gradeExamSet.getExamTime();
            if (examTime != null) {
                String[] split = examTime.split(" ");
                String[] split1 = split[0].split("-");
                // A new formatter is built for each row; its "yyyy-MM-dd" pattern sets the form
                // the term boundaries must have.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date date1, date2, exminTime;
                String currYear = "";
                try {
                    // The exam's year is joined with lowerTerm and upperTerm, so for the parse to
                    // work these must give the "-MM-dd" part. For exam year Y, a date before the
                    // lower boundary gets label Y-1 with the first suffix, a date before the upper
                    // boundary gets Y-1 with the second suffix, and a later date gets Y with the
                    // first suffix.
                    date1 = simpleDateFormat.parse(split1[0] + gradeExamSet.getLowerTerm());
                    date2 = simpleDateFormat.parse(split1[0] + gradeExamSet.getUpperTerm());
                    exminTime = simpleDateFormat.parse(split[0]);
                    if (exminTime.before(date1)) {
                        currYear = (Integer.parseInt(split1[0]) - 1) + "\u5b66\u5e74\u7b2c\u4e00\u5b66\u671f";
                    } else if (exminTime.before(date2)) {
                        currYear = (Integer.parseInt(split1[0]) - 1) + "\u5b66\u5e74\u7b2c\u4e8c\u5b66\u671f";
                    } else {
                        currYear = (Integer.parseInt(split1[0])) + "\u5b66\u5e74\u7b2c\u4e00\u5b66\u671f";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Keys are row indexes before any insertion. A new key is recorded only where the
                // label differs from the previous row's.
                if (!lastYear.equals(currYear)) {
                    yearTitleMap.put(i, currYear);
                    lastYear = currYear;
                }
                // The month goes through TimeUtil.getChineMonth(); the day is kept as the raw
                // two-digit string.
                gradeExamSet.setMonth(TimeUtil.getChineMonth(split1[1]));
                gradeExamSet.setDay(split1[2]);
            }

            if (i == 0) {
                gradeExamSet.setShowTime(true);
            } else {
                GradeExamSet examSet = gradeExamList.get(i - 1);
                if (examTime != null) {
                    // With exam times A, A, B: row 0 shows its time; row 1 hides it and gets
                    // matchLine false; row 2 shows its time and sets matchLine true on row 1. A
                    // repeated time on the final row sets matchLine true on that row itself.
                    if (examTime.equals(examSet.getExamTime())) {
                        gradeExamSet.setShowTime(false);

                        gradeExamSet.setMatchLine(i == gradeExamList.size() - 1 ? true : false);
                    } else {
                        gradeExamSet.setShowTime(true);
                        examSet.setMatchLine(true);
                    }
                }
            }
        }


        // 在每个学期开始处插入学期标题项
        int j = 0;
        // ArrayMap keeps keys ordered by hash, and an Integer hashes to its own value, so row
        // indexes come out ascending. j shifts each original index by the number of title rows
        // inserted before it. j grows only when a title row is inserted.
        for (Map.Entry<Integer, String> integerStringEntry : yearTitleMap.entrySet()) {
            GradeExamSet gradeExamSet = new GradeExamSet();
            gradeExamSet.setTypeDesc("\u5355\u5143");
            gradeExamSet.setYearTitle(integerStringEntry.getValue());
            // The row just before each title position loses its line, even when the title row
            // itself is not inserted.
            if (integerStringEntry.getKey() + j - 1 >= 0) {
                gradeExamList.get(integerStringEntry.getKey() + j - 1).setShowLine(false);
            }
            if (!exisedYear.contains(gradeExamSet.getYearTitle())) {
                // Example: with one title already inserted (j is 1), a label recorded at index 3
                // is placed at position 4.
                gradeExamList.add(integerStringEntry.getKey() + j, gradeExamSet);
                j++;
            }
        }


        mAdapter.notifyDataSetChanged();

    }

    /**
     * 查看userPower版本
     */
    public void findUserVersion() {
        service.findUserVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<Object>>() {
                    @Override
                    protected void onSuccess(HttpResult<Object> objectHttpResult) {
                        Integer result = 0;
                        // A JSON number read into an Object may arrive as a Double, so both
                        // Integer and Double are turned into an int. Any other result counts as 0.
                        if (objectHttpResult.getResult() instanceof Integer ||
                                objectHttpResult.getResult() instanceof Double
                        ) {
                            result = ((Number) objectHttpResult.getResult()).intValue();
                        }
                        Object findUserVersion = SharedPreUtil.getInstance().getString("findUserVersion");
                        // The first value seen is only stored. A different value later resets the
                        // grade, paging and both lists, then fetches again through the path for
                        // the current identity.
                        if (findUserVersion == null) {
                            SharedPreUtil.getInstance().putString("findUserVersion", result);
                        } else if (!result.equals(findUserVersion)) {
                            SharedPreUtil.getInstance().putString("findUserVersion", result);
                            grade = "";
                            seq = "0";
                            isLoadingMore = true;
                            gradeList.clear();
                            gradeList.add("\u5168\u5e74\u7ea7");
                            gradeExamList.clear();
                            // 如果用户信息有变化就重新初始化页面
                            if (isStudent) {
                                findStudentExam();
                            } else {
                                finds();
                            }
                        }

                    }

                    @Override
                    protected void onFailed(int code, HttpResult<Object> t) {
                        // 用户信息获取失败跳转登录页面
                        if (code == 0) {
                            if (t.getResult() != null) {
                                Object result = t.getResult();
                                Gson gson = new Gson();
                                PromptInfo errorMsg = gson.fromJson(gson.toJson(result), PromptInfo.class);
                                LoginActivity.getDialogInfo(errorMsg);
                                LoginActivity.launchActivity(getContext(), true);
                            }
                        }
                    }
                });
    }

    /**
     * Student fetch for the page at seq, with no grade filter and no grade options. Unlike
     * finds(), it clears isSwitchGrade only on the append path and never calls showLayout().
     */
    public void findStudentExam() {

        service.findStudentExam(seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<GradeExam>>() {
                    @Override
                    protected void onSuccess(HttpResult<GradeExam> gradeExamHttpResult) {
                        GradeExam gradeExam = gradeExamHttpResult.getResult();
                        mAdapter.setLoadingComplete();
                        if (gradeExam.getGradeExamSets() != null && gradeExam.getGradeExamSets().size() != 0) {
                            if (loadingMore) {
                                if (isSwitchGrade) {
                                    gradeExamList.clear();
                                    isSwitchGrade = false;
                                }
                                gradeExamList.addAll(gradeExam.getGradeExamSets());
                                loadingMore = false;
                            } else {
                                gradeExamList.clear();
                                if (gradeExam != null && gradeExam.getGradeExamSets().size() > 0) {
                                    gradeExamList.addAll(gradeExam.getGradeExamSets());
                                }
                            }
                            loadData();
                        } else {
                            // The empty view is shown only when nothing has loaded yet. Every
                            // empty page stops further load-more requests.
                            if (gradeExamList.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                emptyLayout.setText("\u5f53\u524d\u6ca1\u6709\u8bc4\u6d4b");
                            }
                            isLoadingMore = false;
                            mAdapter.setLoadingNoMore();
                        }
                    }
                });
    }

}
