/*
 * Shows a table as a fixed first column of row titles beside a sideways-scrolling set of columns,
 * all inside a vertically scrolling ScrollView. setDataList sorts the incoming ReportFormBean list
 * by type into row titles, column headers and cells, and lays the headers and cells out column by
 * column in rightDataList. It then measures the first-column width, every column width and the
 * header-row height, and refreshes both adapters. LeftAdapter binds one row title per row, and
 * RightAdapter binds one nested vertical RecyclerView per column. Each column's ItemAdapter gets
 * that column's slice of rightDataList, and the holders read the shared size fields at bind time,
 * so those fields must be computed before the adapters refresh.
 */
package cn.com.pridenia.evaluation.customview.reportFormView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.WeightDrawable;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 报表自定义控件
 * notifyDataSetChanged:刷新数据
 */

public class ReportFormView extends ScrollView {
    /*第一行数据*/
    List<ReportFormBean> hTitleList = new ArrayList<>();
    /*第一列数据*/
    List<ReportFormBean> vTitleList = new ArrayList<>();
    /*右侧各列的数据(含每列表头)*/
    List<ReportFormBean> rightDataList = new ArrayList<>();
    /*每列的宽度*/
    List<Float> columnWidthList = new ArrayList<>();
    /*itemClickListener设置监听*/
    ItemClickListener itemClickListener;
    /*第一列中text最长的宽度*/
    float firstMaxWidth;
    /*第一行的最大高度*/
    float firstMaxHeight;
    /*水平列数*/
    int columnsNumber;
    /*行数*/
    int lineNumber;
    /*根布局*/
    RelativeLayout itemLayout;
    /*第一列RecyclerView*/
    RecyclerView leftRv;
    /*其余列的RecyclerView*/
    RecyclerView rightRv;
    /*左侧adapter*/
    LeftAdapter leftAdapter;
    /*右侧adapter*/
    RightAdapter rightAdapter;
    /*宽度限制*/
    float maxWidthLimit = dp2px(R.dimen.dp90);
    /**
     * Both limits are read from dimension resources in field initializers, which run after the
     * ScrollView constructor has set the context; the setters below change them, but new values
     * are only used at the next setDataList.
     */
    float minWidthLimit = dp2px(R.dimen.dp40);
    /**
     * Number of columns meant to fit across the view when widths are shared equally; setDataList
     * overwrites it each time, so a value from setColumnsCount lasts only until then.
     */
    int columnsCount;
    /**
     * Pixel width that the column widths are fitted to, as passed to setDataList.
     */
    int viewWidth;
    /*列数*/
    int columnsShowCount = 5;
    /*true为需要等分宽度，false为不需要等分宽度,即内容多宽度就有宽*/
    boolean isEqualWidth = true;
    /**
     * Input list as last passed to setDataList, kept so initData can re-sort it.
     */
    List<ReportFormBean> dataList = null;
    /**
     * Cells of type KEY_DATA in input order, created once and cleared on each initData; they are
     * read column after column, so the input must list one whole column's cells before the next
     * column's.
     */
    List<ReportFormBean> tempList = null;

    public ReportFormView(Context context) {
        // Delegates with no attributes so init runs once, through the three-argument constructor.
        this(context, null);
    }

    public ReportFormView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds the child views once; data can be set at any later time.
        init();
    }

    /**
     * 获取列宽度
     */
    public float getColumnWidth(int column) {
        // Out-of-range columns give 0 rather than throwing, for example before any data is set.
        if (column < columnWidthList.size()) {
            return columnWidthList.get(column);
        }
        return 0;
    }

    /**
     * 获取第一个宽度
     */
    public float getFirstMaxWidth() {
        return this.firstMaxWidth;
    }

    public void setDataList(List<ReportFormBean> data) {
        // Before the first layout getWidth() is 0, so the application's stored width is used
        // instead.
        setDataList(data, getWidth() == 0 ? CustomApplication.getWidth() : getWidth());
    }

    /**
     * get columns show count
     */
    public int getColumnsShowCount() {
        return columnsShowCount;
    }


    /**
     * set columns show count
     */
    public void setColumnsShowCount(int columnsShowCount) {
        // Takes effect only at the next setDataList, which derives columnsCount from it.
        this.columnsShowCount = columnsShowCount;
    }

    /**
     * @param data      数据源
     * @param viewWidth 控件的宽度
     */
    public void setDataList(List<ReportFormBean> data, int viewWidth) {
        this.dataList = data;
        this.viewWidth = viewWidth;
        // In portrait the show count is used as is; otherwise it is scaled by the width-to-height
        // ratio and truncated, so a ratio of 1.5 with the default 5 gives 7 columns.
        columnsCount = CustomApplication.isScreenOriatationPortrait(getResources()) ?
                columnsShowCount : (int) (columnsShowCount * CustomApplication.getWidthToHeightRatio());
        LogSwitchUtils.tLoge("setDataList", columnsCount);
        // initData must run before the refresh, because the holders bind using the widths and
        // heights it computes.
        initData();
        notifyDataSetChanged();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // tempList is reused across calls, so it is cleared, like the three sorted lists, to keep
        // earlier data out.
        if (tempList == null) {
            tempList = new ArrayList<>();
        } else {
            tempList.clear();
        }
        vTitleList.clear();
        hTitleList.clear();
        rightDataList.clear();
        if (dataList != null) {
            for (ReportFormBean data : dataList) {
                if (data == null)
                    continue;
                // Each bean goes to exactly one list by its type; null beans and beans of any
                // other type are dropped.
                switch (data.getType()) {
                    case ReportFormBean.KEY_V_TITLE:
                        vTitleList.add(data);
                        break;
                    case ReportFormBean.KEY_H_TITLE:
                        hTitleList.add(data);
                        break;
                    case ReportFormBean.KEY_DATA:
                        tempList.add(data);
                        break;
                }
            }
        }
        columnsNumber = hTitleList.size();
        // Row count is the number of row titles, which includes the header row; without row titles
        // it is the cell count divided by the column count, truncated, and 0 when there are no
        // columns.
        lineNumber = vTitleList.size() == 0 ? (columnsNumber == 0 ? 0 : tempList.size() / columnsNumber) : vTitleList.size();
        // 每列先放表头，再放该列的 lineNumber - 1 个数据，不足的补空
        for (int j = 0; j < (lineNumber - 1) * columnsNumber; j++) {
            // Example with 2 columns and lineNumber 3: j runs 0 to 3, and at j 0 and 2 a header
            // goes in first, giving [H0, C0, C1, H1, C2, C3]; each column then fills exactly
            // lineNumber entries and column i starts at i * lineNumber. With lineNumber 1 or 0 the
            // loop bound is not positive, so the modulo is never reached.
            if (j == 0 || j % (lineNumber - 1) == 0) {
                rightDataList.add(hTitleList.get(j / (lineNumber - 1)));
            }
            if (tempList != null && j < tempList.size()) {
                rightDataList.add(tempList.get(j));
            } else {
                // Missing cells are padded with beans of empty text so every column slice stays
                // full length.
                rightDataList.add(new ReportFormBean("", 2));
            }
        }

        // Order matters: the column widths use firstMaxWidth, and the header height uses both
        // firstMaxWidth and columnWidthList.
        setFirstMaxWidth();
        calulationWidth();
        setLineMaxHeight();
    }

    /**
     * initialization
     */
    private void init() {
        // itemLayout holds both RecyclerViews and is the ScrollView's single child, so vertical
        // scrolling moves the first column and the other columns together.
        if (itemLayout == null) {
            itemLayout = new RelativeLayout(getContext());
        }
        itemLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        leftRv = new RecyclerView(getContext());
        // A generated id is needed so the right list can be placed RIGHT_OF the left one.
        leftRv.setId(View.generateViewId());
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new LeftAdapter();
        leftRv.setAdapter(leftAdapter);
        itemLayout.addView(leftRv);

        rightRv = new RecyclerView(getContext());
        // A one-row horizontal grid: each item is a whole column, so the columns scroll sideways
        // past the fixed first column.
        rightRv.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        rightAdapter = new RightAdapter();
        RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rightLayoutParams.addRule(RelativeLayout.RIGHT_OF, leftRv.getId());
        rightRv.setLayoutParams(rightLayoutParams);
        rightRv.setOverScrollMode(OVER_SCROLL_NEVER);
        rightRv.setAdapter(rightAdapter);
        itemLayout.addView(rightRv);

        addView(itemLayout);
    }

    /**
     * 刷新数据源
     */
    public void notifyDataSetChanged() {
        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }
        if (rightRv != null) {
            // The right list goes back to its first column so new data starts at the left edge.
            rightRv.scrollToPosition(0);
        }
        if (rightAdapter != null) {
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 计算第一列中text最长的宽度,并为firstMaxWidth赋值,方便下次操作使用
     */
    private void setFirstMaxWidth() {
        float tempWidth;
        float maxWidth = 0;
        // Text is measured at 14sp, the same size the holders set, so measured widths match the
        // drawn text.
        Paint paint = new Paint();
        paint.setTextSize(sp2px(getContext(), 14));
        if (vTitleList.size() > 0)
            maxWidth = paint.measureText(vTitleList.get(0).getData());
        for (int i = 1; i < vTitleList.size(); i++) {
            if (isEmail(vTitleList.get(i).getData())) {
                // A date-like title is measured as a sample date. Only titles after index 0 are
                // checked for this.
                maxWidth = Math.max(maxWidth, paint.measureText("0000/00/00"));
            } else {
                tempWidth = paint.measureText(vTitleList.get(i).getData());
                if (!(maxWidth > tempWidth)) {
                    maxWidth = tempWidth;
                }
            }
        }
        // Adds dp10 + dp1 of padding, raises the result to minWidthLimit when that is non-zero,
        // then widens it by 10% plus dp10. Example: text of 100 px with dp10 = 20 px and dp1 = 2
        // px gives 122 px, then 122 × 1.1 + 20 = 154.2 px.
        firstMaxWidth = maxWidth + dp2px(R.dimen.dp10) + dp2px(R.dimen.dp1);
        if (this.minWidthLimit != 0) {
            if (firstMaxWidth < this.minWidthLimit) {
                firstMaxWidth = this.minWidthLimit;
            }
        }
        //计算后将其放大,会有好的显示
        firstMaxWidth = firstMaxWidth * 1.1f + dp2px(R.dimen.dp10);
    }

    /**
     * 单独计算每一列的宽度,第一列单独给
     */
    private void calulationWidth() {
        float tempWidth;
        float maxWidth;
        Paint paint = new Paint();
        paint.setTextSize(sp2px(getContext(), 14));
        columnWidthList.clear();
        // One width per column header, in column order; setLineMaxHeight reads this list by header
        // index.
        for (int i = 0; i < columnsNumber; i++) {
            maxWidth = 0;
            if (isEqualWidth) {
                // Equal mode divides the space right of the first column by columnsCount and adds
                // the SystemUtil value for dp30, with the last column dp1 narrower. Example:
                // viewWidth 1080, firstMaxWidth 180 and columnsCount 5 give 180 px per column
                // before that addition.
                if (i == columnsNumber - 1)
                    tempWidth = ((float) (viewWidth - firstMaxWidth) / columnsCount) - SystemUtil.dp2px(R.dimen.dp1);
                else
                    tempWidth = ((float) (viewWidth - firstMaxWidth) / columnsCount);
                columnWidthList.add(tempWidth + SystemUtil.dp2px(R.dimen.dp30));
            } else {
                // Measured mode uses the widest text in the column.
                if (i < hTitleList.size()) {
                    maxWidth = paint.measureText(hTitleList.get(i).getData());
                } else {
                    maxWidth = 0;
                }
                // Entries i * lineNumber to (i + 1) * lineNumber - 1 form column i in
                // rightDataList, its header included.
                for (int j = i * lineNumber; j < (i + 1) * lineNumber; j++) {
                    tempWidth = paint.measureText(rightDataList.get(j).getData());
                    if (!(maxWidth > tempWidth)) {
                        maxWidth = tempWidth;
                    }
                }
                // Adds dp10 and caps at maxWidthLimit, then adds dp1; the result is capped again
                // and raised to minWidthLimit, each only when that limit is non-zero, before the
                // dp30 addition.
                tempWidth = maxWidth + dp2px(R.dimen.dp10);
                maxWidth = tempWidth > maxWidthLimit ? maxWidthLimit : tempWidth;
                tempWidth = maxWidth + dp2px(R.dimen.dp1);
                if (maxWidthLimit != 0) {
                    if (tempWidth > maxWidthLimit) {
                        tempWidth = maxWidthLimit;
                    }
                }
                if (minWidthLimit != 0) {
                    if (tempWidth < minWidthLimit) {
                        tempWidth = minWidthLimit;
                    }
                }
                columnWidthList.add(tempWidth + SystemUtil.dp2px(R.dimen.dp30));
            }
        }

        // Sum of all column widths, compared below with the space beside the first column.
        maxWidth = 0;
        for (float itemWidth : columnWidthList) {
            maxWidth += itemWidth;
        }
        //left+right<viewWidth
        if (maxWidth < viewWidth - firstMaxWidth) {

            // Leftover space is shared equally by the columns and the first column, hence size + 1
            // shares. Example: 900 px of space with 4 columns summing to 800 px gives 20 px each,
            // so the first column and every other column grow by 20 px, the last one then losing
            // dp1.
            float residue = (viewWidth - firstMaxWidth - maxWidth) / (columnWidthList.size() + 1);
            firstMaxWidth += residue;//left increase
            for (int i = 0; i < columnWidthList.size(); i++) {
                tempWidth = columnWidthList.get(i) + residue -
                        (i == columnWidthList.size() - 1 ? dp2px(R.dimen.dp1) : 0);//right
                columnWidthList.set(i, tempWidth);
            }
        } else if (isEqualWidth && columnWidthList.size() > columnsCount) {
            // When the equal widths already overflow and there are more columns than columnsCount,
            // every column is widened by 10%.
            for (int i = 0; i < columnWidthList.size(); i++) {
                columnWidthList.set(i, (float) (columnWidthList.get(i) * 1.1));
            }
        }
    }

    /**
     * 获取每行中最大的高度
     */
    private void setLineMaxHeight() {
        // A throwaway TextView supplies a paint and a line height for estimating how header text
        // wraps.
        TextView textView = new TextView(getContext());
        TextPaint textPaint = textView.getPaint();
        textPaint.setTextSize(sp2px(getContext(), 14));
        // Read after the text size is set on the TextView's own paint, so the line height matches
        // 14sp.
        int signHeight = textView.getLineHeight();
        int lineCount;
        firstMaxHeight = 0;
        if (vTitleList.size() > 0) {
            // The header row is as tall as its tallest header cell: lines × line height + dp20,
            // where lines are counted in the cell width minus dp10; the corner cell uses the first
            // row title.
            lineCount = getLineCount(textPaint, vTitleList.get(0).getData(), firstMaxWidth - dp2px(R.dimen.dp10));
            firstMaxHeight = lineCount * signHeight + dp2px(R.dimen.dp20);
        }
        for (int i = 0; i < hTitleList.size(); i++) {
            // columnWidthList holds one entry per header, so index i is in range here.
            lineCount = getLineCount(textPaint, hTitleList.get(i).getData(), columnWidthList.get(i) - dp2px(R.dimen.dp10));
            float heightTemp = lineCount * signHeight + dp2px(R.dimen.dp20);
            firstMaxHeight = firstMaxHeight > heightTemp ? firstMaxHeight : heightTemp;
        }
    }

    /**
     * 获取每个字段所占行
     *
     * @param tp      文本
     * @param content 文本内容
     * @param width   最大宽度
     * @return 行数
     */
    private int getLineCount(TextPaint tp, String content, float width) {
        // Greedy wrap by single characters: when adding a character passes the width, a new line
        // begins with that character. Example: width 30 and 10 px characters in "abcd" reach 30
        // without passing it, and the fourth makes 40, so 2 lines. Empty text counts as 1 line.
        int lineCount = 1;
        float currentWidth = 0;
        for (char c : content.toCharArray()) {
            currentWidth += tp.measureText("" + c);
            if (currentWidth > width) {
                currentWidth = tp.measureText("" + c);
                lineCount++;
            }
        }
        return lineCount;
    }

    /**
     * 匹配时间
     */
    public static boolean isEmail(String strEmail) {
        // Whole-string match: four digits, a slash, two digits, a slash, two digits, then any
        // number of characters from U+4E00 to U+9FA5.
        String strPattern = "[\\d]{4}[/][\\d]{2}[/][\\d]{2}[\u4e00-\u9fa5]*";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    /**
     * viewHolder
     */
    public class LeftHolder extends RecyclerView.ViewHolder {
        /**
         * Binds one row-title cell of the fixed first column.
         */
        View line;
        TextView title;

        public LeftHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.lTitle);
            line = itemView.findViewById(R.id.line);
        }

        public void onBindHolder(int position) {
            title.getPaint().setTextSize(sp2px(getContext(), 14));
            // The row is inflated with a null parent, so its size is set here: firstMaxWidth + dp1
            // wide, firstMaxHeight tall for row 0 to line up with the column headers, and wrapped
            // height for other rows.
            itemView.setLayoutParams(new RecyclerView.LayoutParams((int) firstMaxWidth + dp2px(R.dimen.dp1), position == 0 ? (int) firstMaxHeight : RecyclerView.LayoutParams.WRAP_CONTENT));
            title.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            line.setVisibility(VISIBLE);

            // The label is drawn by the WeightDrawable; the TextView's own text is cleared at the
            // end of the bind.
            WeightDrawable weightDrawable = new WeightDrawable((int) firstMaxWidth + dp2px(R.dimen.dp1));
            if (position == 0) {
                weightDrawable.setRightColor((Color.rgb(103, 175, 233)));
                weightDrawable.setTextColor(Color.WHITE);
                weightDrawable.setText(vTitleList.get(position).getData());
                weightDrawable.setBarGraphPaddingTop(0);
                weightDrawable.setHeight((int) firstMaxHeight);
                title.setBackground(weightDrawable);
            } else {
                // Even rows are white and odd rows light blue, the same striping ItemHolder uses,
                // so a row reads across both lists.
                if ((position % 2) == 0) {
                    weightDrawable.setRightColor((Color.rgb(255, 255, 255)));
                    weightDrawable.setTextColor(Color.BLACK);
                    weightDrawable.setText(vTitleList.get(position).getData());
                } else {
                    weightDrawable.setRightColor((Color.rgb(234, 244, 252)));
                    weightDrawable.setTextColor(Color.BLACK);
                    weightDrawable.setText(vTitleList.get(position).getData());
                }
                title.setBackground(weightDrawable);
            }

            // Only the corner cell may wrap onto several lines; row titles stay on one line with
            // an ellipsis.
            title.setEllipsize(position == 0 ? null : TextUtils.TruncateAt.END);
            title.setSingleLine(position == 0 ? false : true);
            title.setText("");
        }
    }

    /**
     * viewHolder
     */
    public class RightHolder extends RecyclerView.ViewHolder {
        /**
         * Each right-hand item is a nested vertical RecyclerView holding one column.
         */
        RecyclerView rv;

        public RightHolder(@NonNull View itemView) {
            super(itemView);
            rv = (RecyclerView) itemView;
        }

        public void onBindHolder(int position) {
            // Copies the lineNumber entries of this column; entry 0 of the slice is its header.
            List<ReportFormBean> data = new ArrayList<>();
            for (int i = position * lineNumber; i < (position + 1) * lineNumber; i++) {
                data.add(rightDataList.get(i));
            }
            // The layout manager and adapter are replaced on every bind, so a recycled column view
            // never keeps an earlier column's cells.
            rv.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            // The column width is truncated to whole pixels, and the last column passes true,
            // which hides its line view in ItemHolder.
            rv.setAdapter(new ItemAdapter(data, columnWidthList.get(position).intValue(), position == columnsNumber - 1, position));
        }
    }

    /**
     * viewHolder
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView lTitle;
        View line;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            lTitle = itemView.findViewById(R.id.lTitle);
            line = itemView.findViewById(R.id.line);
        }

        public void onBindHolder(int position, ReportFormBean data, int width, boolean showLine) {
            // showLine true, which only the last column passes, makes the line view GONE.
            line.setVisibility(showLine ? GONE : VISIBLE);
            // Row 0 is the column header: plain blue background, white text, and height
            // firstMaxHeight to match the corner cell of the first column.
            if (position == 0) {
                lTitle.getPaint().setTextSize(sp2px(getContext(), 14));
                itemView.setLayoutParams(new RecyclerView.LayoutParams(width, (int) firstMaxHeight));
                lTitle.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                lTitle.setBackgroundColor(Color.rgb(103, 175, 233));
                lTitle.setTextColor(Color.WHITE);
            } else {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(width, LayoutParams.WRAP_CONTENT));
                lTitle.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                // The bar is dp1 narrower than the cell, a colour of -1 selects the default green,
                // and the bar length comes from the bean's weight.
                WeightDrawable weightDrawable = new WeightDrawable(width - SystemUtil.dp2px(R.dimen.dp1));
                weightDrawable.setStartGradient(data.isStartGradient());
                if (data.getColor() == -1)
                    weightDrawable.setLeftColor(Color.rgb(132, 212, 150));
                else
                    weightDrawable.setLeftColor(data.getColor());
                weightDrawable.setBarWeight(data.getWeight());
                if ((position % 2) != 0) {
                    weightDrawable.setRightColor((Color.rgb(234, 244, 252)));
                } else {
                    weightDrawable.setRightColor((Color.rgb(255, 255, 255)));
                }
                lTitle.setBackground(weightDrawable);
                // Level "1" gives green text, "2" black and "3" red; any other non-empty level
                // leaves the text colour as it was.
                if (TextUtils.isEmpty(data.getLevel())) {
                    lTitle.setTextColor(Color.BLACK);
                } else {
                    switch (data.getLevel()) {
                        case "1":
                            lTitle.setTextColor(Color.rgb(0, 175, 76));
                            break;
                        case "2":
                            lTitle.setTextColor(Color.BLACK);
                            break;
                        case "3":
                            lTitle.setTextColor(Color.rgb(255, 68, 68));
                            break;
                    }
                }
            }
            // Unlike the first column, cell text is set on the TextView itself.
            lTitle.setText(data.getData());
        }

    }

    /**
     * Left Adapter
     */
    public class LeftAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, which is why each holder sets its own layout params on
            // bind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_left_recycler, null);
            return new LeftHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ((LeftHolder) holder).onBindHolder(position);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // A tap on a row title reports the row with -1 as the column.
                        itemClickListener.linePosition(position, -1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per row title, the corner cell included.
            return vTitleList.size();
        }
    }

    /**
     * Item Adapter
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        /**
         * Cells of one column, its pixel width, whether it is the last column, and its column
         * index for tap reports.
         */
        List<ReportFormBean> data;
        int width;
        boolean showLine;
        int basePosition;

        public ItemAdapter(List<ReportFormBean> data, int width, boolean showLine, int basePosition) {
            this.data = data;
            this.width = width;
            this.showLine = showLine;
            this.basePosition = basePosition;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_left_recycler, null);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ((ItemHolder) holder).onBindHolder(position, data.get(position), width, showLine);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // A tap reports the row, where 0 is the header, and the column index.
                        itemClickListener.linePosition(position, basePosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equals the size of data, since RightHolder copies exactly lineNumber entries.
            return lineNumber;
        }
    }


    /**
     * Right Adapter
     */
    public class RightAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each column is a bare RecyclerView that RightHolder fills when bound.
            RecyclerView rv = new RecyclerView(getContext());
            return new RightHolder(rv);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RightHolder) holder).onBindHolder(position);
        }

        @Override
        public int getItemCount() {
            // One column per column header.
            return columnsNumber;
        }
    }

    /**
     * set a limit for max width of the text
     */
    public void setmaxWidthLimit(float widthLimit) {
        this.maxWidthLimit = widthLimit;
    }

    /**
     * set a limit for min width of the text
     */
    public void setminWidthLimit(float widthLimit) {
        this.minWidthLimit = widthLimit;
    }

    /**
     * set column count on the screen
     */
    public void setColumnsCount(int columnsCount) {
        this.columnsCount = columnsCount;
    }

    /**
     * set item click
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Read at each tap, so it may be set before or after the data.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives taps: the row index, and the column index or -1 for the first column.
     */
    public interface ItemClickListener {
        /**
         * @param position     base position   上下
         * @param basePosition base position  左右
         */
        void linePosition(int position, int basePosition);
    }

    /**
     * dimen resource to px
     */
    public int dp2px(int dipValue) {
        // Takes a dimension resource id, not a dp number, and truncates that resource's pixel
        // size.
        Resources r = getContext().getResources();
        float px = r.getDimension(dipValue);
        return (int) px;
    }

    /**
     * px 2 dp
     */
    public int px2dp(int px) {
        // Divides by the logical density.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Example: 300 px at density 2.0 gives 150.
        return Math.round(px / scale);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds positive values: 14sp at scaledDensity 2.75 gives 38.5
        // + 0.5, so 39 px.
        return (int) (spValue * fontScale + 0.5f);
    }

}
