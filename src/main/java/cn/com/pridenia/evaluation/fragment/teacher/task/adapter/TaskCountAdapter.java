/*
 * Lists a teacher's tasks, one row per Task, and each row holds its own nested RecyclerView of
 * per-class rows drawn by TaskClassAdapter. Binding a row fills its header: exercise count,
 * publish and end time, activity kind and delete icon. It then copies the task's TaskData list
 * into the holder's own list and builds a new TaskClassAdapter over it. The delete icon reports
 * the Task and its bound position to the listener given by setDeleteClickListener, and this
 * adapter does not remove the item itself.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.Task;
import cn.com.pridenia.evaluation.javabean.TaskData;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;

public class TaskCountAdapter extends BaseRecyclerAdapter<Task> {
    /**
     * Handed to every nested TaskClassAdapter, which uses it to launch screens on a tap.
     */
    BaseActivity mActivity;
    LinkedList<Task> tasks;
    /**
     * May be null, and delete taps are then ignored.
     */
    public OnDeleteClickListener deleteClickListener;

    public OnDeleteClickListener getDeleteClickListener() {
        return deleteClickListener;
    }

    public void setDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public TaskCountAdapter(RecyclerView mRecyclerView, LinkedList<Task> tasks, BaseActivity mActivity) {
        super(mRecyclerView, tasks);
        this.tasks = tasks;
        this.mActivity = mActivity;

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_task_item, null);
        return new TaskCountHolder(root);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskCountHolder holders = (TaskCountHolder) holder;
        holders.bindViewHolder(tasks.get(position), position);

    }


    /**
     * index is the adapter position captured when the row was bound, not re-read at tap time.
     */
    public interface OnDeleteClickListener {
        public void deleteTask(Task task, int index);
    }

    public class TaskCountHolder extends BaseRecyclerHolder<Task> {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.total_count)
        TextView totalCount;
        @BindView(R.id.publish_time)
        TextView publishTime;
        @BindView(R.id.end_time)
        TextView end_Time;
        @BindView(R.id.classRv)
        RecyclerView classRv;
        @BindView(R.id.isType)
        ImageView isType;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.startTime)
        LinearLayout startTime;
        TaskClassAdapter mAdapter;
        /**
         * A list owned by the holder and reused across binds, so the nested adapter sees only the
         * current task's classes.
         */
        LinkedList<TaskData> taskList = new LinkedList<>();


        public TaskCountHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Task task, int position) {
            // Cleared first because a recycled holder still holds the previous task's classes.
            taskList.clear();
            // A task with 10 exercises displays as "10题".
            totalCount.setText(task.getExerciseCount() + "题");
            // Only a null start time hides the container. publishTime is still set from the same
            // value further down.
            if (task.getStartTime() == null) {
                startTime.setVisibility(View.GONE);
            } else {
                startTime.setVisibility(View.VISIBLE);
            }
            // An end time that SystemUtil.isEmpty rejects shows the no-deadline label instead.
            if (SystemUtil.isEmpty(task.getEndTime())) {
                end_Time.setText("无截止时间");
            } else {
                end_Time.setText(task.getEndTime());
            }
            // Type 2 puts the isType icon in its selected state with the classroom-activity
            // prefix, and every other type gets the extension prefix and the unselected icon.
            if (task.getType() == 2) {
                isType.setSelected(true);
                desc.setText("课堂活动：" + task.getDesc());
            } else {
                desc.setText("拓展活动：" + task.getDesc());
                isType.setSelected(false);
            }
            if (task.isDelete()) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            publishTime.setText(task.getStartTime());
            // Collection.addAll throws on a null argument, so getTaskDataList must not return
            // null.
            taskList.addAll(task.getTaskDataList());
            classRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // A new adapter is built on every bind. The task's desc, type and hasLevel go into it,
            // and its rows write these to preferences on a tap.
            mAdapter = new TaskClassAdapter(classRv, taskList, mActivity, task.getDesc(), task.getType(), task.isHasLevel());
            classRv.setAdapter(mAdapter);
            // The listener is replaced on every bind and captures this bind's task and position.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TaskCountAdapter.this.deleteClickListener != null) {
                        deleteClickListener.deleteTask(task, position);
                    }
                }
            });
        }
    }

}
