/*
 * Binds TeacherDeepErrorListActivity's annotated view fields to views found by id and hooks the
 * back view's click to its back method; unbind undoes both. The one-argument constructor searches
 * the window's decor view, so the activity's content must already be set. Each lookup is required,
 * so a layout missing one of these ids fails at binding time instead of leaving a null field.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class TeacherDeepErrorListActivity_ViewBinding implements Unbinder {
    private TeacherDeepErrorListActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View backView;

    public TeacherDeepErrorListActivity_ViewBinding(TeacherDeepErrorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherDeepErrorListActivity_ViewBinding(final TeacherDeepErrorListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        backView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely after one it has
        // handled, so rapid taps reach back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.masteredCount = Utils.findRequiredViewAsType(source, R.id.masteredCount, "field 'masteredCount'", RelativeLayout.class);
        target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
        target.dataRv = Utils.findRequiredViewAsType(source, R.id.dataRv, "field 'dataRv'", RecyclerView.class);
        target.dataCount = Utils.findRequiredViewAsType(source, R.id.dataCount, "field 'dataCount'", FrameLayout.class);
        target.reasonTest = Utils.findRequiredViewAsType(source, R.id.reasonTest, "field 'reasonTest'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TeacherDeepErrorListActivity target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.masteredCount = null;
        target.subjectRv = null;
        target.dataRv = null;
        target.dataCount = null;
        target.reasonTest = null;
        target.number = null;
        target.emptyLayout = null;
        target.toolbar = null;

        // Removing the listener drops the reference its anonymous class holds to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
