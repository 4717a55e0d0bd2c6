/*
 * Connects InvitationStudentActivity to its layout. It assigns baseWebView and sends taps on back
 * and releaseBt to the matching activity methods through debouncing listeners. unbind clears the
 * field and both listeners, and throws if it is called a second time.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class InvitationStudentActivity_ViewBinding implements Unbinder {

  private InvitationStudentActivity target;

  private View backView;

  private View releaseView;

  public InvitationStudentActivity_ViewBinding(InvitationStudentActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationStudentActivity_ViewBinding(final InvitationStudentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks baseWebView or that view is not a BaseWebView.
    target.baseWebView = Utils.findRequiredViewAsType(source, R.id.baseWebView, "field 'baseWebView'", BaseWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseBt, "method 'releaseBt'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseBt();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so a repeated unbind fails at the check above.
    this.target = null;

    target.baseWebView = null;

    // Detaching the listeners drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
