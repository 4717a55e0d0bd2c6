/*
 * Looks up the eight views of one teacher_task_item row by id and stores them in a
 * TaskCountHolder's fields. No click listener is attached here, because the holder sets the delete
 * handler itself in bindViewHolder. Each lookup throws if the id is missing from the layout or the
 * view has another type, so a layout mismatch fails when the row is created.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TaskCountAdapter$TaskCountHolder_ViewBinding implements Unbinder {
    private TaskCountAdapter.TaskCountHolder target;

    public TaskCountAdapter$TaskCountHolder_ViewBinding(TaskCountAdapter.TaskCountHolder target, View source) {
        this.target = target;

        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
        target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
        target.end_Time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_Time'", TextView.class);
        // startTime is a LinearLayout container that the holder shows or hides as a whole.
        target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", LinearLayout.class);
        target.classRv = Utils.findRequiredViewAsType(source, R.id.classRv, "field 'classRv'", RecyclerView.class);
        target.isType = Utils.findRequiredViewAsType(source, R.id.isType, "field 'isType'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        TaskCountAdapter.TaskCountHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.desc = null;
        target.totalCount = null;
        target.publishTime = null;
        target.end_Time = null;
        target.startTime = null;
        target.classRv = null;
        target.isType = null;
        target.delete = null;
    }
}
