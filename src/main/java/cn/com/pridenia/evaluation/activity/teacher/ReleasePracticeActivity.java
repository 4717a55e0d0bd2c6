/*
 * Lets a teacher publish a practice item, named by the objectId extra, to one or more classes.
 * Click handlers store the chosen options in plain int fields: task type, control mode, grading
 * count, start and end offsets, and time limit. They also show or hide the matching option rows.
 * release copies those fields into a Task, and createTask posts it through TaskService. Classes
 * appear as tiles in a two-column grid backed by orgList, whose last tile opens a dialog that
 * loads school grades through CheckService so the teacher can pick a group. orgIdList holds the
 * ids of the selected tiles and is the class list the Task carries.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.adpater.GradeSelectDiaLogAdapter;
import cn.com.pridenia.evaluation.activity.teacher.adpater.GroupDiaLogAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.MsgDiaLog;
import cn.com.pridenia.evaluation.fragment.teacher.res.adapter.ReleasePracticeAdapter;
import cn.com.pridenia.evaluation.javabean.GradeJson;
import cn.com.pridenia.evaluation.javabean.OrganizationJson;
import cn.com.pridenia.evaluation.javabean.OrganizationShow;
import cn.com.pridenia.evaluation.javabean.Task;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.request.teacher.TaskService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.TimeUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ReleasePracticeActivity extends BaseTeacherActivity {
    @BindView(R.id.teacherControl)
    TextView teacherControl;
    @BindView(R.id.studentControl)
    TextView studentControl;
    @BindView(R.id.correctionY)
    TextView correctionY;
    @BindView(R.id.correctionN)
    TextView correctionN;

    /*立即开始0 明天1 后天2 第三天3 第四天4 第五天5*/
    @BindViews({R.id.immediatelyStart, R.id.startTomorrow, R.id.startDayAfter, R.id.startThree, R.id.startFour, R.id.startFive})
    List<TextView> startTimeList;

    /*明天1 后天2 3天3 一周7 2周14 一月30*/
    @BindViews({R.id.endTomorrow, R.id.endDayAfter, R.id.endThree, R.id.endWeek, R.id.endDayWeek, R.id.endMonth})
    List<TextView> endTimeList;

    /*3 5 10 15 20 30  无限*/
    @BindViews({R.id.threeTime, R.id.fiveTime, R.id.tenTime, R.id.fifteenTime, R.id.twentyTime, R.id.thirtyTime, R.id.noTime})
    List<TextView> timeList;

    /**
     * homework and classroom are the two task-type tabs; clickTaskType keeps exactly one of them
     * selected and sets type and status to match.
     */
    @BindView(R.id.homework)
    TextView homework;

    /**
     * The control-mode label and row are shown only in classroom mode, by showMomentOfafter(true),
     * so clickControl can only be reached while classroom is chosen.
     */
    @BindView(R.id.controlMode)
    TextView controlMode;
    @BindView(R.id.controlModeCont)
    LinearLayout controlModeCont;


    @BindView(R.id.classroom)
    TextView classroom;
    /**
     * The TimeLimit title and the timeCont row are always shown or hidden together by every
     * handler that touches them.
     */
    @BindView(R.id.TimeLimit)
    TextView TimeLimit;

    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.startTimeCont)
    LinearLayout startTimeCont;

    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.endTimeCont)
    LinearLayout endTimeCont;

    /**
     * These three views also belong to the list bindings; binding them separately lets
     * defaultStyle preselect the options that match the field defaults addTime 7, addStartTime 0
     * and limitTime 0.
     */
    @BindView(R.id.endWeek)
    TextView endWeek;

    @BindView(R.id.immediatelyStart)
    TextView immediatelyStart;
    @BindView(R.id.noTime)
    TextView noTime;

    @BindView(R.id.correction)
    TextView correction;
    @BindView(R.id.correctionCont)
    LinearLayout correctionCont;
    @BindView(R.id.timeCont)
    LinearLayout timeCont;


    /**
     * doType 自我控制节奏 0自我有老师1老师手动
     */
    int doType = 1;
    /**
     * addTime 结束时间
     */
    int addTime = 7;
    /**
     * addStartTime 开始时间
     */
    int addStartTime = 0;
    /**
     * 时间限制
     */
    int limitTime = 0;
    /**
     * modifyCount 3批改3次 0不批改
     */
    int modifyCount = 0;
    /**
     * Set true when a create request starts and reset on each failure path, so release ignores
     * further taps while a request is pending or after one has succeeded.
     */
    boolean isKey = false;
    /**
     * Homework uses 2 and classroom uses 1; release also forces 1 whenever type is 2.
     */
    int status = 2;

    /**
     * type  1常态作业 2课堂测试
     */
    int type = 1;


    TaskService service;

    CheckService checkService;

    /**
     * Tile type of the "add class" tile that sits at the end of orgList; tapping it opens the
     * group dialog instead of toggling selection.
     */
    public static final int KEY_KEY_ADDORG = 2;

    /**
     * Saved tiles read from "TaskOrg", followed by one add tile; each class added through the
     * dialog reuses the old add tile and appends a fresh one.
     */
    LinkedList<OrganizationShow> orgList;
    ReleasePracticeAdapter mAdapter;

    @BindView(R.id.classRv)
    RecyclerView classRv;


    /**
     * Task对象中 orgIdList 传递的是机构ID
     */
    List<String> orgIdList = new ArrayList<>();

    /**
     * Read from the launch intent in initData and copied onto each Task built by release.
     */
    private String objectId;

    GradeSelectDiaLogAdapter gradeAdapter;
    RecyclerView gradeRv;
    RecyclerView groupRv;
    GroupDiaLogAdapter groupAdapter;
    MsgDiaLog msgDiaLog;
    /**
     * Tile tapped most recently; when it is the add tile, the dismiss listener rewrites this same
     * object into a class tile.
     */
    OrganizationShow tempOrg;

    /**
     * selectOrg is set by a group click and consumed and cleared by the dismiss listener;
     * selectGrade is the highlighted grade whose organizations fill groupList.
     */
    OrganizationJson selectOrg;
    GradeJson selectGrade;
    /**
     * Tile type given to a class tile created from the dialog.
     */
    public static final int KEY_GROUP = 4;
    /**
     * Cached for the life of the activity, so reopening the dialog reuses the grades instead of
     * requesting them again.
     */
    List<GradeJson> gradeList = new LinkedList();
    List<OrganizationJson> groupList = new LinkedList();

    /**
     * Divider in the dialog layout; hidden when the last grade row is selected.
     */
    View bottomView;

    /**
     * Launches the given activity with objectId as an extra, which initData reads back, and
     * applies the slide-in transition.
     */
    public static void activityStart(BaseActivity context, Class act, String objectId) {
        Intent mIntent = new Intent(context, act);
        mIntent.putExtra("objectId", objectId);
        context.startActivity(mIntent);
        context.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }


    @Override
    protected int initRootLayout() {
        return R.layout.release_pratice_fragment;
    }

    @Override
    protected void initData() {

        // Clears an existing list instead of replacing it, so the adapter built below and any
        // earlier references see the same object.
        if (orgList != null) {
            orgList.clear();
        } else {
            orgList = new LinkedList<>();
        }
        service = HttpMethods.createService(TaskService.class);
        checkService = HttpMethods.createService(CheckService.class);

        objectId = getIntent().getStringExtra("objectId");

        // Loads the saved tiles before the add tile is appended, so the add tile ends up last in
        // the grid.
        orgList.addAll((Collection<OrganizationShow>) SharedPreUtil.getInstance().getString("TaskOrg"));
        OrganizationShow organization = new OrganizationShow();
        organization.setType(KEY_KEY_ADDORG);

        orgList.add(organization);
        classRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

        mAdapter = new ReleasePracticeAdapter(classRv, orgList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // tempOrg is recorded before branching so the dismiss listener knows which tile
                // started the dialog.
                tempOrg = orgList.get(position);
                if (tempOrg.getType() == KEY_KEY_ADDORG) {
                    initDiaLog();
                } else {
                    String id = tempOrg.getId();
                    // Toggles membership by id, e.g. a first tap adds "A" and marks the tile
                    // selected, a second tap removes "A" and clears the mark.
                    if (!orgIdList.contains(id)) {
                        orgIdList.add(id);
                        tempOrg.setSelect(true);
                    } else {
                        orgIdList.remove(id);
                        tempOrg.setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        classRv.setAdapter(mAdapter);

    }

    public void initDiaLog() {
        // The dialog and its listeners are created once and reused on later openings; the adapters
        // and views assigned inside customLayoutEvent live in fields.
        if (msgDiaLog == null) {
            msgDiaLog = new MsgDiaLog(this, R.layout.select_group_dia_log, new MsgDiaLog.CustomListener() {
                @Override
                public void customLayoutEvent(View view) {

                    bottomView = view.findViewById(R.id.bottomView);

                    gradeRv = view.findViewById(R.id.gradeRv);
                    gradeRv.setLayoutManager(new LinearLayoutManager(ReleasePracticeActivity.this));
                    gradeAdapter = new GradeSelectDiaLogAdapter(gradeRv, gradeList);
                    gradeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Hides the divider when the last row is tapped: with 3 grades,
                            // position 2 gives 2 + 1 == 3, so bottomView becomes INVISIBLE.
                            bottomView.setVisibility(position + 1 == gradeAdapter.getItemCount() ? View.INVISIBLE : View.VISIBLE);
                            // Single-select: only the tapped grade keeps the selected flag, and it
                            // becomes selectGrade before its groups are loaded.
                            for (int i = 0; i < gradeList.size(); i++) {
                                GradeJson json = gradeList.get(i);
                                if (i == position) {
                                    selectGrade = json;
                                    json.setSelect(true);
                                } else {
                                    json.setSelect(false);
                                }
                            }
                            switchGroup(position);
                        }
                    });
                    gradeRv.setAdapter(gradeAdapter);
                    groupRv = view.findViewById(R.id.groupRv);
                    groupRv.setLayoutManager(new LinearLayoutManager(ReleasePracticeActivity.this));
                    groupAdapter = new GroupDiaLogAdapter(groupRv, groupList);
                    groupAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // groupList was copied in order from selectGrade's organizations by
                            // switchGroup, so the same position picks the same group; cancelling
                            // the dialog then runs the dismiss listener.
                            selectOrg = (OrganizationJson) selectGrade.getOrganization().get(position);
                            msgDiaLog.cancel();
                        }
                    });
                    groupRv.setAdapter(groupAdapter);
                }

                @Override
                public void previous() {
                }
            });
            msgDiaLog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Dismissing without choosing a group leaves selectOrg null, so the tiles stay
                    // unchanged and the add tile remains last.
                    if (selectOrg != null) {
                        for (OrganizationShow oldOrg : orgList) {
                            // Compares ids only against tiles that have one, so the add tile is
                            // skipped; a class already present is just marked selected and no new
                            // tile is made.
                            if (!TextUtils.isEmpty(oldOrg.getId()) && oldOrg.getId().equals(selectOrg.getId())) {
                                ToastUtil.show("该班级已添加!");
                                oldOrg.setSelect(true);
                                mAdapter.notifyDataSetChanged();
                                selectOrg = null;
                                return;
                            }
                        }
                        // Turns the add tile that opened the dialog into a class tile carrying the
                        // chosen grade, name and id.
                        tempOrg.setGrade(selectGrade.getGrade());
                        tempOrg.setName(selectOrg.getName());
                        tempOrg.setType(KEY_GROUP);
                        tempOrg.setSelect(true);
                        tempOrg.setId(selectOrg.getId());
                        // A newly added class counts as selected immediately, so it will be
                        // published unless tapped again.
                        orgIdList.add(tempOrg.getId());
                        selectOrg = null;
                        selectGrade = null;
                        // Appends a new add tile so the grid always offers one at its end.
                        OrganizationShow organization = new OrganizationShow();
                        organization.setType(KEY_KEY_ADDORG);
                        orgList.add(organization);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }


        // Runs on every opening, not only the first.
        msgDiaLog.setScale(0.7f);
        // With cached grades the dialog resets to the first grade and its groups, whatever was
        // highlighted last time.
        if (gradeList.size() > 0) {
            for (int i = 0; i < gradeList.size(); i++) {
                GradeJson json = gradeList.get(i);
                if (i == 0) {
                    selectGrade = json;
                    json.setSelect(true);
                } else {
                    json.setSelect(false);
                }
            }
            switchGroup(0);
        } else {
            // On the first opening the grade list is empty, so it is fetched; the dialog shows at
            // once and fills in when the response arrives.
            schoolGrades();
        }
        msgDiaLog.show();
    }


    public void schoolGrades() {
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // adapters can be updated directly.
        checkService.schoolGrades().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<GradeJson>>>() {
                    @Override
                    protected void onSuccess(HttpResult<List<GradeJson>> result) {
                        // Results replace any earlier list, so a repeated request adds no duplicates.
                        // An empty result leaves selectGrade unset and the group list untouched.
                        gradeList.clear();
                        gradeList.addAll(result.getResult());
                        // Fills groupList from the first grade and highlights it; selectGrade is
                        // set just after, only when a grade exists.
                        switchGroup(0);
                        if (gradeList.size() > 0) {
                            selectGrade = gradeList.get(0);
                        }
                    }
                });
    }

    public void switchGroup(int position) {
        // Out-of-range positions, including any position on an empty list, leave both lists
        // unchanged; the method uses the adapters assigned in customLayoutEvent.
        if (gradeList.size() > position) {
            GradeJson json = gradeList.get(position);
            // Sets only this grade's flag; callers clear the flags on the other grades first.
            json.setSelect(true);
            groupList.clear();
            groupList.addAll(json.getOrganization());
            groupAdapter.notifyDataSetChanged();
            gradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Screen setup is just the default option styling.
     */
    @Override
    protected void initView() {
        defaultStyle();
    }

    public void defaultStyle() {
        // Preselects the views matching the field defaults: homework for type 1, teacher control
        // for doType 1, no correction for modifyCount 0, immediate start, one-week end and no time
        // limit.
        homework.setSelected(true);

        teacherControl.setSelected(true);

        correctionN.setSelected(true);

        immediatelyStart.setSelected(true);

        endWeek.setSelected(true);

        noTime.setSelected(true);

        // In homework mode the time-limit row is shown whatever the control mode, so it is visible
        // here even though teacher control is preselected.
        TimeLimit.setVisibility(View.VISIBLE);
        timeCont.setVisibility(View.VISIBLE);

        showMomentOfafter(false);
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.releaseBt)
    public void release(View view) {
        // Blocks repeated submission while isKey is set by createTask.
        if (isKey) {
            return;
        }

        // At least one selected class is required; deselecting all tiles empties orgIdList.
        if (orgIdList.size() == 0) {
            ToastUtil.show("请选择发布班级");
            return;
        }

        Task task = new Task();
        task.setDoType(doType);
        task.setObjectId(objectId);
        task.setOrgIdList(orgIdList);

        // Offset 0 means start now and clears DateStartTime; any other offset is added to the
        // current date through TimeUtil.addDate.
        if (addStartTime == 0) {
            DateStartTime = null;
            task.setStartPoint(new Date().getTime());
        } else {
            DateStartTime = TimeUtil.addDate(new Date(), addStartTime);
            task.setStartPoint(DateStartTime.getTime());
        }

        // The end is measured from the start date when one was set, otherwise from now; e.g.
        // addStartTime 2 and addTime 7 add 7 to the date that is already 2 ahead. A zero offset
        // sends no end point.
        if (addTime == 0) {
            task.setEndPoint(null);
        } else {
            DateEndTime = TimeUtil.addDate(DateStartTime == null ? new Date() : DateStartTime, addTime);
            task.setEndPoint(DateEndTime.getTime());
        }

        task.setType(type);
        // A classroom test always goes out with status 1, even if a start option has set status to
        // 2 since the tab was chosen.
        if (type == 2) {
            status = 1;
        }
        task.setStatus(status);
        task.setModifyCount(modifyCount);
        // The user key comes from the user stored in SharedPreUtil under USER_INFO.
        User user = (User) SharedPreUtil.getInstance().getBykey(SharedPreUtil.Key.USER_INFO);
        task.setUserKey(user.getUserKey());

        // 0 means no limit and sends null; otherwise the minutes option is multiplied by 60, so 15
        // becomes 900.
        if (limitTime == 0) {
            task.setLimitTime(null);
        } else {
            task.setLimitTime(new Integer(limitTime * 60));
        }
        task.setSystem(SystemUtil.system);
        createTask(task);
    }

    @OnClick({R.id.classroom, R.id.homework})
    public void clickTaskType(View view) {
        switch (view.getId()) {
            case R.id.classroom:
                type = 2;
                status = 1;
                classroom.setSelected(true);
                homework.setSelected(false);

                // Classroom mode shows the time-limit row only when students set the pace (doType
                // 0); under teacher control it is hidden.
                if (doType == 1) {
                    TimeLimit.setVisibility(View.GONE);
                    timeCont.setVisibility(View.GONE);
                } else {
                    TimeLimit.setVisibility(View.VISIBLE);
                    timeCont.setVisibility(View.VISIBLE);
                }
                // Switches to the classroom layout: control mode shown, correction and start and
                // end rows hidden.
                showMomentOfafter(true);

                break;
            case R.id.homework:
                type = 1;
                status = 2;
                classroom.setSelected(false);
                homework.setSelected(true);
                // Homework always shows the time-limit row, whatever the control mode.
                TimeLimit.setVisibility(View.VISIBLE);
                timeCont.setVisibility(View.VISIBLE);
                showMomentOfafter(false);

                break;
        }
    }

    @OnClick({R.id.teacherControl, R.id.studentControl})
    public void clickControl(View view) {
        switch (view.getId()) {
            // Teacher control hides the time limit and student control shows it; these buttons are
            // visible only in classroom mode.
            case R.id.teacherControl:
                doType = 1;
                TimeLimit.setVisibility(View.GONE);
                timeCont.setVisibility(View.GONE);
                teacherControl.setSelected(true);
                studentControl.setSelected(false);
                break;
            case R.id.studentControl:
                doType = 0;
                TimeLimit.setVisibility(View.VISIBLE);
                timeCont.setVisibility(View.VISIBLE);
                teacherControl.setSelected(false);
                studentControl.setSelected(true);
                break;
        }
    }


    @OnClick({R.id.correctionY, R.id.correctionN})
    public void clickCorrection(View view) {
        switch (view.getId()) {
            case R.id.correctionY:
                correctionY.setSelected(true);
                correctionN.setSelected(false);
                // Yes means 3 corrections and no means 0, the value sent as modifyCount.
                modifyCount = 3;
                break;
            case R.id.correctionN:
                correctionY.setSelected(false);
                correctionN.setSelected(true);
                modifyCount = 0;
                break;
        }
    }


    /**
     * Both dates are recomputed by each release from the current time and the chosen offsets.
     */
    Date DateStartTime;
    Date DateEndTime;

    /**
     * 开始时间
     */
    @OnClick({R.id.immediatelyStart, R.id.startTomorrow, R.id.startDayAfter, R.id.startThree, R.id.startFour, R.id.startFive})
    public void clickStartTime(View view) {
        switch (view.getId()) {
            case R.id.immediatelyStart:
                addStartTime = 0;
                // Only the immediate option resets status to 2; later start options leave status
                // as the task type set it.
                status = 2;
                selectStartTime(R.id.immediatelyStart);
                break;
            case R.id.startTomorrow:
                addStartTime = 1;
                selectStartTime(R.id.startTomorrow);


                break;
            case R.id.startDayAfter:
                addStartTime = 2;
                selectStartTime(R.id.startDayAfter);
                break;
            case R.id.startThree:
                addStartTime = 3;
                selectStartTime(R.id.startThree);
                break;
            case R.id.startFour:
                addStartTime = 4;
                selectStartTime(R.id.startFour);
                break;
            case R.id.startFive:
                addStartTime = 5;
                selectStartTime(R.id.startFive);
                break;
        }
    }


    public void selectStartTime(int id) {
        // Selects the button whose id matches and clears all others, so exactly one start option
        // is highlighted.
        for (TextView textView : startTimeList) {
            if (textView.getId() == id) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
        }
    }


    /**
     * 结束时间
     */
    @OnClick({R.id.endWeek, R.id.endTomorrow, R.id.endDayAfter, R.id.endThree, R.id.endDayWeek, R.id.endMonth})
    public void clickEndTime(View view) {
        // Each end option sets its offset: 1, 2, 3, 7, 14 or 30. None of them sets 0, so release
        // always computes an end point after these taps.
        switch (view.getId()) {
            case R.id.endTomorrow:
                addTime = 1;
                selectEndTime(R.id.endTomorrow);
                break;
            case R.id.endWeek:
                addTime = 7;
                selectEndTime(R.id.endWeek);
                break;
            case R.id.endDayAfter:
                addTime = 2;
                selectEndTime(R.id.endDayAfter);
                break;
            case R.id.endThree:
                addTime = 3;
                selectEndTime(R.id.endThree);
                break;
            case R.id.endDayWeek:
                addTime = 14;
                selectEndTime(R.id.endDayWeek);
                break;
            case R.id.endMonth:
                addTime = 30;
                selectEndTime(R.id.endMonth);
                break;
        }
    }

    /**
     * Same single-select pattern as selectStartTime, over the end options.
     */
    public void selectEndTime(int id) {
        for (TextView textView : endTimeList) {
            if (textView.getId() == id) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
        }
    }

    /**
     * Each option stores its limit; release multiplies it by 60, while the no-limit option stores
     * 0, which release sends as null.
     */
    @OnClick({R.id.threeTime, R.id.fiveTime, R.id.tenTime, R.id.fifteenTime, R.id.twentyTime, R.id.thirtyTime, R.id.noTime})
    public void clickTime(View view) {
        switch (view.getId()) {
            case R.id.threeTime:

                selectTime(R.id.threeTime);
                limitTime = 3;
                break;
            case R.id.fiveTime:
                selectTime(R.id.fiveTime);
                limitTime = 5;
                break;
            case R.id.tenTime:
                selectTime(R.id.tenTime);
                limitTime = 10;
                break;
            case R.id.fifteenTime:
                selectTime(R.id.fifteenTime);
                limitTime = 15;
                break;
            case R.id.twentyTime:
                selectTime(R.id.twentyTime);
                limitTime = 20;
                break;
            case R.id.thirtyTime:
                selectTime(R.id.thirtyTime);
                limitTime = 30;
                break;
            case R.id.noTime:
                limitTime = 0;
                selectTime(R.id.noTime);
                break;
        }


    }

    /**
     * Same single-select pattern, over the time-limit options.
     */
    public void selectTime(int id) {
        for (TextView textView : timeList) {
            if (textView.getId() == id) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
        }
    }


    /**
     * true selects the classroom layout and false the homework layout; the true branch leaves the
     * time-limit row to the caller, which decides from doType.
     */
    public void showMomentOfafter(boolean isMomont) {
        if (isMomont) {
            /*立即发生的隐藏布局*/
            controlMode.setVisibility(View.VISIBLE);
            controlModeCont.setVisibility(View.VISIBLE);

            correction.setVisibility(View.GONE);
            correctionCont.setVisibility(View.GONE);

            startTime.setVisibility(View.GONE);
            startTimeCont.setVisibility(View.GONE);

            endTime.setVisibility(View.GONE);
            endTimeCont.setVisibility(View.GONE);
        } else {
            /*立即发生的隐藏布局*/
            controlMode.setVisibility(View.GONE);
            controlModeCont.setVisibility(View.GONE);

            /*稍候发生*/
            TimeLimit.setVisibility(View.VISIBLE);
            timeCont.setVisibility(View.VISIBLE);

            correction.setVisibility(View.VISIBLE);
            correctionCont.setVisibility(View.VISIBLE);

            startTime.setVisibility(View.VISIBLE);
            startTimeCont.setVisibility(View.VISIBLE);

            endTime.setVisibility(View.VISIBLE);
            endTimeCont.setVisibility(View.VISIBLE);
        }
    }


    public void createTask(Task task) {
        // Set before subscribing, so a second tap during the request is already ignored by
        // release.
        isKey = true;
        service.createTask(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Any result status other than 4 counts as success and leads to the task
                        // list screen; 4 shows the failure toast and allows another attempt.
                        if (result.getStatus() != 4) {
                            // Opens the teacher main screen on its task fragment and finishes this
                            // screen, so back does not return to the submitted form.
                            BaseTeacherActivity.activityStart(ReleasePracticeActivity.this, TeacherMainActivity.class, TeacherMainActivity.KEY_TASK_CONT_FRAGMENT);
                            BaseTeacherActivity.overridePending(ReleasePracticeActivity.this, R.anim.in_from_right, R.anim.out_to_left);
                            ReleasePracticeActivity.this.finish();
                        } else {
                            isKey = false;
                            ToastUtil.show("发布失败!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network or parsing error clears the guard so the teacher can resubmit.
                        isKey = false;
                    }

                    @Override
                    protected void onFailed(int code) {
                        // A failure code reported by RxObserver clears the guard the same way.
                        isKey = false;
                    }
                });
    }


}
