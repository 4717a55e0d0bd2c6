/*
 * Attaches StudentStarActivity's web view and title to its fields and forwards taps on back to the
 * activity's back method. The constructor does the lookups and sets the listener. unbind clears
 * the fields and the listener, and throws if it is called a second time.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class StudentStarActivity_ViewBinding implements Unbinder {
  private StudentStarActivity target;

  /**
   * Keeps the back view, which has no field on the activity, so unbind can remove its listener.
   */
  private View view2131296353;

  public StudentStarActivity_ViewBinding(StudentStarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentStarActivity_ViewBinding(final StudentStarActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field named in the message if the id is missing or the view is not a
    // BaseWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
    StudentStarActivity target = this.target;
    // target is nulled on the first call, so a second unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;

    // The listener captures target, so it is removed to drop the view's link back to the activity.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
