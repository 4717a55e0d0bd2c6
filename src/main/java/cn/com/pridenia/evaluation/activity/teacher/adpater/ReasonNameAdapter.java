/*
 * Fills a grid with plain text cells, one for each string in the list it was given. Each cell is a
 * TextView created in code, not inflated, and its layout params, centring and bottom margin are
 * set once when the holder is built. Binding a cell only changes its text. ReasonAdapter passes
 * its holder's nameList here and edits that list in place, so cells are read from the live list by
 * position.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;

public class ReasonNameAdapter extends BaseRecyclerAdapter<String> {

    /**
     * The same list reference the base adapter holds, so edits made by the caller show up here
     * after a notify.
     */
    LinkedList<String> names;

    public ReasonNameAdapter(RecyclerView mView, LinkedList<String> ts) {
        super(mView, ts);
        names = ts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new ReasonNameHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReasonNameHolder) holder).bindViewHolder(names.get(position), position);
    }

    class ReasonNameHolder extends BaseRecyclerHolder<String> {
        TextView view;

        public ReasonNameHolder(View itemView) {
            super(itemView);
            view = ((TextView) itemView);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // a freshly created TextView has no layout params yet
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setGravity(Gravity.CENTER);
            // The margin is SystemUtil.dp2px applied to the dp10 dimension resource and sits under
            // every cell in the grid.
            layoutParams.bottomMargin = SystemUtil.dp2px(R.dimen.dp10);
            view.setLayoutParams(layoutParams);
        }

        @Override
        public void bindViewHolder(String s, int position) {
            view.setText(s);
        }
    }
}
