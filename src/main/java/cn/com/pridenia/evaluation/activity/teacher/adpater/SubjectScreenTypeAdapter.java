/*
 * Shows subject screen options as full-width rows, each with one centred text, in alternating
 * backgrounds. Rows are built in code: onCreateNormalViewHolder makes a horizontal LinearLayout
 * holding a single weighted TextView, and the holder finds that TextView again as child 0. Binding
 * sets the text and chooses a background from the position and the list size, using separate top
 * and bottom drawables at the two ends.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.SubjectScreenBean;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.List;

public class SubjectScreenTypeAdapter extends BaseRecyclerAdapter<SubjectScreenBean> {

    List<SubjectScreenBean> dataList;
    boolean isSelectGrade;

    public boolean isSelectGrade() {
        return isSelectGrade;
    }

    public void setSelectGrade(boolean selectGrade) {
        isSelectGrade = selectGrade;
    }

    public SubjectScreenTypeAdapter(RecyclerView recyclerView, List<SubjectScreenBean> data) {
        super(recyclerView, data);
        dataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the TextView fill the whole row, so the centred text sits in
        // the middle of the full width.
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER;

        TextView textView = new TextView(parent.getContext());
        textView.setPadding(SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        linearLayout.addView(textView);
        return new SubjectScreenTypeHolder(linearLayout);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectScreenTypeHolder typeHolder = (SubjectScreenTypeHolder) holder;
        typeHolder.bindViewHolder(dataList.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    public class SubjectScreenTypeHolder extends BaseRecyclerHolder<SubjectScreenBean> {
        LinearLayout layout;
        TextView textView;

        public SubjectScreenTypeHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView;
            // Depends on the layout built in onCreateNormalViewHolder, where the TextView is the
            // first and only child.
            textView = (TextView) layout.getChildAt(0);
        }

        @Override
        public void bindViewHolder(SubjectScreenBean o, int position) {
            textView.setText(o.getDesc());

            // Even positions use the ef colour and odd positions use pure white. For example, with
            // four items: 0 is the top shape, 1 white, 2 ef, and 3 the white bottom shape.
            int mod = position % 2;
            int ef = Color.rgb(234, 244, 252);
            int pureWhite = Color.rgb(255, 255, 255);
            // The first row always takes the top shape, so a one-item list shows only that shape
            // and never a bottom one.
            if (position == 0) {
                layout.setBackgroundResource(R.drawable.ef_top_shape);
            } else if (position == dataList.size() - 1) {
                int drawable;
                if (mod != 0) {
                    drawable = R.drawable.white_bottom_shape;
                } else {
                    drawable = R.drawable.ef_bottom_shape;
                }
                layout.setBackgroundResource(drawable);
            } else {
                int background;
                if (mod != 0) {
                    background = R.color.pure_white;
                } else {
                    background = R.color.ef;
                }

                layout.setBackgroundResource(background);
            }
        }
    }
}
