/*
 * Shows a list of exercises in a RecyclerView. Each row is inflated once from exercise_group_item
 * and then rebound for each position. Binding writes the question number, a type label and colour,
 * and the question text. Items flagged as menu data also get selection and mask styling. Clicks
 * are wired through the base adapter's BindOnClickItemListener after each bind.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.Exercise;

import java.util.LinkedList;

public class ExerciseGroupAdapter extends BaseRecyclerAdapter<Exercise> {
    /**
     * The same list instance that is handed to the base adapter. Changes made to that list are
     * seen here without any copy.
     */
    LinkedList<Exercise> exercises;

    public ExerciseGroupAdapter(RecyclerView view, LinkedList<Exercise> data) {
        super(view, data);
        this.exercises = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so any layout_* attributes on the row's root are
        // not applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_group_item, null);
        return new ExerciseHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExerciseHolder) holder).bindViewHolder(exercises.get(position), position);
        // Runs after every bind, so the click handling set up by the base adapter always uses the
        // position that was just bound.
        BindOnClickItemListener(holder, position);
    }

    // 儲存Item的元件
    class ExerciseHolder extends BaseRecyclerHolder<Exercise> {
        /**
         * These fields are package-private so the binding class can assign them from outside the
         * holder; they are null after unbind.
         */
        @BindView(R.id.typeColor)
        ImageView typeColor;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.questions)
        TextView questions;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.menuSelect)
        ImageView menuSelect;
        @BindView(R.id.monView)
        View monView;
        @BindView(R.id.dataLayout)
        RelativeLayout dataLayout;
        public ExerciseHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(Exercise exercise, int position) {
            // The display number is one-based, so position 0 reads "第1题:" and position 4 reads
            // "第5题:".
            number.setText("第"+(position+1)+"题:");
            // This label is kept for any type outside 1–6; in that case the type colour background
            // is not set by this method.
            String typeName = "其他";
            // Codes are matched by value, not by the order of the cases. For example, type 4 gives
            // the fill-in-the-blank colour and label, and type 2 gives the question-and-answer
            // ones.
            switch (exercise.getType()){
                case 1:{
                    typeColor.setBackgroundResource(R.color.topic_select);
                    typeName = "选择题";
                    break;
                }
                case 4:{
                    typeColor.setBackgroundResource(R.color.topic_blank);
                    typeName = "填空题";
                    break;
                }
                case 3:{
                    typeColor.setBackgroundResource(R.color.topic_sense);
                    typeName = "判断题";
                    break;
                }
                case 2:{
                    typeColor.setBackgroundResource(R.color.topic_qa);
                    typeName = "问答题";
                    break;
                }
                case 5:{
                    typeColor.setBackgroundResource(R.color.topic_connect);
                    typeName = "连线题";
                    break;
                }
                case 6:{
                    typeColor.setBackgroundResource(R.color.topic_annotated);
                    typeName ="标注题";
                    break;
                }
            }

            questions.setText(typeName);
            describe.setText(exercise.getQuestionText());
            // For items that are not menu data, this method leaves the background, the mask and
            // the text colour of the description as they are.
            if (exercise.isMenuData()){
                //选中时背景色改变
                dataLayout.setBackgroundColor(exercise.isSelect()?
                        describe.getResources().getColor(R.color.menu_bg):
                        describe.getResources().getColor(R.color.pure_white));
                //遮罩层的显示
                monView.setVisibility(exercise.isPass()?View.GONE:View.VISIBLE);
                //遮罩层下题目字体充色
                describe.setTextColor(exercise.isPass()?Color.BLACK:describe.getResources().getColor(R.color.black_40));
            }

        }
    }
}
