package cn.com.pridenia.evaluation.fragment.teacher.task;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

/**
 * Binds the fragment's page view. The fragment binds against its own root view, so there is no
 * window constructor. unbind may be called only once.
 */
public class SimSubjectFragment_ViewBinding implements Unbinder {
  private SimSubjectFragment target;

  public SimSubjectFragment_ViewBinding(final SimSubjectFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    SimSubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
