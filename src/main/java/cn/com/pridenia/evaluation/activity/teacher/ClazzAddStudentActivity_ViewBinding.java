/*
 * Connects ClazzAddStudentActivity's title, two lists, empty layout and confirm button to the
 * layout, and wires confirm to addStudents and back to back. unbind clears those fields and
 * removes both click listeners.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

/**
 * Binds the target's views and click handlers and detaches them in unbind. unbind may run
 * only once; a second call throws.
 */
public class ClazzAddStudentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, so a second call can be detected and rejected.
   */
  private ClazzAddStudentActivity target;

  /**
   * Confirm is also a field of the target, but this separate reference lets unbind remove its
   * listener after the target field is nulled.
   */
  private View confirmView;

  private View backView;

  public ClazzAddStudentActivity_ViewBinding(ClazzAddStudentActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public ClazzAddStudentActivity_ViewBinding(final ClazzAddStudentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.clazzRv = Utils.findRequiredViewAsType(source, R.id.clazzRv, "field 'clazzRv'", RecyclerView.class);
    target.studentRv = Utils.findRequiredViewAsType(source, R.id.studentRv, "field 'studentRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    // The confirm view serves both as a field and as a click source, so it is looked up once, then
    // cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'addStudents'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends one addStudents
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStudents();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The back view is only a click source; the activity holds no field for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ClazzAddStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above throws on any second call.
    this.target = null;

    target.title = null;
    target.clazzRv = null;
    target.studentRv = null;
    target.confirm = null;
    target.emptyLayout = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
