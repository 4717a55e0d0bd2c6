/*
 * Lists GradeInfo entries from a LinkedList as single text items inflated from the
 * curriculm_grade_item layout, showing each grade and marking it selected from isSelect. Rows are
 * fetched with get(position), which walks the LinkedList from its nearer end, so the cost of a
 * bind grows with the distance from that end. After each bind, the base class's
 * BindOnClickItemListener attaches click handling.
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
import cn.com.pridenia.evaluation.javabean.GradeInfo;

import java.util.LinkedList;

public class CurricGradeAdapter extends BaseRecyclerAdapter<GradeInfo> {
    public CurricGradeAdapter(RecyclerView mRecyclerView, LinkedList<GradeInfo> mDataList) {
        super(mRecyclerView, mDataList);
        // Same list object as the one given to the base class, so entries added to it are seen
        // here on the next bind.
        strings = mDataList;
    }

    LinkedList<GradeInfo> strings;

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.curriculm_grade_item, null);
        return new CurricGradeHolder(inflate);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurricGradeHolder curricGradeHolder = (CurricGradeHolder) holder;
        curricGradeHolder.bindViewHolder(strings.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    class CurricGradeHolder extends BaseRecyclerHolder<GradeInfo> {

        @BindView(R.id.number)
        TextView number;


        public CurricGradeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(GradeInfo data, int position) {
            number.setText(data.getGrade());
            // Written on every bind, so a reused view takes the selection of its new entry rather
            // than keeping an old one.
            number.setSelected(data.isSelect());
        }
    }
}
