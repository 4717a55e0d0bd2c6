/*
 * Connects an AboutActivity's bound fields and click methods to the views in its layout, and
 * undoes that in unbind. The constructor finds each view by id under the source view and assigns
 * the two TextView fields. Each clickable view gets a debouncing listener that forwards to the
 * matching activity method, and that view is stored in a field so unbind can detach the listener
 * later. unbind works only once; a second call throws.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewPrompt;

  private View viewBack;

  private View viewFunctionInfo;

  private View viewOpinion;

  private View viewPrivacyPolicy;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.versionNameView = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionNameView'", TextView.class);
    // The prompt view is both a field and a click target, so it is found once and then cast to
    // TextView. If the id is missing, the lookup fails with the quoted description in its message.
    view = Utils.findRequiredView(source, R.id.prompt, "field 'prompt' and method 'prompt'");
    target.prompt = Utils.castView(view, R.id.prompt, "field 'prompt'", TextView.class);
    viewPrompt = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prompt();
      }
    });
    // back, functionInfo, opinion and privacyPolicy are click targets only; no field on the
    // activity receives them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.functionInfo, "method 'functionInfo'");
    viewFunctionInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.functionInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion, "method 'opinion'");
    viewOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opinion();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'privacyPolicy'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNameView = null;
    target.prompt = null;

    // Removing the listeners drops each view's reference to the activity through the anonymous
    // listener.
    viewPrompt.setOnClickListener(null);
    viewPrompt = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFunctionInfo.setOnClickListener(null);
    viewFunctionInfo = null;
    viewOpinion.setOnClickListener(null);
    viewOpinion = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
