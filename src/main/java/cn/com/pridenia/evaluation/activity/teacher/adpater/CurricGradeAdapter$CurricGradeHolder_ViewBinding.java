/*
 * Fills and clears the number TextView of a CurricGradeHolder, found by id under the given source
 * view.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CurricGradeAdapter$CurricGradeHolder_ViewBinding implements Unbinder {
  private CurricGradeAdapter.CurricGradeHolder target;

  public CurricGradeAdapter$CurricGradeHolder_ViewBinding(CurricGradeAdapter.CurricGradeHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not a TextView; the quoted name goes
    // into the error text.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    CurricGradeAdapter.CurricGradeHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
  }
}
