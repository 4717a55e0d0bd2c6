/*
 * Supplies a RecyclerView with NewMyCalendarView items that are built in code rather than inflated
 * from a layout, and binds each one only by its adapter position, which is handed to the view's
 * toNext. The list given to the constructor is never read when binding, and the item count does
 * not depend on it. A date picked in any item's calendar goes through that item's holder to the
 * one listener stored on the adapter, so a single callback receives selections from every item.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.NewMyCalendarView;

import java.util.List;

public class CalendarViewAdapter extends BaseRecyclerAdapter {


    public CalendarViewAdapter(RecyclerView mRecyclerView, List mDataList) {
        super(mRecyclerView, mDataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        NewMyCalendarView view = new NewMyCalendarView(parent.getContext());
        return new CalendarViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Leaves the choice of view type to the base class's getItemNormalViewType.
        return super.getItemNormalViewType(position);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarViewHolder myHolder = (CalendarViewHolder) holder;
        // No data object is passed, so the holder works from the position alone.
        myHolder.bindViewHolder(null, position);
    }

    @Override
    public int getItemCount() {
        // Fixed at five, whatever the list size, so only positions 0 to 4 are ever bound and
        // passed to toNext.
        return 5;
    }

    public class CalendarViewHolder extends BaseRecyclerHolder {
        NewMyCalendarView view;

        public CalendarViewHolder(NewMyCalendarView itemView) {
            super(itemView);
            view = itemView;
            // The adapter's listener field is read when a date is picked, not when the holder is
            // built, so a listener set after holders exist still gets selections; with none set,
            // selections are dropped.
            view.setOnDateChangeListener(new NewMyCalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(int year, int month, int day) {
                    if (onDateChangeListener != null) {
                        onDateChangeListener.onSelectedDayChange(year, month, day);
                    }
                }
            });
        }

        @Override
        public void bindViewHolder(Object data, int position) {
            view.toNext(position);
        }
    }

    private OnDateChangeListener onDateChangeListener;

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public interface OnDateChangeListener {
        void onSelectedDayChange(int year,
                                 int month, int dayOfMonth);
    }
}
