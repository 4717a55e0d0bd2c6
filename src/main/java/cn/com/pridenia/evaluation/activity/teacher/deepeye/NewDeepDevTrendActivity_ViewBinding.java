/*
 * Connects NewDeepDevTrendActivity to its layout. It looks up seven views by ID, stores them in
 * the activity's fields, and routes the back view's clicks to back(). unbind reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.web.ScrollWebView;

public class NewDeepDevTrendActivity_ViewBinding implements Unbinder {
  private NewDeepDevTrendActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090061;

  public NewDeepDevTrendActivity_ViewBinding(NewDeepDevTrendActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewDeepDevTrendActivity_ViewBinding(final NewDeepDevTrendActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is absent or has
    // another type.
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", ScrollWebView.class);
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so back() is not
    // called twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewDeepDevTrendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.subjectRv = null;
    target.baseWebView = null;
    target.reportFormView = null;
    target.title = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
