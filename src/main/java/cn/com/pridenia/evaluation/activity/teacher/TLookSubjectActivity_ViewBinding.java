/*
 * Connects TLookSubjectActivity to its layout: it assigns the web view and the title view to the
 * activity's fields and attaches click listeners that call toButton and forward. unbind clears the
 * fields and listeners and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class TLookSubjectActivity_ViewBinding implements Unbinder {
  private TLookSubjectActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131297305;

  private View view2131296584;

  public TLookSubjectActivity_ViewBinding(TLookSubjectActivity target) {
    // With no root view given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TLookSubjectActivity_ViewBinding(final TLookSubjectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.task_data_web, "field 'webView'", BaseWebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toButton, "method 'toButton'");
    view2131297305 = view;
    // Taps that follow too soon after one already handled are dropped, so the page is not asked to
    // check the chart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "method 'forward'");
    view2131296584 = view;
    // Debouncing here also keeps a double tap from opening two close dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
  }

  @Override
  public void unbind() {
    TLookSubjectActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;

    // Removing the listeners stops them from calling the activity after it has been released.
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
