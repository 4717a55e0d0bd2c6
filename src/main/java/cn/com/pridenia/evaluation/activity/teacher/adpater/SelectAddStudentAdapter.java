/*
 * Lists student relations, each with a selection icon, the relation's text and its student number.
 * Rows are read by position from the list the adapter was given, and click handling is left to the
 * base adapter's BindOnClickItemListener. The holder only mirrors each UserRelation's state, so a
 * change to a relation's select flag shows only after that row is bound again.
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
import cn.com.pridenia.evaluation.javabean.UserRelation;

import java.util.List;

public class SelectAddStudentAdapter extends BaseRecyclerAdapter<UserRelation> {
  /**
   * The same list reference the base adapter holds. Callers that edit it must notify the adapter
   * before the rows update.
   */
  List<UserRelation> userRelations;
  public SelectAddStudentAdapter(RecyclerView mView, List<UserRelation> ts) {
    super(mView, ts);
    userRelations=ts;
  }

  @Override
  public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_add_student_item, null);
    return new SelectAddStudentHolder(view);
  }

  @Override
  public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((SelectAddStudentHolder) holder).bindViewHolder(userRelations.get(position),position);
    BindOnClickItemListener(holder, position);
  }

  public class SelectAddStudentHolder extends BaseRecyclerHolder<UserRelation> {
    @BindView(R.id.selectIcon)
    ImageView selectIcon;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.studentId)
    TextView studentId;

    public SelectAddStudentHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindViewHolder(UserRelation userRelation, int position) {
      // The icon's selected state is set from isSelect on every bind, so a recycled holder does
      // not keep another student's mark.
      selectIcon.setSelected(userRelation.isSelect());
      studentName.setText(userRelation.getStr());
      // A null or empty student number clears studentId's text. Otherwise the prefix is
      // followed by a space and the number.
      if (userRelation.getStudentNumber() != null&&!"".equals(userRelation.getStudentNumber())) {
        studentId.setText("学号 " + userRelation.getStudentNumber());
      } else {
        studentId.setText("");
      }
    }
  }
}
