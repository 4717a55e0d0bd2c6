package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowImgPopuView$PopupImgHolder_ViewBinding implements Unbinder {
  private ShowImgPopuView.PopupImgHolder target;

  public ShowImgPopuView$PopupImgHolder_ViewBinding(ShowImgPopuView.PopupImgHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not an
    // ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowImgPopuView.PopupImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.select = null;
    target.play = null;
  }
}
