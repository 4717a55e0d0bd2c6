/*
 * Binds MyTestCorrectionActivity's title view and routes clicks on the back control to back,
 * passing the clicked view.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestCorrectionActivity_ViewBinding implements Unbinder {
  private MyTestCorrectionActivity target;

  private View view7f090061;

  public MyTestCorrectionActivity_ViewBinding(MyTestCorrectionActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyTestCorrectionActivity_ViewBinding(final MyTestCorrectionActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so back receives a non-null view and can show the submit
        // prompt.
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTestCorrectionActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
