/*
 * Binds the web activity's BaseWebView field to the view with id webView, found under the window's
 * decor view unless a source view is passed in. unbind clears that field and the stored target.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class TeacherDeepWebActivity_ViewBinding implements Unbinder {
  private TeacherDeepWebActivity target;

  @UiThread
  public TeacherDeepWebActivity_ViewBinding(TeacherDeepWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDeepWebActivity_ViewBinding(TeacherDeepWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDeepWebActivity target = this.target;
    // A null target means unbind has already run, so a second call throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
