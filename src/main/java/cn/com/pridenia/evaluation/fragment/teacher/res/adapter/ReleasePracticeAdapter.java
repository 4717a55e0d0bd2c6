/*
 * Lists organisations or classes that a practice can be released to, one text cell per item. Each
 * bind gives the cell new layout parameters with side margins that alternate by position. It also
 * sets the cell's text and its selected state from the item. A click on a row is passed to the
 * base adapter's item listener, together with the position that was last bound to that row.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.OrganizationShow;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;

public class ReleasePracticeAdapter extends BaseRecyclerAdapter<OrganizationShow> {
    LinkedList<OrganizationShow> organizationShows;

    public ReleasePracticeAdapter(RecyclerView view, LinkedList<OrganizationShow> data) {
        super(view, data);
        // Keeps the list instance that is also given to the base adapter. Binding reads items from
        // it by position.
        organizationShows = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_text_view, null);
        return new ReleasePracticeHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ReleasePracticeHolder) holder).bindViewHolder(organizationShows.get(position), position);
        // A new listener is attached on each bind and replaces the previous one. The position it
        // reports is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no item listener is registered, a click does nothing.
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v, position);
                }
            }
        });
    }

    // 儲存Item的元件
    class ReleasePracticeHolder extends BaseRecyclerHolder<OrganizationShow> {
        @BindView(R.id.myText)
        TextView tv;

        public ReleasePracticeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(OrganizationShow organizationShow, int position) {
            // New parameters are created on every bind, so a recycled cell never keeps the margins
            // it had for an earlier position.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Odd positions get a left margin and even positions a right margin, and every cell
            // gets a bottom margin. For example, position 3 gets left and bottom, and position 0
            // gets right and bottom.
            if (position % 2 == 1) {
                params.setMargins(SystemUtil.dp2px(R.dimen.dp10), 0, 0, SystemUtil.dp2px(R.dimen.dp10));
            } else {
                params.setMargins(0, 0, SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10));
            }
            tv.setLayoutParams(params);
            // A type of 2 shows a fixed label instead of the item's grade and name.
            if (organizationShow.getType() == 2){//预设值 代表其他班级
                tv.setText("其他班级");
            }else{
                // Grade and name are joined with no separator.
                tv.setText(organizationShow.getGrade() + organizationShow.getName());
            }
            // The cell's selected state follows the item's select flag on every bind, so a
            // recycled cell does not show an earlier item's selection.
            tv.setSelected(organizationShow.isSelect());
        }
    }
}
