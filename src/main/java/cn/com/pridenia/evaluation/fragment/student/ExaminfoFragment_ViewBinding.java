package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

/**
 * Binds the target's views and click handlers and detaches them in unbind. unbind may run
 * only once; a second call throws.
 */
public class ExaminfoFragment_ViewBinding implements Unbinder {
  private ExaminfoFragment target;

  public ExaminfoFragment_ViewBinding(final ExaminfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    ExaminfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

  }
}
