/*
 * Shows exercise groups as cards with a title, an exercise count followed by a source label, and a
 * five-star level. In landscape, each bind recomputes the margins and visibility of the card's
 * horizontal and vertical divider lines from its position and the item count. Positions are
 * treated in pairs, even then odd. In portrait the vertical line is hidden and the horizontal one
 * is inset on both sides. Each landscape branch sets both margins it touches, so a recycled holder
 * keeps no layout from its last position.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;
import java.util.List;

public class ResTaskAdapter extends BaseRecyclerAdapter<ExerciseGroup> {

    LinkedList<ExerciseGroup> list;
    int orientation;

    public ResTaskAdapter(RecyclerView mView, LinkedList<ExerciseGroup> ts, int orientation) {
        super(mView, ts);
        list = ts;
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_task_item, null);
        return new ResTaskHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ResTaskHolder) holder).bindViewHolder(list.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    class ResTaskHolder extends BaseRecyclerHolder<ExerciseGroup> {
        @BindView(R.id.red_poind)
        View redPoind;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.exerciseCount)
        TextView exerciseCount;
        @BindView(R.id.hLine)
        View hLine;
        @BindView(R.id.vLine)
        View vLine;
        @BindViews({R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5})
        List<ImageView> starList;

        public ResTaskHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(ExerciseGroup tag, int position) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams hsLayout = (RelativeLayout.LayoutParams) hLine.getLayoutParams();
                // Odd positions hide vLine and inset hLine on the right. Even positions show vLine
                // and inset hLine on the left. Both are done by editing the view's own
                // LayoutParams in place.
                if (position % 2 != 0 && position != 0) {
                    vLine.setVisibility(View.INVISIBLE);
                    hsLayout.rightMargin = SystemUtil.dp2px(R.dimen.dp20);
                    hsLayout.leftMargin = 0;
                } else {
                    vLine.setVisibility(View.VISIBLE);
                    hsLayout.leftMargin = SystemUtil.dp2px(R.dimen.dp20);
                    hsLayout.rightMargin = 0;
                }
                RelativeLayout.LayoutParams vslayout = (RelativeLayout.LayoutParams) vLine.getLayoutParams();
                // Position 0 gets a dp30 top margin on vLine, plus a dp20 bottom margin when there
                // are at most two items. Example: with a count of 2, position 0 is also count-2,
                // but this branch is tested first.
                if (position == 0) {
                    vslayout.topMargin = SystemUtil.dp2px(R.dimen.dp30);
                    if (getItemCount() <= 2) {
                        vslayout.bottomMargin = SystemUtil.dp2px(R.dimen.dp20);
                    } else {
                        vslayout.bottomMargin = 0;
                    }
                } else if (position == getItemCount() - 2) {
                    vslayout.topMargin = 0;
                    vslayout.bottomMargin = SystemUtil.dp2px(R.dimen.dp20);
                } else {
                    // An odd count puts the last item on an even position, where vLine is shown,
                    // so that item gets a dp20 bottom margin. Example: with a count of 4,
                    // positions 1 and 3 get 0 and position 2 gets dp20.
                    if (getItemCount() == 3 && position == getItemCount() - 1) {
                        vslayout.bottomMargin = SystemUtil.dp2px(R.dimen.dp20);
                    } else if (getItemCount() % 2 != 0 && position == getItemCount() - 1) {
                        vslayout.bottomMargin = SystemUtil.dp2px(R.dimen.dp20);
                    } else {
                        vslayout.bottomMargin = 0;
                    }
                    vslayout.topMargin = 0;
                }
                // The last row hides its horizontal line. For an odd count, position count-2
                // belongs to the row above and keeps its hLine visible. For
                // example, with 5 items only position 4 is hidden.
                if (position == getItemCount() - 1 || position == getItemCount() - 2) {
                    // With an even count, both of the last two items hide hLine; for example, with
                    // 4 items, positions 2 and 3 are hidden.
                    if ((getItemCount() == 3 && position != getItemCount() - 1)
                            || (getItemCount() % 2 != 0 && position != getItemCount() - 1)) {
                        hLine.setVisibility(View.VISIBLE);
                    } else
                        hLine.setVisibility(View.INVISIBLE);
                } else {
                    hLine.setVisibility(View.VISIBLE);
                }
                // With one item, position 0 would keep the vLine shown by the even branch above,
                // so this hides it again.
                if (getItemCount() == 1) {
                    vLine.setVisibility(View.INVISIBLE);
                }
            } else {
                vLine.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams hsLayout = (RelativeLayout.LayoutParams) hLine.getLayoutParams();
                hsLayout.leftMargin = SystemUtil.dp2px(R.dimen.dp20);
                hsLayout.rightMargin = SystemUtil.dp2px(R.dimen.dp20);
            }
            title.setText(tag.getName());
            // sourceType 0, 1 and 2 each map to a fixed label. Any other value leaves type empty,
            // so the text ends with the separator.
            String type = "";
            switch (tag.getSourceType()) {
                case 0:
                    type = "公共";
                    break;
                case 1:
                    type = "校本";
                    break;
                case 2:
                    type = "自有";
                    break;
            }
            exerciseCount.setText(tag.getExerciseCount() + "题 · " + type);
            setStar(tag.getLevel());
        }


        /**
         * Selects the first i stars and deselects the rest. Example: level 3 selects stars 0 to 2
         * and clears stars 3 and 4. A level of 0 or below selects none, and any level above 5
         * selects all five.
         */
        private void setStar(int i) {
            for (int c = 0; c < starList.size(); c++) {
                if (c < i) {
                    starList.get(c).setSelected(true);
                } else {
                    starList.get(c).setSelected(false);
                }
            }
        }
    }
}
