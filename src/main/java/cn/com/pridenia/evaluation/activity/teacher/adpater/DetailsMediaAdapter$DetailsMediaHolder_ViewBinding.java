/*
 * Binds a DetailsMediaHolder to its row's play button and duration text through ButterKnife. The
 * constructor looks both up under source, and unbind clears them.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DetailsMediaAdapter$DetailsMediaHolder_ViewBinding implements Unbinder {
  private DetailsMediaAdapter.DetailsMediaHolder target;

  public DetailsMediaAdapter$DetailsMediaHolder_ViewBinding(
      DetailsMediaAdapter.DetailsMediaHolder target, View source) {
    this.target = target;

    target.mediaButton = Utils.findRequiredViewAsType(source, R.id.mediaButton, "field 'mediaButton'", ImageView.class);
    target.whenLong = Utils.findRequiredViewAsType(source, R.id.whenLong, "field 'whenLong'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsMediaAdapter.DetailsMediaHolder target = this.target;
    // Each binding can be unbound once; the first call nulls target, so a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaButton = null;
    target.whenLong = null;
  }
}
