/*
 * Shows one row per SubjectError. onCreateNormalViewHolder inflates the error_list_subject_item
 * layout into an ErrorListHoledr, and onBindNormalViewHolder hands that holder the entity at its
 * position and registers the base class's item-click handling for the row.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.ProgressBarView;
import cn.com.pridenia.evaluation.javabean.SubjectError;

import java.util.List;

public class ErrorListAdapter extends BaseRecyclerAdapter<SubjectError>{

    /**
     * The same list instance the caller passed in, so changes the caller makes to it appear after
     * a notify call without handing over a new list.
     */
    List<SubjectError> subjectErrors;

    public ErrorListAdapter(RecyclerView recyclerView, List<SubjectError> entities) {
        super(recyclerView, entities);
        subjectErrors = entities;
    }
    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_list_subject_item, parent, false);
        return new ErrorListHoledr(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ErrorListHoledr)holder).bindViewHolder(subjectErrors.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    class ErrorListHoledr extends BaseRecyclerHolder<SubjectError> {
        @BindView(R.id.subjectText)
        TextView subjectText;
        @BindView(R.id.gradeSubjectText)
        TextView gradeSubjectText;
        @BindView(R.id.progressBarView)
        ProgressBarView progressBarView;

        public ErrorListHoledr(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SubjectError entity, int position) {
            // The bar receives the subject's total count and its error count.
            progressBarView.setProgress(entity.getCount(),entity.getErrorCount());
            subjectText.setText(entity.getSubject());
            // Joins grade and subject with a middle dot, so grade "G" and subject "S" show as
            // "G·S".
            gradeSubjectText.setText(entity.getGrade()+"·"+entity.getSubject());
        }
    }
}
