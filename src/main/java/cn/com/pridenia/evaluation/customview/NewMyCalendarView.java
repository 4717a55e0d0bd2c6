/*
 * Shows one month as a seven-column grid of day numbers under a "year年MM月" header, and reports
 * taps on selectable days to an OnDateChangeListener. initData stores today's year, month and day.
 * setDate or toNext refill the shared timeList with leading blanks (0), the month's day numbers
 * and trailing blanks, then refresh the adapter. TimeAdapter and TimeHolder read that same list
 * and the outer day field, so a number greater than day is black and tappable, except in the first
 * and last columns. The grid stays empty until setDate or toNext runs.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.util.CalendarUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;

public class NewMyCalendarView extends FrameLayout  {

    /**
     * Cell values in grid order, where 0 marks a blank cell. The adapter holds this same instance,
     * so setTimeList clears and refills it rather than replacing it.
     */
    private LinkedList<Integer> timeList = new LinkedList<>();
    TimeAdapter adapter;
    @BindView(R.id.years)
    TextView years;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    /**
     * year, month and day start as today's values; toNext changes only day. timeSize is the count
     * of day numbers and datIndex - 1 the count of leading blanks.
     */
    private int month, year, day, timeSize, datIndex;

    /**
     * Rounds blanks plus days up to whole weeks: 2 blanks and 30 days give 32 cells, 32 % 7 = 4,
     * so 32 / 7 + 1 = 5 rows.
     */
    public int getWeekCont() {

        if ((timeSize + datIndex - 1) % 7 > 0) {

            weekCont = (timeSize + datIndex - 1) / 7 + 1;

        } else {

            weekCont = (timeSize + datIndex - 1) / 7;

        }


        return weekCont;
    }

    private int weekCont;

    public NewMyCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public NewMyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent and added afterwards; binding against this view sets years and
        // rvTime before initView uses rvTime.
        View view = LayoutInflater.from(context).inflate(R.layout.new_calendar_view, null);
        ButterKnife.bind(this, view);
        addView(view);
        initData();
        initView(context);


    }

    public void initData() {
        year = CalendarUtil.getYear();
        month = CalendarUtil.getMonth();
        day = CalendarUtil.getDayOfMonth();


    }


    private void initView(Context context) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTime.setLayoutManager(layoutManager);
        adapter = new TimeAdapter(rvTime, timeList);
        rvTime.setAdapter(adapter);

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.line));
        rvTime.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

                // Draws a line of this height under every attached child except the last, spanning
                // the list's inner width.
                int dividerHeight = SystemUtil.dp2px(R.dimen.dp1);
                int dividerLeft, dividerRight, dividerBottom;
                dividerLeft = parent.getPaddingLeft();
                dividerRight = parent.getWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();

                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    dividerBottom = child.getBottom() + dividerHeight;
                    c.drawRect(dividerLeft, child.getBottom(), dividerRight, dividerBottom, paint);
                }
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Reserves the same space below each item so the lines from onDraw fall into a gap
                // instead of over the cells.
                outRect.bottom = SystemUtil.dp2px(R.dimen.dp1);

            }
        });

    }

    /**
     * Example: datIndex 3 and timeSize 30 give 2 leading zeros and 30 days; 32 % 7 = 4, so index =
     * 3 and three trailing zeros make 35 cells.
     */
    private void setTimeList(){
        timeList.clear();
        for (int i = 1; i < datIndex; i++) {
            timeList.add(new Integer(0));
        }
        for (int i = 1; i <= timeSize; i++) {
            timeList.add(new Integer(i));
        }
        int index = 7 - (timeSize + datIndex - 1) % 7;
        // When the cells already fill whole rows, index is 7 and 7 % 7 = 0, so no trailing blank
        // is added.
        for (int i = 1; i <= index % 7; i++) {
            timeList.add(new Integer(0));
        }
    }
    private int showYear,showMonth;
    public void setDate(int year, int month){
        showYear = year;
        showMonth = month;

        timeSize = CalendarUtil.getTimeSize(year,month);
        datIndex = CalendarUtil.getWeek(year,month);
        setTimeList();
        String days = month <= 9 ? "0" + month : month + "";
        years.setText(year+"年"+days+"月");
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }

    }

    class TimeAdapter extends BaseRecyclerAdapter<Integer> {

        LinkedList<Integer> timeList;

        public TimeAdapter(RecyclerView view, LinkedList<Integer> timeList) {
            super(view, timeList);
            this.timeList = timeList;

        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            TextView mTextView = new TextView(parent.getContext(), null);
            mTextView.setTextColor(parent.getResources().getColor(R.color.black));
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.dp10);
            mTextView.setPadding(padding, padding, padding, padding);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextSize(18);

            return new TimeHolder(mTextView);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            Integer day = timeList.get(position);
            TimeHolder timeHolder = (TimeHolder) holder;
            timeHolder.bindViewHolder(day, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps in the first column (position % 7 == 0) and the last column ((position
                    // + 1) % 7 == 0) are ignored. Elsewhere only a number greater than the outer
                    // day fires, so blanks never do while day is zero or more. The month is passed
                    // as showMonth - 1, zero-based.
                    if (position ==0 || position%7==0){

                    }else if ((position+1)%7==0){

                    }else {

                        if (day>NewMyCalendarView.this.day){
                            if (onDateChangeListener !=null){
                                onDateChangeListener.onSelectedDayChange(showYear,showMonth-1,day);
                            }
                        }

                    }
                }
            });
        }

    }

    class TimeHolder extends BaseRecyclerHolder<Integer> {
        TextView textView;
        Integer integer;
        public TimeHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;

        }

        @Override
        public void bindViewHolder(Integer integer, int p) {
            this.integer = integer;
            textView.setText(integer.toString());
            if (integer == 0){
                textView.setVisibility(GONE);
            }else {
                textView.setVisibility(VISIBLE);
            }

            // Colours mirror the click rules: black marks exactly the cells whose tap reaches the
            // listener, and day here is the outer view's field.
            if (p==0 || p%7==0){
                textView.setTextColor(getResources().getColor(R.color.text_gray));
            }else if ((p+1)%7==0){
                textView.setTextColor(getResources().getColor(R.color.text_gray));
            }else {
                if (integer>day){
                    textView.setTextColor(getResources().getColor(R.color.black));
                }else {
                    textView.setTextColor(getResources().getColor(R.color.text_gray));
                }
            }

        }
    }

    /**
     * m is an offset from the month stored by initData, not from the month on screen. A positive m
     * sets day to 0, so every day of that month becomes selectable; otherwise only days after
     * today are.
     */
    public void toNext(int m) {
        if (m>0){
            day = 0;
        }else {
            day = CalendarUtil.getDayOfMonth();
        }

        // Example: stored month 12 and m = 1 give 13 % 12 = 1 and 13 / 13 = 1, so January of the
        // next year; month 11 and m = 1 give 0, mapped to 12, in the same year.
        int month = this.month+m;
        month = month%12;
        int year = this.year + (this.month+m)/13;
        if (month == 0){
            month = 12;
        }
        setDate(year,month);
    }

    private OnDateChangeListener onDateChangeListener;

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public interface OnDateChangeListener {

        void onSelectedDayChange(int year,int month ,int day);

    }


}
