/*
 * Attaches ReviseActivity's view fields and click handlers to views found under one root view, and
 * detaches them again in unbind. The constructor does all the work: it looks up each required
 * view, stores it on the activity, and gives four views listeners that forward taps to prev, next,
 * back and onClickHistoryRevise on the activity. Each view with a listener is also kept in a field
 * here, because unbind needs it to remove that listener. Each instance supports one unbind call,
 * and only after construction.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class ReviseActivity_ViewBinding implements Unbinder {
  private ReviseActivity target;

  /**
   * Holds the history_revise view so unbind can remove its listener; the next three View fields do
   * the same for prev, next and back.
   */
  private View view2131296626;

  private View view2131296905;

  private View view2131296822;

  private View view2131296353;

  public ReviseActivity_ViewBinding(ReviseActivity target) {
    // The window's decor view is used as the root, so every lookup below searches the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReviseActivity_ViewBinding(final ReviseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or if the view is of another type, and
    // the quoted text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BaseWebView.class);
    target.tempWebView = Utils.findRequiredViewAsType(source, R.id.tempWebView, "field 'tempWebView'", BaseWebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.num, "field 'titleView'", TextView.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast separately for the typed field.
    view = Utils.findRequiredView(source, R.id.history_revise, "field 'historyRevise' and method 'onClickHistoryRevise'");
    target.historyRevise = Utils.castView(view, R.id.history_revise, "field 'historyRevise'", TextView.class);
    view2131296626 = view;
    // The debouncing listener ignores a repeated tap that arrives before the earlier one is
    // handled, so a quick double tap does not run onClickHistoryRevise twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHistoryRevise();
      }
    });
    target.historyClock = Utils.findRequiredView(source, R.id.history_clock, "field 'historyClock'");
    view = Utils.findRequiredView(source, R.id.prev, "field 'prevView' and method 'prev'");
    target.prevView = view;
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'nextView' and method 'next'");
    target.nextView = view;
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.prevText = Utils.findRequiredViewAsType(source, R.id.prev_text, "field 'prevText'", TextView.class);
    target.buttonCount = Utils.findRequiredViewAsType(source, R.id.buttonCount, "field 'buttonCount'", LinearLayout.class);
    // back has no field on the activity, so this view is kept only here for unbind.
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
    ReviseActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops the activity from holding views after unbinding.
    target.webView = null;
    target.tempWebView = null;
    target.titleView = null;
    target.nextText = null;
    target.historyRevise = null;
    target.historyClock = null;
    target.prevView = null;
    target.nextView = null;
    target.prevText = null;
    target.buttonCount = null;

    // The anonymous listeners capture target, so removing them drops the path from each view back
    // to the activity.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
