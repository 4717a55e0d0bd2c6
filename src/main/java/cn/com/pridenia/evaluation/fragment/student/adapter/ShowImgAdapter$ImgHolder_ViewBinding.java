/*
 * Fills the img and select image fields of a ShowImgAdapter.ImgHolder from its item view, and
 * clears them in unbind. A second call to unbind throws because target is already null.
 */
package cn.com.pridenia.evaluation.fragment.student.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ShowImgAdapter$ImgHolder_ViewBinding implements Unbinder {
  private ShowImgAdapter.ImgHolder target;

  public ShowImgAdapter$ImgHolder_ViewBinding(ShowImgAdapter.ImgHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from the item layout or is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowImgAdapter.ImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.select = null;
  }
}
