/*
 * Binds the privacy policy screen. The constructor finds the required web view into the activity's
 * field and sends debounced back taps to the activity, and unbind reverses this once.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  /**
   * The back view is kept so that its listener can be removed on unbind.
   */
  private View view7f090061;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is missing or the view is not a BaseWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
