/*
 * Shows a teacher's task list, filtered and paged, with pull-to-refresh and a delete mode, and
 * loads every page through CheckService.teacherTaskList. Four header buttons open one shared
 * drop-down panel that lists the keys of one of four LinkedHashMaps. Picking a key sets one filter
 * field (type, time window, class orgId or status) and reloads the list. endTime has two jobs: it
 * is the upper bound of the time filter, and load-more also moves it to the last loaded task's
 * time, so filterEndTime keeps the filter's own end so that refresh and resume can put it back.
 * getTaskList's callbacks use mAdapter, so initData must create the adapter before any response
 * arrives.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.ResSearchActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.TaskDialogAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.customview.CustomLayoutDialog;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.datepicker.CustomDatePicker;
import cn.com.pridenia.evaluation.customview.downloading.PtrUIHandlerImpl;
import cn.com.pridenia.evaluation.fragment.teacher.task.adapter.TaskCountAdapter;
import cn.com.pridenia.evaluation.fragment.teacher.task.adapter.TaskDownFrameAdapter;
import cn.com.pridenia.evaluation.javabean.OrganizationShow;
import cn.com.pridenia.evaluation.javabean.Task;
import cn.com.pridenia.evaluation.javabean.TaskData;
import cn.com.pridenia.evaluation.javabean.TaskSelect;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.CheckService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.TimeUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Its fields hold the filter, paging and panel state that the header clicks, the panel callback
 * and the request callbacks share. Responses are observed on AndroidSchedulers.mainThread(), so
 * all of that state is read and written on the main thread.
 */
public class TaskContFragment extends BaseFragment
{

    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.taskRv)
    RecyclerView taskRv;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.deleteOrCom)
    TextView deleteOrCom;
    /**
     * The four header icons; one shows the selected state while its panel is open.
     */
    @BindView(R.id.soreTypeIcon)
    ImageView soreTypeIcon;
    @BindView(R.id.soreClassIcon)
    ImageView soreClassIcon;
    @BindView(R.id.sortTimeIcon)
    ImageView sortTimeIcon;
    @BindView(R.id.soreStateIcon)
    ImageView soreStateIcon;

    @BindView(R.id.soreClass)
    TextView soreClass;
    @BindView(R.id.soreType)
    TextView soreType;
    @BindView(R.id.sortTime)
    TextView sortTime;
    @BindView(R.id.soreState)
    TextView soreState;

    /**
     * The drop-down panel list, backed by downFrameDataList.
     */
    @BindView(R.id.downFrame)
    RecyclerView downRv;
    TaskCountAdapter mAdapter;
    TaskDownFrameAdapter mDownAdapter;

    /**
     * The overlay that holds the panel; it is visible only while isShowFrame is true, and tapping
     * it closes the panel.
     */
    @BindView(R.id.tranLayout)
    LinearLayout tranLayout;

    /**
     * Shared with TaskCountAdapter: a fresh load replaces its contents and a load-more appends to
     * them.
     */
    LinkedList<Task> taskList = new LinkedList<>();
    /**
     * Holds the very key instances of the open map, so a picked entry can be used to look itself
     * up in that map again.
     */
    LinkedList<TaskSelect> downFrameDataList = new LinkedList<>();


    CustomDatePicker customDatePicker;
    CheckService service;

    /**
     * The option picked last; onMyResume and the date picker's cancel handler read it.
     */
    TaskSelect tempDownSelect;
    /**
     * Each time option maps to the TimeBean kind that clickTime switches on. The insertion order
     * sets the panel's display order.
     */
    LinkedHashMap<TaskSelect,TimeBean> TimeMap = new LinkedHashMap<>();
    /**
     * The type code sent with the request. The null value sends no type filter; for example,
     * picking the second entry sets type to 1.
     */
    LinkedHashMap<TaskSelect,Integer> typeMap = new LinkedHashMap<>();
    /**
     * Status codes 1, 3 and 4 are sent as-is; the last entry maps to null and removes the status
     * filter.
     */
    LinkedHashMap<TaskSelect,Integer> stateMap = new LinkedHashMap<>();
    /**
     * Filled once, on the first click on the class header, from the stored organisation list; each
     * value is the orgId sent with the request.
     */
    LinkedHashMap<TaskSelect,String> classMap = new LinkedHashMap<>();


    /**
     * The icon and label of the open header, set only by showFrame; emptyData, tranLayout and the
     * panel callbacks deselect them, so a panel must have been opened first.
     */
    ImageView selectIcon;
    View clickView;

    private boolean isShowFrame = false;
    /**
     * True while the custom month picker is pending, so that onMyResume skips its reload; the next
     * panel pick resets it.
     */
    private boolean isUp = false;
    /**
     * The id of the header whose panel is open, or -1 after a pick.
     */
    int selectButtonId = -1;

    /**
     * A null filter field is passed as null to the request, which means that filter is not
     * applied.
     */
    Integer type = null;
    Long startTime = null;
    /**
     * Both the time filter's upper bound and the paging cursor that load-more moves to older
     * tasks.
     */
    Long endTime = null;
    /**
     * The end of the chosen time range, used to reset endTime. It stays null for "this month":
     * onItemClick clears it and clickTime then sets only endTime to now, so a refresh asks with no
     * upper bound.
     */
    Long filterEndTime = null;
    String orgId = null;
    Integer status = null;

    /**
     * True while a load-more request is in flight, so that onSuccess appends the page instead of
     * replacing the list.
     */
    boolean loadingMore = false;
    boolean isDelete = false;
    /**
     * Set to false by an empty page, which makes load-more stop at once; the next successful
     * non-empty page sets it back to true.
     */
    boolean isLoadingMore = true;

    /**
     * Builds the four option maps in display order and then runs the first load; the last entry of
     * each map is the one that clears its filter.
     */
    @Override
    public void initFirstData() {
        TimeMap.put(new TaskSelect("本月", false), new TimeBean(TimeBean.KEY_THIS_MONTH));
        TimeMap.put(new TaskSelect("上月", false), new TimeBean(TimeBean.KEY_LAST_MONTH));
        TimeMap.put(new TaskSelect("自定义", false), new TimeBean(TimeBean.KEY_CUSTOM));
        TimeMap.put(new TaskSelect("全部", false), new TimeBean(TimeBean.KEY_UNRESTR));

        typeMap.put(new TaskSelect("课堂活动", false), 2);
        typeMap.put(new TaskSelect("拓展活动", false), 1);
        typeMap.put(new TaskSelect("全部", false), null);

        stateMap.put(new TaskSelect("未开始", false), 1);
        stateMap.put(new TaskSelect("待回复", false), 3);
        stateMap.put(new TaskSelect("已结束", false), 4);
        stateMap.put(new TaskSelect("全部", false), null);
        getTaskList();
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.task_cont_fragment;
    }

    @Override
    protected void initView()
    {

        emptyLayout.setText("当前没有任务哦!快去创建吧");


        // The header is inflated without a parent, and PtrUIHandlerImpl drives its pull animation.
        final View headerView = LayoutInflater.from(mActivity).inflate(R.layout.refresh_header, null, false);
        ptrFrameLayout.setHeaderView(headerView);
        ptrFrameLayout.addPtrUIHandler(new PtrUIHandlerImpl(headerView));

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the paging cursor to the time filter's end so the refresh loads from the
                // newest tasks again; the other filters stay as they are.
                endTime = filterEndTime;
                getTaskList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        /**
         * 时间选择器
         */
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The newest date the picker offers; its oldest date is the fixed start string passed
        // below.
        String nowTime=sdf.format(new Date());
        // Turns a picked month into a time window. startTime is the month's start, endTime adds
        // the number of days TimeUtil.getDaysByYearMonth returns, and filterEndTime keeps that end
        // for later refreshes.
        customDatePicker=new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                try {
                    Date date = sdf.parse(time);
                    startTime = date.getTime();
                    Date nextDate = TimeUtil.addDate(date, TimeUtil.getDaysByYearMonth(date.getYear(), date.getMonth()));
                    endTime = nextDate.getTime();
                    filterEndTime = endTime;

                    // Date.getYear() counts years from 1900 and getMonth() counts from 0: a date
                    // in May 2019 gives 119 % 100 = 19 and 4 + 1 = 5, so the label reads "19年5月".
                    sortTime.setText((date.getYear() % 100) + "年" + (date.getMonth() + 1) + "月");
                    getTaskList();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onCancel() {
                // Clears the mark on the picked option and forgets it, so that onMyResume no
                // longer reads it.
                tempDownSelect.setSelect(false);
                tempDownSelect=null;
            }
        },"2017-01-01 00:00",nowTime);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void initData() {
        // getTaskList also creates the service when it is still null, so a load started from
        // initFirstData can run before this line.
        service = HttpMethods.createService(CheckService.class);

        taskRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TaskCountAdapter(taskRv, taskList, mActivity);
        mAdapter.setOnLoadingListener(new BaseRecyclerAdapter.OnLoadingListener() {
            @Override
            public void loading() {
                // After an empty page the loading footer is stopped at once and no request is
                // sent.
                if(!isLoadingMore){
                    mAdapter.setLoadingComplete();
                    return;
                }
                loadingMore = true;
                // The next page asks up to the last loaded task's time; with an empty list the
                // cursor stays where it is.
                if(taskList.size()>0)
                    endTime = taskList.get(taskList.size()-1).getTime();
                getTaskList();
            }
        });

        // Kept in a field so that it can be detached during a delete request and attached again
        // when the request finishes.
        listener = new TaskCountAdapter.OnDeleteClickListener() {
            @Override
            public void deleteTask(Task task, final int position) {
                // The dialog lists a copy of the task's entries. Every id starts out selected, and
                // a tap toggles one.
                final LinkedList<TaskData> deleteTaskList = new LinkedList<>();
                deleteTaskList.addAll(task.getTaskDataList());

                final LinkedList<String> selectOrgIdList = new LinkedList<>();
                for(TaskData taskData : deleteTaskList){
                    selectOrgIdList.add(taskData.getId());
                }

                CustomLayoutDialog dialog = new CustomLayoutDialog(getContext(), R.layout.delete_task_dialog, "取消", "确定", new CustomLayoutDialog.CustomListener() {
                    @Override
                    public void previous() {
                    }

                    @Override
                    public void latter() {
                        // Joins the selected ids with commas and no trailing comma: the ids a, b
                        // and c become "a,b,c".
                        String ids = "";
                        for(int i = 0;i < selectOrgIdList.size(); i++){
                            ids += selectOrgIdList.get(i);
                            if(i < selectOrgIdList.size()-1){
                                ids+=",";
                            }
                        }
                        // Delete clicks are blocked while the request is in flight. The listener
                        // is put back once the request finishes.
                        mAdapter.setDeleteClickListener(null);
                        service.removeOrgTask(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxObserver<HttpResult>() {
                                    @Override
                                    public void onSuccess(HttpResult httpResult) {
                                        if (httpResult.getStatus() == 1) {
                                            // position is the one captured at click time. The
                                            // matching entries are gathered in a first pass and
                                            // removed in a second, so the list is not changed
                                            // while it is being iterated.
                                            List<TaskData> taskDataList = taskList.get(position).getTaskDataList();

                                            List<TaskData> tempList = new ArrayList<>();

                                            for(TaskData taskData : taskDataList){
                                                for(int i = 0;i < selectOrgIdList.size(); i++){
                                                    if(taskData.getId() == selectOrgIdList.get(i)){
                                                        tempList.add(taskData);
                                                    }
                                                }
                                            }

                                            for(TaskData taskData : tempList){
                                                taskDataList.remove(taskData);
                                            }

                                            // A task whose last entry is deleted is removed from
                                            // the list.
                                            if(taskDataList.size() == 0){
                                                taskList.remove(task);
                                            }

                                            // Once the list is empty, delete mode ends and the
                                            // empty view is shown.
                                            if(taskList.size() == 0){
                                                isDelete = false;
                                                deleteOrCom.setText("删除");
                                                emptyLayout.setVisibility(View.VISIBLE);
                                            }
                                            mAdapter.notifyDataSetChanged();
                                            mAdapter.setDeleteClickListener(listener);
                                        } else {
                                            // A non-success status shows the server's message and
                                            // changes no local data.
                                            ToastUtil.show(httpResult.getMessage());
                                            mAdapter.setDeleteClickListener(listener);
                                        }
                                    }

                                    // Both failure paths only attach the delete listener again, so
                                    // the row stays clickable.
                                    @Override
                                    protected void onFailed(int code) {
                                        super.onFailed(code);
                                        mAdapter.setDeleteClickListener(listener);
                                    }

                                    @Override
                                    protected void onFailed(int code, String message) {
                                        super.onFailed(code, message);
                                        mAdapter.setDeleteClickListener(listener);
                                    }

                                });
                    }

                    @Override
                    public void customLayoutEvent(View customView) {
                        // Builds the dialog's entry list over deleteTaskList; a tap toggles that
                        // entry's id in selectOrgIdList.
                        RecyclerView countRecycler = customView.findViewById(R.id.countRv);
                        countRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        TaskDialogAdapter taskAdapter = new TaskDialogAdapter(countRecycler, deleteTaskList);
                        taskAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                TaskData taskData = deleteTaskList.get(position);
                                // The id is a String, so remove resolves to remove(Object) and
                                // removes the value rather than an index.
                                if(selectOrgIdList.contains(taskData.getId())){
                                    selectOrgIdList.remove(taskData.getId());
                                }else{
                                    selectOrgIdList.add(taskData.getId());
                                }
                            }
                        });

                        countRecycler.setAdapter(taskAdapter);
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        };
        mAdapter.setDeleteClickListener(listener);
        taskRv.setAdapter(mAdapter);

        downRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mDownAdapter = new TaskDownFrameAdapter(downRv, downFrameDataList);
        // Applies the picked option to the open header's filter, closes the panel and reloads.
        mDownAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Both reset first; only the last-month and custom time options set filterEndTime
                // again.
                filterEndTime = null;
                isUp = false;
                tempDownSelect = downFrameDataList.get(position);
                // Compares by identity, so only the picked instance is marked.
                for(TaskSelect taskSelect : downFrameDataList){
                    if(taskSelect == tempDownSelect)
                        taskSelect.setSelect(true);
                    else
                        taskSelect.setSelect(false);
                }

                switch (selectButtonId){
                    case R.id.soreTypeCount:
                        // Picking a type, status or class also clears startTime and endTime, which
                        // removes the time window and the paging cursor.
                        type = typeMap.get(tempDownSelect);
                        // An option mapped to null brings back the header's default label.
                        soreType.setText(typeMap.get(tempDownSelect) == null?"类型":tempDownSelect.getDesc());
                        startTime = null;
                        endTime = null;
                        break;
                    case R.id.soreStateCount:
                        status = stateMap.get(tempDownSelect);
                        soreState.setText(stateMap.get(tempDownSelect) == null?"状态":tempDownSelect.getDesc());
                        startTime = null;
                        endTime = null;
                        break;
                    // For the custom option, the reload below runs before the picker returns, with
                    // the time fields unchanged; the picker's handler then reloads with the chosen
                    // month.
                    case R.id.sortTimeCount:
                        clickTime(tempDownSelect);
                        break;
                    case R.id.soreClassCount:
                        orgId = classMap.get(tempDownSelect);
                        soreClass.setText(classMap.get(tempDownSelect)==null?"班级":tempDownSelect.getDesc());
                        startTime = null;
                        endTime = null;
                        break;
                }

                // Closes the panel and resets the header state that showFrame set.
                downFrameDataList.clear();
                selectButtonId = -1;
                isShowFrame = false;
                tranLayout.setVisibility(View.GONE);

                clickView.setSelected(false);
                selectIcon.setSelected(false);
                mDownAdapter.notifyDataSetChanged();
                getTaskList();
            }
        });
        downRv.setAdapter(mDownAdapter);

    }

    /**
     * Sets the time label and the startTime and endTime window for the picked option's TimeBean
     * kind; the map lookup uses the same key instance.
     */
    public void clickTime(TaskSelect tempDownSelect) {
        Calendar calendar = Calendar.getInstance();
        switch (TimeMap.get(tempDownSelect).getTimeType()){
            case TimeBean.KEY_THIS_MONTH:
                // Calendar.MONTH counts from 0, so in May it returns 4 and "5" is passed as the
                // month of the current month.
                sortTime.setText(tempDownSelect.getDesc());
                // 本月开始时间
                startTime=TimeUtil.getTimesmorning(TimeUtil.getMonthFirstDay(String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH) + 1), true), true);
                //本月结束时间
                endTime = new Date().getTime();
                break;

            // Here the month is passed without + 1, so in May "4" is passed, which names the
            // previous month in 1-based counting.
            case TimeBean.KEY_LAST_MONTH:
                sortTime.setText(tempDownSelect.getDesc());
                // 上月开始时间
                startTime=TimeUtil.getTimesmorning(TimeUtil.getMonthFirstDay(String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH)), true), true);
                // 上月结束时间
                endTime=TimeUtil.getTimesmorning(TimeUtil.getMonthFirstDay(String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH)), false), false);
                // Stored so that a refresh resets the cursor to the end of last month.
                filterEndTime = endTime;
                break;

            case TimeBean.KEY_CUSTOM:
                // Only opens the picker; the time fields change in the picker's handle callback.
                isUp = true;
                customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                break;
            // Clears both bounds, so no time window is sent.
            case TimeBean.KEY_UNRESTR:
                sortTime.setText("时间");
                startTime=null;
                endTime=null;
                break;
        }
    }

    /**
     * Resets every filter field and closes the panel, but leaves the header labels and delete mode
     * alone and does not reload; selectIcon and clickView must already be set.
     */
    public void emptyData(){
        type = null;
        startTime = null;
        endTime = null;
        filterEndTime = null;
        orgId = null;
        status = null;

        isShowFrame = false;
        selectIcon.setSelected(false);
        clickView.setSelected(false);
        tranLayout.setVisibility(View.GONE);
    }


    /**
     * While the panel is open, this click only closes the panel; otherwise it leaves delete mode
     * and opens ResSearchActivity with a slide-in animation.
     */
    @OnClick(R.id.addCount)
    public void addCount() {
        if(isShowFrame){
            tranLayout();
            return;
        }
        if(isDelete){
            isDelete = false;
        }
        BaseTeacherActivity.activityStart(mActivity, ResSearchActivity.class);
        BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Closes the panel without changing any filter or selectButtonId.
     */
    @OnClick(R.id.tranLayout)
    public void tranLayout() {
        downFrameDataList.clear();
        isShowFrame = false;
        selectIcon.setSelected(false);
        clickView.setSelected(false);
        tranLayout.setVisibility(View.GONE);
        mDownAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the class label when the last pick was a class option. Unless the custom picker is
     * pending, it resets the cursor to the filter's end and reloads.
     */
    @Override
    public void onMyResume() {
        super.onMyResume();
        if(classMap.containsKey(tempDownSelect))
            soreClass.setText(classMap.get(tempDownSelect)==null?"班级":tempDownSelect.getDesc());
        if(isUp)
            return;
        endTime = filterEndTime;
        getTaskList();
    }

    /**
     * The class options are built on the first class click from the "TaskOrg" list in
     * SharedPreUtil, labelled with grade plus name. When that list is null, a toast is shown, the
     * panel opens empty, and the next click tries again because classMap is still empty.
     */
    @OnClick({R.id.soreTypeCount, R.id.sortTimeCount, R.id.soreStateCount, R.id.soreClassCount})
    public void onSortButtonClick(View v) {
        if(v.getId() == R.id.soreClassCount && classMap.size() == 0){
            LinkedList<OrganizationShow> orgList= (LinkedList<OrganizationShow>) SharedPreUtil.getInstance().getString("TaskOrg");
            if(orgList != null){
                for(OrganizationShow orgShow : orgList){
                    classMap.put(new TaskSelect(orgShow.getGrade()+orgShow.getName(), false), orgShow.getId());
                }
                classMap.put(new TaskSelect("全部", false), null);
            }else{
                ToastUtil.show("暂未获取班级信息");
            }
        }
        if(isShowFrame){
            // Clicking the header that is already open closes its panel; clicking another header
            // unmarks the old one and opens the new one.
            if(selectButtonId == v.getId()){
                downFrameDataList.clear();
                mDownAdapter.notifyDataSetChanged();
                isShowFrame = false;
                selectIcon.setSelected(false);
                clickView.setSelected(false);
                return;
            }

            selectButtonId = v.getId();
            selectIcon.setSelected(false);
            clickView.setSelected(false);
            showFrame(v.getId());
        }else{
            selectButtonId = v.getId();
            showFrame(v.getId());
        }
    }

    /**
     * Fills the panel with the chosen map's keys in insertion order, marks that header, and
     * records its icon and label for the close paths.
     */
    public void showFrame(int resId) {
        downFrameDataList.clear();
        switch (resId) {
            case R.id.soreTypeCount:
                downFrameDataList.addAll(typeMap.keySet());
                soreTypeIcon.setSelected(true);
                soreType.setSelected(true);
                selectIcon = soreTypeIcon;
                clickView = soreType;
                break;
            case R.id.soreStateCount:
                downFrameDataList.addAll(stateMap.keySet());
                soreStateIcon.setSelected(true);
                soreState.setSelected(true);
                selectIcon = soreStateIcon;
                clickView = soreState;
                break;
            case R.id.sortTimeCount:
                downFrameDataList.addAll(TimeMap.keySet());
                sortTimeIcon.setSelected(true);
                sortTime.setSelected(true);
                selectIcon = sortTimeIcon;
                clickView = sortTime;
                break;
            case R.id.soreClassCount:
                downFrameDataList.addAll(classMap.keySet());
                soreClassIcon.setSelected(true);
                soreClass.setSelected(true);
                selectIcon = soreClassIcon;
                clickView = soreClass;
                break;
        }

        tranLayout.setVisibility(View.VISIBLE);
        isShowFrame = true;
        mDownAdapter.notifyDataSetChanged();
    }


    /**
     * Closes the panel if it is open; otherwise it toggles delete mode, swaps the button label,
     * and sets the delete flag on every loaded task.
     */
    @OnClick(R.id.deleteCount)
    public void deleteCount() {
        if(isShowFrame){
            tranLayout();
            return;
        }
        if(isDelete){
            deleteOrCom.setText("删除");
        }else{
            deleteOrCom.setText("完成");
        }
        isDelete = !isDelete;
        for (Task task : taskList) {
            task.setDelete(isDelete);
        }

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

    }

    TaskCountAdapter.OnDeleteClickListener listener;

    /**
     * Sets the cursor directly; the next getTaskList call sends it.
     */
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Every load ends delete mode first, then sends the current filter fields and endTime cursor.
     */
    public void getTaskList() {
        if (deleteOrCom != null)
            deleteOrCom.setText("删除");
        isDelete = false;
        if (service == null) {
            service = HttpMethods.createService(CheckService.class);
        }
        service.teacherTaskList(type, 0, startTime, endTime, orgId, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult<List<Task>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<Task>> taskResult) {
                        // Only status 1 is handled; any other status leaves the list and the
                        // spinners as they are.
                        if (taskResult.getStatus() == 1) {
                            mAdapter.setLoadingComplete();
                            isLoadingMore = true;
                            // An empty page marks the end, so the footer shows no-more and later
                            // load-more calls stop early.
                            if(taskResult.getResult().size() == 0){
                                isLoadingMore = false;
                                mAdapter.setLoadingNoMore();
                            }
                            if (ptrFrameLayout != null)
                                ptrFrameLayout.refreshComplete();
                            // A refresh or a filter change replaces the list; a load-more appends
                            // to it.
                            if (!loadingMore)
                                taskList.clear();
                            taskList.addAll(taskResult.getResult());
                            emptyLayout.setText("当前没有任务哦!快去创建吧");
                            if (taskList.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                // Only a fresh load scrolls back to the first task.
                                if (!loadingMore)
                                    taskRv.scrollToPosition(0);
                            }
                            loadingMore = false;
                        }
                    }

                    // This failure path stops the spinners and shows the failure text in the empty
                    // view over the list.
                    @Override
                    protected void onFailed(int code) {
                        super.onFailed(code);
                        mActivity.hideLoadingView();
                        loadingMore = false;
                        mAdapter.setLoadingComplete();
                        if (ptrFrameLayout != null)
                            ptrFrameLayout.refreshComplete();
                        emptyLayout.setText("加载失败!");
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    // This failure path only stops the spinners and the load-more flag.
                    @Override
                    protected void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        loadingMore = false;
                        mAdapter.setLoadingComplete();
                        if (ptrFrameLayout != null)
                            ptrFrameLayout.refreshComplete();
                    }
                });
    }

    /**
     * Holds the kind of a time option; clickTime switches on timeType against the four KEY
     * constants.
     */
    class TimeBean{
        public static final String KEY_THIS_MONTH="本月";
        public static final String KEY_LAST_MONTH="上月";
        public static final String KEY_CUSTOM="自定义";
        /**
         * The kind mapped to the last time option, which clears both time bounds.
         */
        public static final String KEY_UNRESTR="不限时间";
        int startTime;
        int endTime;
        String timeType;

        public TimeBean(String timeType) {
            this.timeType = timeType;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }
}
