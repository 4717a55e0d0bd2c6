/*
 * Looks up the four views of a folder row inside the given view and stores them in the
 * PopupHolder's fields, then clears those fields again on unbind. The constructor must run before
 * unbind, and unbind may run only once per binding.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowImgPopuView$PopupHolder_ViewBinding implements Unbinder {
  private ShowImgPopuView.PopupHolder target;

  public ShowImgPopuView$PopupHolder_ViewBinding(ShowImgPopuView.PopupHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.imgNumber = Utils.findRequiredViewAsType(source, R.id.imgNumber, "field 'imgNumber'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowImgPopuView.PopupHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder's fields are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.fileName = null;
    target.imgNumber = null;
    target.imgBack = null;
  }
}
