/*
 * Lists TagAssort entries in a dialog: each row shows the entry's name, its version, grade and
 * subject joined together, and a select icon whose selected state follows the entry, and every
 * bound row is passed to the base adapter's click hookup.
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
import cn.com.pridenia.evaluation.javabean.TagAssort;

import java.util.LinkedList;

public class GradeDialogAdapter extends BaseRecyclerAdapter<TagAssort> {

    /**
     * The same list given to the base adapter, read by position in onBindNormalViewHolder.
     */
    LinkedList<TagAssort> tagAssorts;

    public GradeDialogAdapter(RecyclerView recyclerView, LinkedList<TagAssort> list) {
        super(recyclerView, list);
        tagAssorts = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grade_dialog_item, null);
        return new GradeDialogHolder(itemview);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GradeDialogHolder) holder).bindViewHolder(tagAssorts.get(position), position);
        // Runs on every bind, so the position handed over is the one the row shows now.
        BindOnClickItemListener(holder, position);
    }

    public class GradeDialogHolder extends BaseRecyclerHolder<TagAssort> {

        @BindView(R.id.chapter)
        TextView chapter;
        @BindView(R.id.subject_version)
        TextView subjectVersion;
        @BindView(R.id.selectIcon)
        ImageView selectIcon;

        public GradeDialogHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TagAssort data, int position) {
            chapter.setText(data.getName());
            // Joined with no separators, so version "A", grade "B", subject "C" show as "ABC"; a
            // null part shows as "null".
            subjectVersion.setText(data.getVersion() + data.getGrade() + data.getSubject());
            selectIcon.setSelected(data.isSelect());

        }
    }
}
