/*
 * Shows TagAssort entries as selectable subject names inflated from the curriculum_subject_item
 * layout, with each item's selected state taken from isSelect. Instead of the base class's click
 * binding, each bind puts its own click listener on the item view, and that listener forwards to
 * whatever item listener the base class returns at click time.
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
import cn.com.pridenia.evaluation.javabean.TagAssort;

import java.util.LinkedList;
import java.util.List;

public class CurricSubjectAdapter extends BaseRecyclerAdapter<TagAssort> {
    /**
     * Declared as List although the constructor takes a LinkedList; only get by position is used
     * here.
     */
    List<TagAssort> tagAssorts;

    public CurricSubjectAdapter(RecyclerView mRecyclerView, LinkedList<TagAssort> mDataList) {
        super(mRecyclerView, mDataList);
        tagAssorts = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.curriculum_subject_item, null);
        return new CurricSubjectHolder(inflate);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurricSubjectHolder curricSubjectHolder = (CurricSubjectHolder) holder;
        curricSubjectHolder.bindViewHolder(tagAssorts.get(position), position);
        // Each bind replaces any earlier listener on the reused item view. The position reported
        // is the one captured when this bind ran.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at click time, so a listener set after binding still fires; with none
                // set, the click does nothing.
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v, position);
                }
            }
        });
    }

    class CurricSubjectHolder extends BaseRecyclerHolder<TagAssort> {

        @BindView(R.id.subjectName)
        TextView subjectName;


        public CurricSubjectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TagAssort data, int position) {
            subjectName.setText(data.getName());
            // Written on every bind, so a recycled view follows its new entry's flag.
            subjectName.setSelected(data.isSelect());
        }
    }
}
