/*
 * Binds the report screen's title text view into the activity's title field and sends taps on the
 * back view to back(); unbind reverses both. The target is held until unbind, which throws if
 * called a second time.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowReportFormActivity_ViewBinding implements Unbinder {
  private ShowReportFormActivity target;

  private View backView;

  public ShowReportFormActivity_ViewBinding(ShowReportFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowReportFormActivity_ViewBinding(final ShowReportFormActivity target, View source) {
    this.target = target;

    View view;
    // Besides finding the view, this checks that it is a TextView and fails with the quoted field
    // name if it is not.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the target's fields can still be cleared after this.target is nulled.
    ShowReportFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
