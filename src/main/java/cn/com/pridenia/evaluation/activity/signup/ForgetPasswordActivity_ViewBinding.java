/*
 * Connects ForgetPasswordActivity to its layout: the constructor looks up every bound id under a
 * root view, stores each view in the matching activity field and attaches click handlers to five
 * views. unbind later clears all of it. A lookup throws when an id is absent or its view has the
 * wrong type, so the layout must contain every id listed here. Each clickable view is also kept in
 * a ListenerView field so unbind can detach its listener. Clicks pass through
 * DebouncingOnClickListener, which filters out rapid repeat clicks before calling the activity.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the listener; the other four ListenerView fields do the same
   * for their views.
   */
  private View getCodeBtnListenerView;

  private View confirmListenerView;

  private View titlePwdListenerView;

  private View titlePhoneListenerView;

  private View backListenerView;

  /**
   * Binds against the activity's decor view, so setContentView must have run first or every
   * required lookup throws.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id; target is captured by the anonymous listeners, so
   * every click reaches this activity instance.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field or method in the exception message when the lookup
    // fails.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCodeView'", EditText.class);
    target.verifyPwdView = Utils.findRequiredViewAsType(source, R.id.verify_pwd, "field 'verifyPwdView'", EditText.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwdView'", EditText.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.obtain_verify_code, "field 'getCodeBtn' and method 'clickGetCode'");
    target.getCodeBtn = Utils.castView(view, R.id.obtain_verify_code, "field 'getCodeBtn'", TextView.class);
    getCodeBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCode();
      }
    });
    target.phoneString = Utils.findRequiredViewAsType(source, R.id.phoneString, "field 'phoneString'", TextView.class);
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.accountLayout, "field 'accountLayout'", RelativeLayout.class);
    target.accountRv = Utils.findRequiredViewAsType(source, R.id.accountRv, "field 'accountRv'", RecyclerView.class);
    target.tipsBar = Utils.findRequiredViewAsType(source, R.id.tipsBar, "field 'tipsBar'", TextView.class);
    target.lowViewPhone = Utils.findRequiredView(source, R.id.lowViewPhone, "field 'lowViewPhone'");
    target.inViewPhone = Utils.findRequiredView(source, R.id.inViewPhone, "field 'inViewPhone'");
    target.highViewPhone = Utils.findRequiredView(source, R.id.highViewPhone, "field 'highViewPhone'");
    target.levelCountPhone = Utils.findRequiredViewAsType(source, R.id.levelCountPhone, "field 'levelCountPhone'", LinearLayout.class);
    target.pwdTipsPhone = Utils.findRequiredViewAsType(source, R.id.pwdTipsPhone, "field 'pwdTipsPhone'", TextView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.backText, "field 'backText'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", FrameLayout.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", FrameLayout.class);
    target.verifyPwdLayout = Utils.findRequiredViewAsType(source, R.id.verifyPwdLayout, "field 'verifyPwdLayout'", FrameLayout.class);
    target.phoneCount = Utils.findRequiredViewAsType(source, R.id.phoneCount, "field 'phoneCount'", LinearLayout.class);
    target.pwdCount = Utils.findRequiredViewAsType(source, R.id.pwdCount, "field 'pwdCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'clickConfirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwdEt'", EditText.class);
    target.confirmNewPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_new_pwd, "field 'confirmNewPwdEt'", EditText.class);
    target.levelCount = Utils.findRequiredViewAsType(source, R.id.levelCount, "field 'levelCount'", LinearLayout.class);
    target.levelLine = Utils.findRequiredView(source, R.id.levelLine, "field 'levelLine'");
    target.lowView = Utils.findRequiredView(source, R.id.lowView, "field 'lowView'");
    target.inView = Utils.findRequiredView(source, R.id.inView, "field 'inView'");
    target.highView = Utils.findRequiredView(source, R.id.highView, "field 'highView'");
    target.pwdTips = Utils.findRequiredViewAsType(source, R.id.pwdTips, "field 'pwdTips'", TextView.class);
    target.switchCount = Utils.findRequiredViewAsType(source, R.id.switchCount, "field 'switchCount'", LinearLayout.class);
    target.titleString = Utils.findRequiredViewAsType(source, R.id.titleString, "field 'titleString'", TextView.class);
    // titlePwd and titlePhone share clickTitle and both pass the clicked view, which is the only
    // thing telling the handler which title was tapped.
    view = Utils.findRequiredView(source, R.id.titlePwd, "field 'titlePwd' and method 'clickTitle'");
    target.titlePwd = Utils.castView(view, R.id.titlePwd, "field 'titlePwd'", TextView.class);
    titlePwdListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlePhone, "field 'titlePhone' and method 'clickTitle'");
    target.titlePhone = Utils.castView(view, R.id.titlePhone, "field 'titlePhone'", TextView.class);
    titlePhoneListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle(p0);
      }
    });
    // The back view is not stored in any activity field; only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before anything else, so a repeated call fails at the null
    // check instead of touching an activity whose bindings are gone.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of these fields
    // after unbind will see null.
    target.verifyCodeView = null;
    target.verifyPwdView = null;
    target.pwdView = null;
    target.accountView = null;
    target.getCodeBtn = null;
    target.phoneString = null;
    target.accountLayout = null;
    target.accountRv = null;
    target.tipsBar = null;
    target.lowViewPhone = null;
    target.inViewPhone = null;
    target.highViewPhone = null;
    target.levelCountPhone = null;
    target.pwdTipsPhone = null;
    target.backText = null;
    target.codeLayout = null;
    target.pwdLayout = null;
    target.verifyPwdLayout = null;
    target.phoneCount = null;
    target.pwdCount = null;
    target.confirm = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmNewPwdEt = null;
    target.levelCount = null;
    target.levelLine = null;
    target.lowView = null;
    target.inView = null;
    target.highView = null;
    target.pwdTips = null;
    target.switchCount = null;
    target.titleString = null;
    target.titlePwd = null;
    target.titlePhone = null;

    // Each anonymous listener holds the activity through the captured target, so the listeners are
    // removed to stop the views keeping it reachable.
    getCodeBtnListenerView.setOnClickListener(null);
    getCodeBtnListenerView = null;
    confirmListenerView.setOnClickListener(null);
    confirmListenerView = null;
    titlePwdListenerView.setOnClickListener(null);
    titlePwdListenerView = null;
    titlePhoneListenerView.setOnClickListener(null);
    titlePhoneListenerView = null;
    backListenerView.setOnClickListener(null);
    backListenerView = null;
  }
}
