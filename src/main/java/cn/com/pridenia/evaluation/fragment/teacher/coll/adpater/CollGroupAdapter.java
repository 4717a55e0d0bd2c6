/*
 * Recycler adapter that shows one row per Organization, with its name, code, an icon chosen by
 * grade and a student-count line. onCreateNormalViewHolder inflates a row into a CollGroupHolder.
 * onBindNormalViewHolder fills that holder from the item at the same index in the list, then
 * attaches the base class's item-click handling.
 */
package cn.com.pridenia.evaluation.fragment.teacher.coll.adpater;

import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.Organization;

import java.util.List;
import java.util.Map;

public class CollGroupAdapter extends BaseRecyclerAdapter<Organization> {

    List<Organization> organizations;
    /**
     * Maps a grade name to its row icon. The null key holds the fallback icon, and ArrayMap
     * accepts a null key.
     */
    Map<String,Integer> groupIconMap;

    public CollGroupAdapter(RecyclerView recyclerView, List<Organization> list) {
        super(recyclerView, list);
        // This is the same list object passed to the base constructor, and rows read from it by
        // position.
        this.organizations = list;
        groupIconMap = new ArrayMap<>();
        groupIconMap.put(null,R.drawable.class_icon_0);
        groupIconMap.put("一年级",R.drawable.class_icon_1);
        groupIconMap.put("二年级",R.drawable.class_icon_2);
        groupIconMap.put("三年级",R.drawable.class_icon_3);
        groupIconMap.put("四年级",R.drawable.class_icon_4);
        groupIconMap.put("五年级",R.drawable.class_icon_5);
        groupIconMap.put("六年级",R.drawable.class_icon_6);
        groupIconMap.put("七年级",R.drawable.class_icon_7);
        groupIconMap.put("八年级",R.drawable.class_icon_8);
        groupIconMap.put("九年级",R.drawable.class_icon_9);
        groupIconMap.put("十年级",R.drawable.class_icon_10);
        groupIconMap.put("十一年级",R.drawable.class_icon_11);
        groupIconMap.put("十二年级",R.drawable.class_icon_12);
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.coll_group_item, null);
        return new CollGroupHolder(inflate);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((CollGroupHolder)viewHolder).bindViewHolder(organizations.get(i),i);
        BindOnClickItemListener(viewHolder,i);
    }

    class CollGroupHolder extends BaseRecyclerHolder<Organization>{

        @BindView(R.id.group_icon)
        ImageView groupIcon;
        @BindView(R.id.gradeText)
        TextView gradeText;
        @BindView(R.id.clazzCode)
        TextView clazzCode;
        @BindView(R.id.numberCount)
        TextView numberCount;

        public CollGroupHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Organization organization, int i) {
            gradeText.setText(organization.getName());
            clazzCode.setText("班级代码: "+organization.getCode());

            // A null grade matches the null key directly. A grade with no entry, such as any name
            // outside the twelve listed, returns null and falls back to the null-key icon, so res
            // always holds an icon when it is set.
            Integer res = groupIconMap.get(organization.getGrade());
            if (res == null) {
                res = groupIconMap.get(null);
            }
            groupIcon.setImageResource(res);

            // Both branches set the text, color and gravity because holders are reused. Without
            // this, a row first bound to a class with zero students would keep red, right-aligned
            // text when rebound to a class that has students.
            if (organization.getStudentCount() == 0) {
                numberCount.setText("班级暂无学生,请进入添加");
                numberCount.setTextColor(numberCount.getResources().getColor(R.color.red));
                numberCount.setGravity(Gravity.RIGHT);
            } else {
                numberCount.setText("班级人数: " + organization.getStudentCount());
                numberCount.setTextColor(numberCount.getResources().getColor(R.color.black));
                numberCount.setGravity(Gravity.LEFT);
            }
        }
    }

}
