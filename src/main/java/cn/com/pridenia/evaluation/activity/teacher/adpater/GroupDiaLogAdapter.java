/*
 * Lists organizations in a dialog using the same row layout as the grade dialog: each row shows
 * the organization's name and a divider line, and click handling is handed to the base adapter on
 * every bind.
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
import cn.com.pridenia.evaluation.javabean.OrganizationJson;

import java.util.List;

public class GroupDiaLogAdapter extends BaseRecyclerAdapter<OrganizationJson> {

    /**
     * The list passed to super, read by position in onBindNormalViewHolder.
     */
    List<OrganizationJson> orgJsons;

    public GroupDiaLogAdapter(RecyclerView recyclerView, List<OrganizationJson> list) {
        super(recyclerView, list);
        orgJsons = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grade_group_select_item, null);
        return new GroupDigLogHolder(itemview);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GroupDigLogHolder) holder).bindViewHolder(orgJsons.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    public class GroupDigLogHolder extends BaseRecyclerHolder<OrganizationJson> {

        @BindView(R.id.textSrc)
        TextView textSrc;
        @BindView(R.id.line)
        View line;

        public GroupDigLogHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(OrganizationJson data, int position) {
            textSrc.setText(data.getName());
            // Hides the divider under the last row only; with 5 items position 4 turns it
            // INVISIBLE, which keeps its space unlike GONE, and binding other positions sets it
            // VISIBLE again for recycled rows.
            line.setVisibility(getItemCount() == position + 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

}
