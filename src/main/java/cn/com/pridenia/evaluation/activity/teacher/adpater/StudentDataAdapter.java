/*
 * Builds table rows for student data in code. Each row holds three equal-width text cells. A bean
 * with a non-empty title becomes a header row: the first cell shows the title on blue and the
 * other cells are hidden. Any other bean fills all three cells with names on a light blue or white
 * background. Tapping a cell opens the student info screen for the matching entry of the bean's
 * name list and passes the subject given at construction.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepStudentInfoActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.StudentDataBean;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentDataAdapter extends BaseRecyclerAdapter<StudentDataBean> {


    List<StudentDataBean> studentDataList;

    /**
     * The subject stays null when the two-argument constructor is used, and it is forwarded to the
     * info screen unchanged.
     */
    String subject;

    public StudentDataAdapter(RecyclerView view, List<StudentDataBean> items) {
        super(view, items);
        this.studentDataList = items;
    }

    public StudentDataAdapter(RecyclerView view, List<StudentDataBean> items, String subject) {
        super(view, items);
        this.studentDataList = items;
        this.subject = subject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        LinearLayout itemView = new LinearLayout(parent.getContext());
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A width of 0 with weight 1 splits the row evenly among visible cells. All three cells
        // share this one params object.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        TextView text1 = new TextView(parent.getContext());
        text1.setPadding(0, SystemUtil.dp2px(R.dimen.dp10), 0, SystemUtil.dp2px(R.dimen.dp10));
        text1.setGravity(Gravity.CENTER);
        text1.setLayoutParams(layoutParams);
        itemView.addView(text1);

        TextView text2 = new TextView(parent.getContext());
        text2.setPadding(0, SystemUtil.dp2px(R.dimen.dp10), 0, SystemUtil.dp2px(R.dimen.dp10));
        text2.setGravity(Gravity.CENTER);
        text2.setLayoutParams(layoutParams);
        itemView.addView(text2);

        TextView text3 = new TextView(parent.getContext());
        text3.setPadding(0, SystemUtil.dp2px(R.dimen.dp10), 0, SystemUtil.dp2px(R.dimen.dp10));
        text3.setGravity(Gravity.CENTER);
        text3.setLayoutParams(layoutParams);
        itemView.addView(text3);

        // The holder collects the row's children in order, so the three TextViews added here
        // become columns 0, 1 and 2.
        return new StudentDataHolder(itemView);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int positon) {

        StudentDataBean dataBean = studentDataList.get(positon);
        StudentDataHolder viewHolder = (StudentDataHolder) holder;
        // No base-class item click binding happens here; taps are handled only by the per-cell
        // listeners set in the holder.
        viewHolder.bindViewHolder(dataBean, positon);

    }

    public class StudentDataHolder extends BaseRecyclerHolder<StudentDataBean> {

        LinearLayout layout;

        /**
         * Filled once in the constructor in child order, so list index equals column index.
         */
        List<TextView> tvList = new ArrayList<>();

        public StudentDataHolder(View view) {
            super(view);

            layout = (LinearLayout) view;

            for (int i = 0; i < layout.getChildCount(); i++) {
                tvList.add((TextView) layout.getChildAt(i));
            }
        }

        @Override
        public void bindViewHolder(StudentDataBean studentDataBean, int position) {


            for (int i = 0; i < tvList.size(); i++) {
                TextView tv = tvList.get(i);
                // The column index is stored as a tag so the listener can read it back when the
                // cell is tapped.
                tv.setTag(i);

                // An empty or null title marks a data row; any other title marks a header row.
                if (TextUtils.isEmpty(studentDataBean.getTitle())) {
                    // A fresh listener is attached on every bind and captures the current bean,
                    // replacing any listener from an earlier bind.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (Integer) tv.getTag();
                            // The name list must have an entry for each tapped column; tapping
                            // column 2 needs at least three entries, or get throws.
                            GroupData groupData = studentDataBean.getNameList().get(index);

                            // Entries with an empty user id do nothing when tapped.
                            if (!TextUtils.isEmpty(groupData.getUserId())) {

                                NewDeepStudentInfoActivity.activityStart(v.getContext(),
                                        groupData.getGradeExamUserSetId(), groupData.getUserName(), groupData.getStudentNumber(),subject, groupData.getUserId(),
                                        groupData.getOrgId());

                            }

                        }
                    });
                    // Visibility is restored because a recycled holder may still have columns 1
                    // and 2 hidden from a header row.
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(studentDataBean.getName(i));
                    // isColorBlue picks light blue (234, 244, 252) and otherwise white, which
                    // gives alternating row shading when set that way.
                    tv.setBackgroundColor(studentDataBean.isColorBlue() ? Color.rgb(234, 244, 252) : Color.rgb(255, 255, 255));
                    tv.setTextColor(tv.getResources().getColor(R.color.black));
                } else {
                    // Header cells drop any listener left from an earlier data row, so tapping a
                    // header does nothing.
                    tv.setOnClickListener(null);
                    if (i == 0) {
                        tv.setText(studentDataBean.getTitle());
                        tv.setBackgroundColor(Color.rgb(103, 175, 233));
                        tv.setTextColor(tv.getResources().getColor(R.color.pure_white));
                        tv.setVisibility(View.VISIBLE);
                    } else {
                        // With columns 1 and 2 GONE, the first cell's weight gives it the whole
                        // row width for the title.
                        tv.setVisibility(View.GONE);
                    }
                }
            }

        }


    }

}
