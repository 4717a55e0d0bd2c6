/*
 * Shows a list of SelectBean entries in a RecyclerView. Each row displays the bean's description,
 * and its icon's selected state follows the bean's select flag. Rows are inflated from an item
 * layout, filled by the inner holder, and then passed to the base class's item click binding.
 * Positions index straight into the list given to the constructor.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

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
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;

import java.util.List;

public class SelectSubjectDialogAdapter extends BaseRecyclerAdapter<SelectBean> {

    /**
     * This is the list reference passed to the constructor, so changes the caller makes to that
     * list appear on the next bind.
     */
    List<SelectBean> dataList;

    public SelectSubjectDialogAdapter(RecyclerView view, List<SelectBean> items) {
        super(view, items);
        this.dataList = items;

    }



    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null root drops the layout params on the item's root in the XML, so the
        // RecyclerView supplies default ones.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_deep_dialog_subject_item, null);
        return new SelectSubjectDialogHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int positon) {

        SelectSubjectDialogHolder viewHolder = (SelectSubjectDialogHolder) holder;
        // positon must lie within dataList; the bean at that index fills the row.
        viewHolder.bindViewHolder(dataList.get(positon), positon);
        BindOnClickItemListener(holder, positon);

    }

    public class SelectSubjectDialogHolder extends BaseRecyclerHolder<SelectBean> {

        @BindView(R.id.selectIcon)
        ImageView selectIcon;

        @BindView(R.id.subjectName)
        TextView subjectName;

        public SelectSubjectDialogHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(SelectBean bean, int position) {

            subjectName.setText(bean.getDesc());
            // Only the selected state changes here, so the icon's look comes from its drawable's
            // state handling.
            selectIcon.setSelected(bean.isSelect());
        }

    }


}
