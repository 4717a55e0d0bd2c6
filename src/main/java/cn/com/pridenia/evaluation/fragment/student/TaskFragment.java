/*
 * Shows a student's task list in a pull-to-refresh RecyclerView, with three filter tabs (time,
 * teacher, status) that share one drop-down PopupWindow, and sends a tapped task to the matching
 * screen. The filter fields startTime, endTime, teacherId and status are shared by initData,
 * filterTask and load, which all pass them to TaskUserService.studentTaskList. load fetches older
 * pages by sending the last item's time as endTime, and isLoadingOut stops paging once a short
 * page arrives. currFilterPosition records which tab owns the popup, so sourceList, the row click
 * handler, findTaskList and ListAdapter all read it. onCreateView must build the views, adapters
 * and popup before onStart runs initData, and the teacher tab fills in only after getTeacherList
 * answers.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.AfterClassActivity;
import cn.com.pridenia.evaluation.activity.student.ChartStatsActivity;
import cn.com.pridenia.evaluation.activity.student.StudentStarActivity;
import cn.com.pridenia.evaluation.activity.student.TeacherControlActivity;
import cn.com.pridenia.evaluation.activity.student.WaitActivity;
import cn.com.pridenia.evaluation.activity.student.adapter.TaskUserAdapter;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.SpacesItemDecoration;
import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.datepicker.CustomDatePicker;
import cn.com.pridenia.evaluation.customview.downloading.PtrUIHandlerImpl;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.TaskUser;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.TaskUserService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.annimon.stream.Stream;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TaskFragment extends Fragment {
    public static final String TAG = "TaskFragment";
    /**
     * Expected page size: a paging response with fewer items than this marks the end of the list.
     */
    public static final int DEFAULT_PAGE_ITEM = 15;

    @BindView(R.id.task_list)
    RecyclerView recyclerView;
    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    /**
     * The three bound arrays share one index order (0 time, 1 teacher, 2 status), the same numbers
     * stored in currFilterPosition.
     */
    @BindViews({R.id.sort_time, R.id.sort_teacher, R.id.sort_status})
    TextView[] tvArr;
    @BindViews({R.id.time_block, R.id.teacher_block, R.id.status_block})
    View[] filterBlockArr;
    @BindViews({R.id.sort_time_icon, R.id.sort_teacher_icon, R.id.sort_status_icon})
    ImageView[] iconArr;
    /**
     * Anchor view that the filter popup drops down below.
     */
    @BindView(R.id.spinner)
    View spinner;
    @BindView(R.id.join)
    View joinView;

    View rootView;

    /**
     * One ListView and one PopupWindow serve all three filter tabs; the rows come from sourceList.
     */
    ListView listView;
    PopupWindow popupWindow;

    /**
     * taskUserAdapter draws taskUserList in the RecyclerView; listAdapter is the popup's
     * ListAdapter.
     */
    TaskUserAdapter taskUserAdapter;
    BaseAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.stu_task_layout, container, false);
        // Binding must come before the init calls below, since each of them uses bound views.
        ButterKnife.bind(this, rootView);

        // Order matters: initRecyclerView creates taskUserAdapter before onStart's initData uses
        // it, initPopupWindow starts the teacher request, and initDatePicker creates the picker
        // that findTaskList shows.
        initRecyclerView();
        initDialog();
        initRefresh();
        initPopupWindow();
        initDatePicker();
        emptyLayout.setText("当前没有任务,等待教师发布!");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Which tab opened the popup; set in onClickFilter and read by the row click, findTaskList,
     * the date picker callback and ListAdapter.
     */
    int currFilterPosition;
    /**
     * 3 is the index of 全部 in timeList, so the adapter marks that row as checked until the user
     * chooses another.
     */
    int timeSelectedPos = 3;//默认全部
    /**
     * 4 is the index of 全部 in statusList.
     */
    int statusSelectedPos = 4;//默认全部
    /**
     * Stays 0 until the teacher list loads, then moves to the last index, the 全部 row.
     */
    int teacherSelectedPos;
    /**
     * Rows currently shown in the popup, refilled from one of the three lists on each tab click;
     * the row click handler treats the last entry as the 全部 choice.
     */
    List<String> sourceList = new LinkedList<>();
    List<String> timeList = new LinkedList<>();
    List<String> teacherNameList = new LinkedList<>();
    List<String> statusList = new LinkedList<>();
    /**
     * Holds User objects in the same order as the names in teacherNameList, so one popup position
     * indexes both lists.
     */
    List<User> teacherList = new LinkedList<>();

    /**
     * Rebuilds the fixed time and status option lists, each ending in 全部, and starts the teacher
     * request that fills teacherNameList later.
     */
    private void initPopupList() {
        timeList.clear();
        teacherNameList.clear();
        statusList.clear();
        timeList.add("本月");
        timeList.add("上月");
        timeList.add("自定义");
        timeList.add("全部");

        // Teacher names arrive asynchronously, so teacherNameList stays empty, and the teacher
        // popup shows no rows, until the response succeeds.
        initTeacherList();

        // Status rows 0 to 3 map to status codes 1 to 4 in findTaskList.
        statusList.add("新任务");
        statusList.add("进行中");
        statusList.add("已提交");
        statusList.add("已结束");
        statusList.add("全部");
    }

    CustomDatePicker customDatePicker;

    /**
     * Builds the picker for the custom time range; it offers times from the fixed start up to the
     * moment the picker was created.
     */
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        customDatePicker = new CustomDatePicker(getActivity(),
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // Marks the custom row (index 2) as the checked time option once a date
                        // has actually been chosen.
                        timeSelectedPos = 2;
                        tvArr[0].setText("自定义");
                        try {
                            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date date = simple.parse(time);
                            // The range spans one calendar month from the picked time: endTime is
                            // the same moment moved forward a month, and Date rolls month index 11
                            // over into the next year.
                            startTime = date.getTime();
                            date.setMonth(date.getMonth() + 1);
                            endTime = date.getTime();
                            //以年月展示
                            tvArr[currFilterPosition].setText((new Date(startTime).getYear() % 100) + "年" + (new Date(startTime).getMonth() + 1) + "月");
                            // The label set above takes getYear, counted from 1900, modulo 100,
                            // and getMonth, counted from 0, plus one, so 124 and 2 give 24年3月. The
                            // query then runs with the new range and the current teacher and
                            // status filters; a parse failure skips both.
                            filterTask();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "2017-01-01 00:00", now); // 日期格式为：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    private void initTeacherList() {
        // Requests the teachers; on success each name is appended in response order, then 全部 last,
        // and the teacher tab's checked row moves to that last entry.
        taskUserService.getTeacherList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<LinkedList<User>>>() {
                    @Override
                    protected void onSuccess(HttpResult<LinkedList<User>> o) {
                        teacherList.addAll(o.getResult());
                        Stream.of(o.getResult()).forEach(o1 -> teacherNameList.add(o1.getName()));
                        teacherNameList.add("全部");
                        teacherSelectedPos = teacherNameList.size() - 1;
                    }
                });
    }

    private void initPopupWindow() {
        initPopupList();
        // The ListView is built in code and wrapped by the popup below; ListAdapter draws its rows
        // from sourceList.
        listView = new ListView(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lp);

        listView.setBackground(getResources().getDrawable(R.drawable.popup_border));
        listView.setDivider(getResources().getDrawable(R.color.class_bg));
        listView.setDividerHeight(SystemUtil.dp2px(R.dimen.dp1));
        listAdapter = new ListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {

            // Finds the selected tab, which is the one whose popup is open, and applies the chosen
            // row to it. The last row is 全部, which restores the tab's default title instead of
            // showing the row text.
            int blockCheckedPosition = 0;
            for (int i = 0; i < tvArr.length; i++) {
                if (filterBlockArr[i].isSelected()) {
                    blockCheckedPosition = i;
                    if (position == sourceList.size() - 1) {
                        //全部,返回原来标题
                        switch (currFilterPosition) {
                            case 0:
                                tvArr[blockCheckedPosition].setText("时间");
                                break;
                            case 1:
                                tvArr[blockCheckedPosition].setText("教师");
                                break;
                            case 2:
                                tvArr[blockCheckedPosition].setText("状态");
                                break;
                        }
                    } else {
                        // The custom time row leaves the title alone, because the date picker
                        // callback writes the month label only after a date is chosen.
                        if (!(i==0&&position==2)){
                            tvArr[blockCheckedPosition].setText(sourceList.get(position));
                        }
                    }
                    // Dismissing runs the dismiss listener, and the block is deselected so the tab
                    // returns to its idle look before the query starts.
                    popupWindow.dismiss();
                    filterBlockArr[blockCheckedPosition].setSelected(false);

                    // position indexes sourceList; findTaskList reads it according to
                    // currFilterPosition.
                    findTaskList(position);
                }
            }
        });
        // 设置允许在外点击消失
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let the popup close on a tap elsewhere or on Back, and either
        // way the dismiss listener below runs.
        popupWindow.setOutsideTouchable(true);
        // 使其聚焦
        popupWindow.setFocusable(true);

        // Resets whichever tab owned the popup, so its title goes from red back to black however
        // the popup was closed.
        popupWindow.setOnDismissListener(() -> {
            //返回所持有的titleBlock位置
            filterBlockArr[currFilterPosition].setSelected(false);
            tvArr[currFilterPosition].setTextColor(getResources().getColor(R.color.black));
        });
    }

    @OnClick(R.id.join)
    public void join() {
        // Opens the star summary page for the signed-in user; the route ends with the user id read
        // through SharedPreUtil.
        String uid = SharedPreUtil.getUser().getId();
        String url = "#/subject/subjectRate/" + uid;
        StudentStarActivity.activityStart(getActivity(), url, "得星汇总");
    }

    /**
     * @param filterPosition 选中项位置
     */
    private void findTaskList(int filterPosition) {

        // currFilterPosition decides what the position means: 0 is time, 1 is teacher, and any
        // other value is status.
        if (currFilterPosition == 0) {

            if (filterPosition == 0) {
                //本月
                timeSelectedPos = filterPosition;
                // Start of the current month, day 1 at 00:00:00; endTime is cleared so that only a
                // lower bound is sent.
                Date now = new Date();
                now.setDate(1);
                now.setHours(0);
                now.setMinutes(0);
                now.setSeconds(0);
                startTime = now.getTime();
                endTime = null;
            } else if (filterPosition == 1) {
                //上个月
                timeSelectedPos = filterPosition;
                Date now = new Date();
                now.setDate(1);
                now.setHours(0);
                now.setMinutes(0);
                now.setSeconds(0);
                // Moving the month back and then forward gives last month's first day as start and
                // this month's first day as end. Date turns month -1 into December of the previous
                // year, so January works as well.
                now.setMonth(now.getMonth() - 1);
                startTime = now.getTime();
                now.setMonth(now.getMonth() + 1);
                endTime = now.getTime();
            } else if (filterPosition == 2) {
                //自定义,显示datepicker之后通过回调设置
                // This returns without querying. The picker's handle callback sets the range,
                // marks position 2 as selected and calls filterTask itself. Cancelling keeps the
                // previous bounds.
                customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                return;
            } else if (filterPosition == 3) {
                //全部
                timeSelectedPos = filterPosition;
                // Both bounds null is the 全部 choice for time.
                startTime = null;
                endTime = null;
            }
        } else if (currFilterPosition == 1) {
            //教师
            teacherSelectedPos = filterPosition;
            // The last teacher row is 全部; other rows index teacherList directly, because both
            // lists were filled in the same order.
            if (filterPosition == teacherNameList.size() - 1) {
                teacherId = null;
            } else {
                teacherId = teacherList.get(filterPosition).getId();
            }
        } else {
            //状态
            statusSelectedPos = filterPosition;
            // The last status row is 全部; the others map positions 0..3 to statuses 1..4, so 进行中 at
            // position 1 sends status 2.
            if (filterPosition == statusList.size() - 1) {
                status = null;
            } else {
                status = filterPosition + 1;
            }
        }

        // Every branch except the custom date ends here, which reloads the list from its first
        // page.
        filterTask();
    }

    /**
     * Current query filters shared by initData, filterTask and load; null is the 全部 choice for
     * that filter.
     */
    Long startTime = null;
    Long endTime = null;
    String teacherId = null;
    Integer status = null;

    /**
     * Created at field initialization, so it already exists when onCreateView starts the teacher
     * request.
     */
    TaskUserService taskUserService = HttpMethods.createService(TaskUserService.class);

    private void filterTask() {
        // Unlike initData, this shows no loading view and overrides no failure handler, so
        // failures go to RxObserver's own onFailed.
        taskUserService.studentTaskList(teacherId, status, startTime, endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<LinkedList<TaskUser>>>() {
                    @Override
                    protected void onSuccess(HttpResult<LinkedList<TaskUser>> o) {
                        taskUserList.clear();
                        taskUserList.addAll(o.getResult());
                        if (taskUserList.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        taskUserAdapter.notifyDataSetChanged();
                        // Filter results replace the list and scroll back to the top, and paging
                        // goes on from this first page.
                        isLoadingOut = false;
                        recyclerView.scrollToPosition(0);
                    }
                });
    }

    @OnClick({R.id.time_block, R.id.teacher_block, R.id.status_block})
    public void onClickFilter(View view) {

        //关闭按钮变色
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Walks all three blocks: the clicked one toggles and every other one is deselected, so at
        // most one tab is selected at a time.
        Stream.of(filterBlockArr).forEach(filterBlock -> {

            //显示view,或反选
            if (filterBlock.getId() == view.getId()) {
                if (view.isSelected()) {
                    view.setSelected(false);
                } else {
                    view.setSelected(true);
                    //显示popupWindow
                    if (!popupWindow.isShowing()) {
                        // sourceList is refilled before the popup opens so the rows match the tab,
                        // and the tab's title turns red while its popup is open.
                        sourceList.clear();
                        if (view.getId() == R.id.time_block) {
                            //选择时间
                            sourceList.addAll(timeList);
                            tvArr[0].setTextColor(getResources().getColor(R.color.red));
                            currFilterPosition = 0;
                        } else if (view.getId() == R.id.teacher_block) {
                            //选择教师
                            sourceList.addAll(teacherNameList);
                            tvArr[1].setTextColor(getResources().getColor(R.color.red));
                            currFilterPosition = 1;
                        } else {
                            sourceList.addAll(statusList);
                            tvArr[2].setTextColor(getResources().getColor(R.color.red));
                            currFilterPosition = 2;
                        }
                        // Notifying makes the popup list redraw with the new rows and checked
                        // entry before it appears under the spinner.
                        listAdapter.notifyDataSetChanged();
                        popupWindow.showAsDropDown(spinner);
                    }
                }
            } else {
                filterBlock.setSelected(false);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the list with the current filters each time the fragment starts, for example on
        // returning from a task screen.
        initData();
    }

    private void initRefresh() {
        // The header is inflated here and given both to the frame and to PtrUIHandlerImpl, which
        // receives the frame's pull callbacks.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header, null, false);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(new PtrUIHandlerImpl(header));
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh may start only when the list content can be pulled down, that
                // is, when it is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(R.dimen.dp12), 0, 0, 0));
        // The adapter is given taskUserList, so every change to that list is followed by a notify
        // call elsewhere in the fragment.
        taskUserAdapter = new TaskUserAdapter(recyclerView, taskUserList);
        // Reaching the load-more footer calls load for the next page.
        taskUserAdapter.setOnLoadingListener(() -> load());
        taskUserAdapter.setOnItemClickListener((view, position) -> {
            //跳转页面
            TaskUser taskUser = taskUserList.get(position);
            // Routing depends on status: 3 or 4 open results or details, 2 and 1 may start the
            // task, and other values do nothing.
            int status = taskUser.getStatus();
            if (status == 4 || status == 3) {//已提交和已结束
                // isSubmit 1 opens the marked chart view; otherwise the task opens in
                // AfterClassActivity with a time limit of 0.
                if (taskUser.getIsSubmit() == 1) {
                    //跳转教师已批改
                    ChartStatsActivity.launchActivity(getActivity(), taskUser.getTaskId(), taskUser.getOrgId(), taskUser.getDesc());
                } else {
                    //跳转到作业详情
                    AfterClassActivity.launchActivity(getActivity(), taskUser.getTaskId(), taskUser.getOrgId(), 0, taskUser.getDesc());
                }
            } else if (status == 2) {
                //进行中,查询是否是课堂
                if (taskUser.getType()==2){
                    // Type 2 tasks fetch their classroom command from the server before a screen
                    // is chosen.
                    findTaskUser(taskUser.getId());
                }else{
                    // These values are stored on the fragment because the dialog's confirm
                    // listener reads taskId, orgId and totalTime when the user confirms, so they
                    // hold whatever the latest tap set.
                    totalTime = taskUser.getLimitTime();
                    taskId = taskUser.getTaskId();
                    orgId = taskUser.getOrgId();
                    modifyCount = taskUser.getModifyCount();

                    // No time limit with corrections allowed opens the task directly, without a
                    // prompt.
                    if (totalTime == 0 && modifyCount > 0) {
                        AfterClassActivity.launchActivity(getActivity(), taskId, orgId, totalTime, taskUser.getDesc());
                    } else {
                        // The default prompt covers no limit with no corrections. A limit switches
                        // to one of two string resources with the limit in minutes, so limitTime
                        // 1800 gives 30. No limit with a nonzero count that reached here, meaning
                        // a negative count, leaves the prompt empty.
                        String content = "本次作业不可订正,是否确定开始？";

                        if (totalTime == 0) {
                            if (modifyCount != 0) {
                                content = "";
                            }
                        } else {
                            if (modifyCount == 0)
                                content = String.format(getResources().getString(R.string.dialog_warning), totalTime / 60);
                            else
                                content = String.format(getResources().getString(R.string.dialog_not_warning), totalTime / 60);
                        }

                        alertDialog = new UtilAlertDialog(getActivity(), content);
                        // Outside touches are ignored, and only the confirm listener launches the
                        // task.
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setOnConfirmListener(dialog1 -> AfterClassActivity.launchActivity(getActivity(), taskId, orgId, totalTime, taskUser.getDesc()));
                        alertDialog.show();
                    }
                }

            } else if (taskUser.getStatus() == 1) {
                //跳转到作业详情
                if (taskUser.getType()!=2){

                    // Same start flow as status 2, but a type 2 task with status 1 does nothing on
                    // tap.
                    totalTime = taskUser.getLimitTime();
                    taskId = taskUser.getTaskId();
                    orgId = taskUser.getOrgId();
                    modifyCount = taskUser.getModifyCount();

                    //不限时且可订正时直接进入，否则先弹出提示
                    if (totalTime == 0 && modifyCount > 0) {
                        AfterClassActivity.launchActivity(getActivity(), taskId, orgId, totalTime, taskUser.getDesc());
                    } else {
                        String content = "本次作业不可订正,是否确定开始？";

                        if (totalTime == 0) {
                            if (modifyCount != 0) {
                                content = "";
                            }
                        } else {
                            if (modifyCount == 0)
                                content = String.format(getResources().getString(R.string.dialog_warning), totalTime / 60);
                            else
                                content = String.format(getResources().getString(R.string.dialog_not_warning), totalTime / 60);
                        }

                        alertDialog = new UtilAlertDialog(getActivity(), content);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setOnConfirmListener(dialog1 -> AfterClassActivity.launchActivity(getActivity(), taskId, orgId, totalTime, taskUser.getDesc()));
                        alertDialog.show();
                    }
                }
            }
        });
        // The adapter is attached only after both listeners are set.
        recyclerView.setAdapter(taskUserAdapter);
    }

    /**
     * Backing list for taskUserAdapter, kept in server order; full loads replace it and paging
     * appends to it.
     */
    LinkedList<TaskUser> taskUserList = new LinkedList<>();
    LinkedList<TaskUser> fullList = new LinkedList<>();
    UtilAlertDialog alertDialog;
    /**
     * Start parameters of the most recently tapped task, kept for the confirm listener.
     */
    int modifyCount;
    int totalTime;
    String taskId;
    String orgId;

    /**
     * Full reload from the first page with the current filters; onStart, pull-to-refresh and load
     * on an empty list all use it.
     */
    private void initData() {
        ((BaseActivity) getActivity()).showLoadingView();
        taskUserList.clear();
        // the list starts again from its first page, so paging may go on past it
        isLoadingOut = false;
        // 查询任务列表
        taskUserService.studentTaskList(teacherId, status, startTime, endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<LinkedList<TaskUser>>>() {
                    @Override
                    public void onSuccess(HttpResult<LinkedList<TaskUser>> taskUserHttpResult) {
                        ((BaseActivity) getActivity()).hideLoadingView();
                        // The refresh header is completed on both success and failure, so a pull
                        // does not stay in its refreshing state.
                        ptrFrameLayout.refreshComplete();
                        taskUserList.clear();
                        taskUserList.addAll(taskUserHttpResult.getResult());
                        taskUserAdapter.notifyDataSetChanged();
                        if (taskUserList.size() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFailed(int status) {
                        ptrFrameLayout.refreshComplete();
                        // On failure the list keeps its earlier cleared state and only a load
                        // error toast is shown.
                        ToastUtil.show("加载错误");
                        ((BaseActivity) getActivity()).hideLoadingView();
                    }
                });
    }

    private void findTaskUser(String id) {
        taskUserService.findTaskUser(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<TaskUser>>() {
                    @Override
                    protected void onSuccess(HttpResult<TaskUser> result) {
                        // A task without a command opens nothing.
                        Command command = result.getResult().getCommand();
                        if (command == null){
                            return;
                        }
                        // TASK_NEW sends the student to WaitActivity; any other command is routed
                        // by doType.
                        if (command.getCommand().equals("TASK_NEW")){
                            startActivity(new Intent(getActivity(), WaitActivity.class));
                        }else{
                            if (command.getDoType()==0){
                                // With doType 0 the results chart opens when resultNumber equals
                                // count, or when a time limit has run out (limitTime 300,
                                // remainTime 0); otherwise the student joins the live task in
                                // TeacherControlActivity.
                                if (command.getResultNumber()==command.getCount()){
                                    ChartStatsActivity.launchActivity(getActivity(), command.getTaskId(), command.getOrgId(), command.getTaskTitle());
                                }else{
                                    if (command.getLimitTime()>0&&command.getRemainTime()==0){
                                        ChartStatsActivity.launchActivity(getActivity(), command.getTaskId(), command.getOrgId(), command.getTaskTitle());
                                    }else{
                                        TeacherControlActivity.launchActivity(getActivity(), command);
                                    }
                                }
                            }else{
                                // Any other doType goes straight to TeacherControlActivity with
                                // the whole command.
                                TeacherControlActivity.launchActivity(getActivity(), command);
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int code) {
                        // Hands failures to RxObserver's default handling.
                        super.onFailed(code);
                    }
                });
    }

    /**
     * Pull-to-refresh is a full reload, so it resets paging the same way initData does.
     */
    private void refresh() {
        initData();
    }

    /**
     * Set once a page comes back empty or shorter than DEFAULT_PAGE_ITEM; cleared by initData and
     * filterTask when the list starts over.
     */
    boolean isLoadingOut = false;
    private void load() {
        // With nothing shown there is no last item to page from, so the first page is reloaded and
        // the footer is marked finished.
        if (taskUserList.size() == 0) {
            initData();
            taskUserAdapter.setLoadingNoMore();
        } else {
            if (isLoadingOut) {
                taskUserAdapter.setLoadingNoMore();
            } else {
                // Paging passes the last loaded item's time as endTime and keeps startTime. Each
                // page holds tasks older than what is shown, under the current teacher and status
                // filters.
                long lastUpdate = taskUserList.getLast().getTime();
                taskUserService.studentTaskList(teacherId, status, startTime, lastUpdate).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver<HttpResult<LinkedList<TaskUser>>>() {
                            @Override
                            public void onSuccess(HttpResult<LinkedList<TaskUser>> appTaskuserHttpResult) {
                                // count is read before appending so notifyItemRangeInserted covers
                                // exactly the new rows: 15 shown plus 15 received inserts
                                // positions 15 to 29.
                                LinkedList<TaskUser> list = appTaskuserHttpResult.getResult();
                                int count = taskUserList.size();
                                int insertCount = list.size();
                                taskUserList.addAll(list);
                                if (taskUserList.size() == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                                taskUserAdapter.notifyItemRangeInserted(count, insertCount);
                                // An empty page ends paging at once; a non-empty page marks the
                                // footer complete.
                                if (insertCount == 0) {
                                    taskUserAdapter.setLoadingNoMore();
                                    isLoadingOut = true;
                                } else {
                                    taskUserAdapter.setLoadingComplete();
                                }
                                // A short page also ends paging, but its footer still reads
                                // complete, so the next load call reports no more. With 9 items
                                // returned, for example, the footer completes now and shows
                                // no-more on the next scroll.
                                if (insertCount < DEFAULT_PAGE_ITEM) {
                                    isLoadingOut = true;
                                }
                            }

                            @Override
                            protected void onFailed(int status) {
                                // Failure leaves isLoadingOut unchanged, so the next load call
                                // asks for the same page again.
                                taskUserAdapter.setLoadingError();
                            }
                        });
            }
        }
    }

    private void initDialog() {
    }

    /**
     * Draws popup rows from sourceList and marks the saved choice of the open tab in red with a
     * check mark.
     */
    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sourceList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then reused through convertView.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item_layout, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.text1);
            // The text padding and the check mark's right margin both use the time tab's left
            // offset, which lines the rows up with the tab labels.
            textView.setPadding(tvArr[0].getLeft(), 0, 0, 0);
            View imageView  = convertView.findViewById(R.id.red_check);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            params.setMargins(0, 0, tvArr[0].getLeft(), 0);
            imageView.setLayoutParams(params);

            textView.setText(sourceList.get(position));
            // Each tab keeps its own checked index, so reopening a tab shows its last choice.
            // Unchecked time rows hide the check with GONE, while the other tabs use INVISIBLE.
            switch (currFilterPosition) {
                case 0:
                    if (position == timeSelectedPos) {
                        textView.setTextColor(getResources().getColor(R.color.red));
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.black));
                        imageView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (position == teacherSelectedPos) {
                        textView.setTextColor(getResources().getColor(R.color.red));
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.black));
                        imageView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    if (position == statusSelectedPos) {
                        textView.setTextColor(getResources().getColor(R.color.red));
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.black));
                        imageView.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            return convertView;
        }
    }
}
