/*
 * Assigns ReviseImageView's imageView, delete and progressBar from views found by id under a
 * source view, and nulls them on unbind.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ReviseImageView_ViewBinding implements Unbinder {
  private ReviseImageView target;

  @UiThread
  public ReviseImageView_ViewBinding(ReviseImageView target) {
    // The view itself is the search root, the form reached by ButterKnife.bind(this) in
    // ReviseImageView.
    this(target, target);
  }

  @UiThread
  public ReviseImageView_ViewBinding(ReviseImageView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    // delete is declared as a plain View, so no type check is needed.
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviseImageView target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.delete = null;
    target.progressBar = null;
  }
}
