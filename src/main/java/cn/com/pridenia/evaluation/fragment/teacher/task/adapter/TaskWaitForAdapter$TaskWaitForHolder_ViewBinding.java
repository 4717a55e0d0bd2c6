/*
 * Finds the name text view and inPlace image view by id in the item view and assigns them to the
 * holder; unbind clears both and drops the holder.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TaskWaitForAdapter$TaskWaitForHolder_ViewBinding implements Unbinder {
  private TaskWaitForAdapter.TaskWaitForHolder target;

  public TaskWaitForAdapter$TaskWaitForHolder_ViewBinding(TaskWaitForAdapter.TaskWaitForHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, so the item layout
    // must contain both ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.inPlace = Utils.findRequiredViewAsType(source, R.id.inPlace, "field 'inPlace'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskWaitForAdapter.TaskWaitForHolder target = this.target;
    // Target is set to null just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.inPlace = null;
  }
}
