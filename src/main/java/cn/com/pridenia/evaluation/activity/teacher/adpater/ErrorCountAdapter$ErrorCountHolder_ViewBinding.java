/*
 * Looks up an ErrorCountHolder's desc text view and iv image view in the item view by resource id,
 * failing if either is absent, and nulls both on unbind. unbind works only once: a second call
 * finds target already null and throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ErrorCountAdapter$ErrorCountHolder_ViewBinding implements Unbinder {
  private ErrorCountAdapter.ErrorCountHolder target;

  public ErrorCountAdapter$ErrorCountHolder_ViewBinding(ErrorCountAdapter.ErrorCountHolder target,
      View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorCountAdapter.ErrorCountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.iv = null;
  }
}
