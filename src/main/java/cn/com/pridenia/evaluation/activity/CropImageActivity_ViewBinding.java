/*
 * Connects CropImageActivity to its layout. It looks up the crop view into the activity's field
 * and attaches click listeners that call onClickSendImage and cancel. The one-argument constructor
 * binds against the window's decor view. unbind detaches both listeners and clears the references,
 * and it may run only once.
 */
package cn.com.pridenia.evaluation.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.CropView;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View view2131296427;

  private View view2131296378;

  public CropImageActivity_ViewBinding(CropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.myCropView = Utils.findRequiredViewAsType(source, R.id.myCropView, "field 'myCropView'", CropView.class);
    view = Utils.findRequiredView(source, R.id.complete, "method 'onClickSendImage'");
    view2131296427 = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not crop and save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCropView = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
