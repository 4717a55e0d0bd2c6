/*
 * Base view holder for rows bound to a value of type T: it binds ButterKnife fields to the item
 * view and replaces its layout params with full-span StaggeredGridLayoutManager params, so these
 * rows stretch across all columns in a staggered grid.
 */
package cn.com.pridenia.evaluation.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

public abstract class BaseRecyclerHolder <T> extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, view);
        final StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);
    }

    private View view;

    public abstract void bindViewHolder(T t,int position);

    public View getView() {
        return view;
    }
}
