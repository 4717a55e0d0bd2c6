/*
 * Connects SwitchSchoolActivity to its layout: the constructor finds the two text views and
 * assigns them to the activity's fields, then attaches click listeners that call confirm and back.
 * unbind undoes each of these steps and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SwitchSchoolActivity_ViewBinding implements Unbinder {
  private SwitchSchoolActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131296428;

  private View view2131296353;

  public SwitchSchoolActivity_ViewBinding(SwitchSchoolActivity target) {
    // With no root view given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchSchoolActivity_ViewBinding(final SwitchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.newName = Utils.findRequiredViewAsType(source, R.id.newName, "field 'newName'", AutoCompleteTextView.class);
    target.oldName = Utils.findRequiredViewAsType(source, R.id.oldName, "field 'oldName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view2131296428 = view;
    // The debouncing listener drops taps that follow too soon after one already handled, so
    // confirm does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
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
    SwitchSchoolActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newName = null;
    target.oldName = null;

    // Removing the listeners stops them from calling the activity after it has been released.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
