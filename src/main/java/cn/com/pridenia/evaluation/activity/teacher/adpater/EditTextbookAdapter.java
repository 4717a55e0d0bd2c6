/*
 * Shows textbook tags as a single-selection list, styling rows with children differently from rows
 * without. A tap clears every other row's selection, flips the tapped row, and reports the result
 * to the base adapter's item listener, but only when that listener is an OnMyItemClickListener.
 * The holder picks each row's look from the size of its children list and its selected flag.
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
import cn.com.pridenia.evaluation.activity.teacher.base.OnMyItemClickListener;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.TagAssort;

import java.util.LinkedList;

public class EditTextbookAdapter extends BaseRecyclerAdapter<TagAssort> {
    LinkedList<TagAssort> tagAssorts;

    public EditTextbookAdapter(RecyclerView mRecyclerView, LinkedList<TagAssort> tagAssorts) {
        super(mRecyclerView, tagAssorts);
        this.tagAssorts = tagAssorts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_textbook_item, null);
        return new EditTextbookHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((EditTextbookHolder) holder).bindViewHolder(tagAssorts.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: clear every other item
                for (int i = 0; i < tagAssorts.size(); i++) {
                    if (i != position) {
                        tagAssorts.get(i).setSelect(false);
                    }
                }
                TagAssort tagAssort = tagAssorts.get(position);
                tagAssort.setSelect(!tagAssort.isSelect());
                // Any other kind of listener gets no callback for this tap.
                if (getItemListener() != null && getItemListener() instanceof OnMyItemClickListener) {
                    // Rows with a positive positionId report their ids when selected and -1, -1
                    // when deselected. Rows with positionId 0 or less report their own ids on
                    // every tap, whatever the new state. For example, positionId 5 with grade 2,
                    // tapped twice, gives (5, 2) and then (-1, -1).
                    if (tagAssort.getPositionId() > 0) {
                        if (tagAssort.isSelect()) {
                            ((OnMyItemClickListener) getItemListener()).onMyItemClick(tagAssort.getPositionId(), tagAssort.getGradePositionId());
                        } else {
                            ((OnMyItemClickListener) getItemListener()).onMyItemClick(-1, -1);
                        }
                    } else {
                        ((OnMyItemClickListener) getItemListener()).onMyItemClick(tagAssort.getPositionId(), tagAssort.getGradePositionId());
                    }
                }

            }
        });
    }

    public class EditTextbookHolder extends BaseRecyclerHolder<TagAssort> {
        @BindView(R.id.selectIcon)
        ImageView selectIcon;
        @BindView(R.id.isSelectIcon)
        ImageView isSelectIcon;
        @BindView(R.id.subject_version)
        TextView subjectVersion;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.line)
        View line;

        public EditTextbookHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(TagAssort tagAssort, int position) {

            // Both labels get the same name, and the branch below decides which one is visible.
            // Concatenating with "" turns a null name into the text "null".
            subjectVersion.setText("" + tagAssort.getName());
            grade.setText("" + tagAssort.getName());
            isSelectIcon.setVisibility(View.GONE);
            // Rows with children show the name in subjectVersion, red when selected, with
            // selectIcon mirroring the selection on a white background. Rows without children show
            // it in grade on a gray background, with no icon and no selection colour. getChildren
            // must not return null here.
            if (tagAssort.getChildren().size() > 0) {
                subjectVersion.setTextColor(tagAssort.isSelect() ? Color.RED : Color.BLACK);
                subjectVersion.setVisibility(View.VISIBLE);
                selectIcon.setVisibility(View.VISIBLE);
                selectIcon.setSelected(tagAssort.isSelect());
                grade.setVisibility(View.GONE);
                itemView.setBackgroundResource(R.color.pure_white);
            } else {
                subjectVersion.setVisibility(View.GONE);
                selectIcon.setVisibility(View.GONE);
                grade.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(R.color.gray_f5);

            }

        }
    }
}
