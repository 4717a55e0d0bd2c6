/*
 * Shows a list of ErrorCountBean items in a RecyclerView as one of five row kinds picked per item:
 * a grade picker grid, a header with the picked grades, a filter button and a scale, a weight bar
 * row, a bare spacer, or an empty-state block sized to fill the screen. The picker and header
 * share the grade list of picked indexes: each picker click edits and sorts it and hands it to
 * HeadListener.changeGrade, and the header rebuilds its chips from it on its next bind. showType
 * switches how the picker trims its list, how chips are built and how scale labels read. The last
 * bound header is kept so startAnima can replay its animation.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BarListener;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.base.HeadListener;
import cn.com.pridenia.evaluation.base.SpacesItemDecoration;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.WeightDrawable;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorCountBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectWeightBean;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.WinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ErrorCountAdapter extends BaseRecyclerAdapter<ErrorCountBean> {
    /**
     * Handed to each ErrorCountHolder when it is created, so it has to be set before rows are made
     * to reach them.
     */
    BarListener barListener;
    /**
     * Positions, within the picker's list, of the selected entries; written by ErrorSelectHolder
     * clicks and read by ErrorEqualHolder to build its chips. It outlives single binds and is only
     * seeded while empty.
     */
    List<Integer> grade = new ArrayList<>();
    int leftColor;
    /**
     * Same list object as the one passed to the base class; view types and binds index straight
     * into it.
     */
    List<ErrorCountBean> beanList;
    /**
     * Most recently bound header row, the one startAnima animates.
     */
    ErrorEqualHolder tempHolder;
    HeadListener listener;
    /**
     * Used only when grade is empty at picker setup: true preselects just the last picker entry,
     * false takes every entry already flagged selected.
     */
    boolean selectLast;
    /**
     * 0 or 1 in the branches below; 0 shows percent scale labels and drops the picker's last grade
     * when there is more than one, 1 shows plain numbers.
     */
    int showType;
    /**
     * Created on first use and added to a RecyclerView only then, so rebinding does not stack
     * spacing on the picker grid; itemDecoration2 does the same for the header chips.
     */
    SpacesItemDecoration itemDecoration1;
    SpacesItemDecoration itemDecoration2;
    int orientation;

    DeepGradeSelectdAdapter dAdapter;

    /**
     * dataList is kept as beanList as well, so changes the caller makes to that list show up in
     * getItemViewType and binding.
     */
    public ErrorCountAdapter(RecyclerView recyclerView, List<ErrorCountBean> dataList, int leftColor, boolean selectLast, int showType) {
        super(recyclerView, dataList);
        this.beanList=dataList;
        this.leftColor=leftColor;
        this.selectLast=selectLast;
        this.showType=showType;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.select_rv,null);
                return new ErrorSelectHolder(view);
            case 1:
                View view1=LayoutInflater.from(parent.getContext()).inflate(R.layout.equal_item,null);
                return new ErrorEqualHolder(view1,showType);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_count_item, null);
                return new ErrorCountHolder(view2,barListener,showType);
            case 3:
                View childView = new View(parent.getContext());
                return new EmptyHolder(childView);
            case 4:
                EmptyLayout emptyView = new EmptyLayout(parent.getContext());
                ViewGroup.LayoutParams layoutParams
                        = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                emptyView.setLayoutParams(layoutParams);
                return new EmptyHolder(emptyView);
            default:
                return new ErrorCountHolder(null,barListener,showType);
        }
    }


    @Override
    public int getItemViewType(int i) {
        if (beanList.get(i).isSelectHead()) {
            return 0;
        } else if (beanList.get(i).isEqualHead()) {
            return 1;
        } else if (!beanList.get(i).isEmpty()) {
            return 2;
        } else {
            if (beanList.get(i).isShowEmptyLayout()) {
                return 4;
            } else {
                return 3;
            }
        }
    }
    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Type 3 spacers have nothing to bind; the click hookup below still runs for every row
        // kind.
        int itemViewType = getItemViewType(i);
        switch (itemViewType) {
            case 0:
                ErrorSelectHolder sHolder= (ErrorSelectHolder) holder;
                sHolder.bindViewHolder(beanList.get(i),i);
                break;
            case 1:
                tempHolder= (ErrorEqualHolder) holder;
                tempHolder.bindViewHolder(beanList.get(i),i);
                break;
            case 2:
                ErrorCountHolder cHolder= (ErrorCountHolder) holder;
                cHolder.bindViewHolder(beanList.get(i),i);
                break;
            case 4:
                EmptyHolder eHolder= (EmptyHolder) holder;
                eHolder.bindViewHolder(beanList.get(i),i);
                break;
        }
        BindOnClickItemListener(holder,i);
    }

    public HeadListener getHeadListener() {
        return listener;
    }

    public void setHeadListener(HeadListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until some header row has been bound.
     */
    public void startAnima(){
        if (tempHolder!=null){
            tempHolder.starAnimation();
        }

    }

    /**
     * Backs both spacer and empty-state rows; emptyLayout stays null for the plain View of type 3,
     * so bind does nothing for it.
     */
    public class EmptyHolder extends BaseRecyclerHolder<ErrorCountBean>{
        EmptyLayout emptyLayout;
        public EmptyHolder(View itemView) {
            super(itemView);
            if (itemView instanceof EmptyLayout) {
                emptyLayout = (EmptyLayout) itemView;
            }
        }

        @Override
        public void bindViewHolder(ErrorCountBean errorCountBean, int i) {
            if (emptyLayout != null) {
                emptyLayout.setTextMargin(0, 0, 0,
                        SystemUtil.dp2px(R.dimen.dp10));
                emptyLayout.setText(errorCountBean.getDesc());
                View second = mRecyclerView.getChildAt(1);
                ViewParent parent = mRecyclerView.getParent();
                int parentTop = 0;
                if (parent != null) {
                    parentTop = ((ViewGroup) parent).getTop();
                }
                boolean isPortrait = CustomApplication.isScreenOriatationPortrait(getView().getResources());
                int windowHeight = isPortrait ? CustomApplication.getHeight() : CustomApplication.getWidth();
                int emptyHeight = windowHeight - parentTop - second.getBottom()
                        - WinUtil.getStatusBarHeight(getView().getContext());
                if (emptyHeight <= emptyLayout.getLayoutHeight()) {
                    emptyHeight = emptyLayout.getLayoutHeight();
                }
                emptyLayout.getLayoutParams().height = emptyHeight;
            }
        }
    }

    /**
     * Bar row: desc holds the text and iv gets a WeightDrawable background sized from the bean's
     * weight list.
     */
    public class ErrorCountHolder extends BaseRecyclerHolder<ErrorCountBean>{

        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.iv)
        ImageView iv;

        /**
         * Bar count from the last drawn weight list; stays 1 until the posted drawing code first
         * runs, so touchRange never divides by zero before that.
         */
        int itemNum=1;
        float weight = 0;

        public ErrorCountHolder(View itemView, BarListener lister, int showType) {
            super(itemView);
        }

        /**
         * 根据触摸位置计算落在哪个矩形区域
         * @param ev
         * @return 被点击条目的下标
         */
        public int touchRange(MotionEvent ev) {
            int padding = SystemUtil.dp2px(R.dimen.dp10);
            float Y = ev.getY();
            ev.getX();
            int step = (iv.getHeight() - padding * 2) / itemNum;
            for (int i = 0; i < itemNum; i++) {
                if (Y >= padding && Y <= (padding + step * (i + 1))) {
                    System.out.println("Click:"+i);
                    return i;
                }
            }
            return 0;
        }

        @Override
        public void bindViewHolder(ErrorCountBean t, int i) {
            int padding = SystemUtil.dp2px(R.dimen.dp10);
            desc.setText(t.getDesc());
            iv.post(new Runnable() {
                @Override
                public void run() {
                    LogSwitchUtils.tLoge("run",desc.getLineHeight()+":::"+desc.getLineCount());
                    WeightDrawable weightDrawable = new WeightDrawable(iv.getWidth() - padding);
                    weightDrawable.setLeftColor(leftColor);
                    weightDrawable.setBarWeightList(t.getWeightList());
                    itemNum = t.getWeightList().size();
                    weight = t.getWeightList().get(0).getWeight();
                    weightDrawable.setLintWidth(SystemUtil.dp2px(R.dimen.dp1));
                    weightDrawable.setBarGraphPadding(SystemUtil.dp2px(R.dimen.dp5),
                            padding,padding);
                    Integer minHeight = Math.max(desc.getHeight(),
                            SystemUtil.dp2px(R.dimen.dp8) * itemNum + padding * 2);
                    weightDrawable.setBarGraphHeight(minHeight- 2 * padding);
                    Integer layoutHeight = desc.getMeasuredHeight();
                    Integer paddingHeight = (minHeight + 2 * padding - layoutHeight) / 2;
                    iv.setMinimumHeight(minHeight);
                    iv.setMaxHeight(minHeight);
                    iv.setBackground(weightDrawable);
                }
            });

            // Horizontal padding is 10dp; the bottom gets 50dp only for beans flagged
            // showBottomPadding.
            itemView.setPadding(SystemUtil.dp2px(R.dimen.dp10),0,
                    SystemUtil.dp2px(R.dimen.dp10),(t.isShowBottomPadding()?
                            SystemUtil.dp2px(R.dimen.dp50):0));
        }
    }

    /**
     * Grade picker row: a 4-column grid of the bean's grades with an optional trailing 全选 (select
     * all) entry, whose clicks edit the shared grade list.
     */
    public class ErrorSelectHolder extends BaseRecyclerHolder<ErrorCountBean>{
        @BindView(R.id.subjectRv)
        RecyclerView subjectRv;
        DeepGradeAdapter mAdapter;

        public ErrorSelectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(ErrorCountBean t, int i) {
            LinkedList<SelectBean> gradsList = new LinkedList<>();
            gradsList.addAll(t.getGradsList());
            SelectBean selectBean = new SelectBean("全选", true);
            int copysize = gradsList.size();
            if (showType == 0) {
                if (gradsList.size() != 1) {
                    gradsList.remove(gradsList.size() - 1);
                }
            }
            if (showType == 1) {
                if (gradsList.size() == 0) {
                    for (int j = 0; j < gradsList.size(); j++) {
                        SelectBean bean = gradsList.get(j);
                        bean.setSelect(true);
                    }
                }
            }
            // A single grade with nothing removed gets no select-all entry. Otherwise select-all
            // starts selected, is cleared if any grade is unselected, and is appended unless the
            // list already ends with it. Example: mode 0 with A and B selected and C not drops C,
            // then appends a selected 全选.
            if (gradsList.size() == 1 && copysize == gradsList.size()) {
            } else {
                for (int j = 0; j < gradsList.size(); j++) {
                    SelectBean bean = gradsList.get(j);
                    if (!bean.isSelect()) {
                        selectBean.setSelect(false);
                        break;
                    }
                }
                if (!gradsList.get(gradsList.size() - 1).getDesc().equals("全选")) {
                    gradsList.add(selectBean);
                }
            }
            initRv(gradsList);
        }

        /**
         * A new DeepGradeAdapter is built on each bind. grade is seeded only while empty, so picks
         * survive rebinds; with selectLast it gets just the last index, which is select-all when
         * one was appended.
         */
        private void initRv(LinkedList<SelectBean> gradsList) {
            subjectRv.setLayoutManager(new GridLayoutManager(subjectRv.getContext(), 4,
                    GridLayoutManager.VERTICAL,false));
            mAdapter = new DeepGradeAdapter(subjectRv,gradsList,2);
            if (grade.size() == 0)
                if (selectLast) {
                    grade.add(gradsList.size() - 1);
                } else {
                    for (int j = 0; j < gradsList.size(); j++) {
                        SelectBean item = gradsList.get(j);
                        if (item.isSelect()) {
                            grade.add(j);
                        }
                    }
                }
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                //对点击按钮对应type进行判断
                if (position == gradsList.size() - 1 &&
                        gradsList.get(gradsList.size() - 1).getDesc().equals("全选")) {
                    // With fewer picks than entries, flags every entry and adds each missing
                    // index; with every entry picked, clears all flags and removes every index but
                    // the last, so 3 entries with grade 0,1,2 end with grade 2 alone.
                    if (grade.size() < gradsList.size()) {
                        for (int j = 0; j < gradsList.size(); j++) {
                            SelectBean bean = gradsList.get(j);
                            bean.setSelect(true);
                            if (!grade.contains(j)) {
                                grade.add(j);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } else if (grade.size() == gradsList.size()) {
                        for (int j = 0; j < gradsList.size(); j++) {
                            SelectBean bean = gradsList.get(j);
                            bean.setSelect(false);
                            int temp = grade.indexOf(j);
                            if (j != gradsList.size() - 1) {
                                grade.remove(temp);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    // Toggles only the clicked entry: a selected one is cleared and its index
                    // removed, an unselected one is flagged and its index added. This branch also
                    // takes the last entry when it is not select-all.
                    for (int j = 0; j < gradsList.size(); j++) {
                        SelectBean item = gradsList.get(j);
                        if (item.isSelect() && j == position) {
                            item.setSelect(false);
                            int temp = grade.indexOf(j);
                            if (temp >= 0) {
                                grade.remove(temp);
                            }
                        } else if (!item.isSelect()) {
                            item.setSelect(j == position);
                            if (item.isSelect()) {
                                grade.add(j);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    // The last entry mirrors whether grade covers every entry: A, B, 全选 with grade
                    // 0 and B clicked gives 0,1, short of 3, so 全选 stays clear.
                    if (grade.size() < gradsList.size()) {
                        gradsList.get(gradsList.size() - 1).setSelect(false);
                    } else if (grade.size() == gradsList.size()) {
                        gradsList.get(gradsList.size() - 1).setSelect(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // Kept ascending because the header treats the last index specially; the listener
                // gets the shared list itself.
                Collections.sort(grade);
                if (listener != null) {
                    listener.changeGrade(grade);
                }
                }
            });
            if(itemDecoration1 ==null){
                itemDecoration1 =new SpacesItemDecoration(5);
            subjectRv.addItemDecoration(itemDecoration1);
            }
            subjectRv.setAdapter(mAdapter);
        }
    }
    /**
     * Header row: chips for the picked grades, a filter button and, when enabled, a six-label
     * scale whose end label animates.
     */
    public class ErrorEqualHolder extends BaseRecyclerHolder<ErrorCountBean> {
        @BindView(R.id.proportion5)
        TextView proportion;
        @BindView(R.id.selectItemRv)
        RecyclerView selectItemRv;
        @BindView(R.id.screenView)
        LinearLayout screenView;
        @BindView(R.id.screenText)
        TextView screenText;
        @BindView(R.id.equalBar)
        RelativeLayout equalBar;
        @BindViews({R.id.proportion0, R.id.proportion1, R.id.proportion2, R.id.proportion3, R.id.proportion4, R.id.proportion5})
        List<TextView> textViewList;

        public ErrorEqualHolder(View itemView, int showType) {
            super(itemView);
            // screenView is used right after super, so it must already be bound there; listener is
            // read at click time, so a later setHeadListener still applies.
            screenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.screenClick();
                    }
                }
            });
        }

        @Override
        public void bindViewHolder(ErrorCountBean t, int i) {
            // An empty screen text or 全部 (all) shows the default 筛选 (filter) label.
            if(TextUtils.isEmpty(t.getScreenText())||"全部".equals(t.getScreenText())) {
                screenText.setText("筛选");
            }else {
                screenText.setText(t.getScreenText());
            }
            LinkedList<SelectBean> gradsList = new LinkedList<>();
            gradsList.addAll(t.getGradsList());
            initSRv(gradsList, t.isSchool());

            // Labels step by a fifth of the count, truncated to int first: count 37 gives step 7.4
            // and labels 0, 7, 14, 22, 29, 37, with a percent sign in mode 0 and spaces in mode 1.
            // INVISIBLE keeps the bar's space when hidden.
            if (t.isShowBar()){
                equalBar.setVisibility(View.VISIBLE);
                int count = (int) t.getCount();
                float amountCount = (float) count / 5;
                for (int j = 0; j < textViewList.size(); j++) {
                    if (showType == 0) {
                        textViewList.get(j).setText((int) (j * amountCount) + "%   ");
                    } else if (showType == 1) {
                        textViewList.get(j).setText((int) (j * amountCount) + "    ");
                    }
                }
                starAnimation();
            }else {
                equalBar.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Turns grade indexes into chips taken from this bind's copy of the grade list, so every
         * index must be within it. Mode 0 uses every index and renames the last one's SelectBean
         * to 年级 (grade), changing that object itself, and adds a selected 联盟 chip when isAlliance
         * is true; mode 1 drops the largest index, grade being sorted.
         */
        private void initSRv(LinkedList<SelectBean> gradsList, boolean isAlliance) {
            LinkedList<SelectBean> beanList = new LinkedList<>();
            if (grade.size() != 0) {
                if (showType == 0) {
                    for (int j = 0; j < grade.size(); j++) {
                        SelectBean bean = gradsList.get(grade.get(j));
                        if (j == grade.size() - 1) {
                            bean.setDesc("年级");
                        }
                        beanList.add(bean);
                    }
                } else if (showType == 1) {
                    for (int j = 0; j < grade.size() - 1; j++) {
                        beanList.add(gradsList.get(grade.get(j)));
                    }
                }
            }
            if (showType == 0) {
                if (isAlliance) {
                    beanList.add(new SelectBean("联盟", true));
                }
            }
            selectItemRv.setLayoutManager(new GridLayoutManager(selectItemRv.getContext(),
                    5, GridLayoutManager.VERTICAL, false));
            // The chip adapter also gets the full list; the grid lays chips out 5 per row.
            dAdapter = new DeepGradeSelectdAdapter(selectItemRv,beanList,gradsList);
            if (itemDecoration2 == null) {
                itemDecoration2 = new SpacesItemDecoration(5);
                selectItemRv.addItemDecoration(itemDecoration2);
            }
            selectItemRv.setAdapter(dAdapter);
        }

        /**
         * Posted so proportion has its size when offsets are computed. The end label grows from 1x
         * to 2x while moving left by twice its width less 20dp and up by its height over 800 ms;
         * width 60px with 20dp as 40px moves it 80px left. Skipped once unbind has nulled
         * proportion.
         */
        public void starAnimation(){
            if (proportion!=null)
                proportion.post(new Runnable() {
                    @Override
                    public void run() {
                        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,2.0f,1.0f,2.0f);
                        TranslateAnimation translateAnimation=new TranslateAnimation(0,
                                -(proportion.getWidth()*2-SystemUtil.dp2px(R.dimen.dp20)),0,-proportion.getHeight());
                        AnimationSet animationSet=new AnimationSet(true);
                        animationSet.addAnimation(scaleAnimation);
                        animationSet.addAnimation(translateAnimation);
                        animationSet.setDuration(800);
                        animationSet.setRepeatMode(Animation.REVERSE);
                        proportion.startAnimation(animationSet);

                    }
                });
        }

    }

    public BarListener getBarListener() {
        return barListener;
    }

    public void setBarListener(BarListener barListener) {
        this.barListener = barListener;
    }
}
