/*
 * Builds on the base binder: super binds the phone field and code button, then this class adds the
 * name and code fields and the done and back click handlers. unbind clears its own fields and
 * listeners, then calls the parent's unbind. Calling unbind twice throws.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class AddInfoActivity_ViewBinding extends BaseVerifyCodeActivity_ViewBinding {
  private AddInfoActivity target;

  private View viewDone;

  private View viewBack;

  public AddInfoActivity_ViewBinding(AddInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInfoActivity_ViewBinding(final AddInfoActivity target, View source) {
    // The parent runs first, so phoneNumberView and getCodeBtn are already set before this class's
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCodeView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'clickDone'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AddInfoActivity target = this.target;
    // This class keeps its own target reference and its own once-only check, apart from the
    // parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.verifyCodeView = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Parent cleanup runs last and clears the inherited phone field and code button.
    super.unbind();
  }
}
