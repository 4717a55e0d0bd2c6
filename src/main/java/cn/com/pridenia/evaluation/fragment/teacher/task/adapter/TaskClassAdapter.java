/*
 * Renders a task's per-class rows for a teacher. Each row shows the class name, average accuracy,
 * progress count and average time, and how long ago the data last changed. Its status text and
 * controls depend on the task type and the row status. onBindNormalViewHolder passes the TaskData
 * at a position to the holder's bindViewHolder. A tap on start or forward first checks
 * WebSocketService.isConnected. setData then writes the row's task identifiers into SharedPreUtil
 * under fixed keys, and only after that is TaskWaitForActivity or TaskDataStaActivity opened, so
 * those screens find the values written just before. desc and hasLevel are shared by every row of
 * one adapter.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.TaskDataStaActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskWaitForActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.javabean.TaskData;
import cn.com.pridenia.evaluation.service.WebSocketService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

public class TaskClassAdapter extends BaseRecyclerAdapter<TaskData> {
    BaseActivity mActivity;
    /**
     * The task description, the same for all rows, written to toWaitForDesc on every tap.
     */
    String desc;
    LinkedList<TaskData> taskDatas;
    /**
     * Chooses the row layout in bindViewHolder: type 2 has a start button, and any other type gets
     * only status text. In forward, type 1 opens statistics. setData overwrites this field from
     * the tapped row's TaskData, so later binds and the branch in forward use that row's type.
     */
    int type;
    /**
     * Passed through unchanged to the hasLevel preference by setData.
     */
    boolean hasLevel;

    /**
     * taskDatas is the same list given to super, and onBindNormalViewHolder indexes it directly,
     * so positions match the base adapter's list.
     */
    public TaskClassAdapter(RecyclerView mRecyclerView, LinkedList<TaskData> taskDatas, BaseActivity mActivity, String desc, int type, boolean hasLevel) {
        super(mRecyclerView, taskDatas);
        this.taskDatas = taskDatas;
        this.mActivity = mActivity;
        this.desc = desc;
        this.type = type;
        this.hasLevel = hasLevel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's XML layout_width and layout_height are not applied as
        // RecyclerView layout params.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_class_item, null);
        return new TaskClassHolder(root);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskClassHolder holders = (TaskClassHolder) holder;
        // LinkedList.get walks the list from the nearer end, so each bind costs time proportional
        // to the distance to position.
        TaskData taskData = taskDatas.get(position);
        holders.bindViewHolder(taskData, position);
    }

    class TaskClassHolder extends BaseRecyclerHolder<TaskData> {
        @BindView(R.id.classItem)
        TextView classItem;
        @BindView(R.id.status_info)
        TextView statusInfo;
        @BindView(R.id.aveAcc)
        TextView aveAcc;
        @BindView(R.id.accuracy)
        TextView accuracy;
        @BindView(R.id.aveTime)
        TextView aveTime;
        @BindView(R.id.time)
        ShowTimeView time;
        @BindView(R.id.peopleNumber)
        TextView peopleNumber;
        @BindView(R.id.cont)
        TextView cont;
        @BindView(R.id.upTimeText)
        TextView upTimeText;
        @BindView(R.id.upTime)
        TextView upTime;
        @BindView(R.id.stats)
        LinearLayout stats;
        @BindView(R.id.start)
        TextView start;

        /**
         * These fields are filled only by setData on a tap, not by binding, and hold the values
         * last written to preferences.
         */
        String orgId;
        String taskId;
        TaskData taskData;
        int stat;
        int doType;
        String objectId;
        int exerciseCount;
        Integer limitTime;

        public TaskClassHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TaskData root, int position) {
            taskData = root;
            stat = root.getStatus();
            // An average rate of 85 displays as "85%".
            accuracy.setText(root.getAverCorrectRate() + "%");
            // Grade and organisation name are joined with no separator.
            classItem.setText(root.getGrade() + root.getOrgName());
            // Shows doing over sum: 12 of 30 displays as "12/30".
            cont.setText(root.getDoing() + "/" + root.getSum());
            time.setTime(root.getAverUseTime());
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            // Clearing first matters because holders are recycled, and a row whose time is null or
            // unparsable would otherwise show the previous row's text.
            upTime.setText("");
            try {
                if (root.getDataChangeTime() != null) {
                    date = formatter.parse(root.getDataChangeTime());
                    // Milliseconds from the change time to now: a change 90 seconds ago gives
                    // 90000, which convertDetaStamp formats before the suffix.
                    long stamp = new Date().getTime() - date.getTime();
                    // Only a past time is shown. A future, null or unparsable time leaves upTime
                    // empty.
                    if (stamp > 0) {
                        upTime.setText(SystemUtil.convertDetaStamp(stamp) + "前");
                    }
                }
            } catch (ParseException e) {
                // On a parse failure upTime stays empty because it was cleared above, and only the
                // stack trace is printed.
                e.printStackTrace();
            }
            // Type 2 rows: status 1 hides the stats and shows the start button, status 2 shows the
            // stats and a red reply prompt, and any status of 4 or more shows the stats with an
            // ended label. Status 3, or below 1, changes no view, so the row keeps what an earlier
            // bind of this holder set.
            if (type == 2) {
                switch (stat) {
                    case 1:
                        stats.setVisibility(View.GONE);
                        statusInfo.setTextColor(Color.BLACK);
                        statusInfo.setText("");
                        start.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        stats.setVisibility(View.VISIBLE);
                        statusInfo.setTextColor(Color.RED);
                        // A reply count of 0 leaves the text empty. A count of 3 shows the
                        // correction prompt with 3.
                        if (root.getReply() == 0) {
                            statusInfo.setText("");
                        } else {
                            statusInfo.setText("需要批改" + root.getReply() + "份学生的回复");
                        }
                        start.setVisibility(View.GONE);
                        break;
                    default:
                        if (stat >= 4) {
                            stats.setVisibility(View.VISIBLE);
                            start.setVisibility(View.GONE);
                            statusInfo.setTextColor(Color.BLACK);
                            statusInfo.setText("已结束");
                        }
                        break;
                }
            } else {
                // Stats are hidden first, and only status 2 or 4 and up shows them again. Status 1
                // shows a not-started label in black.
                stats.setVisibility(View.GONE);
                switch (stat) {
                    case 1:
                        statusInfo.setTextColor(Color.BLACK);
                        statusInfo.setText("未开始");
                        break;
                    case 2:
                        //进行中
                        stats.setVisibility(View.VISIBLE);
                        statusInfo.setTextColor(Color.RED);
                        statusInfo.setText("进行中");
                        break;
                    default:
                        if (stat >= 4) {
                            stats.setVisibility(View.VISIBLE);
                            statusInfo.setTextColor(Color.BLACK);
                            statusInfo.setText("已结束");
                        }
                        break;
                }
            }

        }

        @OnClick(R.id.start)
        public void start() {
            // The connection check runs before setData, so a failed check writes no preferences
            // and opens nothing.
            if (!WebSocketService.isConnected) {
                ToastUtil.show("当前网络未连接,请检查网络!");
                return;
            }
            // setData must precede activityStart so the wait screen reads this row's ids. isTask
            // is true on this path and false on the statistics paths.
            setData();
            SharedPreUtil.getInstance().putString("isTask", true);
            BaseTeacherActivity.activityStart(mActivity, TaskWaitForActivity.class);
            BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
        }

        @OnClick(R.id.forward)
        public void forward() {
            if (!WebSocketService.isConnected) {
                ToastUtil.show("当前网络未连接,请检查网络!");
                return;
            }
            setData();
            // Because setData has just overwritten type, this tests the tapped row's type. Type 1
            // always opens statistics, whatever the status, and clears toTaskDataUrl.
            if (type == 1) {
                SharedPreUtil.getInstance().putString("toTaskDataUrl", null);
                SharedPreUtil.getInstance().putString("isTask", false);
                BaseTeacherActivity.activityStart(mActivity, TaskDataStaActivity.class);
                BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
            } else {
                // Status 2 opens the wait screen as start does. Status 4 opens statistics with
                // KEY_TASK_END. Any other status does nothing beyond the preferences setData
                // wrote, even though bindViewHolder labels every status above 4 as ended too.
                switch (stat) {
                    case 2:
                        SharedPreUtil.getInstance().putString("isTask", true);
                        BaseTeacherActivity.activityStart(mActivity, TaskWaitForActivity.class);
                        BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
                        break;
                    case 4:
                        SharedPreUtil.getInstance().putString("isTask", false);
                        BaseTeacherActivity.activityStart(mActivity, TaskDataStaActivity.class, TeacherMainActivity.KEY_TASK_END);
                        BaseTeacherActivity.overridePending(mActivity, R.anim.in_from_right, R.anim.out_to_left);
                        break;
                }
            }
        }

        /**
         * Copies the row's identifiers from the current taskData into holder and adapter fields,
         * then writes them to SharedPreUtil for the next screen. It depends on bindViewHolder
         * having set taskData.
         */
        public void setData() {
            stat = taskData.getStatus();
            taskId = taskData.getTaskId();
            orgId = taskData.getOrgId();
            // A null doType is stored as 0 rather than unboxed.
            doType = taskData.getDoType() == null ? 0 : taskData.getDoType();
            type = taskData.getType();
            objectId = taskData.getObjectId();
            exerciseCount = taskData.getExerciseCount();
            limitTime = taskData.getLimitTime();

            SharedPreUtil.getInstance().putString("taskLimitTime", limitTime);
            // The remaining time starts equal to the limit, for example 600 for both when the
            // limit is 600.
            SharedPreUtil.getInstance().putString("taskRemainTime", limitTime);
            SharedPreUtil.getInstance().putString("toWaitForTaskId", taskId);
            SharedPreUtil.getInstance().putString("toWaitForOrgId", orgId);
            SharedPreUtil.getInstance().putString("toWaitForType", doType);
            SharedPreUtil.getInstance().putString("toWaitForObjId", objectId);
            SharedPreUtil.getInstance().putString("toWaitForDesc", desc);
            SharedPreUtil.getInstance().putString("hasLevel", hasLevel);
        }
    }


}
