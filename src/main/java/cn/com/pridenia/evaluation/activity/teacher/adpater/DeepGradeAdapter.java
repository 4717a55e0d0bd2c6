/*
 * Shows grade entries in a grid whose look depends on selectType. With 2, each cell is a bordered
 * circle with a check mark; with 1, the selected cell gets a red underline and grey dividers
 * separate the rows. The constructor reads the column count from the grid's layout manager,
 * onCreateNormalViewHolder records a Context for colour lookups, and the holder uses both while
 * binding. Clicks go through the base adapter's item click handling.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.content.Context;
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
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;

import java.util.LinkedList;

public class DeepGradeAdapter extends BaseRecyclerAdapter<SelectBean> {


    private Context mContext;
    LinkedList<SelectBean> selectBeen;
    int selectType;
    /**
     * Stays 0 if the layout manager was not a GridLayoutManager when the adapter was built; the
     * row math below then gives Infinity on both sides, and every single-select divider is hidden.
     */
    int spanCount;

    public DeepGradeAdapter(RecyclerView recyclerView, LinkedList<SelectBean> list, int selectType) {
        super(recyclerView, list);
        this.selectBeen = list;
        this.selectType = selectType;
        if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            spanCount = manager.getSpanCount();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_grade_rv_item, null);
        // Set from the parent on each creation; bindViewHolder reads it, and a holder is always
        // created before it is bound.
        mContext = parent.getContext();
        return new DeepGradeHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeepGradeHolder deepGradeHolder = (DeepGradeHolder) holder;
        // selectBeen is the same list object passed to the base class, so changes to that list
        // show here.
        deepGradeHolder.bindViewHolder(selectBeen.get(position), position);
        BindOnClickItemListener(holder, position);

    }


    public class DeepGradeHolder extends BaseRecyclerHolder<SelectBean> {

        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.layout_gradePick)
        RelativeLayout gradePick;
        @BindView(R.id.redhook)
        View redhook;
        @BindView(R.id.hLine_multi)//勾选多年级
                View hLineMulti;
        @BindView(R.id.hLine_single)//单年级
                View hLineSingle;
        @BindView(R.id.redLine_single)//单年级
                View redLineSingle;

        public DeepGradeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SelectBean errorCountBean, int position) {
            grade.setText(errorCountBean.getDesc());
            grade.setTextColor(errorCountBean.isSelect() ?
                    mContext.getResources().getColor(R.color.selected_border_red) :
                    mContext.getResources().getColor(R.color.unselected_font_grey));
            // Any selectType other than 1 or 2 leaves the lines as inflated and only sets the
            // label and its colour.
            if (selectType == 2) {//如果是多选的
                hLineSingle.setVisibility(View.GONE);
                redLineSingle.setVisibility(View.GONE);
                gradePick.setBackgroundResource(errorCountBean.isSelect() ? R.drawable.red_border_circle_shape : R.drawable.normal_border_circle_shape);
                redhook.setVisibility(errorCountBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            } else if (selectType == 1) {//如果是单选的
                hLineMulti.setVisibility(View.GONE);
                redLineSingle.setVisibility(errorCountBean.isSelect() ? View.VISIBLE : View.GONE);
                //总行数，最后一行不显示分割线
                double allGridCount = Math.ceil((double) getItemCount() / (double) spanCount);
                if (getItemCount() > spanCount && Math.ceil((double) (position + 1) / (double) spanCount) != allGridCount) {
                    hLineSingle.setVisibility(View.VISIBLE);
                } else {
                    hLineSingle.setVisibility(View.INVISIBLE);
                }

            }
        }
    }


}
