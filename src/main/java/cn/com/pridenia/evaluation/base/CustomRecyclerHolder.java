package cn.com.pridenia.evaluation.base;

import android.view.View;

/**
 * A BaseRecyclerHolder whose item also binds a pair of values, such as an icon key and a label.
 * The full-span params set by BaseRecyclerHolder can be replaced by the subclass constructor.
 */
public abstract class CustomRecyclerHolder<T> extends BaseRecyclerHolder<T> {

    public CustomRecyclerHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewHolder(T t, T t2, int position);
}
