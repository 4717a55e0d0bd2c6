/*
 * Wires the question screen: fields for its pages, images, answer box, toolbar and side menu, plus
 * debounced listeners on eight views. A view that is both a field and a click target is looked up
 * once with findRequiredView and then cast with castView, so the field and the listener refer to
 * the same view. emptyLayout and sendMsg are click targets only and get no field on the target.
 * unbind clears all the target's fields and detaches the eight listeners through the view fields
 * kept here.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.NoSlidViewPager;
import cn.com.pridenia.evaluation.customview.MyResizableImageView;

/**
 * Binds the question player: its pages, answer box, side menu and buttons. Taps on toNext reach
 * ret(View) with the tapped view. unbind may be called only once.
 */
public class SubjectProcessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-cleared flag.
   */
  private SubjectProcessActivity target;

  /**
   * The eight view fields hold the click targets so unbind can detach their listeners.
   */
  private View viewToNext;

  private View viewShowAnswer;

  private View viewBack;

  private View viewForward;

  private View viewMenu;

  private View viewMonLayout;

  private View viewEmptyLayout;

  private View viewSendMsg;

  public SubjectProcessActivity_ViewBinding(SubjectProcessActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectProcessActivity_ViewBinding(final SubjectProcessActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error from a missing id points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.toNext, "field 'toNext' and method 'ret'");
    // castView throws if the view found under toNext is not a TextView.
    target.toNext = Utils.castView(view, R.id.toNext, "field 'toNext'", TextView.class);
    viewToNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one passes the tapped view on to the target.
        target.ret(p0);
      }
    });
    // Plain required lookups like this one throw if the id is missing or the type differs.
    target.showEditText = Utils.findRequiredViewAsType(source, R.id.showEditText, "field 'showEditText'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showAnswer, "field 'showAnswer' and method 'showAnswer'");
    target.showAnswer = Utils.castView(view, R.id.showAnswer, "field 'showAnswer'", TextView.class);
    viewShowAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnswer();
      }
    });
    target.resizableView = Utils.findRequiredViewAsType(source, R.id.resizableView, "field 'resizableView'", MyResizableImageView.class);
    target.tempView = Utils.findRequiredViewAsType(source, R.id.tempView, "field 'tempView'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", FrameLayout.class);
    target.noVp = Utils.findRequiredViewAsType(source, R.id.noVp, "field 'noVp'", NoSlidViewPager.class);
    target.tempImgView = Utils.findRequiredViewAsType(source, R.id.tempImgView, "field 'tempImgView'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    // The same LinearLayout serves as the target's back field and as the view whose click calls
    // back().
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'forward'");
    target.forward = Utils.castView(view, R.id.forward, "field 'forward'", LinearLayout.class);
    viewForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'menu'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", LinearLayout.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu();
      }
    });
    // buttonCount and dataCount are fields only, with no click handling here.
    target.buttonCount = Utils.findRequiredViewAsType(source, R.id.buttonCount, "field 'buttonCount'", LinearLayout.class);
    target.dataCount = Utils.findRequiredViewAsType(source, R.id.dataCount, "field 'dataCount'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.monLayout, "field 'monLayout' and method 'monLayout'");
    target.monLayout = Utils.castView(view, R.id.monLayout, "field 'monLayout'", FrameLayout.class);
    viewMonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monLayout();
      }
    });
    target.subjectMenu = Utils.findRequiredViewAsType(source, R.id.subjectMenu, "field 'subjectMenu'", LinearLayout.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    // Bound as a plain View, so no cast is done and any view type is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.menuRv = Utils.findRequiredViewAsType(source, R.id.menuRv, "field 'menuRv'", RecyclerView.class);
    // Click-only: the target has no field for this view, so only the copy kept here can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.emptyLayout, "method 'emptyLayout'");
    viewEmptyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyLayout();
      }
    });
    // Also click-only, like emptyLayout above.
    view = Utils.findRequiredView(source, R.id.sendMsg, "method 'sendMsg'");
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectProcessActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, including those that also carry a
    // listener.
    target.toNext = null;
    target.showEditText = null;
    target.title = null;
    target.editText = null;
    target.showAnswer = null;
    target.resizableView = null;
    target.tempView = null;
    target.imageLayout = null;
    target.noVp = null;
    target.tempImgView = null;
    target.toolbar = null;
    target.back = null;
    target.forward = null;
    target.menu = null;
    target.buttonCount = null;
    target.dataCount = null;
    target.monLayout = null;
    target.subjectMenu = null;
    target.menuTitle = null;
    target.line = null;
    target.menuRv = null;

    // Removing the listeners drops their references to the target, and each view field is cleared
    // right after.
    viewToNext.setOnClickListener(null);
    viewToNext = null;
    viewShowAnswer.setOnClickListener(null);
    viewShowAnswer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewForward.setOnClickListener(null);
    viewForward = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewMonLayout.setOnClickListener(null);
    viewMonLayout = null;
    viewEmptyLayout.setOnClickListener(null);
    viewEmptyLayout = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
  }
}
