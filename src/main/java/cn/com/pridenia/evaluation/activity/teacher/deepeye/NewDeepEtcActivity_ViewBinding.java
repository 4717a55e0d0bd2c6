/*
 * Binds NewDeepEtcActivity's layout views to its fields by id and sends clicks on the switchSelect
 * and back views to its switchSelect and back methods through ButterKnife's
 * DebouncingOnClickListener. unbind clears those fields and listeners and may run only once.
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

public class NewDeepEtcActivity_ViewBinding implements Unbinder {
  private NewDeepEtcActivity target;

  /**
   * Keeps the switchSelect view so unbind can remove its listener; view7f090061 does the same for
   * back.
   */
  private View view7f0903a1;

  private View view7f090061;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public NewDeepEtcActivity_ViewBinding(NewDeepEtcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewDeepEtcActivity_ViewBinding(final NewDeepEtcActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up when binding runs.
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.selectRv, "field 'selectRv'", RecyclerView.class);
    target.reportFormView = Utils.findRequiredViewAsType(source, R.id.reportFormView, "field 'reportFormView'", ReportFormView.class);
    target.switchText = Utils.findRequiredViewAsType(source, R.id.switchText, "field 'switchText'", TextView.class);
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", ScrollWebView.class);
    // switchSelect only gets a click listener here; no field receives the view.
    view = Utils.findRequiredView(source, R.id.switchSelect, "method 'switchSelect'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchSelect(p0);
      }
    });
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
    NewDeepEtcActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.title = null;
    target.selectRv = null;
    target.reportFormView = null;
    target.switchText = null;
    target.baseWebView = null;

    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
