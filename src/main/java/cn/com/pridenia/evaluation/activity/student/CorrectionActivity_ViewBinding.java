/*
 * Looks up CorrectionActivity's ViewPager and title text inside a root view and routes clicks on
 * the back control to back(View). unbind clears those fields and removes the listener. The
 * one-argument constructor uses the window's decor view as the root.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;

public class CorrectionActivity_ViewBinding implements Unbinder {
    private CorrectionActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View view7f090061;

    public CorrectionActivity_ViewBinding(CorrectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CorrectionActivity_ViewBinding(final CorrectionActivity target, View source) {
        this.target = target;

        View view;
        target.correctionRv = Utils.findRequiredViewAsType(source, R.id.correctionRv, "field 'correctionRv'", NoSlidViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, which is not null, so a tap goes through back(View)'s
                // check for unsaved changes.
                target.back(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CorrectionActivity target = this.target;
        // unbind may run only once; the second call finds target already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.correctionRv = null;
        target.title = null;

        view7f090061.setOnClickListener(null);
        view7f090061 = null;
    }
}
