/*
 * Binds TaskDataStaActivity's views and click handlers to the activity's fields and methods. The
 * constructor finds each view by id under the given root, assigns it to the matching field, and
 * gives the five clickable views listeners that forward to endTask, forward, ranking, lookStar and
 * back. unbind reverses this, nulling the fields and detaching the listeners, and may run only
 * once.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.ShowTimeView;
import cn.com.pridenia.evaluation.web.BaseWebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskDataStaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private TaskDataStaActivity target;

    /**
     * Holds the five clickable views so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View view2131296536;
    private View view2131296584;
    private View view2131296952;
    private View view2131296727;
    private View view2131296353;

    public TaskDataStaActivity_ViewBinding(TaskDataStaActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TaskDataStaActivity_ViewBinding(final TaskDataStaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has a different type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.task_data_web, "field 'webView'", BaseWebView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.buttonCount = Utils.findRequiredViewAsType(source, R.id.buttonCount, "field 'buttonCount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.endTask, "field 'endTask' and method 'endTask'");
        target.endTask = Utils.castView(view, R.id.endTask, "field 'endTask'", TextView.class);
        view2131296536 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap does
        // not send endTask twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endTask();
            }
        });
        view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'forward'");
        target.forward = Utils.castView(view, R.id.forward, "field 'forward'", LinearLayout.class);
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forward();
            }
        });
        target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ranking, "field 'ranking' and method 'ranking'");
        target.ranking = Utils.castView(view, R.id.ranking, "field 'ranking'", LinearLayout.class);
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ranking();
            }
        });
        view = Utils.findRequiredView(source, R.id.lookStar, "field 'lookStar' and method 'lookStar'");
        target.lookStar = Utils.castView(view, R.id.lookStar, "field 'lookStar'", LinearLayout.class);
        view2131296727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookStar();
            }
        });
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.remainingTime = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'remainingTime'", ShowTimeView.class);
        target.surplusTime = Utils.findRequiredViewAsType(source, R.id.surplusTime, "field 'surplusTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        TaskDataStaActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.title = null;
        target.buttonCount = null;
        target.endTask = null;
        target.forward = null;
        target.remind = null;
        target.ranking = null;
        target.lookStar = null;
        target.ptrFrameLayout = null;
        target.progressBar = null;
        target.remainingTime = null;
        target.surplusTime = null;
        target.back = null;

        // Detaching the listeners stops the views from holding references to the activity through
        // the anonymous classes.
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
    }
}
