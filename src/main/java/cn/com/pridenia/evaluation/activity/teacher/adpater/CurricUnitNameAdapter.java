/*
 * Shows TagAssort entries from a LinkedList as selectable unit names inflated from the
 * curriculum_unit_name_item layout, with selection taken from each entry's isSelect flag. Each
 * bind sets its own click listener on the item view and passes the bound position to the item
 * listener obtained from the base class when the click happens. Entries are fetched with
 * LinkedList.get, which walks from the nearer end of the list.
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

public class CurricUnitNameAdapter extends BaseRecyclerAdapter<TagAssort> {
    LinkedList<TagAssort> tagAssorts;

    public CurricUnitNameAdapter(RecyclerView mRecyclerView, LinkedList<TagAssort> mDataList) {
        super(mRecyclerView, mDataList);
        tagAssorts = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.curriculum_unit_name_item, null);
        return new CurricUnitNameHolder(inflate);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurricUnitNameHolder curricUnitNameHolder = (CurricUnitNameHolder) holder;
        curricUnitNameHolder.bindViewHolder(tagAssorts.get(position), position);
        // Replaces any listener left on the recycled view; the position used is fixed when this
        // bind runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched at click time, so a listener attached later still receives clicks, and a
                // null one makes the click a no-op.
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v, position);
                }
            }
        });
    }

    class CurricUnitNameHolder extends BaseRecyclerHolder<TagAssort> {

        @BindView(R.id.unitName)
        TextView unitName;


        public CurricUnitNameHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TagAssort data, int position) {
            unitName.setText(data.getName());
            // Set on every bind, so a recycled view never keeps an earlier entry's selected state.
            unitName.setSelected(data.isSelect());
        }
    }
}
