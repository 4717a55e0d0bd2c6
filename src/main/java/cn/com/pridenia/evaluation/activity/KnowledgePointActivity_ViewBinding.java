/*
 * Wires KnowledgePointActivity to its layout. It fills the title and list fields from the given
 * view tree and makes the back view call back through a debouncing click listener. The
 * one-argument constructor uses the window's decor view. unbind may run once; it nulls both fields
 * and removes the listener, so the activity must not use them afterwards.
 */
package cn.com.pridenia.evaluation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class KnowledgePointActivity_ViewBinding implements Unbinder {
  private KnowledgePointActivity target;

  private View view2131296353;

  public KnowledgePointActivity_ViewBinding(KnowledgePointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgePointActivity_ViewBinding(final KnowledgePointActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgePointActivity target = this.target;
    // Guards against a second unbind once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subjectRv = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
