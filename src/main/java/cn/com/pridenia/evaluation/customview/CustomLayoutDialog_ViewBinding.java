/*
 * Connects CustomLayoutDialog's package-private view fields and click methods to the views under a
 * given root. The two-argument constructor looks up each required view by id and casts it to the
 * field's type. It attaches debounced click listeners that call confirm and myCancel. unbind
 * reverses this and may run only once.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CustomLayoutDialog_ViewBinding implements Unbinder {
  private CustomLayoutDialog target;

  private View confirmView;
  private View cancelView;

  public CustomLayoutDialog_ViewBinding(CustomLayoutDialog target) {
    // Uses the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public CustomLayoutDialog_ViewBinding(final CustomLayoutDialog target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'myCancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCancel();
      }
    });
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.viewCount, "field 'viewCount'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CustomLayoutDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.cancel = null;
    target.viewCount = null;
    target.divider = null;

    // Listeners are cleared so the views no longer reach the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
