/*
 * Binds NewDeepGradeActivity's layout views to its fields by id, casting switchSelect and
 * toSubjectCount to LinearLayout and the web view to BaseWebView. Clicks on switchSelect and back
 * go to the activity's methods of the same names through ButterKnife's DebouncingOnClickListener.
 * unbind clears every bound field and both listeners, and throws if run twice.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class NewDeepGradeActivity_ViewBinding implements Unbinder {
  private NewDeepGradeActivity target;

  private View view7f0903a1;

  private View view7f090061;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set.
   */
  public NewDeepGradeActivity_ViewBinding(NewDeepGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDeepGradeActivity_ViewBinding(final NewDeepGradeActivity target, View source) {
    this.target = target;

    View view;
    target.switchText = Utils.findRequiredViewAsType(source, R.id.switchText, "field 'switchText'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The same switchSelect view both fills the field and carries the click listener; castView
    // throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.switchSelect, "field 'switchSelect' and method 'switchSelect'");
    target.switchSelect = Utils.castView(view, R.id.switchSelect, "field 'switchSelect'", LinearLayout.class);
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchSelect(p0);
      }
    });
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", BaseWebView.class);
    // toSubjectCount is bound as a field only; no listener is attached here.
    target.toSubjectCount = Utils.findRequiredViewAsType(source, R.id.toSubjectCount, "field 'toSubjectCount'", LinearLayout.class);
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
    NewDeepGradeActivity target = this.target;
    // Guards against a second unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchText = null;
    target.grade = null;
    target.type = null;
    target.time = null;
    target.title = null;
    target.switchSelect = null;
    target.reportFormView = null;
    target.baseWebView = null;
    target.toSubjectCount = null;

    // Removes the listeners so the views no longer reference the activity once unbinding is done.
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
