/*
 * Binds UpdateNameActivity's title, label and input fields, and routes taps on the confirm and
 * back buttons to confirm and back. It implements Unbinder directly, so unbind has no base binder
 * to clear.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class UpdateNameActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second call then throws.
   */
  private UpdateNameActivity target;

  /**
   * Button views kept so unbind can detach their listeners.
   */
  private View view2131558468;

  private View view2131558467;

  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.realTimeEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realTimeEt'", EditText.class);
    target.realTimeLabel = Utils.findRequiredViewAsType(source, R.id.real_name_label, "field 'realTimeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view2131558468 = view;
    // Clicks pass through a debouncing listener before reaching confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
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
    UpdateNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.realTimeEt = null;
    target.realTimeLabel = null;

    // Detaching the listeners stops later taps from calling into the released activity.
    view2131558468.setOnClickListener(null);
    view2131558468 = null;
    view2131558467.setOnClickListener(null);
    view2131558467 = null;
  }
}
