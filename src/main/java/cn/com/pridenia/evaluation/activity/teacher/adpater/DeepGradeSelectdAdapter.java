/*
 * Lists the chosen grade entries in a grid, each cell showing the entry's text beside a colour
 * swatch. The swatch colour comes from the entry's text: two fixed labels map to fixed colours,
 * and any other text is looked up in the full grade list given to the constructor. An entry's
 * colour therefore follows its index in that full list and stays the same wherever it appears in
 * the selection. Binding reads from the same list the base adapter holds, and clicks go through
 * the base adapter's item click handling.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;

import java.util.LinkedList;

/**
 * description：在教学数据中 已选的年级数据
 */
public class DeepGradeSelectdAdapter extends BaseRecyclerAdapter<SelectBean> {

    /**
     * Same object as the base adapter's list; binding looks entries up here by position.
     */
    LinkedList<SelectBean> selectBeen;
    /**
     * Used only for the colour lookup; its order decides each grade's colour, so reordering it
     * recolours every cell.
     */
    LinkedList<SelectBean> allGrade;
    int spanCount;

    public DeepGradeSelectdAdapter(RecyclerView recyclerView, LinkedList<SelectBean> list, LinkedList<SelectBean> allGrade) {
        super(recyclerView, list);
        this.selectBeen = list;
        this.allGrade = allGrade;
        if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            spanCount = manager.getSpanCount();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_grade_rv_item_selected, null);
        return new DeepGradeSelectdHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeepGradeSelectdHolder deepGradeHolder = (DeepGradeSelectdHolder) holder;
        // Reads from selectBeen, the same list object handed to the base class.
        deepGradeHolder.bindViewHolder(selectBeen.get(position), position);
        BindOnClickItemListener(holder, position);

    }


    /**
     * The colour is worked out again on every bind, so a recycled cell takes the colour of its new
     * entry.
     */
    public class DeepGradeSelectdHolder extends BaseRecyclerHolder<SelectBean> {


        @BindView(R.id.selectItemView)
        View selectColor;
        @BindView(R.id.selectItemText)
        TextView selectText;

        public DeepGradeSelectdHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SelectBean errorCountBean, int position) {
            // Green stays when the text is neither fixed label nor found in allGrade; a null text
            // makes the string switch below throw NullPointerException.
            int color = R.color.green;
            //如果是年级或联盟，那么就固定颜色。如果是具体年级，那么颜色按它在全部年级列表中的位置决定。
            switch (errorCountBean.getDesc()) {

                // The fixed labels are matched before allGrade is searched, so they keep their
                // colours even if allGrade also contains them.
                case "年级": {
                    color = R.color.subject_grade;
                    break;
                }
                case "联盟": {
                    color = R.color.subject_school;
                    break;
                }
                default: {
                    // Linear search by text; with duplicate texts in allGrade, the first match
                    // decides.
                    for (int i = 0; i < allGrade.size(); i++) {
                        if (errorCountBean.getDesc().equals(allGrade.get(i).getDesc())) {
                            // Index 0 has no case below and keeps bar1, because its default branch
                            // skips i == 0.
                            color = R.color.bar1;

                            // Maps index i to bar(i+1) for 1 to 26: index 3 gets bar4 and index 26
                            // gets bar27.
                            switch (i) {
                                case 1: {
                                    color = R.color.bar2;
                                    break;
                                }
                                case 2: {
                                    color = R.color.bar3;
                                    break;
                                }
                                case 3: {
                                    color = R.color.bar4;
                                    break;
                                }
                                case 4: {
                                    color = R.color.bar5;
                                    break;
                                }
                                case 5: {
                                    color = R.color.bar6;
                                    break;
                                }
                                case 6: {
                                    color = R.color.bar7;
                                    break;
                                }
                                case 7: {
                                    color = R.color.bar8;
                                    break;
                                }
                                case 8: {
                                    color = R.color.bar9;
                                    break;
                                }
                                case 9: {
                                    color = R.color.bar10;
                                    break;
                                }
                                case 10: {
                                    color = R.color.bar11;
                                    break;
                                }
                                case 11: {
                                    color = R.color.bar12;
                                    break;
                                }
                                case 12: {
                                    color = R.color.bar13;
                                    break;
                                }
                                case 13: {
                                    color = R.color.bar14;
                                    break;
                                }
                                case 14: {
                                    color = R.color.bar15;
                                    break;
                                }
                                case 15: {
                                    color = R.color.bar16;
                                    break;
                                }
                                case 16: {
                                    color = R.color.bar17;
                                    break;
                                }
                                case 17: {
                                    color = R.color.bar18;
                                    break;
                                }
                                case 18: {
                                    color = R.color.bar19;
                                    break;
                                }
                                case 19: {
                                    color = R.color.bar20;
                                    break;
                                }
                                case 20: {
                                    color = R.color.bar21;
                                    break;
                                }
                                case 21: {
                                    color = R.color.bar22;
                                    break;
                                }
                                case 22: {
                                    color = R.color.bar23;
                                    break;
                                }
                                case 23: {
                                    color = R.color.bar24;
                                    break;
                                }
                                case 24: {
                                    color = R.color.bar25;
                                    break;
                                }
                                case 25: {
                                    color = R.color.bar26;
                                    break;
                                }
                                case 26: {
                                    color = R.color.bar27;
                                    break;
                                }
                                default: {
                                    // Reached only for index 0 and for indexes of 27 and above;
                                    // the latter fall back to green, so the 28th grade onward
                                    // share the default colour.
                                    if (i != 0) {
                                        color = R.color.green;
                                    }
                                }
                            }
                            // This break leaves the for loop after the first match; the breaks
                            // inside the inner switch only leave that switch.
                            break;
                        }
                    }
                }
            }
            selectText.setText(errorCountBean.getDesc());
            selectColor.setBackgroundResource(color);

        }
    }


}
