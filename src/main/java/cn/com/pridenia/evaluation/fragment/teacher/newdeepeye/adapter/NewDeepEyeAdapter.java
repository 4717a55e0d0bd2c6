/*
 * Renders a list of GradeExamSet entries. An entry with a non-empty year title becomes a grey
 * header strip, and every other entry becomes a paper row. A paper row shows its date, grade and a
 * coloured type badge, then, after layout, fills a nested list with one chip per subject through
 * SubjectAdapter. Row clicks and forward-arrow clicks both reach the shared item listener with the
 * row position, and header rows get no click handling.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomRecyclerHolder;
import cn.com.pridenia.evaluation.customview.CustomLayoutManager;
import cn.com.pridenia.evaluation.javabean.deepeye.GradeExamSet;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class NewDeepEyeAdapter extends BaseRecyclerAdapter<GradeExamSet> {
    /**
     * Points at the same list handed to the base adapter, so view types and bound data follow
     * changes made to that list.
     */
    List<GradeExamSet> gradeExamSets = new ArrayList<>();

    public NewDeepEyeAdapter(RecyclerView recyclerView, List<GradeExamSet> list) {
        super(recyclerView, list);
        gradeExamSets = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            TextView textView = new TextView(parent.getContext());
            textView.setTextColor(parent.getResources().getColor(R.color.gray_7d));
            int padding = SystemUtil.dp2px(R.dimen.dp10);
            textView.setPadding(padding, padding, padding, padding);
            // A TextView built in code has no layout params, so these make the header span the
            // list's width.
            textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            textView.setBackgroundColor(parent.getResources().getColor(R.color.ef));
            return new TitleHolder(textView);
        } else {
            // With a null parent, the root's XML layout_ attributes are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_deep_text_item, null);
            return new DeepEyeHolder(view);
        }
    }

    @Override
    public int getItemNormalViewType(int position) {
        // A null or empty year title marks a paper row (1), and any non-empty title makes a header
        // (0).
        if (TextUtils.isEmpty(gradeExamSets.get(position).getYearTitle())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast relies on the same type test used in onCreateNormalViewHolder, and only
        // paper rows get the row-wide click listener.
        if (getItemViewType(position) == 0) {
            ((TitleHolder)holder).bindViewHolder(gradeExamSets.get(position), position);
        } else {
            ((DeepEyeHolder)holder).bindViewHolder(gradeExamSets.get(position), position);
            BindOnClickItemListener(holder, position);
        }
    }

    /************************************************* 标题 *****************************************************/

    public class TitleHolder extends BaseRecyclerHolder<GradeExamSet> {
        TextView tv;

        public TitleHolder(View view) {
            super(view);
            tv = (TextView) view;
        }

        @Override
        public void bindViewHolder(GradeExamSet data, int position) {
            tv.setText(data.getYearTitle());
        }
    }

    /************************************************* 试卷 *****************************************************/

    public class DeepEyeHolder extends BaseRecyclerHolder<GradeExamSet> {

        @BindView(R.id.dayTime)
        TextView dayTime;
        @BindView(R.id.monthTime)
        TextView monthTime;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.subjectRv)
        RecyclerView subjectRv;
        @BindView(R.id.forward)
        ImageView forward;
        @BindView(R.id.emptyLayout)
        FrameLayout emptyLayout;
        @BindView(R.id.line)
        View line;
        public DeepEyeHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(GradeExamSet gradeExamSet, int position) {
            dayTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)line.getLayoutParams();
            // The divider's left edge aligns to dayTime when isMatchLine is true and to grade
            // otherwise; the rule goes into the existing params of a possibly recycled view.
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, gradeExamSet.isMatchLine() ? R.id.dayTime : R.id.grade);
            line.setVisibility(gradeExamSet.isShowLine() ? View.VISIBLE : View.GONE);

            // Appending "" turns the value into a String, so setText never reads it as a string
            // resource id.
            monthTime.setText(gradeExamSet.getMonth() + "");
            dayTime.setText(gradeExamSet.getDay() + "");

            // Both colours are set on every bind because holders are recycled: black when
            // isShowTime is true, white otherwise.
            if (gradeExamSet.isShowTime()) {
                monthTime.setTextColor(Color.BLACK);
                dayTime.setTextColor(Color.BLACK);
            } else {
                monthTime.setTextColor(Color.WHITE);
                dayTime.setTextColor(Color.WHITE);
            }
            // A new listener replaces the old one on each bind and reports the position captured
            // at that bind.
            forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener!= null) {
                        itemListener.onItemClick(v, position);
                    }
                }
            });

            // total's background must be a GradientDrawable or this cast throws. Alpha is fixed at
            // 255, so R=255, G=0, B=0 gives an opaque red badge.
            GradientDrawable totalBackground = (GradientDrawable) total.getBackground();
            totalBackground.setColor(Color.argb(255, gradeExamSet.getTypeColorR(),
                    gradeExamSet.getTypeColorG(), gradeExamSet.getTypeColorB()));

            // Visibility depends only on typeDesc, so an empty typeDesc hides the badge even when
            // examAlias is set.
            total.setVisibility(TextUtils.isEmpty(gradeExamSet.getTypeDesc()) ? View.GONE : View.VISIBLE);

            // A non-empty examAlias wins over typeDesc.
            String totalName = !TextUtils.isEmpty(gradeExamSet.getExamAlias()) ? gradeExamSet.getExamAlias() : gradeExamSet.getTypeDesc();
            total.setText(totalName);
            grade.setText(gradeExamSet.getGrade());
            // Posting defers the work until after layout, when emptyLayout reports a real width. A
            // fresh layout manager and adapter are installed on every bind.
            emptyLayout.post(new Runnable() {
                @Override
                public void run() {
                    int num = emptyLayout.getWidth() / SystemUtil.dp2px(R.dimen.dp50);
                    CustomLayoutManager layoutManager = new CustomLayoutManager();
                    layoutManager.setAutoMeasureEnabled(true);
                    subjectRv.setLayoutManager(layoutManager);
                    LogSwitchUtils.tLoge("run", emptyLayout.getWidth() + ":::" + forward.getWidth());
                    List<String> subjectNameList = new ArrayList<>();
                    // Each label is the non-empty alias from getSubjectAndExamAlias, or else the
                    // subject's first character, so "Physics" with no alias shows "P". Subject
                    // names must be non-empty for substring(0, 1).
                    for(int j = 0; j < gradeExamSet.getSubjects().size(); j ++) {
                        String subjectName = gradeExamSet.getSubjects().get(j);
                        if (gradeExamSet.getSubjectAndExamAlias() == null || TextUtils.isEmpty(gradeExamSet.getSubjectAndExamAlias().get(subjectName))) {
                            subjectNameList.add(subjectName.substring(0, 1));
                        } else {
                            subjectNameList.add(gradeExamSet.getSubjectAndExamAlias().get(subjectName));
                        }
                    }
                    // The first list, the raw subject names, sets the chip count and picks the
                    // icons. The second list, of the same length, supplies the shown labels.
                    subjectRv.setAdapter(new SubjectAdapter(subjectRv, gradeExamSet.getSubjects(), subjectNameList));
                }
            });

        }
    }

    /************************************************* 科目 *****************************************************/

    /**
     * 科目适配器
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<String> {
        /**
         * The item count comes from the first constructor list, which the base adapter also
         * receives. subjectList must be at least as long, or get(position) throws.
         */
        List<String> subjectNameList;
        List<String> subjectList;
        public SubjectAdapter(RecyclerView recyclerView, List<String> subjectNameList, List<String> subjectList) {
            super(recyclerView, subjectNameList);
            this.subjectNameList = subjectNameList;
            this.subjectList = subjectList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_subject_item, null);
            return new SubjectHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((SubjectHolder)holder).bindViewHolder(subjectNameList.get(position), subjectList.get(position), position);
        }
    }

    /**
     * 科目holder
     */
    public class SubjectHolder extends CustomRecyclerHolder<String> {
        @BindView(R.id.subjectIcon)
        ImageView subjectIcon;
        @BindView(R.id.subjectName)
        TextView subjectName;

        View holderView;

        public SubjectHolder(View view) {
            super(view);
            holderView = view;
            // measure(0, 0) passes an UNSPECIFIED spec, so each child reports its natural size.
            // The constructor adds only half the name's width.
            subjectIcon.measure(0, 0);
            subjectName.measure(0, 0);
            // With a 40px icon and a 30px name, the row starts 55px wide and becomes 70px after
            // bind.
            holderView.setLayoutParams(new RecyclerView.LayoutParams(subjectIcon.getMeasuredWidth() +
                    subjectName.getMeasuredWidth()/2, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bindViewHolder(String s, String s2, int position) {
            // s is the raw subject and picks the icon, while s2 is the label. The row is
            // re-measured after the text changes so its width fits the icon plus the full label.
            subjectName.setText(s2);
            subjectIcon.setBackgroundResource(SystemUtil.getIcon(s));
            subjectIcon.measure(0, 0);
            subjectName.measure(0, 0);
            holderView.setLayoutParams(new RecyclerView.LayoutParams(subjectIcon.getMeasuredWidth() +
                    subjectName.getMeasuredWidth(), RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        /**
         * SubjectAdapter calls the three-argument overload, so this one does nothing.
         */
        @Override
        public void bindViewHolder(String s, int position) {
        }
    }

}
