/*
 * Connects the @BindView fields and the back click of NewHelpActivity to the inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id and stores it in the activity.
 * unbind clears those references and the listener, and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class NewHelpActivity_ViewBinding implements Unbinder {
  private NewHelpActivity target;

  private View view2131296353;

  public NewHelpActivity_ViewBinding(NewHelpActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewHelpActivity_ViewBinding(final NewHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change fails here rather than later.
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296353 = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewHelpActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.type = null;
    target.time = null;
    target.webView = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
