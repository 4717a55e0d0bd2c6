/*
 * Wires a LoadingView's view fields to the child views with matching ids found under a source
 * view, and later clears them. The one-argument constructor uses the LoadingView itself as the
 * source. A missing id makes the lookup fail with an exception that names the field.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    target.redBall = Utils.findRequiredView(source, R.id.red_ball, "field 'redBall'");
    target.blueBall = Utils.findRequiredView(source, R.id.blue_ball, "field 'blueBall'");
    target.greenBall = Utils.findRequiredView(source, R.id.green_ball, "field 'greenBall'");
    target.wholeView = Utils.findRequiredView(source, R.id.whole_img, "field 'wholeView'");
    target.loginText = Utils.findRequiredViewAsType(source, R.id.loginText, "field 'loginText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redBall = null;
    target.blueBall = null;
    target.greenBall = null;
    target.wholeView = null;
    target.loginText = null;
  }
}
