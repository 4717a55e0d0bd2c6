/*
 * Connects TeacherSignUpActivity's annotated fields and click methods to the views of its layout,
 * on top of the bindings that the BaseVerifyCodeActivity binder sets up through super. The
 * constructor looks up each view by id, assigns it to the activity's field, and wires the sign-up
 * and back buttons to signUp and back. unbind clears these fields and listeners, then lets the
 * base binder clear its own bindings.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TeacherSignUpActivity_ViewBinding extends BaseVerifyCodeActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; unbind nulls it, which marks the binding as
   * used up.
   */
  private TeacherSignUpActivity target;

  /**
   * The sign-up and back button views are kept so unbind can detach their listeners.
   */
  private View view2131559026;

  private View view2131558467;

  public TeacherSignUpActivity_ViewBinding(TeacherSignUpActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherSignUpActivity_ViewBinding(final TeacherSignUpActivity target, View source) {
    // The base binder runs first, so the inherited views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message; the views used only as colored bars are bound as plain View.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEdit'", EditText.class);
    target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'passwordView'", EditText.class);
    target.confirmPwdView = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPwdView'", EditText.class);
    target.getCodeBtn = Utils.findRequiredViewAsType(source, R.id.obtain_verify_code, "field 'getCodeBtn'", TextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCodeView'", EditText.class);
    target.actv = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'actv'", AutoCompleteTextView.class);
    target.pollCodeText = Utils.findRequiredViewAsType(source, R.id.pollCodeText, "field 'pollCodeText'", TextView.class);
    target.pollCode = Utils.findRequiredViewAsType(source, R.id.pollCode, "field 'pollCode'", EditText.class);
    target.pollCodeCount = Utils.findRequiredViewAsType(source, R.id.pollCodeCount, "field 'pollCodeCount'", LinearLayout.class);
    target.levelCount = Utils.findRequiredViewAsType(source, R.id.levelCount, "field 'levelCount'", LinearLayout.class);
    target.levelLine = Utils.findRequiredView(source, R.id.levelLine, "field 'levelLine'");
    target.lowView = Utils.findRequiredView(source, R.id.lowView, "field 'lowView'");
    target.inView = Utils.findRequiredView(source, R.id.inView, "field 'inView'");
    target.highView = Utils.findRequiredView(source, R.id.highView, "field 'highView'");
    target.pwdTips = Utils.findRequiredViewAsType(source, R.id.pwdTips, "field 'pwdTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'signUp'");
    view2131559026 = view;
    // The debouncing listener ignores a further click until it has re-enabled itself on the main
    // thread, then calls signUp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131558467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherSignUpActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.phoneNumberView = null;
    target.passwordView = null;
    target.confirmPwdView = null;
    target.getCodeBtn = null;
    target.verifyCodeView = null;
    target.actv = null;
    target.pollCodeText = null;
    target.pollCode = null;
    target.pollCodeCount = null;
    target.levelCount = null;
    target.levelLine = null;
    target.lowView = null;
    target.inView = null;
    target.highView = null;
    target.pwdTips = null;

    // Removing the listeners stops button taps from reaching the activity after unbind.
    view2131559026.setOnClickListener(null);
    view2131559026 = null;
    view2131558467.setOnClickListener(null);
    view2131558467 = null;

    // The base binder is cleared last, after this class's own fields.
    super.unbind();
  }
}
