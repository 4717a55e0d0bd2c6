/*
 * Lists TagAssort entries as a two-level picker. An entry with children is drawn as a white header
 * row showing its name in the version text. An entry without children is drawn as a grey row whose
 * name turns red and shows a check icon when checked. The adapter inflates each row, the holder
 * styles it from the bean, and the base class binds item clicks.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Color;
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
import cn.com.pridenia.evaluation.javabean.TagAssort;

import java.util.LinkedList;

public class SelectTextbookAdapter extends BaseRecyclerAdapter<TagAssort> {

    LinkedList<TagAssort> tagAssorts;

    public SelectTextbookAdapter(RecyclerView view, LinkedList<TagAssort> dateList) {
        super(view, dateList);
        this.tagAssorts = dateList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        // Passing a null parent means the root layout params from edit_textbook_item are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_textbook_item, null);
        return new SelectTextbookHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int positon) {

        SelectTextbookHolder viewHolder = (SelectTextbookHolder) holder;
        // The bean is read from tagAssorts by position, so that list and the adapter's data must
        // match.
        viewHolder.bindViewHolder(tagAssorts.get(positon), positon);
        BindOnClickItemListener(holder, positon);

    }

    public class SelectTextbookHolder extends BaseRecyclerHolder<TagAssort> {

        @BindView(R.id.subject_version)
        TextView subjectVersion;

        @BindView(R.id.grade)
        TextView grade;

        @BindView(R.id.selectIcon)
        ImageView selectIcon;

        @BindView(R.id.isSelectIcon)
        ImageView isSelectIcon;

        public SelectTextbookHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(TagAssort bean, int position) {
            // Holders are recycled, so both icons are hidden first. Otherwise a check icon left
            // over from an earlier checked row could stay visible.
            selectIcon.setVisibility(View.GONE);
            isSelectIcon.setVisibility(View.GONE);
            // Both texts get the same name; the branch below decides which one is visible.
            subjectVersion.setText("" + bean.getName());
            grade.setText("" + bean.getName());

            // getChildren() is used without a null check, so every bean needs a non-null children
            // list.
            if(bean.getChildren().size() > 0){
                subjectVersion.setVisibility(View.VISIBLE);
                grade.setVisibility(View.GONE);
                itemView.setBackgroundResource(R.color.pure_white);
            }else{
                subjectVersion.setVisibility(View.GONE);
                grade.setVisibility(View.VISIBLE);
                // A checked leaf shows the check icon and red text. An unchecked leaf hides the
                // icon and uses black text.
                isSelectIcon.setVisibility(bean.isChecked() ?  View.VISIBLE : View.GONE);
                grade.setTextColor(bean.isChecked() ? Color.RED : Color.BLACK);
                itemView.setBackgroundResource(R.color.gray_f5);
            }
        }

    }


}
