/*
 * Shows task items as a checklist of ticked rows in a dialog. onBindNormalViewHolder fills each
 * row through the holder and attaches a click handler that reports the position to the item
 * listener and then flips that row's tick. The holder reads and writes the adapter's unticked set,
 * so a row's tick follows its item when views are recycled. The set holds items by identity, so
 * only the exact instances that were toggled count as unticked.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.TaskData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Set;

/**
 * Checklist of task items in a dialog. The tick state is kept by the adapter per item, not in the
 * TaskData items.
 */
public class TaskDialogAdapter extends BaseRecyclerAdapter<TaskData> {

    LinkedList<TaskData> taskDatas;

    /**
     * Items the user has unticked. It compares by identity, so a different TaskData instance that
     * equals one in here still shows ticked.
     */
    private final Set<TaskData> unticked = Collections.newSetFromMap(new IdentityHashMap<TaskData, Boolean>());

    public TaskDialogAdapter(RecyclerView recyclerView, LinkedList<TaskData> taskDatas) {
        super(recyclerView, taskDatas);
        this.taskDatas = taskDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_diglog_class_item, null);
        return new TaskDialogHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TaskDialogHolder) holder).bindViewHolder(taskDatas.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick only flips when an item listener is set; without one a click does
                // nothing.
                if (getItemListener() != null) {
                    getItemListener().onItemClick(view, position);
                    ((TaskDialogHolder) holder).setDelete();
                }
            }
        });
    }

    class TaskDialogHolder extends BaseRecyclerHolder<TaskData> {
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.orgName)
        TextView orgName;

        /**
         * Every item starts ticked. A bind sets the holder's flag from the adapter's state for the
         * bound item.
         */
        boolean isDelete = true;

        TaskData taskData;

        public TaskDialogHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TaskData taskData, int position) {
            orgName.setText(taskData.getOrgName());
            // The tick shows the adapter's state for this item, not anything stored on the TaskData.
            this.taskData = taskData;
            isDelete = !unticked.contains(taskData);
            select.setSelected(isDelete);
        }

        /**
         * Flips the holder flag and mirrors it into the unticked set, so a later bind of the same
         * item restores it. Example: a ticked row clicked once adds its item to the set and shows
         * unselected.
         */
        public void setDelete() {
            isDelete = !isDelete;
            if (isDelete) {
                unticked.remove(taskData);
            } else {
                unticked.add(taskData);
            }
            select.setSelected(isDelete);
        }
    }
}
