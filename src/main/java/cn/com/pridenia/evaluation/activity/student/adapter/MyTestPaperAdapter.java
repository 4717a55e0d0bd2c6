/*
 * Shows a student's test paper as one flat list in which each GroupData's level picks the row
 * kind: a head row with a four-column selector grid, a student info row with a score summary, a
 * module title, a big-question title, or a grid of question cells. Big-question rows and grid rows
 * write the shared exerciseType field, and MyTestSubjectAdapter's constructor stamps that value
 * into each of its question items. A grid row therefore looks back for its section title before it
 * builds its inner adapter. Tapping a question cell opens MyTestCorrectionActivity, and choices
 * made in the head grid are reported through SwitchSelectListener.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.MyTestCorrectionActivity;
import cn.com.pridenia.evaluation.activity.teacher.adpater.DeepSubjectAdapter;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.Score;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;
import java.util.List;

public class MyTestPaperAdapter extends BaseRecyclerAdapter<GroupData> {
    /**
     * After construction this refers to the caller's list object, the same one handed to the base
     * adapter.
     */
    LinkedList<GroupData> groupDatas = new LinkedList<>();
    /**
     * Shared, last-written section title; its value depends on which rows were bound most
     * recently, not on the position being bound.
     */
    String exerciseType;
    /**
     * May be null; the head grid checks it before calling.
     */
    SwitchSelectListener switchSelectListener;
    /**
     * Taken from the RecyclerView and used to build each grid row's GridLayoutManager.
     */
    Context context;
    /**
     * These constants equal GroupData levels, because getItemViewType returns the level directly;
     * a level outside 0 to 4 falls through to the question-grid row.
     */
    public static final int  KEY_HEAD_ITEM = 0;
    public static final int  KEY_MODULAR_TITLE = 1;
    public static final int  KEY_BIG_QUESTIONS_TITLE = 2;
    public static final int  KEY_SUBJECT_ITEM = 3;
    public static final int  KEY_TEST_INFO_ITEM = 4;
    public MyTestPaperAdapter(RecyclerView recyclerView, LinkedList<GroupData> datas) {
        super(recyclerView, datas);
        groupDatas = datas;
        context = recyclerView.getContext();
    }

    /**
     * Any viewType not matched below, including 3 and unknown levels, creates a question-grid
     * holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == KEY_HEAD_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_student_subject_head_item, null);
            return new MyTestParerHeadHolder(view);
        }

        if (viewType == KEY_TEST_INFO_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_student_text_item, null);
            return new MyTestPaperTextInfoHolder(view);
        }

        if (viewType == KEY_MODULAR_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_test_modular_item, null);
            return new MyTestPaperModularHolder(view);
        }

        if (viewType == KEY_BIG_QUESTIONS_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_test_big_item, null);
            return new MyTestParerBigHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_test_item, null);
        return new MyTestPaperHolder(view);
    }

    /**
     * Each cast below must match the holder that onCreateNormalViewHolder made for the same type,
     * so the two methods' branches have to stay in step.
     */
    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == KEY_HEAD_ITEM) {
            ((MyTestParerHeadHolder)holder).bindViewHolder(groupDatas.get(position), position);
        } else if(getItemViewType(position) == KEY_TEST_INFO_ITEM){
            ((MyTestPaperTextInfoHolder)holder).bindViewHolder(groupDatas.get(position), position);
        } else if(getItemViewType(position) == KEY_MODULAR_TITLE){
            ((MyTestPaperModularHolder)holder).bindViewHolder(groupDatas.get(position), position);
        }else if(getItemViewType(position) == KEY_BIG_QUESTIONS_TITLE){
            ((MyTestParerBigHolder)holder).bindViewHolder(groupDatas.get(position), position);
        }else {
            ((MyTestPaperHolder)holder).bindViewHolder(groupDatas.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a null or empty list the base adapter decides the type; otherwise the item's level
        // is the view type.
        if (groupDatas != null && groupDatas.size() > 0) {
            return groupDatas.get(position).getLevel();
        }
        return super.getItemViewType(position);
    }

    /**
     * Student info row: name, number with a 号 suffix, and all scores joined on one line.
     */
    public class MyTestPaperTextInfoHolder extends BaseRecyclerHolder<GroupData>{
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.exam)
        TextView exam;
        @BindView(R.id.textRv)
        RecyclerView textRv;
        public MyTestPaperTextInfoHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(GroupData groupData, int position) {
            name.setText(groupData.getName());
            number.setText(groupData.getStudentNumber()+"号");
            // Expects getScores() to be non-null; an empty list leaves the line blank.
            List<Score> scores = groupData.getScores();
            String str = "";
            for (int i = 0; i < scores.size(); i++) {
                // The first entry has no leading gap and later ones get two spaces, e.g. scores
                // (A, good) and (B, fair) give "A: good  B: fair".
                if (i == 0) {
                    str = str + scores.get(i).getDesc() + ": " + scores.get(i).getLevel();
                } else {
                    str = str + "  " + scores.get(i).getDesc() + ": " + scores.get(i).getLevel();
                }
            }
            exam.setText(str);
        }
    }

    /**
     * Module title row that shows the item's str.
     */
    public class MyTestPaperModularHolder extends BaseRecyclerHolder<GroupData>{
        @BindView(R.id.title)
        TextView title;
        public MyTestPaperModularHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(GroupData groupData, int position) {
            title.setText(groupData.getStr());

        }
    }

    /**
     * Big-question title row, which also updates the shared section title when bound.
     */
    public class MyTestParerBigHolder extends BaseRecyclerHolder<GroupData>{
        @BindView(R.id.bigSubject)
        TextView bigSubject;
        public MyTestParerBigHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(GroupData groupData, int position) {
            // Kept on the adapter for MyTestSubjectAdapter, which copies it into each question; a
            // grid row sets it from the nearest big-question row above it before building.
            exerciseType = groupData.getStr();
            bigSubject.setText(groupData.getStr());
        }
    }

    /**
     * Head row holding a four-column grid of SelectBean choices, with at most one marked selected.
     */
    public class MyTestParerHeadHolder extends BaseRecyclerHolder<GroupData> {
        @BindView(R.id.selectRv)
        RecyclerView selectRv;
        /**
         * Built once per holder; later binds reuse it.
         */
        DeepSubjectAdapter mAdapter;
        /**
         * -1 means nothing chosen yet, so the first tap on any index is handled.
         */
        int selectPosition = -1;
        public MyTestParerHeadHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(GroupData groupData, int position) {
            // A LinkedList is used as is, so selection flags change the GroupData's own list; any
            // other List is copied into a new LinkedList that holds the same SelectBean objects.
            if (groupData.getGradsList() instanceof LinkedList) {
                initSelectRv((LinkedList<SelectBean>) groupData.getGradsList());
            } else {
                LinkedList<SelectBean> linkedList = new LinkedList<>();
                linkedList.addAll(groupData.getGradsList());
                initSelectRv(linkedList);
            }


        }

        private void initSelectRv(LinkedList<SelectBean> gradeList) {
            // Returns early on a recycled holder, so it keeps the first grade list it was given
            // and the decoration is not added a second time.
            if (mAdapter != null) {
                return;
            }
            selectRv.setLayoutManager(new GridLayoutManager(selectRv.getContext(), 4, RecyclerView.VERTICAL, false));
            mAdapter = new DeepSubjectAdapter(selectRv, gradeList);
            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Tapping the current choice does nothing and does not notify the listener.
                    if (position == selectPosition) {
                        return;
                    }
                    // Marks only the tapped bean as selected and clears the rest, then refreshes
                    // the grid.
                    for (int i = 0; i < gradeList.size(); i++) {
                        gradeList.get(i).setSelect(i==position);;
                        mAdapter. notifyDataSetChanged();
                    }
                    // Recorded before the callback so a repeat tap of this index is ignored.
                    selectPosition = position;
                    if (switchSelectListener != null) {
                        switchSelectListener.switchSelect(position);
                    }

                }
            });

            selectRv.addItemDecoration(new DeepHeadRvItemDecoration());
            selectRv.setAdapter(mAdapter);
        }
    }

    /**
     * Row laid out as a grid of question cells, sized to the screen width, with an optional
     * divider below it.
     */
    public class MyTestPaperHolder extends BaseRecyclerHolder<GroupData> {
        @BindView(R.id.subjectRv)
        RecyclerView subjectRv;
        @BindView(R.id.line)
        View line;
        /**
         * Replaced with a new adapter on every bind.
         */
        MyTestSubjectAdapter mAdapter;
        public MyTestPaperHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(GroupData groupData, int position) {
            // 窗口宽度
            float width = CustomApplication.getWidth();
            // 总共需要20dp的部分填充
            width = width - SystemUtil.dp2px(R.dimen.dp20);
            // 每个item的宽度60dp
            float itemWidth = SystemUtil.dp2px(R.dimen.dp60);
            // Columns are the padded width divided by the cell width, rounded down; e.g. 1020 px
            // over 180 px gives 5.67, so 5 columns. GridLayoutManager rejects a span below 1, so
            // the padded width must be at least one cell wide.
            int span = (int) Math.floor((double) width / itemWidth);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, span);
            subjectRv.setLayoutManager(gridLayoutManager);
            // Walks back from the row above to the nearest big-question row and takes its title;
            // if none is found, exerciseType keeps whatever was last written.
            for (int i = position - 1; i >= 0; i--) {
                if (groupDatas.get(i).getLevel() == KEY_BIG_QUESTIONS_TITLE) {
                    exerciseType = groupDatas.get(i).getStr();
                    break;
                }
            }
            // Must follow the loop above, because this constructor copies exerciseType into every
            // question item.
            mAdapter = new MyTestSubjectAdapter(subjectRv, groupData.getGroupDataList());
            subjectRv.setAdapter(mAdapter);
            // The divider is shown only when the item is flagged as the end of its group.
            line.setVisibility(groupData.isEnd()?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Inner grid adapter; as a non-static inner class it reads the outer exerciseType and
     * groupDatas.
     */
    public class MyTestSubjectAdapter extends BaseRecyclerAdapter<GroupData> {
        /**
         * A separate list, but it holds the caller's GroupData objects, so setStr below changes
         * them permanently.
         */
        LinkedList<GroupData> groupDataList = new LinkedList<>();

        public MyTestSubjectAdapter(RecyclerView recyclerView, List<GroupData> datas) {
            super(recyclerView, datas);
            groupDataList.addAll(datas);
            for (int i = 0; i < groupDataList.size(); i++) {
                // Overwrites each question's str with the section title, which the click handler
                // later uses in the title.
                groupDataList.get(i).setStr(exerciseType);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_test_subject_item, null);
            return new MyTestSubjectHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((MyTestSubjectHolder)holder).bindViewHolder(groupDataList.get(position), position);
            // The listener captures this bind's position and reads the item again when clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GroupData groupData = groupDataList.get(position);
                    String id = groupData.getId();
                    // A non-empty desc selects the titled form, and this flag is passed on to the
                    // activity as well.
                    boolean bl = !SystemUtil.isEmpty(groupData.getDesc());
                    // E.g. str "Choice" with desc "3" gives "Choice-3"; with an empty desc and
                    // number 5 the title is "5".
                    String title = bl
                            ? groupData.getStr() + "-" + groupData.getDesc()
                            : Integer.toString(groupData.getNumber());
                    // Any result other than 1, such as 0 or 0.5, counts as an error; getResult()
                    // must be non-null.
                    boolean isError = groupData.getResult().floatValue() != 1;
                    // The show-answer flag comes from the first item of the outer list, not from
                    // the tapped question.
                    MyTestCorrectionActivity.activityStart(view.getContext(), id, isError,
                            groupDatas.get(0).isShowAnswer(), title, bl);

                }
            });
        }

        /**
         * Question cell that shows a label and an icon chosen from the result.
         */
        public class MyTestSubjectHolder extends BaseRecyclerHolder<GroupData> {
            @BindView(R.id.number)
            TextView number;
            @BindView(R.id.icon)
            ImageView icon;
            public MyTestSubjectHolder(View view) {
                super(view);
            }

            @Override
            public void bindViewHolder(GroupData groupData, int position) {
                // Uses desc when present; otherwise shows "第N题" built from the question number.
                if (!SystemUtil.isEmpty(groupData.getDesc())) {
                    number.setText(groupData.getDesc());
                } else {
                    number.setText("第"+groupData.getNumber()+"题");
                }
                // Result 0 picks wrong_gray, 1 picks correct_green, and any other value, e.g. 0.5,
                // picks correct_r.
                int resource = groupData.getResult().floatValue() == 0 ? R.drawable.wrong_gray : groupData.getResult().floatValue() == 1 ? R.drawable.correct_green : R.drawable.correct_r;
                icon.setImageResource(resource);
            }


        }
    }
    public SwitchSelectListener getSwitchSelectListener() {
        return switchSelectListener;
    }

    public void setSwitchSelectListener(SwitchSelectListener switchSelectListener) {
        this.switchSelectListener = switchSelectListener;
    }

    /**
     * Callback for head-grid choices.
     */
    public interface SwitchSelectListener {

        /**
         * index is the tapped position in the head row's selector grid.
         */
        void switchSelect(int index);
    }
}
