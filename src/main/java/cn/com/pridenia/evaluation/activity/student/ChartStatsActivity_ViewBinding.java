/*
 * Looks up ChartStatsActivity's web view, title text and pull-to-refresh layout inside a root view
 * and stores them in the activity's fields. It also routes clicks on the back control to back().
 * unbind clears the fields and removes that click listener. The one-argument constructor uses the
 * window's decor view as the root.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChartStatsActivity_ViewBinding implements Unbinder {
    private ChartStatsActivity target;

    /**
     * Kept so unbind can detach the click listener from the back view.
     */
    private View view7f090061;

    public ChartStatsActivity_ViewBinding(ChartStatsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChartStatsActivity_ViewBinding(final ChartStatsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BaseWebView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f090061 = view;
        // DebouncingOnClickListener ignores a second click that arrives in the same frame, so a
        // double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ChartStatsActivity target = this.target;
        // A second unbind fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.titleView = null;
        target.ptrFrameLayout = null;

        view7f090061.setOnClickListener(null);
        view7f090061 = null;
    }
}
