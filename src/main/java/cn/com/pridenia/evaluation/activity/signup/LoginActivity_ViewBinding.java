/*
 * Connects LoginActivity to its layout the same way: the constructor finds each required id under
 * a root view, fills the activity's fields and attaches debounced click handlers to seven views.
 * It keeps each clicked view so unbind can remove its listener. unbind clears the fields and
 * listeners once and throws on a second call.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LoginActivity target;

  private View loginListenerView;

  private View getCodeListenerView;

  private View getPhoneCodeListenerView;

  private View phoneLoginListenerView;

  private View loginIconListenerView;

  private View signUpListenerView;

  private View resetPwdListenerView;

  /**
   * Uses the window's decor view as root, which only holds the bound ids once setContentView has
   * run.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The anonymous listeners capture target, so each click calls the handler on this activity
   * instance.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.account, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'password'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phoneCode, "field 'phoneCode'", EditText.class);
    // loginButton is assigned without castView, so the field takes the plain View as found.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginButton' and method 'login'");
    target.loginButton = view;
    loginListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'getCode'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.getPhoneCode, "field 'getPhoneCode' and method 'getPhoneCode'");
    target.getPhoneCode = Utils.castView(view, R.id.getPhoneCode, "field 'getPhoneCode'", TextView.class);
    getPhoneCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCode();
      }
    });
    // The expected class must match the view in the layout, or findRequiredViewAsType throws.
    target.pwdCount = Utils.findRequiredViewAsType(source, R.id.pwdCount, "field 'pwdCount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.phoneLogin, "field 'phoneLogin' and method 'phoneLogin'");
    target.phoneLogin = Utils.castView(view, R.id.phoneLogin, "field 'phoneLogin'", TextView.class);
    phoneLoginListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin();
      }
    });
    // The login_icon click calls the activity's versionName() method, a different member from the
    // versionName TextView field bound above.
    view = Utils.findRequiredView(source, R.id.login_icon, "method 'versionName'");
    loginIconListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionName();
      }
    });
    // sign_up and reset_pwd, like login_icon, only get click handlers; no activity field holds
    // these views.
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'signUp'");
    signUpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pwd, "method 'resetPwd'");
    resetPwdListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Copying and nulling target first makes a repeated call stop at this check before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the thirteen view fields; the three click-only views have no field to clear.
    target.userName = null;
    target.password = null;
    target.phone = null;
    target.phoneCode = null;
    target.loginButton = null;
    target.versionName = null;
    target.codeLayout = null;
    target.phoneLayout = null;
    target.pwdLayout = null;
    target.getCode = null;
    target.getPhoneCode = null;
    target.pwdCount = null;
    target.phoneLogin = null;

    // Detaching each listener releases the captured activity reference from views that may outlive
    // it.
    loginListenerView.setOnClickListener(null);
    loginListenerView = null;
    getCodeListenerView.setOnClickListener(null);
    getCodeListenerView = null;
    getPhoneCodeListenerView.setOnClickListener(null);
    getPhoneCodeListenerView = null;
    phoneLoginListenerView.setOnClickListener(null);
    phoneLoginListenerView = null;
    loginIconListenerView.setOnClickListener(null);
    loginIconListenerView = null;
    signUpListenerView.setOnClickListener(null);
    signUpListenerView = null;
    resetPwdListenerView.setOnClickListener(null);
    resetPwdListenerView = null;
  }
}
