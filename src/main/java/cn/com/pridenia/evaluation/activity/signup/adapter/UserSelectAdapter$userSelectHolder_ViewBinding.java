/*
 * Fills the four view fields of a userSelectHolder from its row view by ID when constructed, and
 * clears them again in unbind. Each lookup throws if the ID is absent or the view has another
 * class. A second unbind throws because target is already null.
 */
package cn.com.pridenia.evaluation.activity.signup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class UserSelectAdapter$userSelectHolder_ViewBinding implements Unbinder {
  private UserSelectAdapter.userSelectHolder target;

  public UserSelectAdapter$userSelectHolder_ViewBinding(UserSelectAdapter.userSelectHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserSelectAdapter.userSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind fails fast instead of touching the
    // holder again.
    this.target = null;

    target.name = null;
    target.identity = null;
    target.icon = null;
    target.selectIcon = null;
  }
}
