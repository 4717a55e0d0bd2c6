/*
 * Fills the fields of one TaskClassHolder row with that row's views, and gives the start and
 * forward views click handlers that call the holder's start() and forward() methods. The
 * constructor looks up every view by id inside the source view. A missing id or a wrong view type
 * throws when the row is created. unbind reverses this and may run only once.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.ShowTimeView;

public class TaskClassAdapter$TaskClassHolder_ViewBinding implements Unbinder {
    private TaskClassAdapter.TaskClassHolder target;

    /**
     * Keeps the start view so unbind can clear its click listener. The holder also keeps this view
     * in its start field.
     */
    private View view7f09036c;

    /**
     * The forward view has no field in the holder, so this is the only reference kept for
     * detaching its listener.
     */
    private View view7f090148;

    public TaskClassAdapter$TaskClassHolder_ViewBinding(final TaskClassAdapter.TaskClassHolder target,
            View source) {
        this.target = target;

        View view;
        target.classItem = Utils.findRequiredViewAsType(source, R.id.classItem, "field 'classItem'", TextView.class);
        target.statusInfo = Utils.findRequiredViewAsType(source, R.id.status_info, "field 'statusInfo'", TextView.class);
        target.aveAcc = Utils.findRequiredViewAsType(source, R.id.aveAcc, "field 'aveAcc'", TextView.class);
        target.accuracy = Utils.findRequiredViewAsType(source, R.id.accuracy, "field 'accuracy'", TextView.class);
        target.aveTime = Utils.findRequiredViewAsType(source, R.id.aveTime, "field 'aveTime'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ShowTimeView.class);
        target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.peopleNumber, "field 'peopleNumber'", TextView.class);
        target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
        target.upTimeText = Utils.findRequiredViewAsType(source, R.id.upTimeText, "field 'upTimeText'", TextView.class);
        target.upTime = Utils.findRequiredViewAsType(source, R.id.upTime, "field 'upTime'", TextView.class);
        target.stats = Utils.findRequiredViewAsType(source, R.id.stats, "field 'stats'", LinearLayout.class);
        // The start view needs both a field and a click handler, so it is looked up once as a
        // plain View and then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'start'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
        view7f09036c = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not reach
        // start() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.start();
            }
        });
        // forward is bound to a method only, so no holder field receives it.
        view = Utils.findRequiredView(source, R.id.forward, "method 'forward'");
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forward();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target and then nulling it makes a second unbind throw IllegalStateException
        // instead of clearing the fields again.
        TaskClassAdapter.TaskClassHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classItem = null;
        target.statusInfo = null;
        target.aveAcc = null;
        target.accuracy = null;
        target.aveTime = null;
        target.time = null;
        target.peopleNumber = null;
        target.cont = null;
        target.upTimeText = null;
        target.upTime = null;
        target.stats = null;
        target.start = null;

        // Detaching matters because each anonymous listener captures target and would otherwise
        // keep the holder reachable through the view.
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
        view7f090148.setOnClickListener(null);
        view7f090148 = null;
    }
}
