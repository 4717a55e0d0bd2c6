/*
 * Connects ErrorSummaryActivity to its layout. The constructors look up the four text views and
 * the close control by id, assign them straight into the activity's fields and route close clicks
 * to back(). unbind later clears those fields and the listener.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ErrorSummaryActivity_ViewBinding implements Unbinder {
  private ErrorSummaryActivity target;

  private View view7f0900a2;

  public ErrorSummaryActivity_ViewBinding(ErrorSummaryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorSummaryActivity_ViewBinding(final ErrorSummaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.mastered = Utils.findRequiredViewAsType(source, R.id.mastered, "field 'mastered'", TextView.class);
    target.notMastered = Utils.findRequiredViewAsType(source, R.id.notMastered, "field 'notMastered'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'back'");
    view7f0900a2 = view;
    // The debouncing listener drops a repeat tap that arrives while the first is still being
    // handled, so back() does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorSummaryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.mastered = null;
    target.notMastered = null;
    target.time = null;

    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
