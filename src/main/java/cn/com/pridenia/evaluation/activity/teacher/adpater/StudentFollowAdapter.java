/*
 * Renders a follow-up table whose rows come in three kinds, chosen by each bean's type: 0 is a
 * grade selector grid, 2 is one student's value grid, and any other type is a header of up to five
 * titles. Creation and binding branch on that same type. The holders share two adapter fields.
 * titleCount sizes the header columns and is passed to each value grid. grade is set when the
 * selector row binds and is read when a value grid is built, so the selector row has to bind
 * before any student row.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.StudentFollowRvBean;
import cn.com.pridenia.evaluation.javabean.deepeye.TrackStudentTable;
import cn.com.pridenia.evaluation.util.ButtonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class StudentFollowAdapter extends BaseRecyclerAdapter<StudentFollowRvBean> {

    /**
     * Number of header columns. TitleHolder divides by it and InfoHolder passes it to
     * FollowInfoAdapter, so it must be set before rows bind.
     */
    int titleCount;


    public int getTitleCount() {
        return titleCount;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    public StudentFollowAdapter(RecyclerView recyclerView, List<StudentFollowRvBean> data) {
        super(recyclerView, data);
    }

    @Override
    public int getItemNormalViewType(int position) {
        return mTs.get(position).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {


        if (viewType == 0) {
            View headview = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_follow_head_item, null);
            return new StudentFollowHolder(headview);
        } else if (viewType == 2) {
            View infoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_follow_rv_item, null);
            return new InfoHolder(infoView);
        } else {
            View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_follow_title_item, null);
            return new TitleHolder(titleView);
        }
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the bean type again. The cast matches because onCreateNormalViewHolder used
        // that same type to choose the holder class.
        if (getItemNormalViewType(position) == 0) {
            StudentFollowHolder deepEvaluationItemHolder = (StudentFollowHolder) holder;
            deepEvaluationItemHolder.bindViewHolder(mTs.get(position), position);
        } else if (getItemNormalViewType(position) == 2) {
            InfoHolder deepHistoryItemHolder = (InfoHolder) holder;
            deepHistoryItemHolder.bindViewHolder(mTs.get(position), position);
        } else {
            TitleHolder caseItemHolder = (TitleHolder) holder;
            caseItemHolder.bindViewHolder(mTs.get(position), position);
        }
    }


    /**
     * Grade picked by StudentFollowHolder when it binds. It stays null until then, and each
     * InfoHolder bound after that passes it to its FollowInfoAdapter.
     */
    SelectBean grade;

    public class StudentFollowHolder extends BaseRecyclerHolder<StudentFollowRvBean> {

        @BindView(R.id.groupRv)
        RecyclerView groupRv;

        DeepGradeAdapter mAdapter;

        public StudentFollowHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(StudentFollowRvBean bean, int position) {
            // The grid is built only once per holder. A rebind returns here, so the item
            // decoration is not added a second time and the current selection stays as it is.
            if (mAdapter != null) {
                return;
            }

            groupRv.setLayoutManager(new GridLayoutManager(groupRv.getContext(), 4, RecyclerView.VERTICAL, false));
            LinkedList<SelectBean> list = new LinkedList<>();
            list.addAll(bean.getGradsList());
            // Picks the entry at this row's adapter position, so the grade list needs more than
            // position entries or get throws.
            grade = bean.getGradsList().get(position);
            mAdapter = new DeepGradeAdapter(groupRv, list, 1);
            LogSwitchUtils.tLoge("studentFollowRvBean2", groupRv.getScaleY() + ":::" + groupRv.getScaleX());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (ButtonUtil.isFastDoubleClick(view.getId())) return;
                    // Leaves exactly one entry selected. For example, tapping position 2 of 4
                    // gives the flags false, false, true, false.
                    for (int i = 0; i < mAdapter.mTs.size(); i++) {
                        mAdapter.mTs.get(i).setSelect(i == position);
                    }
                    mAdapter.notifyDataSetChanged();
                    // a trailing "学困生变化" entry is reported as -1
                    int clickPosition = position == mAdapter.mTs.size() - 1 && mAdapter.mTs.get(position).getDesc().equals("学困生变化") ? -1 : position;
                    // The outer listener receives a null view along with the position or -1, so
                    // handlers must not use the view.
                    getItemListener().onItemClick(null, clickPosition);
                }


            });

            groupRv.addItemDecoration(new DeepHeadRvItemDecoration());
            groupRv.setAdapter(mAdapter);

        }
    }

    /**
     * Row that shows one student as a horizontal grid: first a cell for the student record, then
     * one cell for each non-empty evaluation value.
     */
    public class InfoHolder extends BaseRecyclerHolder<StudentFollowRvBean> {

        @BindView(R.id.dataRv)
        RecyclerView dataRv;
        FollowInfoAdapter adapter;

        public InfoHolder(View itemView) {
            super(itemView);


        }

        @Override
        public void bindViewHolder(StudentFollowRvBean bean, int position) {

            TrackStudentTable studentInfo = bean.getStudentInfo();
            List<TrackStudentTable> list = new ArrayList<>();
            String[] data = new String[50];
            list.add(studentInfo);
            List<List<String>> evaluates = studentInfo.getEvaluates();
            int column = evaluates.size();

            for (int i = 0; i < evaluates.size(); i++) {
                List<String> listRow = evaluates.get(i);
                for (int j = 0; j < listRow.size(); j++) {
                    // Interleaves the lists into slots, starting at slot 1. With 3 lists of 2
                    // values each, list 0 fills slots 1 and 4, list 1 fills slots 2 and 5, and
                    // list 2 fills slots 3 and 6. The slot count of 50 bounds the total number of
                    // values.
                    int index = j * column + 1 + i;//索引
                    data[index] = listRow.get(j);
                }
            }


            // Adds a cell, in slot order, for each slot that SystemUtil.isEmpty does not report as
            // empty.
            for (int i = 0; i < data.length; i++) {

                String desc = data[i];
                if (!SystemUtil.isEmpty(desc)) {
                    TrackStudentTable trackStudentTable = new TrackStudentTable();
                    trackStudentTable.setDesc(desc);
                    list.add(trackStudentTable);
                }
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(dataRv.getContext(), column, RecyclerView.HORIZONTAL, false);
            // In a horizontal grid the spans run down each column. Position 0 takes a full column
            // of height column, and the values then fill top to bottom before moving right. With 3
            // lists, slots 1 to 3 form the next column, which puts each list on its own row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return column;
                    }
                    return 1;
                }
            });
            dataRv.setLayoutManager(
                    gridLayoutManager);
            adapter = new FollowInfoAdapter(dataRv, list, grade);
            adapter.setTitleCount(titleCount);
            dataRv.setAdapter(adapter);

        }
    }

    /*
     * 头部
     * */
    public class TitleHolder extends BaseRecyclerHolder<StudentFollowRvBean> {

        @BindViews({R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5})
        List<TextView> titleList;

        public TitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(StudentFollowRvBean bean, int position) {
            float width = CustomApplication.getWidth() - SystemUtil.dp2px(R.dimen.dp1) * (titleCount - 1);
            float firstWidth = width / 3;
            float width2 = width / titleCount;
            // The first column gets the larger of a third of the width and an equal share. With
            // 1000 px and 5 titles that is 333 rather than 200; with 2 titles it is 500 rather
            // than 333.
            float firstAvgWidth = firstWidth > width2 ? firstWidth : width2;
            // The other columns split the remainder equally. For 1000 px and 5 titles that is
            // (1000 - 333) / 4, about 166 each.
            float de = (width - firstAvgWidth) / (titleCount - 1);

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams((int) firstAvgWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.CENTER;
            // Each later title adds one dp1 back, so the widths sum to the full value from
            // CustomApplication.getWidth() after the gap was subtracted above.
            LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams((int) de + SystemUtil.dp2px(R.dimen.dp1), LinearLayout.LayoutParams.WRAP_CONTENT);
            p2.gravity = Gravity.CENTER;
            List<String> headList = bean.getHeadList();
            for (int i = 0; i < 5; i++) {
                if (i == 0) {

                    titleList.get(i).setText(headList.get(i));
                    titleList.get(i).setPadding(SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10));
                    ((TextView) titleList.get(i)).setLayoutParams(p);
                } else {
                    ((TextView) titleList.get(i)).setLayoutParams(p2);
                    titleList.get(i).setPadding(SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp8), SystemUtil.dp2px(R.dimen.dp10));
                    // Titles beyond the end of headList are set to GONE. For example, three heads
                    // leave title4 and title5 hidden.
                    if (i < headList.size()) {
                        titleList.get(i).setText(headList.get(i));
                    } else {
                        titleList.get(i).setVisibility(View.GONE);
                    }
                    // Only index 4 passes this check, so title5 is the one made bold, even when it
                    // is hidden.
                    if (titleList.size() == i + 1) {
                        ((TextView) titleList.get(i)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                }
            }
        }
    }
}
