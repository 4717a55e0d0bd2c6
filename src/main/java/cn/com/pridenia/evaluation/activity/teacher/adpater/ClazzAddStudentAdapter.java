/*
 * Shows Organization entries as rows inflated from the clazz_add_student_item layout, each with
 * the organization name and its student count. The adapter keeps its own reference to the
 * constructor's list and reads rows from it by position, so entries are taken from that same list
 * object at each bind. After each row is filled, the base class's BindOnClickItemListener attaches
 * click handling for that position.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.Organization;

import java.util.List;

public class ClazzAddStudentAdapter extends BaseRecyclerAdapter<Organization> {
    public ClazzAddStudentAdapter(RecyclerView mRecyclerView, List<Organization> mDataList) {
        super(mRecyclerView, mDataList);
        // Kept so binding can fetch entries by position; get throws if the list is shorter than
        // the positions being bound.
        organizations = mDataList;
    }

    List<Organization> organizations;

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.clazz_add_student_item, null);
        return new ClazzAddStudentHolder(inflate);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClazzAddStudentHolder clazzAddStudentHolder = (ClazzAddStudentHolder) holder;
        clazzAddStudentHolder.bindViewHolder(organizations.get(position), position);
        // Runs after the holder's views are filled, wiring the click handling for this position.
        BindOnClickItemListener(holder, position);
    }

    public class ClazzAddStudentHolder extends BaseRecyclerHolder<Organization> {

        @BindView(R.id.groupName)
        TextView groupName;
        @BindView(R.id.studentCount)
        TextView studentCount;

        public ClazzAddStudentHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Organization data, int position) {
            groupName.setText(data.getName());
            // The count is appended after a fixed label, so a count of 30 shows as that label
            // followed by 30.
            studentCount.setText("班级人数: " + data.getStudentCount());
        }
    }
}
