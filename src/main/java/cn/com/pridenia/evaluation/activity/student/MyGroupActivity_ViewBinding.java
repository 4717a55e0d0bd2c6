/*
 * Binds MyGroupActivity's list and empty layout, and routes clicks on the back control to back();
 * unbind undoes both.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  private View view7f090061;

  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.groupRv, "field 'groupRv'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f090061 = view;
    // The debouncing listener ignores a repeat tap while the first is being handled, so finish is
    // not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRv = null;
    target.emptyLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captured
    // the activity.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
