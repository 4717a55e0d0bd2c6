/*
 * Lists ReportBean entries as a picture, a description and a check mark, with at most one entry
 * selected at a time. Tapping a row rewrites every bean's select flag so that only the tapped one
 * is set, informs the item listener, and then rebinds all rows. Each bind shows the mark only on a
 * bean whose flag is set, so the previous choice loses its mark.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.deepeye.ReportBean;
import cn.com.pridenia.evaluation.util.GlideUtils;

import java.util.List;

public class ReportFromDiaLogAdapter extends BaseRecyclerAdapter<ReportBean> {
    public ReportFromDiaLogAdapter(RecyclerView mView, List<ReportBean> ts) {
        super(mView, ts);
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_from_dialog_item, null);
        return new ItemHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).bindViewHolder(mTs.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are updated before the listener runs, so the listener already sees the
                // new selection. Example: with three items, tapping position 1 sets the flags to
                // false, true, false.
                for (int i = 0; i < mTs.size(); i++) {
                    mTs.get(i).setSelect(i == position);
                }
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v, position);
                }
                // Rebinding every row, not just the tapped one, is what hides the mark on the
                // previously selected item.
                notifyDataSetChanged();
            }
        });
    }

    public class ItemHolder extends BaseRecyclerHolder<ReportBean> {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.selectIcon)
        ImageView selectIcon;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(ReportBean reportBean, int position) {
            // GONE rather than INVISIBLE, so an unselected row keeps no space for the mark.
            selectIcon.setVisibility(reportBean.isSelect() ? View.VISIBLE : View.GONE);
            // A null or empty URL skips Glide entirely. The icon view is cleared in that case.
            if (!TextUtils.isEmpty(reportBean.getPictureUrl())) {
                GlideUtils.loadImageView(icon.getContext(), reportBean.getPictureUrl(), icon);
            } else {
                icon.setImageDrawable(null);
            }
            desc.setText(reportBean.getDesc());
        }
    }
}
