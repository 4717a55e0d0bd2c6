/*
 * Shows a list of Tag rows, each with its name, a column bar and an expandable three-column grid
 * of the tag's names. Each row is bound through ReasonHolder, which keeps its own name list and a
 * ReasonNameAdapter built over that list. Tapping a row first notifies the item listener and then
 * calls show(). show() toggles the row in place by editing that same list and refreshing the grid.
 * Expansion and selection state are stored on the Tag, so a rebound or recycled holder restores
 * them from the tag.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.ColumnBarView;
import cn.com.pridenia.evaluation.javabean.Tag;

import java.util.LinkedList;

public class ReasonAdapter extends BaseRecyclerAdapter<Tag> {

    /**
     * The same list that was passed to the base adapter; rows are read from it by position.
     */
    LinkedList<Tag> tagList;
    /**
     * Passed to the column bar together with each tag's name count. While it stays 0 the bar is
     * not initialised at all.
     */
    int count;

    public void setCount(int count) {
        this.count = count;
    }

    public ReasonAdapter(RecyclerView mView, LinkedList<Tag> ts) {
        super(mView, ts);
        tagList = ts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reason_item, null);
        return new ReasonHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReasonHolder) holder).bindViewHolder(tagList.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getItemListener() != null) {
                    getItemListener().onItemClick(view, position);
                }
                ((ReasonHolder) holder).show();
            }
        });
    }

    class ReasonHolder extends BaseRecyclerHolder<Tag> {
        @BindView(R.id.reason)
        TextView reason;
        @BindView(R.id.columnView)
        ColumnBarView columnView;
        @BindView(R.id.showText)
        TextView showText;
        @BindView(R.id.show)
        RelativeLayout show;
        @BindView(R.id.nameRv)
        RecyclerView nameRv;
        Tag tag;
        ReasonNameAdapter nameAdapter;
        LinkedList<String> nameList = new LinkedList<>();

        public ReasonHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Tag t, int position) {
            tag = t;
            reason.setText(tag.getName());
            if (count != 0) {
                columnView.initView(columnView.getContext(), count, t.getStrList().size());
            }
            if (tag.isShow()) {
                showText.setText("收起");
                nameList.clear();
                nameList.addAll(tag.getStrList());
            } else {
                showText.setText("展开");
                // A collapsed tag leaves the recycled holder's grid empty. An expanded tag's names
                // are refilled from tag.getStrList() above.
                nameList.clear();
            }
            setSelect();
            // A new layout manager and a new ReasonNameAdapter are set on every bind, both built
            // over this holder's nameList, and show() depends on nameAdapter being the one created
            // here. Example: 7 names in 3 columns fill 3 rows.
            nameRv.setLayoutManager(new GridLayoutManager(nameRv.getContext(), 3));
            nameAdapter = new ReasonNameAdapter(nameRv, nameList);
            nameRv.setAdapter(nameAdapter);

        }

        /**
         * Must run after bindViewHolder, which sets tag and nameAdapter. It flips tag.isShow,
         * refills or empties nameList to match, and then marks the tag selected. Nothing here
         * clears the selection, so a tapped row stays highlighted.
         */
        public void show() {
            nameList.clear();
            if (tag.isShow()) {
                tag.setShow(false);
                showText.setText("展开");
            } else {
                tag.setShow(true);
                nameList.addAll(tag.getStrList());
                showText.setText("收起");
            }
            nameAdapter.notifyDataSetChanged();
            tag.setSelect(true);
            setSelect();
        }

        public void setSelect() {
            show.setSelected(tag.isSelect());
            reason.setSelected(tag.isSelect());
        }
    }
}
