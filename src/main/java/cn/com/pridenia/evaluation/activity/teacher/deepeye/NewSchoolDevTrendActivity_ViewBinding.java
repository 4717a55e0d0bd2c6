/*
 * Links NewSchoolDevTrendActivity's annotated fields to views looked up by id, either under the
 * activity window's decor view or under a given root, and makes clicks on the back view call the
 * activity's back(). unbind undoes this by clearing the fields and the click listener.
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
import cn.com.pridenia.evaluation.web.BaseWebView;

public class NewSchoolDevTrendActivity_ViewBinding implements Unbinder {
  private NewSchoolDevTrendActivity target;

  private View view7f090061;

  public NewSchoolDevTrendActivity_ViewBinding(NewSchoolDevTrendActivity target) {
    // Uses the whole window as the search root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewSchoolDevTrendActivity_ViewBinding(final NewSchoolDevTrendActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field name appears in that message.
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", BaseWebView.class);
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Kept in a field so unbind can remove the listener later; the debouncing listener ignores
    // rapid repeated taps before it calls back().
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewSchoolDevTrendActivity target = this.target;
    // A second unbind call is rejected, because target has already been set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.subjectRv = null;
    target.baseWebView = null;
    target.reportFormView = null;
    target.title = null;

    // Clears the listener so the view no longer holds a reference to the activity through the
    // anonymous listener.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
