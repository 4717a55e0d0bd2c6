/*
 * Connects ChooseCaseActivity to its layout. It stores the two image views in the activity's
 * fields and attaches click listeners to four views, which call clickHasAcc, clickNoAcc,
 * clickNextStep and back. Each clickable view is kept in its own field so unbind can later remove
 * its listener. unbind clears the activity's fields and those listeners, and it may be called only
 * once.
 */
package cn.com.pridenia.evaluation.activity.signup.joingroup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ChooseCaseActivity_ViewBinding implements Unbinder {
  private ChooseCaseActivity target;

  /**
   * The four View fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131296615;

  private View view2131296833;

  private View view2131296823;

  private View view2131296353;

  public ChooseCaseActivity_ViewBinding(ChooseCaseActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCaseActivity_ViewBinding(final ChooseCaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.has_acc, "field 'hasAccView' and method 'clickHasAcc'");
    // The same view is both a field and a click target, so it is found once and then cast to
    // ImageView.
    target.hasAccView = Utils.castView(view, R.id.has_acc, "field 'hasAccView'", ImageView.class);
    view2131296615 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // fast double tap calls clickHasAcc only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHasAcc();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_acc, "field 'noAccView' and method 'clickNoAcc'");
    target.noAccView = Utils.castView(view, R.id.no_acc, "field 'noAccView'", ImageView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoAcc();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "method 'clickNextStep'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNextStep();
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
    ChooseCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hasAccView = null;
    target.noAccView = null;

    // Removing each listener drops its reference to the activity, which it holds through target.
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
