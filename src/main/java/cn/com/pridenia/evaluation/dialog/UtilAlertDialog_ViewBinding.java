/*
 * Connects UtilAlertDialog's annotated fields to views found under a root and wires two debouncing
 * clicks: cancel to cancelBtn, and jumpText to jumpToWeb. The constructor resolves every bound id,
 * so the layout must contain all of them. The two clickable views are kept in view7f09007a and
 * view7f0901b7 so unbind can detach their listeners. unbind nulls the dialog's view fields and may
 * run only once.
 */
package cn.com.pridenia.evaluation.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class UtilAlertDialog_ViewBinding implements Unbinder {
  private UtilAlertDialog target;

  private View view7f09007a;

  private View view7f0901b7;

  public UtilAlertDialog_ViewBinding(UtilAlertDialog target) {
    // Searches from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UtilAlertDialog_ViewBinding(final UtilAlertDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if its id is missing, naming the field in the message.
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    // confirm is bound only as a field; UtilAlertDialog.onCreate sets its click listener.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    // One lookup feeds both the cancel field and its click handler.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelBtn'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    view7f09007a = view;
    // The debouncing listener ignores further taps until the next frame, so a double tap calls
    // cancelBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBtn();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleGap = Utils.findRequiredView(source, R.id.titleGap, "field 'titleGap'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // editText is required even when the dialog never shows it, so the layout must still contain
    // it.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jumpText, "field 'jumpText' and method 'jumpToWeb'");
    target.jumpText = Utils.castView(view, R.id.jumpText, "field 'jumpText'", TextView.class);
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToWeb();
      }
    });
    target.beforePolicy = Utils.findRequiredViewAsType(source, R.id.beforePolicy, "field 'beforePolicy'", TextView.class);
    target.policy = Utils.findRequiredViewAsType(source, R.id.policy, "field 'policy'", LinearLayout.class);
    target.alertDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'alertDialog'", LinearLayout.class);
  }

  /**
   * target is cleared first, so a repeat call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    UtilAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descText = null;
    target.confirm = null;
    target.cancel = null;
    target.title = null;
    target.titleGap = null;
    target.divider = null;
    target.editText = null;
    target.jumpText = null;
    target.beforePolicy = null;
    target.policy = null;
    target.alertDialog = null;

    // Detaching the listeners stops them from calling into the dialog after unbind.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
  }
}
