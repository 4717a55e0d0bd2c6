/*
 * Fills a PreSmallHolder's thumbnail image and selection marker from its item view and clears both
 * on unbind. Constructing with a view that lacks either id fails at once, and a second unbind
 * throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class EnlargeImgView$PreSmallHolder_ViewBinding implements Unbinder {
  private EnlargeImgView.PreSmallHolder target;

  public EnlargeImgView$PreSmallHolder_ViewBinding(EnlargeImgView.PreSmallHolder target,
      View source) {
    this.target = target;

    target.preSmallImg = Utils.findRequiredViewAsType(source, R.id.preSmallImg, "field 'preSmallImg'", ImageView.class);
    // selectView is looked up as a plain View, so any view type with that id in the layout is
    // accepted.
    target.selectView = Utils.findRequiredView(source, R.id.selectView, "field 'selectView'");
  }

  @Override
  public void unbind() {
    EnlargeImgView.PreSmallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preSmallImg = null;
    target.selectView = null;
  }
}
