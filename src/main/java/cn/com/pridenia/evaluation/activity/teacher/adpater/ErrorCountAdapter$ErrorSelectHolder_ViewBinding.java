/*
 * Finds the subjectRv RecyclerView of an ErrorSelectHolder by resource id, failing if it is
 * absent, and clears it on unbind; a repeated unbind throws IllegalStateException because target
 * is already null.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ErrorCountAdapter$ErrorSelectHolder_ViewBinding implements Unbinder {
  private ErrorCountAdapter.ErrorSelectHolder target;

  public ErrorCountAdapter$ErrorSelectHolder_ViewBinding(ErrorCountAdapter.ErrorSelectHolder target,
      View source) {
    this.target = target;

    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ErrorCountAdapter.ErrorSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectRv = null;
  }
}
