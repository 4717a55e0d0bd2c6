/*
 * Shows a month calendar as a seven-column grid in a RecyclerView, with arrows to move between
 * months and a single selectable day. Construction order matters: the layout is inflated and bound
 * first, then initData fills the shared day list and header for the current month, then initView
 * creates the adapter over that same list. Switching months rebuilds the list in place, updates
 * the header and notifies both the adapter and the listener with the new row count. Selection
 * state lives in the outer view, and the last selected holder is kept so its colour can be reset
 * when another day is picked.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.util.CalendarUtil;

import java.util.LinkedList;

/**
 * 自定义月日历
 */

public class MyCalendarView extends FrameLayout {

    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.to_left)
    ImageView toLeft;
    @BindView(R.id.years)
    TextView years;
    @BindView(R.id.to_right)
    ImageView toRight;

    private OnDateChangeListener onDateChangeListener;
    private int year;
    private int month;
    private int day;
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private int showYear;
    private int showMonth;
    private LinkedList<Integer> timeList = new LinkedList<Integer>();//日期集合
    TimeAdapter adapter;

    /**
     * 当前显示月份占用的周数（行数）
     */
    private int weekCont;
    /**
     * Cells are the datIndex - 1 leading blanks plus the days, rounded up to whole rows; for
     * example 31 days starting at datIndex 3 give 33 cells, 33 % 7 = 5, so 5 rows.
     */
    public int getWeekCont() {
        int cont = timeSize + datIndex -1 ;
        if (cont % 7 >0) {
            weekCont = cont / 7 +1;
        } else {
            weekCont = cont /7;
        }
        return  weekCont;
    }
    //一个月的天数
    private int timeSize;
    //当前月一号的位置
    private int datIndex;
    public MyCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public MyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.calendar_view, null);
        // Binding must happen before initData, which writes the header text through years.
        ButterKnife.bind(this, v);
        addView(v);

        initData();
        initView(context);
    }

    /**
     * 初始化数据
     */
    public void initData() {

        year = CalendarUtil.getYear();
        month = CalendarUtil.getMonth();
        day = CalendarUtil.getDayOfMonth();

        //初始化各值
        showYear = year;
        showMonth = month;
        timeSize = CalendarUtil.getTimeSize(year, month);
        datIndex = CalendarUtil.getWeek(year, month);
        // Months are zero-padded in the header, so month 3 shows as 03 after the year and a dash.
        String showM = (showMonth <= 9 )? "0"+showMonth : ""+showMonth;
        years.setText(showYear + "-" + showM);

        setTimeList();
        // During construction the adapter does not exist yet, because initView runs after
        // initData; later calls refresh the grid.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initView(Context context) {
        // Seven spans give one column per weekday, so the blank cells before day 1 push it into
        // its weekday column.
        GridLayoutManager layoutManager = new GridLayoutManager(context,7);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTime.setLayoutManager(layoutManager);
        adapter = new TimeAdapter(rvTime, timeList);
        rvTime.setAdapter(adapter);

    }

    TimeHolder tempHolder;

    /**
     * Setting selectDay to 0 first makes setSelectColor repaint the old holder as today's grey or
     * as white rather than red.
     */
    public void clearSelect() {
        selectDay = 0;
        if (tempHolder != null) {
            tempHolder.setSelectColor();
            tempHolder = null;
        }
    }

    /**
     * 设置时间集合数据
     */
    private void setTimeList () {
        // The list is cleared and refilled rather than replaced because the adapter holds this
        // same instance.
        timeList.clear();
        //添加空位
        for (int i = 1; i < datIndex; i++) {
            timeList.add(new Integer(0));
        }
        //添加日期
        for (int i = 1; i <= timeSize; i++) {
            timeList.add(new Integer(i));
        }
    }

    /**
     * 按钮点击切换月份
     * @param view
     */
    @OnClick({R.id.to_left, R.id.to_right})
    public void onClick(View view) {
        // The switch treats showMonth as 1 to 12 and wraps into the previous or next year at the
        // ends.
        switch (view.getId()) {
            case R.id.to_left:
                if (showMonth == 1) {
                    showYear -=1;
                    showMonth = 12;
                } else {
                    showMonth -= 1;
                }

                break;
            case R.id.to_right:
                if (showMonth == 12) {
                    showYear +=1;
                    showMonth =1;
                } else {
                    showMonth += 1;
                }
                break;
        }

        // Day count and first-day position are recomputed for the new month before the list is
        // rebuilt, since setTimeList and getWeekCont read them.
        timeSize = CalendarUtil.getTimeSize(showYear, showMonth);
        datIndex = CalendarUtil.getWeek(showYear, showMonth);
        setTimeList();
        String showM = (showMonth <= 9 )? "0" + showMonth : "" + showMonth;
        years.setText(showYear + "-" + (showM));

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (onDateChangeListener != null) {
            onDateChangeListener.onSwitchChange(getWeekCont());
        }
    }


    class TimeAdapter extends BaseRecyclerAdapter<Integer> {

        LinkedList<Integer> timeList;
        public TimeAdapter(RecyclerView recyclerView, LinkedList<Integer> list) {
            super(recyclerView, list);
            timeList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext(), null);
            textView.setTextColor(parent.getResources().getColor(R.color.black));
            int pad = parent.getResources().getDimensionPixelSize(R.dimen.dp10);
            textView.setPadding(pad, pad, pad, pad);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            return new TimeHolder(textView);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            Integer value = timeList.get(position);
            ((TimeHolder)holder).bindViewHolder(value, position);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean select = true;
                    if (onDateChangeListener != null) {
                        // The listener receives showMonth - 1, a zero-based month, and can veto
                        // the selection by returning false.
                        select = onDateChangeListener.onSelectedDayChange(showYear, showMonth - 1, value);
                    }
                    if (select) {
                        selectYear = showYear;
                        selectMonth = showMonth;
                        // Selection stores the shown year and month, so bindViewHolder only
                        // highlights selectDay while that month is on screen.
                        selectDay = timeList.get(position);
                        ((TimeHolder)holder).setSelectColor();
                        // The previous holder is repainted after selectDay has moved, so it loses
                        // its red background; the same holder is skipped because it was just
                        // painted.
                        if (null != tempHolder && tempHolder != (TimeHolder)holder) {
                            tempHolder.setSelectColor();
                        }
                        tempHolder = ((TimeHolder)holder);
                    }
                }
            });
        }
    }


    class TimeHolder extends BaseRecyclerHolder<Integer> {
        Integer dayValue;
        TextView textView;
        public TimeHolder(View itemView) {
            super(itemView);
            textView = (TextView)itemView;
        }

        @Override
        public void bindViewHolder(Integer value, int position) {
            dayValue = value;
            textView.setText(value.toString());
            // Value 0 marks a leading blank cell.
            if (dayValue == 0) {
                textView.setVisibility(View.GONE);
            } else {
                // 复用的空位需要重新显示
                textView.setVisibility(View.VISIBLE);
            }
            // Today is red when selected and grey otherwise; in the month holding the selection
            // only the selected day is red; every other cell is white.
            if (showMonth == month && showYear == year && value == day) {
                if(selectDay == value) {
                    textView.setBackgroundResource(R.color.red);
                } else {
                    textView.setBackgroundResource(R.color.black_20);
                }
            } else if (selectMonth == showMonth && selectYear == showYear) {
                if(selectDay == value) {
                    textView.setBackgroundResource(R.color.red);
                } else {
                    textView.setBackgroundResource(R.color.white);
                }
            } else {
                textView.setBackgroundResource(R.color.white);
            }
        }

        public void setSelectColor() {
            // Called right after a selection change, so the selected day is checked before today's
            // grey.
            if (selectDay == dayValue) {
                textView.setBackgroundResource(R.color.red);
            } else if (showMonth == month && showYear == year && dayValue == day) {
                textView.setBackgroundResource(R.color.black_20);
            } else {
                textView.setBackgroundResource(R.color.white);
            }
        }
    }


    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    /**
     * onSelectedDayChange returns whether the tapped day may become selected; onSwitchChange
     * receives the new row count after a month switch.
     */
    public interface OnDateChangeListener {
        boolean onSelectedDayChange(int year, int month, int day);
        void onSwitchChange(int weecCont);
    }
}
