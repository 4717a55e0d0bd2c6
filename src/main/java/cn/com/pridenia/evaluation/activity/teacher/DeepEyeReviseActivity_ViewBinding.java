/*
 * Connects DeepEyeReviseActivity's picture, lists, text views, grid layout and buttons to the
 * layout. The main picture, submit and back are clickable; they are wired to clickMainImg, submit
 * and back. The three clicked views are kept in fields so that unbind can remove their listeners
 * after it nulls the target's fields.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Binds the revision screen: the main picture, the cause and picture lists and the submit button.
 * The holders of its inner adapters have their own bindings. unbind may be called only once.
 */
public class DeepEyeReviseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, which lets the check there reject a second call.
   */
  private DeepEyeReviseActivity target;

  private View viewMainImg;

  private View viewSubmit;

  private View viewBack;

  public DeepEyeReviseActivity_ViewBinding(DeepEyeReviseActivity target) {
    // The window's decor view is the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DeepEyeReviseActivity_ViewBinding(final DeepEyeReviseActivity target, View source) {
    this.target = target;

    View view;
    // The main image is both a field and a click source, so it is found once and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.main_img, "field 'mainImg' and method 'clickMainImg'");
    target.mainImg = Utils.castView(view, R.id.main_img, "field 'mainImg'", ImageView.class);
    viewMainImg = view;
    // The debouncing listener drops rapid repeat taps on the picture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMainImg();
      }
    });
    // Both lists are required, so a layout missing either id throws while binding, before any
    // click is wired.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.revise_img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    // Submit is stored in the target as a plain View, with no cast, so any view type with this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitView' and method 'submit'");
    target.submitView = view;
    viewSubmit = view;
    // A burst of taps on submit reaches target.submit() only once, because the listener debounces.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_title_view, "field 'errorTv'", TextView.class);
    // The revise_img id must be a GridLayout in the layout, or the typed lookup throws.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.revise_img, "field 'gridLayout'", GridLayout.class);
    target.reviseTv = Utils.findRequiredViewAsType(source, R.id.revise_title_view, "field 'reviseTv'", TextView.class);
    // The back view is only a click source; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DeepEyeReviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.mainImg = null;
    target.recyclerView = null;
    target.imgRecyclerView = null;
    target.submitView = null;
    target.titleView = null;
    target.errorTv = null;
    target.gridLayout = null;
    target.reviseTv = null;

    // Listeners are removed from the saved views, since the target's fields for them are already
    // null.
    viewMainImg.setOnClickListener(null);
    viewMainImg = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
