/*
 * Shows a list of SchoolExam records in a RecyclerView, one row per exam with its title, date, a
 * coloured type tag, and grade with subject. For each normal row the adapter inflates
 * deep_eye_test_paper_item and wraps it in a DeepEyeHolder. On bind it passes the exam at that
 * position to the holder and then hands the row to the base class's click binding. The holder's
 * annotated fields are the ones DeepEyeHolder_ViewBinding assigns.
 */
package cn.com.pridenia.evaluation.fragment.teacher.deepeye.adapter;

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
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;

import java.util.LinkedList;

public class DeepEyeAdapter extends BaseRecyclerAdapter<SchoolExam> {
    /**
     * The same list object given to the super constructor, so positions index the data the base
     * adapter was built with.
     */
    LinkedList<SchoolExam> schoolExams;

    public DeepEyeAdapter(RecyclerView recyclerView, LinkedList<SchoolExam> list) {
        super(recyclerView, list);
        schoolExams = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.deep_eye_test_paper_item, null);
        return new DeepEyeHolder(view);
    }


    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((DeepEyeHolder) viewHolder).bindViewHolder(schoolExams.get(i), i);
        // Runs after the holder has been filled, passing the same position used to read the exam.
        BindOnClickItemListener(viewHolder, i);
    }


    public class DeepEyeHolder extends BaseRecyclerHolder<SchoolExam> {
        @BindView(R.id.schoolName)
        TextView schoolName;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.seeLayout)
        LinearLayout seeLayout;

        public DeepEyeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(SchoolExam testPaper, int position) {
            schoolName.setText(testPaper.getTitle());
            // Clearing first means a reused holder shows an empty date when this exam has no time,
            // rather than the previous item's date.
            time.setText("");
            if (testPaper.getExamTime() != null) {
                // Only the part before the first space is kept, so "A B" shows as "A".
                String[] ss = testPaper.getExamTime().split(" ");
                if (ss.length > 0) {
                    time.setText(ss[0]);
                }
            }

                // Tag background depends on the exam type
                switch (testPaper.getTypeDesc()) {
                    // getTypeDesc() must not be null, since a switch on a null String throws
                    // NullPointerException. A label with no matching case leaves the tag
                    // background unchanged.
                    case "期中": {
                        total.setBackgroundResource(R.drawable.period_fillet);
                        break;
                    }
                    case "期末": {
                        total.setBackgroundResource(R.drawable.blue_fillet);
                        break;
                    }
                    case "单元": {
                        total.setBackgroundResource(R.drawable.unit_fillet);
                        break;
                    }
                    case "小测": {
                        // Shares the unit_fillet drawable with the case above.
                        total.setBackgroundResource(R.drawable.unit_fillet);
                        break;
                    }
                    case "摸底": {
                        total.setBackgroundResource(R.drawable.thoroughly_fillet);
                        break;
                    }
                    case "质控": {
                        total.setBackgroundResource(R.drawable.quality_fillet);
                        break;
                    }
                    case "其它": {
                        total.setBackgroundResource(R.drawable.other_fillet);
                        break;
                    }

                }

            // The tag shows the raw type label whose background was just chosen.
            total.setText(testPaper.getTypeDesc());
            // Grade and subject are joined with no separator.
            grade.setText(testPaper.getGrade() + testPaper.getSubject());
        }
    }
}
