/*
 * Connects the subjectName TextView of a CurricSubjectHolder to a view found under the source
 * view, and nulls it when unbound.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CurricSubjectAdapter$CurricSubjectHolder_ViewBinding implements Unbinder {
  private CurricSubjectAdapter.CurricSubjectHolder target;

  public CurricSubjectAdapter$CurricSubjectHolder_ViewBinding(CurricSubjectAdapter.CurricSubjectHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not found under source or the view found is not a TextView.
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    CurricSubjectAdapter.CurricSubjectHolder target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectName = null;
  }
}
