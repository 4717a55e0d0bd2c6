/*
 * RecyclerView that watches its adapter and swaps its own background: the chosen drawable when the
 * adapter holds few enough rows to count as empty, and a fixed gray color otherwise. The check
 * reruns when the adapter is replaced, when the empty drawable is set, and when the adapter
 * reports a full change, an insertion or a removal.
 */
package cn.com.pridenia.evaluation.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;

public class BaseRecyclerView extends RecyclerView {
    private int emptyViewRes;

    /**
     * Row counts up to this value count as empty; with the default 1, an adapter whose only row is
     * a loading or header row still shows the empty drawable.
     */
    int emptyItemCount = 1;

    private static final String TAG = BaseRecyclerView.class.getSimpleName();

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void checkIfEmpty() {
        if (this.getAdapter() != null) {
            // A zero resource id means no empty drawable was set, so the gray color is used
            // whatever the count.
            if (this.getAdapter().getItemCount() <= emptyItemCount && emptyViewRes != 0) {
                setBackground(getResources().getDrawable(emptyViewRes));
            } else {
                setBackgroundColor(getResources().getColor(R.color.gray_ea));
            }
        }
    }

    public void setEmptyItemCount(int emptyItemCount) {
        this.emptyItemCount = emptyItemCount;
    }

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }


        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }

    };

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detaching from the old adapter stops its changes from resetting this view's
            // background.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    /**
     * The id is used as a drawable resource by checkIfEmpty, not inflated as a layout.
     */
    public void setEmptyView(int layid) {
        emptyViewRes = layid;
        checkIfEmpty();
    }

}
