package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowImgPopuView$PreSmallHolder_ViewBinding implements Unbinder {
  private ShowImgPopuView.PreSmallHolder target;

  public ShowImgPopuView$PreSmallHolder_ViewBinding(ShowImgPopuView.PreSmallHolder target,
      View source) {
    this.target = target;

    // The lookup throws when the layout lacks preSmallImg or it is not an ImageView, so a broken
    // layout fails as soon as the holder is created.
    target.preSmallImg = Utils.findRequiredViewAsType(source, R.id.preSmallImg, "field 'preSmallImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowImgPopuView.PreSmallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preSmallImg = null;
  }
}
