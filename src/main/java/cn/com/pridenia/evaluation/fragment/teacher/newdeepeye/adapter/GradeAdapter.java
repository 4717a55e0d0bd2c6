/*
 * Shows a list of grade names as a grid of item tiles and highlights the one matching the name
 * given to setGradeName. Each bound row gets a holder whose container is a third of the
 * application width wide. Binding sets top and left margins on every tile and a right margin on
 * every third, then picks the background by comparing the item to the stored grade.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;

import java.util.List;

public class GradeAdapter extends BaseRecyclerAdapter<String> {
    List<String> gradeList;
    String grade;
    public GradeAdapter(RecyclerView recyclerView, List list) {
        super(recyclerView, list);
        // Items are read from this same list object, so changes to the caller's list show on the
        // next bind.
        this.gradeList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflated view gets no layout params from the parent, which is why
        // the holder sets width itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.deep_school_item, null);

        return new GradeHolder(itemView);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GradeHolder)holder).bindViewHolder(gradeList.get(position),position);
        BindOnClickItemListener(holder,position);
    }

    /**
     * Only the stored value changes, so tiles already on screen keep their old background until
     * they are bound again.
     */
    public void setGradeName(String grade){
        this.grade=grade;
    }

    public class GradeHolder extends BaseRecyclerHolder<String> {
       @BindView(R.id.tv)
       TextView tv;
       @BindView(R.id.layout)
        LinearLayout layout;

        public GradeHolder(View itemView) {
            super(itemView);
            // Needs layout bound before this line runs, or it is null here.
            layout.setLayoutParams(new ViewGroup.LayoutParams(CustomApplication.getWidth()/3, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bindViewHolder(String itemStr, int position) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
            // Margins reset on every bind because holders are reused. Without this, a holder that
            // last showed position 2 (right margin 30) would keep that margin at position 3.
            layoutParams.setMargins(30,30,0,0);
            tv.setLayoutParams(layoutParams);
            // the last item of each row of three also gets a right margin
            if ((position+1)%3==0){
                layoutParams.setMargins(30,30,30,0);
            }
            tv.setLayoutParams(layoutParams);
            tv.setText(gradeList.get(position));
            // TextUtils.equals accepts nulls, so before setGradeName is called no non-null item is
            // highlighted.
            tv.setBackgroundResource(TextUtils.equals(grade, itemStr)?R.drawable.school_item_active_bg:R.drawable.school_item_bg);
        }
    }
}
