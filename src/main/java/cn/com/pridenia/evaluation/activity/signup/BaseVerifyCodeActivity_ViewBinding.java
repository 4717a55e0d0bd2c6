/*
 * Binds BaseVerifyCodeActivity's phone field and code button, and sends button clicks through a
 * debouncing listener to clickGetCode. unbind clears both fields and the listener, and throws if
 * called again. Subclass binders call this constructor first and this unbind last.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class BaseVerifyCodeActivity_ViewBinding implements Unbinder {
  private BaseVerifyCodeActivity target;

  private View viewObtainVerifyCode;

  public BaseVerifyCodeActivity_ViewBinding(BaseVerifyCodeActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseVerifyCodeActivity_ViewBinding(final BaseVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberView'", EditText.class);
    // One lookup serves both the getCodeBtn field and the clickGetCode handler; it fails with the
    // quoted description if the id is missing.
    view = Utils.findRequiredView(source, R.id.obtain_verify_code, "field 'getCodeBtn' and method 'clickGetCode'");
    target.getCodeBtn = Utils.castView(view, R.id.obtain_verify_code, "field 'getCodeBtn'", TextView.class);
    viewObtainVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCode();
      }
    });
  }

  @Override
  public void unbind() {
    BaseVerifyCodeActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberView = null;
    target.getCodeBtn = null;

    // Detaching the listener drops the button's reference to the activity.
    viewObtainVerifyCode.setOnClickListener(null);
    viewObtainVerifyCode = null;
  }
}
