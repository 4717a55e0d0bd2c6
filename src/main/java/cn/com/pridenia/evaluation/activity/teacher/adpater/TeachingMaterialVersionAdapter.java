/*
 * Lists Version entries as selectable text rows. Each bind fills a row from the Version at that
 * position and hands click handling to the base adapter's BindOnClickItemListener. The selected
 * look mirrors the Version's isSelect flag, so selection changes are made on the items in
 * versionList and then shown by rebinding.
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

public class TeachingMaterialVersionAdapter extends BaseRecyclerAdapter<TeachingMaterial.Version> {

    /**
     * The list given to super; binds read items from it by position.
     */
    LinkedList<TeachingMaterial.Version> versionList;

    public TeachingMaterialVersionAdapter(RecyclerView recyclerView, LinkedList<TeachingMaterial.Version> versionList) {
        super(recyclerView, versionList);
        this.versionList = versionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.version_item, null);
        return new TeachingMaterialVersionHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((TeachingMaterialVersionHolder) holder).bindViewHolder(versionList.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    class TeachingMaterialVersionHolder extends BaseRecyclerHolder<TeachingMaterial.Version> {

        /**
         * The row layout reuses the subjectName id for the version name.
         */
        @BindView(R.id.subjectName)
        TextView subjectName;

        public TeachingMaterialVersionHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TeachingMaterial.Version versionObject, int position) {
            subjectName.setText(versionObject.getName());
            // Re-applied on every bind, so recycled rows never keep an old highlight.
            subjectName.setSelected(versionObject.isSelect());
        }
    }
}
