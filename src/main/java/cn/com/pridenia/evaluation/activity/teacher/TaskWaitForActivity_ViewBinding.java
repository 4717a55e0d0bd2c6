/*
 * Binds TaskWaitForActivity's cont, studentNameRv and start fields from a root view and routes
 * taps on start and forward to the activity's start() and forward() methods through debouncing
 * listeners. The forward view gets only a listener and no activity field, and it is kept here so
 * unbind() can clear it. unbind() nulls the fields and listeners and throws if called twice.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TaskWaitForActivity_ViewBinding implements Unbinder {
  private TaskWaitForActivity target;

  private View view2131297132;

  private View view2131296584;

  public TaskWaitForActivity_ViewBinding(TaskWaitForActivity target) {
    // Lookups use the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TaskWaitForActivity_ViewBinding(final TaskWaitForActivity target, View source) {
    this.target = target;

    View view;
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
    target.studentNameRv = Utils.findRequiredViewAsType(source, R.id.studentNameRv, "field 'studentNameRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'start'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    // Bound for its click only, so the activity holds no field for forward.
    view = Utils.findRequiredView(source, R.id.forward, "method 'forward'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
  }

  @Override
  public void unbind() {
    TaskWaitForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cont = null;
    target.studentNameRv = null;
    target.start = null;

    // Removing the listeners releases the anonymous listeners that capture target.
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
