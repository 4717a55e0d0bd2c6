/*
 * Wires the groupRv grid of a StudentFollowAdapter.StudentFollowHolder to its item view and
 * releases it again; unbind() may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class StudentFollowAdapter$StudentFollowHolder_ViewBinding implements Unbinder {
  private StudentFollowAdapter.StudentFollowHolder target;

  public StudentFollowAdapter$StudentFollowHolder_ViewBinding(
      StudentFollowAdapter.StudentFollowHolder target, View source) {
    this.target = target;

    // This throws if the item view has no groupRv view or that view is not a RecyclerView, so the
    // holder's layout must contain one.
    target.groupRv = Utils.findRequiredViewAsType(source, R.id.groupRv, "field 'groupRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentFollowAdapter.StudentFollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupRv = null;
  }
}
