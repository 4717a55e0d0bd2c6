/*
 * Binds the version row holder: the constructor finds the view with id subjectName and stores it
 * in the holder's subjectName field, and unbind clears it.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TeachingMaterialVersionAdapter$TeachingMaterialVersionHolder_ViewBinding implements Unbinder {
  private TeachingMaterialVersionAdapter.TeachingMaterialVersionHolder target;

  public TeachingMaterialVersionAdapter$TeachingMaterialVersionHolder_ViewBinding(
      TeachingMaterialVersionAdapter.TeachingMaterialVersionHolder target, View source) {
    this.target = target;

    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingMaterialVersionAdapter.TeachingMaterialVersionHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectName = null;
  }
}
