/*
 * Binds the subject row holder: the constructor looks up the subjectName text view by id and
 * stores it on the holder, and unbind clears it again.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TeachingMaterialSubjectAdapter$TeachingMaterialSubjectHolder_ViewBinding implements Unbinder {
  private TeachingMaterialSubjectAdapter.TeachingMaterialSubjectHolder target;

  public TeachingMaterialSubjectAdapter$TeachingMaterialSubjectHolder_ViewBinding(
      TeachingMaterialSubjectAdapter.TeachingMaterialSubjectHolder target, View source) {
    this.target = target;

    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingMaterialSubjectAdapter.TeachingMaterialSubjectHolder target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectName = null;
  }
}
