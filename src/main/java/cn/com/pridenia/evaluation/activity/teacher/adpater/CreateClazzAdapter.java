/*
 * Shows Organization entries as selectable text items inflated from the create_clazz_item layout.
 * Each bind copies the entry's name and its isSelect flag into the TextView, so selection state
 * lives in the Organization objects rather than in the views, and an item has to be rebound before
 * its view reflects a changed flag. Click handling is attached at each bind through the base
 * class's BindOnClickItemListener.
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

public class CreateClazzAdapter extends BaseRecyclerAdapter<Organization> {
    List<Organization> organizations;

    public CreateClazzAdapter(RecyclerView mRecyclerView, List<Organization> mDataList) {
        super(mRecyclerView, mDataList);
        organizations = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_clazz_item, null);
        return new CreateClazzHolder(inflate);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateClazzHolder createClazzHolder = (CreateClazzHolder) holder;
        createClazzHolder.bindViewHolder(organizations.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    class CreateClazzHolder extends BaseRecyclerHolder<Organization> {

        @BindView(R.id.text)
        TextView text;


        public CreateClazzHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Organization data, int position) {
            text.setText(data.getName());
            // The flag is written on every bind, so a recycled view never keeps the selected state
            // of an earlier item.
            text.setSelected(data.isSelect());
        }
    }
}
