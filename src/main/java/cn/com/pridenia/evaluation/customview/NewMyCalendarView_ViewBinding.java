/*
 * Connects NewMyCalendarView's years and rvTime fields to views found by id under a source view,
 * and clears them again on unbind.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class NewMyCalendarView_ViewBinding implements Unbinder {
  private NewMyCalendarView target;

  @UiThread
  public NewMyCalendarView_ViewBinding(NewMyCalendarView target) {
    // With one argument, the target view itself is the search root.
    this(target, target);
  }

  @UiThread
  public NewMyCalendarView_ViewBinding(NewMyCalendarView target, View source) {
    this.target = target;

    // Looks the view up by id and type; a missing or wrong-typed view is reported using the field
    // description given here.
    target.years = Utils.findRequiredViewAsType(source, R.id.years, "field 'years'", TextView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyCalendarView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.years = null;
    target.rvTime = null;
  }
}
