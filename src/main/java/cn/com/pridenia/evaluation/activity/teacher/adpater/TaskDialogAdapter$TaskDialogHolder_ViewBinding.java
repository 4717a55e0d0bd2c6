/*
 * Binds the task dialog row holder's views: the constructor looks up the tick image and the
 * organisation name by id and stores them on the holder, and unbind clears them so the holder no
 * longer keeps the views.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TaskDialogAdapter$TaskDialogHolder_ViewBinding implements Unbinder {
  private TaskDialogAdapter.TaskDialogHolder target;

  public TaskDialogAdapter$TaskDialogHolder_ViewBinding(TaskDialogAdapter.TaskDialogHolder target,
      View source) {
    this.target = target;

    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.orgName = Utils.findRequiredViewAsType(source, R.id.orgName, "field 'orgName'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskDialogAdapter.TaskDialogHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.orgName = null;
  }
}
