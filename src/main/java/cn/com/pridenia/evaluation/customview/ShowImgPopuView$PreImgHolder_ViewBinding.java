package cn.com.pridenia.evaluation.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowImgPopuView$PreImgHolder_ViewBinding implements Unbinder {
  private ShowImgPopuView.PreImgHolder target;

  public ShowImgPopuView$PreImgHolder_ViewBinding(ShowImgPopuView.PreImgHolder target, View source) {
    this.target = target;

    target.preShowImg = Utils.findRequiredViewAsType(source, R.id.preShowImg, "field 'preShowImg'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    ShowImgPopuView.PreImgHolder target = this.target;
    // Throws on a repeated call, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preShowImg = null;
  }
}
