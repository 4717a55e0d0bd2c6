/*
 * Connects TaskContFragment to its inflated layout in the ButterKnife style. The constructor looks
 * up each required view by id, stores it in the fragment's fields and attaches debouncing click
 * listeners that forward to fragment methods. The four sort controls all call onSortButtonClick
 * and pass the tapped view so the fragment can tell them apart. Views with listeners are also kept
 * in private fields so unbind can detach them. unbind clears everything and works once; a second
 * call throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskContFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and that null is how a repeat
     * unbind is detected.
     */
    private TaskContFragment target;

    /**
     * These references exist only so unbind can remove the click listeners set in the constructor.
     */
    private View tranLayoutView;
    private View addCountView;
    private View sortTimeCountView;
    private View soreTypeCountView;
    private View soreStateCountView;
    private View soreClassCountView;
    private View deleteCountView;

    public TaskContFragment_ViewBinding(final TaskContFragment target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field when the id is absent or the
        // view has another type, so layout and fragment must agree.
        target.taskRv = Utils.findRequiredViewAsType(source,
                R.id.taskRv, "field 'taskRv'", RecyclerView.class);
        // The downRv field is bound to the view whose id is downFrame, not an id with the field's
        // own name.
        target.downRv = Utils.findRequiredViewAsType(source,
                R.id.downFrame, "field 'downRv'", RecyclerView.class);
        // tranLayout is both a field and a click target, so it is found untyped, then cast to
        // LinearLayout, then given its listener.
        View view = Utils.findRequiredView(source, R.id.tranLayout,
                "field 'tranLayout' and method 'tranLayout'");
        target.tranLayout = Utils.castView(view, R.id.tranLayout,
                "field 'tranLayout'", LinearLayout.class);
        tranLayoutView = view;
        // The debouncing listener keeps rapid repeat taps from running the fragment method several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tranLayout();
            }
        });
        target.deleteOrCom = Utils.findRequiredViewAsType(source,
                R.id.deleteOrCom, "field 'deleteOrCom'", TextView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source,
                R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.sortTimeIcon = Utils.findRequiredViewAsType(source,
                R.id.sortTimeIcon, "field 'sortTimeIcon'", ImageView.class);
        target.soreTypeIcon = Utils.findRequiredViewAsType(source,
                R.id.soreTypeIcon, "field 'soreTypeIcon'", ImageView.class);
        target.soreStateIcon = Utils.findRequiredViewAsType(source,
                R.id.soreStateIcon, "field 'soreStateIcon'", ImageView.class);
        target.soreClassIcon = Utils.findRequiredViewAsType(source,
                R.id.soreClassIcon, "field 'soreClassIcon'", ImageView.class);
        target.sortTime = Utils.findRequiredViewAsType(source,
                R.id.sortTime, "field 'sortTime'", TextView.class);
        target.soreType = Utils.findRequiredViewAsType(source,
                R.id.soreType, "field 'soreType'", TextView.class);
        target.soreState = Utils.findRequiredViewAsType(source,
                R.id.soreState, "field 'soreState'", TextView.class);
        target.soreClass = Utils.findRequiredViewAsType(source,
                R.id.soreClass, "field 'soreClass'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source,
                R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        // addCount needs a click handler only, so no fragment field is set for this view.
        view = Utils.findRequiredView(source, R.id.addCount,
                "method 'addCount'");
        addCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCount();
            }
        });
        // The tapped view is passed as v, so onSortButtonClick can read its id to pick among time,
        // type, state and class sorting.
        view = Utils.findRequiredView(source, R.id.sortTimeCount,
                "method 'onSortButtonClick'");
        sortTimeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.soreTypeCount,
                "method 'onSortButtonClick'");
        soreTypeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.soreStateCount,
                "method 'onSortButtonClick'");
        soreStateCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.soreClassCount,
                "method 'onSortButtonClick'");
        soreClassCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSortButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteCount,
                "method 'deleteCount'");
        deleteCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteCount();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local, checking it, then clearing the field makes the method work once and
        // fail loudly on any later call.
        TaskContFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment fields stops the fragment from holding views of a layout that is
        // being torn down.
        target.taskRv = null;
        target.downRv = null;
        target.tranLayout = null;
        target.deleteOrCom = null;
        target.ptrFrameLayout = null;
        target.sortTimeIcon = null;
        target.soreTypeIcon = null;
        target.soreStateIcon = null;
        target.soreClassIcon = null;
        target.sortTime = null;
        target.soreType = null;
        target.soreState = null;
        target.soreClass = null;
        target.emptyLayout = null;

        // Listeners are removed before their views are dropped, so a late click on the old layout
        // cannot reach the fragment.
        tranLayoutView.setOnClickListener(null);
        tranLayoutView = null;
        addCountView.setOnClickListener(null);
        addCountView = null;
        sortTimeCountView.setOnClickListener(null);
        sortTimeCountView = null;
        soreTypeCountView.setOnClickListener(null);
        soreTypeCountView = null;
        soreStateCountView.setOnClickListener(null);
        soreStateCountView = null;
        soreClassCountView.setOnClickListener(null);
        soreClassCountView = null;
        deleteCountView.setOnClickListener(null);
        deleteCountView = null;
    }
}
