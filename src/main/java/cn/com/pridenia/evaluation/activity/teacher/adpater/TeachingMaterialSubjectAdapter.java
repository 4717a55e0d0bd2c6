/*
 * Lists subjects as selectable text rows. onBindNormalViewHolder fills a row through the holder
 * and leaves clicks to BindOnClickItemListener from the base adapter. The highlight comes from
 * each Subject's isSelect flag, so changing the selection means updating the flags in subjectList
 * and rebinding the rows.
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
import cn.com.pridenia.evaluation.javabean.TeachingMaterial;

import java.util.LinkedList;

//科目
public class TeachingMaterialSubjectAdapter extends BaseRecyclerAdapter<TeachingMaterial.Subject> {

    /**
     * The same list reference passed to super; binds read items from it by position.
     */
    LinkedList<TeachingMaterial.Subject> subjectList;

    public TeachingMaterialSubjectAdapter(RecyclerView recyclerView, LinkedList<TeachingMaterial.Subject> subjectList) {
        super(recyclerView, subjectList);
        this.subjectList = subjectList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.curriculum_subject_item, null);
        return new TeachingMaterialSubjectHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TeachingMaterialSubjectHolder) holder).bindViewHolder(subjectList.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    class TeachingMaterialSubjectHolder extends BaseRecyclerHolder<TeachingMaterial.Subject> {
        @BindView(R.id.subjectName)
        TextView subjectName;

        public TeachingMaterialSubjectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TeachingMaterial.Subject subjectObject, int position) {
            subjectName.setText(subjectObject.getName());
            // Set on every bind, so a recycled row drops the highlight of the subject it showed
            // before.
            subjectName.setSelected(subjectObject.isSelect());
        }
    }
}
