/*
 * Lists a student's group relations as one row per UserRelation, showing its name and its student
 * number, or a placeholder line when the number is missing.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.UserRelation;

import java.util.List;

public class MyGroupAdapter extends BaseRecyclerAdapter<UserRelation> {
    /**
     * Holds the same list object passed to the base adapter, and binding indexes it directly by
     * adapter position.
     */
    List<UserRelation> userRelations;
    public MyGroupAdapter(RecyclerView recyclerView, List<UserRelation> datas) {
        super(recyclerView, datas);
        userRelations = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_group_item, null);
        return new MyGroupHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((MyGroupHolder)holder).bindViewHolder(userRelations.get(position), position);
    }

    /**
     * Row holder whose two text views are filled in through the annotated ids before
     * bindViewHolder runs.
     */
    class MyGroupHolder extends BaseRecyclerHolder<UserRelation> {
        @BindView(R.id.groupName)
        TextView groupName;
        @BindView(R.id.studentId)
        TextView studentId;
        public MyGroupHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(UserRelation userRelation, int position) {
            groupName.setText(userRelation.getName());
            // A null number and an empty string both count as missing, so either one shows the
            // placeholder text instead of a bare label.
            if (userRelation.getStudentNumber() == null || "".equals(userRelation.getStudentNumber())) {
                studentId.setText("学号待补充!");
            } else {
                // Label, two spaces, then the number, e.g. number 17 gives 学号  17.
                studentId.setText("学号"+"  "+userRelation.getStudentNumber());
            }
        }
    }
}
