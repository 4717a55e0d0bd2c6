/*
 * Fills the two TextView fields of a ClazzAddStudentHolder with views found under a source view,
 * and nulls them again on unbind.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ClazzAddStudentAdapter$ClazzAddStudentHolder_ViewBinding implements Unbinder {
  private ClazzAddStudentAdapter.ClazzAddStudentHolder target;

  public ClazzAddStudentAdapter$ClazzAddStudentHolder_ViewBinding(ClazzAddStudentAdapter.ClazzAddStudentHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a TextView; the quoted
    // field name appears in that error message.
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.studentCount = Utils.findRequiredViewAsType(source, R.id.studentCount, "field 'studentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ClazzAddStudentAdapter.ClazzAddStudentHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.studentCount = null;
  }
}
