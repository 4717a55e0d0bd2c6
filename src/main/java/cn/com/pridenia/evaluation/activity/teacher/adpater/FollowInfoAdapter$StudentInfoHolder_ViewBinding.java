/*
 * Looks up the name and measure TextViews inside the row view and stores them on the holder;
 * unbind later nulls both fields and drops the holder reference, so a second unbind throws.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class FollowInfoAdapter$StudentInfoHolder_ViewBinding implements Unbinder {
  private FollowInfoAdapter.StudentInfoHolder target;

  public FollowInfoAdapter$StudentInfoHolder_ViewBinding(
      FollowInfoAdapter.StudentInfoHolder target, View source) {
    this.target = target;

    // Both lookups fail with an exception if the layout lacks the id or the view found is not a
    // TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.measure = Utils.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowInfoAdapter.StudentInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.measure = null;
  }
}
