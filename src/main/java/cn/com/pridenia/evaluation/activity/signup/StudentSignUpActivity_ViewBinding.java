/*
 * Connects StudentSignUpActivity's input fields and its two buttons to the views in the layout,
 * and detaches them again in unbind. The superclass binding runs first, then this class looks up
 * five EditTexts and wires sign_up to signUp and back to back. The two clicked views are kept in
 * fields so that unbind can remove their listeners later.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

/**
 * Binds the target's own views and click handlers; the superclass binding handles the
 * fields it inherits. unbind may run only once.
 */
public class StudentSignUpActivity_ViewBinding extends BaseVerifyCodeActivity_ViewBinding {
  /**
   * Set to null by the first unbind; a null here is how a second call is detected.
   */
  private StudentSignUpActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity has no field for this button.
   */
  private View signupView;

  private View backView;

  public StudentSignUpActivity_ViewBinding(StudentSignUpActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public StudentSignUpActivity_ViewBinding(final StudentSignUpActivity target, View source) {
    // The superclass constructor runs first, so its lookups fail before this class binds anything.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCodeView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'passwordView'", EditText.class);
    target.confirmPwdView = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPwdView'", EditText.class);
    target.groupCodeView = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCodeView'", EditText.class);
    target.studentNumberView = Utils.findRequiredViewAsType(source, R.id.student_number, "field 'studentNumberView'", EditText.class);
    // The sign-up button is looked up only to attach the click; no field of the target holds it.
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'signUp'");
    signupView = view;
    // The debouncing listener drops a click that arrives while the previous click is still being
    // handled, so a quick double tap sends a single registration request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    StudentSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a second unbind throws at the check above
    // instead of running on nulled fields.
    this.target = null;

    target.verifyCodeView = null;
    target.passwordView = null;
    target.confirmPwdView = null;
    target.groupCodeView = null;
    target.studentNumberView = null;

    // Removing the listeners stops the views' click callbacks from keeping the activity reachable.
    signupView.setOnClickListener(null);
    signupView = null;
    backView.setOnClickListener(null);
    backView = null;
    // The superclass unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
