/*
 * Attaches an ImgHolder to its row view by looking up the image and delete views by id, and
 * detaches it again in unbind, which clears the holder's fields and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepEyeReviseActivity$ImgAdapter$ImgHolder_ViewBinding implements Unbinder {
  private DeepEyeReviseActivity.ImgAdapter.ImgHolder target;

  public DeepEyeReviseActivity$ImgAdapter$ImgHolder_ViewBinding(
      DeepEyeReviseActivity.ImgAdapter.ImgHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.deleteView = Utils.findRequiredView(source, R.id.delete, "field 'deleteView'");
  }

  @Override
  public void unbind() {
    // Nulling the target before clearing the fields makes a second unbind throw instead of quietly
    // doing nothing.
    DeepEyeReviseActivity.ImgAdapter.ImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.deleteView = null;
  }
}
