/*
 * Connects JoinGroupActivity to its layout. Seven views are found by ID and stored in the
 * activity's fields, and the confirm and back views get click listeners that call clickConfirm and
 * back. Each lookup throws if its ID is missing, and the typed ones also throw if the view has
 * another class. unbind nulls the seven fields and removes both listeners, and it throws if called
 * twice.
 */
package cn.com.pridenia.evaluation.activity.signup.joingroup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class JoinGroupActivity_ViewBinding implements Unbinder {
  private JoinGroupActivity target;

  /**
   * These two fields keep the clickable views, which have no activity field, so unbind can reach
   * them.
   */
  private View view2131296428;

  private View view2131296353;

  public JoinGroupActivity_ViewBinding(JoinGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinGroupActivity_ViewBinding(final JoinGroupActivity target, View source) {
    this.target = target;

    View view;
    target.classCodeView = Utils.findRequiredViewAsType(source, R.id.class_code, "field 'classCodeView'", TextView.class);
    // block and divider are bound as plain View, since the activity only changes their visibility.
    target.block = Utils.findRequiredView(source, R.id.confirm_pwd_block, "field 'block'");
    target.divider = Utils.findRequiredView(source, R.id.confirm_pwd_divider, "field 'divider'");
    target.confirmPwdView = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPwdView'", EditText.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account, "field 'accountView'", EditText.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwdView'", EditText.class);
    target.schoolNoView = Utils.findRequiredViewAsType(source, R.id.school_no, "field 'schoolNoView'", EditText.class);
    // confirm is bound only as a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'clickConfirm'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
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
    JoinGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the guard above turns a second call into an exception.
    this.target = null;

    target.classCodeView = null;
    target.block = null;
    target.divider = null;
    target.confirmPwdView = null;
    target.accountView = null;
    target.pwdView = null;
    target.schoolNoView = null;

    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
