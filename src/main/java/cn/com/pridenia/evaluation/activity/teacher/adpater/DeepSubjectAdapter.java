/*
 * Shows a grid of selectable subjects, each row with an icon, a description and an underline, and
 * draws selected entries in red with the red line visible. The adapter reads the grid's span count
 * once, when it is built. Each holder then uses that count with the adapter's item count to decide
 * whether its bottom divider shows. Clicks are wired by the base adapter through
 * BindOnClickItemListener.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;

public class DeepSubjectAdapter extends BaseRecyclerAdapter<SelectBean> {
    LinkedList<SelectBean> selectBeen;
    /**
     * Columns per row. It stays 0 unless the RecyclerView already has a GridLayoutManager when the
     * adapter is constructed.
     */
    int spanCount;

    public DeepSubjectAdapter(RecyclerView mRecyclerView, LinkedList<SelectBean> selectBeen) {
        super(mRecyclerView, selectBeen);
        this.selectBeen = selectBeen;
        // The layout manager must be set before this constructor runs. With a count of 0, both
        // quotients in the divider check become infinity and every divider stays invisible.
        if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_subject_rv_item, null);
        return new DeepSubjectHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((DeepSubjectHolder) holder).bindViewHolder(selectBeen.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    public class DeepSubjectHolder extends BaseRecyclerHolder<SelectBean> {
        @BindView(R.id.subjectIcon)
        ImageView subjectIcon;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.hLine)
        View hLine;
        @BindView(R.id.redLine)
        View redLine;

        public DeepSubjectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SelectBean selectBean, int position) {
            subject.setText(selectBean.getDesc());
            redLine.setVisibility(selectBean.isSelect() ? View.VISIBLE : View.GONE);
            subject.setTextColor(selectBean.isSelect() ? Color.RED : Color.BLACK);
            // The icon resource is looked up from the description text, not from the position.
            subjectIcon.setBackgroundResource(SystemUtil.getIcon(selectBean.getDesc()));
            selectBean.getDesc();

            // the horizontal divider is hidden on the last grid row
            double countPage = Math.ceil(getItemCount() / (double) spanCount);
            // Example with 7 items and 3 columns: countPage is 3, so position 4 gives ceil(5/3) =
            // 2 and the line shows, while position 6 gives ceil(7/3) = 3 and the line is hidden.
            // With 3 items or fewer in 3 columns, every divider is hidden.
            if (getItemCount() > spanCount && Math.ceil(
                    (position + 1) / (double) spanCount) != countPage) {
                hLine.setVisibility(View.VISIBLE);
            } else {
                hLine.setVisibility(View.INVISIBLE);
            }
        }
    }
}
