/*
 * Looks up the page's web view, the title, and five bar layouts under one root view, and attaches
 * a debounced listener to the back button only. unbind clears the target's fields and detaches
 * that listener.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

/**
 * Binds the page view, the title bar and its buttons, and routes the back click. unbind may be
 * called only once.
 */
public class StudentSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-cleared flag.
   */
  private StudentSubjectActivity target;

  private View viewBack;

  public StudentSubjectActivity_ViewBinding(StudentSubjectActivity target) {
    // Uses the window's decor view as the root that ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public StudentSubjectActivity_ViewBinding(final StudentSubjectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has the wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.task_data_web, "field 'webView'", BaseWebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lookStar = Utils.findRequiredViewAsType(source, R.id.lookStar, "field 'lookStar'", LinearLayout.class);
    target.forward = Utils.findRequiredViewAsType(source, R.id.forward, "field 'forward'", LinearLayout.class);
    target.buttonCount = Utils.findRequiredViewAsType(source, R.id.buttonCount, "field 'buttonCount'", LinearLayout.class);
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", LinearLayout.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", LinearLayout.class);
    // The five bar layouts get no listener here; only the back button routes a click to the
    // target.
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
    StudentSubjectActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;
    target.lookStar = null;
    target.forward = null;
    target.buttonCount = null;
    target.ranking = null;
    target.remind = null;

    // Removing the listener drops its reference to the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
