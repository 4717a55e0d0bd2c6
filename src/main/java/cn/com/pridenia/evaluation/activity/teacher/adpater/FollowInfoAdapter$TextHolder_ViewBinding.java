/*
 * Finds the desc TextView in the cell view and assigns it to the holder, and unbind nulls that
 * field.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class FollowInfoAdapter$TextHolder_ViewBinding implements Unbinder {
  private FollowInfoAdapter.TextHolder target;

  public FollowInfoAdapter$TextHolder_ViewBinding(FollowInfoAdapter.TextHolder target,
      View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowInfoAdapter.TextHolder target = this.target;
    // Clearing target first makes unbind single-use; a repeat call hits the null check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
  }
}
