/*
 * Shows a list of TaskSelect options, one row each with its description and a marker on selected
 * entries. Selection state lives in the TaskSelect objects, and binding only reflects isSelect.
 * Row taps go to the base adapter's item listener with the position. This adapter never changes
 * the selection itself, so the tap handler must update the flags and refresh the list.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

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
import cn.com.pridenia.evaluation.javabean.TaskSelect;

import java.util.LinkedList;

public class TaskDownFrameAdapter extends BaseRecyclerAdapter<TaskSelect> {
    LinkedList<TaskSelect> strings;

    public TaskDownFrameAdapter(RecyclerView mRecyclerView, LinkedList<TaskSelect> strings) {
        super(mRecyclerView, strings);
        // The same list passed to super, which onBindNormalViewHolder indexes by position.
        this.strings = strings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_down_frame_item, null);
        return new TaskDownFrameHolder(root);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskDownFrameHolder holders = (TaskDownFrameHolder) holder;
        holders.bindViewHolder(strings.get(position), position);
        // A new listener is set on every bind and captures the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no item listener set, taps are ignored.
                if (TaskDownFrameAdapter.this.getItemListener() != null) {
                    TaskDownFrameAdapter.this.getItemListener().onItemClick(view, position);
                }
            }
        });
    }

    public class TaskDownFrameHolder extends BaseRecyclerHolder<TaskSelect> {
        @BindView(R.id.itemText)
        TextView itemText;
        @BindView(R.id.selectIcon)
        ImageView selectIcon;

        public TaskDownFrameHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TaskSelect taskSelect, int position) {
            itemText.setText(taskSelect.getDesc());
            // Selected options show red text and the icon, and unselected ones black text with the
            // icon gone. Both are set on every bind, so recycled rows never keep the previous
            // state.
            itemText.setTextColor(taskSelect.isSelect() ? itemText.getResources().getColor(R.color.red) : itemText.getResources().getColor(R.color.black));
            selectIcon.setVisibility(taskSelect.isSelect() ? View.VISIBLE : View.GONE);
        }
    }
}
