/*
 * Shows a list of grades in a dialog: each row's text is the grade and its selected state follows
 * the entry's select flag, with the row's click hookup left to the base adapter. Rows use the
 * grade_group_select_item layout, which GroupDiaLogAdapter also inflates.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.GradeJson;

import java.util.List;

public class GradeSelectDiaLogAdapter extends BaseRecyclerAdapter<GradeJson> {

    /**
     * The list passed to super, read by position when binding.
     */
    List<GradeJson> gradeJsons;

    public GradeSelectDiaLogAdapter(RecyclerView recyclerView, List<GradeJson> list) {
        super(recyclerView, list);
        gradeJsons = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grade_group_select_item, null);
        return new GradeSelectDiaLogHolder(itemview);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GradeSelectDiaLogHolder) holder).bindViewHolder(gradeJsons.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    public class GradeSelectDiaLogHolder extends BaseRecyclerHolder<GradeJson> {

        @BindView(R.id.textSrc)
        TextView textSrc;
        @BindView(R.id.line)
        View line;

        public GradeSelectDiaLogHolder(View itemView) {
            super(itemView);
            // Set once per holder, after super has returned, because textSrc must already be
            // bound; setSelected in bindViewHolder then changes the state this background sees.
            textSrc.setBackgroundResource(R.drawable.white_f5_select);
        }

        @Override
        public void bindViewHolder(GradeJson data, int position) {
            textSrc.setText(data.getGrade());
            textSrc.setSelected(data.isSelect());
        }
    }

}
