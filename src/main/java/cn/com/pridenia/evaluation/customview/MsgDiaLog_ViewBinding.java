/*
 * Connects the dialog's confirm button to MsgDiaLog.confirm through a debouncing click listener
 * and detaches it on unbind. With only the dialog given, the button is searched under the window's
 * decor view, so it must be part of the dialog's content.
 */
package cn.com.pridenia.evaluation.customview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MsgDiaLog_ViewBinding implements Unbinder {
  private MsgDiaLog target;

  private View view7f0900ac;

  @UiThread
  public MsgDiaLog_ViewBinding(MsgDiaLog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDiaLog_ViewBinding(final MsgDiaLog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
