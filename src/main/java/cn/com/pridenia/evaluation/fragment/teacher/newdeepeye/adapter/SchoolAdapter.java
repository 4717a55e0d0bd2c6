/*
 * Shows schools as tabs that split the screen width: thirds normally, halves when there are
 * exactly two schools. Each tab shows the school's name and an underline that is visible only for
 * the selected school. Row clicks go to the base adapter's item listener.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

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
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolBean;

import java.util.List;

public class SchoolAdapter extends BaseRecyclerAdapter<SchoolBean>{
    List<SchoolBean> schoolList;

    public SchoolAdapter(RecyclerView recyclerView, List<SchoolBean> list) {
        super(recyclerView, list);
        schoolList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_school_item, null);
        return new SchoolHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SchoolHolder)holder).bindViewHolder(schoolList.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    public class SchoolHolder extends BaseRecyclerHolder<SchoolBean> {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.selectLine)
        View selectLine;
        @BindView(R.id.layout)
        LinearLayout layout;

        public SchoolHolder(View view) {
            super(view);
            // The width is fixed when a holder is created, from the list size at that moment. On a
            // 1080px screen, two schools give 540px tabs, while one or four give 360px tabs.
            layout.setLayoutParams(new ViewGroup.LayoutParams(CustomApplication.getWidth() / (schoolList.size() != 2 ? 3 : 2),
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        @Override
        public void bindViewHolder(SchoolBean bean, int position) {
            tv.setText(bean.getSchoolName());
            // INVISIBLE keeps the underline's space, so a tab's height does not change when the
            // selection changes.
            selectLine.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
