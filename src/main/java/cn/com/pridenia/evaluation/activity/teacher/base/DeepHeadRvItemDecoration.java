/*
 * Draws thin vertical dividers between the cells of a grid list. getItemOffsets reserves lineWidth
 * on the left of every cell and also on the right of last-column cells. onDraw paints a strip in
 * the line colour just right of each visible cell that its position selects. Both methods cast the
 * layout manager, so the list must use a GridLayoutManager.
 */
package cn.com.pridenia.evaluation.activity.teacher.base;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class DeepHeadRvItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness, also used as the width of the reserved inset.
     */
    int lineWidth=SystemUtil.dp2px(R.dimen.dp1);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable mVerticalDivider=new ColorDrawable(parent.getResources().getColor(R.color.line));
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        if (manager.getChildCount() == 0) {
            //item数量为0时，If there is no child, return immediately.
            return;
        }
        int count = manager.getItemCount();
        int cc = parent.getChildCount();
        //绘制右边框
        for (int i = 0; i < cc; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int lastPosition = parent.getChildAdapterPosition(view);
            int len = manager.getLeftDecorationWidth(view);
            // Centers the line in the left inset; when the inset equals lineWidth this is 0.
            float left = (len - lineWidth) / 2;
            /**
             * 如果这个位置之前有，后面还有，即使能能被整除，还是要画
             */
            int isBefore = count >= manager.getSpanCount() && ((lastPosition + 1) % manager.getSpanCount()) != 0 ? 1 : 0;
            // With at least spanCount items, a cell draws unless it is in the last column: for
            // spanCount 4, positions 2 and 6 draw and 3 and 7 do not. With fewer items than
            // spanCount, every cell but the last draws: for 3 items and spanCount 4, positions 0
            // and 1 draw.
            int isAfter = (count < manager.getSpanCount() && ++lastPosition != count) ? 1 : 0;
            if (isBefore != 0 || isAfter != 0) {
                int l = (int) (view.getRight() + lp.rightMargin + left);
                int r = l + lineWidth;
                int t = view.getTop() + lp.topMargin;
                int b = view.getBottom() - lp.bottomMargin;
                mVerticalDivider.setBounds(l, t, r, b);
                mVerticalDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if ((position + 1) % manager.getSpanCount() == 0) {
            outRect.right = lineWidth;
        }
        outRect.left = lineWidth;
    }
}
