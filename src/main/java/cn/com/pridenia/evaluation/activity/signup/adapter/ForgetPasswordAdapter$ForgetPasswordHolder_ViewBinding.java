/*
 * Connects a ForgetPasswordHolder to the views of its row layout and later lets them go. The
 * constructor finds four child views of source by ID and stores them in the holder's fields.
 * unbind sets those fields back to null, and it can run only once for each binding.
 */
package cn.com.pridenia.evaluation.activity.signup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ForgetPasswordAdapter$ForgetPasswordHolder_ViewBinding implements Unbinder {
  private ForgetPasswordAdapter.ForgetPasswordHolder target;

  public ForgetPasswordAdapter$ForgetPasswordHolder_ViewBinding(
      ForgetPasswordAdapter.ForgetPasswordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is missing or the view
    // has another class, so a layout mismatch shows up as soon as the row is bound.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ForgetPasswordAdapter.ForgetPasswordHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
    target.select = null;
    target.line = null;
  }
}
