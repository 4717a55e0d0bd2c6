/*
 * Connects an EnlargeImgView to the views of its inflated popup layout. The constructor assigns
 * the four view fields by id and gives each of the four buttons a debounced click listener that
 * calls the matching popup method. The button views are kept so that unbind can remove their
 * listeners after nulling the fields, and target doubles as the bound flag, so a second unbind
 * throws.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class EnlargeImgView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private EnlargeImgView target;

  private View preBackView;

  private View downView;

  private View rotateView;

  private View textBackView;

  public EnlargeImgView_ViewBinding(final EnlargeImgView target, View source) {
    this.target = target;

    View view;
    target.showImgRv = Utils.findRequiredViewAsType(source, R.id.showImgRv, "field 'showImgRv'", RecyclerView.class);
    target.preSmallRv = Utils.findRequiredViewAsType(source, R.id.preSmallRv, "field 'preSmallRv'", RecyclerView.class);
    target.preSmallCount = Utils.findRequiredViewAsType(source, R.id.preSmallCount, "field 'preSmallCount'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView fails here if the id is absent, so the layout must contain all four
    // buttons; the message names the method that would have been wired.
    view = Utils.findRequiredView(source, R.id.preBack, "method 'back'");
    preBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "method 'down'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.down();
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate, "method 'rotate'");
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotate();
      }
    });
    // textBack is wired to safasf, which dismisses the popup just as back does.
    view = Utils.findRequiredView(source, R.id.textBack, "method 'safasf'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safasf();
      }
    });
  }

  @Override
  public void unbind() {
    EnlargeImgView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showImgRv = null;
    target.preSmallRv = null;
    target.preSmallCount = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous classes, each of which captures target, from the
    // button views.
    preBackView.setOnClickListener(null);
    preBackView = null;
    downView.setOnClickListener(null);
    downView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
