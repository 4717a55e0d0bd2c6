/*
 * Binds the views of a TaskUserAdapter.TaskHolder from an inflated item view and releases them
 * later. The constructor looks up each required view by its id and stores it in the matching
 * holder field, checking its type where a class is given. unbind clears those fields and can
 * succeed only once per binding.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.ShowTimeView;

public class TaskUserAdapter$TaskHolder_ViewBinding implements Unbinder {
  private TaskUserAdapter.TaskHolder target;

  public TaskUserAdapter$TaskHolder_ViewBinding(TaskUserAdapter.TaskHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if source lacks that id, so the item layout
    // must contain every one of these views.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.statusInfo = Utils.findRequiredViewAsType(source, R.id.status_info, "field 'statusInfo'", TextView.class);
    target.accuracy = Utils.findRequiredViewAsType(source, R.id.accuracy, "field 'accuracy'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", ShowTimeView.class);
    target.due = Utils.findRequiredViewAsType(source, R.id.due, "field 'due'", ShowTimeView.class);
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.due_time, "field 'dueTime'", TextView.class);
    // stats is bound as a plain View, so no type check is made for it.
    target.stats = Utils.findRequiredView(source, R.id.stats, "field 'stats'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'textView'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskUserAdapter.TaskHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.totalCount = null;
    target.publishTime = null;
    target.statusInfo = null;
    target.accuracy = null;
    target.useTime = null;
    target.due = null;
    target.dueTime = null;
    target.stats = null;
    target.textView = null;
    target.itemIcon = null;
  }
}
