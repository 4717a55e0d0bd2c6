/*
 * Shows exercise groups as search results. Each row is inflated from res_item and then filled from
 * one ExerciseGroup. It shows the name, the exercise count with the source label, the usage count
 * and the average time. It also shows the correct rate, a difficulty rating of up to five stars,
 * and an unread marker. The rate is highlighted when it is 60 or below. Clicks are wired through
 * the base adapter's BindOnClickItemListener after each bind.
 */
package cn.com.pridenia.evaluation.fragment.teacher.res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;
import java.util.List;

public class ResSearchAdapter extends BaseRecyclerAdapter<ExerciseGroup> {
    /**
     * Typed as List but holds the LinkedList given to the constructor. Positional get on a linked
     * list walks the nodes.
     */
    List<ExerciseGroup> exerciseGroups;

    public ResSearchAdapter(RecyclerView view, LinkedList<ExerciseGroup> data){
        super(view,data);
        this.exerciseGroups = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout_* attributes on its root are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_item, null);
        return new ResSearchHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ResSearchHolder) holder).bindViewHolder(exerciseGroups.get(position), position);
        BindOnClickItemListener(holder, position);
    }

    // 儲存Item的元件
    class ResSearchHolder extends BaseRecyclerHolder<ExerciseGroup> {

        @BindView(R.id.red_poind)
        View redPoind;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.cont)
        TextView cont;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.authorInf)
        LinearLayout authorInf;
        @BindView(R.id.grade)
        LinearLayout grade;
        @BindView(R.id.dif)
        LinearLayout dif;
        @BindView(R.id.circle)
        ImageView circle;
        @BindView(R.id.perc)
        TextView perc;
        @BindView(R.id.exerciseCount)
        TextView exerciseCount;
        @BindView(R.id.correctText)
        TextView correctText;
        @BindViews({R.id.star1,R.id.star2,R.id.star3,R.id.star4,R.id.star5})
        List<ImageView> starList;

        public ResSearchHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(ExerciseGroup exerciseGroup, int position) {
            title.setText(exerciseGroup.getName());
            // Stays empty for any source type other than 0, 1 or 2. The text then ends after the
            // separator, for example "8题 · ".
            String bookType = "";
            switch (exerciseGroup.getSourceType()){
                case 0:{
                    bookType = "公共";
                    break;
                }case 1:{
                    bookType = "校本";
                    break;
                }case 2:{
                    bookType = "自有";
                    break;
                }
            }
            // For example, 12 exercises with source type 1 gives "12题 · 校本".
            exerciseCount.setText(exerciseGroup.getExerciseCount()+"题 · "+bookType);
            number.setText(exerciseGroup.getUserCount()+"次");
            time.setText(SystemUtil.transLimitTime(exerciseGroup.getAverUseTime()));
            // The rate is shown as the number the item holds followed by "%"; for example, 75
            // gives "75%".
            perc.setText(exerciseGroup.getAverCorrectRate()+"%");
            //难度星级
            setStar(exerciseGroup.getLevel());
            // The limit is strict. A rate of 61 keeps the normal look, while exactly 60 switches
            // perc, circle and correctText to their selected state.
            if (exerciseGroup.getAverCorrectRate() > 60){
                perc.setSelected(false);//正常正确率颜色
                circle.setSelected(false);
                correctText.setSelected(false);
            }else {
                perc.setSelected(true);//不高于60使用文字颜色改变
                circle.setSelected(true);
                correctText.setSelected(true);
            }
            // INVISIBLE hides the marker but keeps its space, so the row layout does not shift
            // between read and unread items.
            if (exerciseGroup.isMeRead()){
                redPoind.setVisibility(View.INVISIBLE);
            }else {
                redPoind.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Sets the state of every star on each call, so a recycled row never keeps stars from an
         * earlier item. For example, level 3 selects stars 0–2 and clears 3–4. A level of 0 or
         * below clears all five, and a level of 5 or above selects all five.
         */
        private void setStar(int level){
            for (int i=0;i<starList.size();i++){
                if (i<level){
                    starList.get(i).setSelected(true);
                }else {
                    starList.get(i).setSelected(false);
                }
            }
        }
    }
}
