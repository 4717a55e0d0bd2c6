/*
 * Binds ShowTimeView's four TextView fields to the hour, minute and hint views found under a root,
 * and unbind clears them once.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowTimeView_ViewBinding implements Unbinder {
  private ShowTimeView target;

  public ShowTimeView_ViewBinding(ShowTimeView target) {
    // The view is its own search root, since its layout is inflated directly into it.
    this(target, target);
  }

  public ShowTimeView_ViewBinding(ShowTimeView target, View source) {
    this.target = target;

    target.firstView = Utils.findRequiredViewAsType(source, R.id.hour, "field 'firstView'", TextView.class);
    target.secondView = Utils.findRequiredViewAsType(source, R.id.minute, "field 'secondView'", TextView.class);
    target.firstHint = Utils.findRequiredViewAsType(source, R.id.hour_hint, "field 'firstHint'", TextView.class);
    target.secondHint = Utils.findRequiredViewAsType(source, R.id.minute_hint, "field 'secondHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowTimeView target = this.target;
    // A second unbind fails here; otherwise each field is reset to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstView = null;
    target.secondView = null;
    target.firstHint = null;
    target.secondHint = null;
  }
}
