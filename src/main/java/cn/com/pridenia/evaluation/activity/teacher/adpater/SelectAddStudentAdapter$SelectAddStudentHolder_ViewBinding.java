/*
 * Binds a SelectAddStudentAdapter.SelectAddStudentHolder's selection icon, name and student-number
 * views by id, and clears them on unbind. If a view is missing from the item layout, the lookup
 * fails with an exception that names the field.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SelectAddStudentAdapter$SelectAddStudentHolder_ViewBinding implements Unbinder {
  private SelectAddStudentAdapter.SelectAddStudentHolder target;

  public SelectAddStudentAdapter$SelectAddStudentHolder_ViewBinding(
      SelectAddStudentAdapter.SelectAddStudentHolder target, View source) {
    this.target = target;

    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.studentId = Utils.findRequiredViewAsType(source, R.id.studentId, "field 'studentId'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddStudentAdapter.SelectAddStudentHolder target = this.target;
    // Target is cleared before the fields, so a repeated unbind stops here with
    // IllegalStateException and does not touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIcon = null;
    target.studentName = null;
    target.studentId = null;
  }
}
