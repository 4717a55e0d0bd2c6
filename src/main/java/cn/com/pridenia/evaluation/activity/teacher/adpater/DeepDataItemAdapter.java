/*
 * Renders a list of DataItemBean entries as one of four row kinds: a subject selector with its own
 * grid, a blank placeholder for hidden entries, a title, or a text row. getItemNormalViewType
 * picks the kind from the entry's flags, onCreateNormalViewHolder builds the matching holder, and
 * onBindNormalViewHolder casts the holder back by the same number and fills it. Clicks in the
 * selector grid go out through the HeadListener given to setHeadListener. The item decoration is
 * kept on the adapter, so it is created once across all selector holders.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.DeepHeadRvItemDecoration;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.HeadListener;
import cn.com.pridenia.evaluation.javabean.deepeye.DataItemBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorCountBean;
import cn.com.pridenia.evaluation.javabean.deepeye.SelectBean;

import java.util.LinkedList;
import java.util.List;

public class DeepDataItemAdapter extends BaseRecyclerAdapter<DataItemBean> {

    //声明一个头部分割线
    DeepHeadRvItemDecoration itemDecoration;

    HeadListener listener;//切换年级的接口

    public HeadListener getHeadListener() {
        return listener;
    }

    public void setHeadListener(HeadListener listener) {
        this.listener = listener;
    }

    public DeepDataItemAdapter(RecyclerView recyclerView, List<DataItemBean> list) {
        super(recyclerView, list);
    }

    @Override
    public int getItemNormalViewType(int position) {
        DataItemBean errorCountBean = mTs.get(position);
        // The tests run in this order, so a selector entry is type 1 even if isShow is false, and
        // a hidden title is type 2 rather than 3.
        if (errorCountBean.subjectSelect()) {//如果是用来选择科目的 返回这个
            return 1;
        } else if (errorCountBean.isShow() == false) {
            //如果不显示
            return 2;
        } else if (errorCountBean.isTitle()) {
            //如果是标题
            return 3;
        } else {
            // Any value the base class returns other than 1, 2 or 3 is built and bound as a text
            // row.
            return super.getItemNormalViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_rv, null);
            return new SelectHolder(view);
        } else if (viewType == 2) {
            View view = new View(parent.getContext());
            return new EmptyHolder(view);
        }
        if (viewType == 3) {
            //标题类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_title_item, null);
            return new DeepTitleItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_sum_text_item, null);
            return new DeepSumTextItemHolder(view);
        }
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataItemBean errorCountBean = mTs.get(position);
        // The casts below hold only while getItemViewType returns the same number that chose the
        // holder in onCreateNormalViewHolder.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {//如果是用来选择科目的
            SelectHolder selectHolder = (SelectHolder) holder;
            selectHolder.bindViewHolder(errorCountBean, position);
        } else if (itemViewType == 2) {
            //不显示的空布局
        } else if (itemViewType == 3) {
            DeepTitleItemHolder deepTitleItemHolder = (DeepTitleItemHolder) holder;
            deepTitleItemHolder.bindViewHolder(errorCountBean, position);
        } else {
            DeepSumTextItemHolder deepSumTextItemHolder = (DeepSumTextItemHolder) holder;
            deepSumTextItemHolder.bindViewHolder(errorCountBean, position);
            // Only text rows are wired for item clicks; selector, title and hidden rows are not.
            BindOnClickItemListener(holder, position);
        }

    }

    public class SelectHolder extends BaseRecyclerHolder<DataItemBean> {

        @BindView(R.id.subjectRv)
        RecyclerView subjectRv;
        @BindView(R.id.line)
        View line;

        /**
         * Owned by this holder, not the adapter; an empty list marks a holder whose grid has not
         * been built yet.
         */
        LinkedList<SelectBean> subjectList = new LinkedList<>();

        DeepSubjectAdapter mAdapter;


        public SelectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(DataItemBean errorCountBean, int position) {
            // Once the list is filled, later binds of this holder, even to another entry, keep the
            // subjects and grid as first built; an entry with no subjects leaves the list empty,
            // so setup runs again on the next bind.
            if (subjectList.size() == 0) {  //holder 会被复用，只初始化一次
                line.setVisibility(View.GONE);
                subjectList.addAll(errorCountBean.getSubjectList());
                initRv();
            }
        }

        private void initRv() {
            subjectRv.setLayoutManager(new GridLayoutManager(subjectRv.getContext(), 4, GridLayoutManager.VERTICAL, false));

            mAdapter = new DeepSubjectAdapter(subjectRv, subjectList);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener gets the clicked index for every entry, including the two fixed
                    // ones below, and is called before the selection marks change.
                    if (listener != null) {
                        listener.switchGrade(position);
                    }


                    String subjecet = subjectList.get(position).getDesc();
                    // These two entries pass the click on but never take the selected mark, so
                    // whichever entry held it keeps it.
                    if ("个体诊断".equals(subjecet) || "基础数据".equals(subjecet)) {//如果是个体诊断或者基础数据

                    } else {//否则判断selected选中位置
                        // Leaves exactly one entry selected: for position 2 in a list of five,
                        // index 2 becomes true and 0, 1, 3 and 4 become false.
                        for (int i = 0; i < subjectList.size(); i++) {//全部清空
                            if (i == position) {
                                subjectList.get(i).setSelect(true);
                            } else {
                                subjectList.get(i).setSelect(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }
            });
            // The decoration lives on the adapter, so only the first selector holder to reach this
            // point adds it; any later selector grid is built without it.
            if (null == itemDecoration) {
                itemDecoration = new DeepHeadRvItemDecoration();
                subjectRv.addItemDecoration(itemDecoration);
            }

            subjectRv.setAdapter(mAdapter);


        }
    }

    public class DeepSumTextItemHolder extends BaseRecyclerHolder<DataItemBean> {

        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.empty)
        View empty;

        public DeepSumTextItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(DataItemBean errorCountBean, int position) {
            String showText = errorCountBean.getDesc();
            text.setText(showText);

            // INVISIBLE keeps the divider's space in the layout, while GONE drops the spacer
            // entirely.
            line.setVisibility(errorCountBean.isShowLine() ? View.VISIBLE : View.INVISIBLE);
            empty.setVisibility(errorCountBean.isShowEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public class DeepTitleItemHolder extends BaseRecyclerHolder<DataItemBean> {

        @BindView(R.id.title)
        TextView title;

        public DeepTitleItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(DataItemBean errorCountBean, int position) {

            String t = "";
            // Only showType 0 gets the subject as a prefix, joined with no separator: subject A
            // and title B show as AB; a null subject would print as the text null.
            if (errorCountBean.getShowType() == 0) {//如果一级标题，添加科目 否则就不添加了
                String subjectKind = errorCountBean.getSubject();
                t = subjectKind;
            }
            String titletext = errorCountBean.getTitle();
            title.setText(t + titletext);

        }
    }

    /**
     * Holds the placeholder for hidden entries; its bind does nothing and is not called, since
     * onBindNormalViewHolder skips type 2 rows.
     */
    public class EmptyHolder extends BaseRecyclerHolder<ErrorCountBean> {

        public EmptyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(ErrorCountBean errorCountBean, int position) {

        }
    }


}
