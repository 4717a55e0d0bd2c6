/*
 * Wires the dataRv grid of a StudentFollowAdapter.InfoHolder to its item view and releases it
 * again. The constructor looks the grid up, and unbind() clears both the holder reference and the
 * field.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class StudentFollowAdapter$InfoHolder_ViewBinding implements Unbinder {
  private StudentFollowAdapter.InfoHolder target;

  public StudentFollowAdapter$InfoHolder_ViewBinding(StudentFollowAdapter.InfoHolder target,
      View source) {
    this.target = target;

    target.dataRv = Utils.findRequiredViewAsType(source, R.id.dataRv, "field 'dataRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentFollowAdapter.InfoHolder target = this.target;
    // A second unbind() call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRv = null;
  }
}
