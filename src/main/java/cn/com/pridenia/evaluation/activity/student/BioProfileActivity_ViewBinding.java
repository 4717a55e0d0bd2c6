/*
 * unbind reverses the binding: it clears the target, nulls both fields and detaches both
 * listeners, and it throws if called a second time.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

import com.alexvasilkov.gestures.views.GestureImageView;

/**
 * Binds moreMenu and gestureView and wires the back button and the more menu.
 */
public class BioProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks this binding as already released.
   */
  private BioProfileActivity target;

  /**
   * Held only so that unbind can detach the back listener.
   */
  private View view2131296353;

  /**
   * Held only so that unbind can detach the more-menu listener.
   */
  private View moreMenuView;

  public BioProfileActivity_ViewBinding(BioProfileActivity target) {
    // Looks the ids up in the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BioProfileActivity_ViewBinding(final BioProfileActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the view is missing, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.more_menu, "field 'moreMenu' and method 'clickMoreMenu'");
    target.moreMenu = view;
    moreMenuView = view;
    // A debounced listener, so a quick double tap calls clickMoreMenu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoreMenu();
      }
    });
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gesture_image_view, "field 'gestureView'", GestureImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    BioProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreMenu = null;
    target.gestureView = null;

    // Detaching the listeners drops their references to the activity.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    moreMenuView.setOnClickListener(null);
    moreMenuView = null;
  }
}
