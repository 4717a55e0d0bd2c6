/*
 * Links a PreImgHolder to its view. The constructor looks up preShowImg by id in the given root
 * view, and unbind clears it again, throwing IllegalStateException if unbind was already called.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class EnlargeImgView$PreImgHolder_ViewBinding implements Unbinder {
  private EnlargeImgView.PreImgHolder target;

  public EnlargeImgView$PreImgHolder_ViewBinding(EnlargeImgView.PreImgHolder target,
      View source) {
    this.target = target;

    target.preShowImg = Utils.findRequiredViewAsType(source, R.id.preShowImg, "field 'preShowImg'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    EnlargeImgView.PreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preShowImg = null;
  }
}
