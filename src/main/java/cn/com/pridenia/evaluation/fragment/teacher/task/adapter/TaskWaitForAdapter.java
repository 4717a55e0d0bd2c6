/*
 * Shows each TaskUser from a linked list as a row with the user's name and an image whose selected
 * state follows isInPlace. Rows are inflated from task_waitfor_item and wrapped in
 * TaskWaitForHolder. Each row is then filled from the list entry at the bound position in the
 * constructor's list.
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
import cn.com.pridenia.evaluation.javabean.TaskUser;

import java.util.LinkedList;

//未参评
public class TaskWaitForAdapter extends BaseRecyclerAdapter<TaskUser> {
    /**
     * Kept from the constructor and indexed by position on every bind; LinkedList.get walks the
     * list from one end, so the cost of each lookup grows with the position.
     */
    LinkedList<TaskUser> taskUsers;
    public TaskWaitForAdapter(RecyclerView recyclerView,LinkedList<TaskUser> taskUsers) {
        super(recyclerView, taskUsers);
        this.taskUsers=taskUsers;
    }
    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_waitfor_item, null);
        return new TaskWaitForHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TaskWaitForHolder taskowersHolder = (TaskWaitForHolder) holder;
        taskowersHolder.bindViewHolder(taskUsers.get(position), position);
    }
    class TaskWaitForHolder extends BaseRecyclerHolder<TaskUser> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.inPlace)
        ImageView inPlace;
        /**
         * Remembers the user last bound to this holder; it is replaced on every bind.
         */
        TaskUser taskUser;
        public TaskWaitForHolder(View view) {
            super(view);
        }
        @Override
        public void bindViewHolder(TaskUser taskUser, int position) {
            this.taskUser=taskUser;
            name.setText(taskUser.getUserName());
            // Both branches set the state because holders are reused, so without the else a
            // recycled row would keep the previous user's selection.
            if(taskUser.isInPlace()){
                inPlace.setSelected(true);
            }else{
                inPlace.setSelected(false);
            }
        }
    }
}
