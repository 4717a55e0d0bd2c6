/*
 * Binds a TaskRankingActivity's views from a root view: it fills the emptyLayout, close, back and
 * nameList fields, and routes taps on close and back to the activity's close() and back() methods
 * through debouncing listeners. The two clicked views are also kept in this object so that
 * unbind() can detach their listeners later. unbind() nulls the activity's fields and may run only
 * once per binding; a second call throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.EmptyLayout;

public class TaskRankingActivity_ViewBinding implements Unbinder {
  private TaskRankingActivity target;

  private View view2131296418;

  private View view2131296353;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set;
   * each required lookup throws if its id is not found there.
   */
  public TaskRankingActivity_ViewBinding(TaskRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskRankingActivity_ViewBinding(final TaskRankingActivity target, View source) {
    this.target = target;

    View view;
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    // Kept only so unbind() can remove this listener; the activity keeps its own reference in
    // close.
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Collects name1 through name15 in that order, so index 0 is name1. Each lookup is required
    // and fails on a missing view, so the list holds fifteen TextViews.
    target.nameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.name1, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name2, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name3, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name4, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name5, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name6, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name7, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name8, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name9, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name10, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name11, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name12, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name13, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name14, "field 'nameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.name15, "field 'nameList'", TextView.class));
  }

  @Override
  public void unbind() {
    TaskRankingActivity target = this.target;
    // Rejects a second unbind, because the first one already nulled this.target and the stored
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.close = null;
    target.back = null;
    target.nameList = null;

    // Detaching the listeners drops the anonymous listeners, which hold the final target
    // reference.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
