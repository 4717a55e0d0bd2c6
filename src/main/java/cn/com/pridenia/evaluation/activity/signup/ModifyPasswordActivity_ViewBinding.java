/*
 * Wires the password-change screen's views and click handlers into a ModifyPasswordActivity, and
 * later undoes that wiring. The constructor looks up every required view under the given root and
 * assigns it to the activity's field. It also attaches debounced listeners that forward back and
 * confirm taps to the activity. unbind clears those fields and listeners and may run only once.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * Kept so that unbind can remove the back view's listener.
   */
  private View view7f090061;

  private View view7f0900ac;

  /**
   * Uses the window's decor view as the root, so every looked-up id must be somewhere in the
   * activity's content.
   */
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwdEt'", EditText.class);
    target.confirmNewPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_new_pwd, "field 'confirmNewPwdEt'", EditText.class);
    target.levelCount = Utils.findRequiredViewAsType(source, R.id.levelCount, "field 'levelCount'", LinearLayout.class);
    target.levelLine = Utils.findRequiredView(source, R.id.levelLine, "field 'levelLine'");
    target.lowView = Utils.findRequiredView(source, R.id.lowView, "field 'lowView'");
    target.inView = Utils.findRequiredView(source, R.id.inView, "field 'inView'");
    target.highView = Utils.findRequiredView(source, R.id.highView, "field 'highView'");
    target.pwdTips = Utils.findRequiredViewAsType(source, R.id.pwdTips, "field 'pwdTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind call lands here and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmNewPwdEt = null;
    target.levelCount = null;
    target.levelLine = null;
    target.lowView = null;
    target.inView = null;
    target.highView = null;
    target.pwdTips = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the cleared activity.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
