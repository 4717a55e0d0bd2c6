/*
 * Binds the subject dialog row's holder fields to the icon and name views inside the row view, and
 * releases them on unbind.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SelectSubjectDialogAdapter$SelectSubjectDialogHolder_ViewBinding implements Unbinder {
  private SelectSubjectDialogAdapter.SelectSubjectDialogHolder target;

  public SelectSubjectDialogAdapter$SelectSubjectDialogHolder_ViewBinding(SelectSubjectDialogAdapter.SelectSubjectDialogHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the row has no view with that id or the view is not
    // of the given type, so the layout must contain both ids.
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSubjectDialogAdapter.SelectSubjectDialogHolder target = this.target;
    // Unbinding works once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIcon = null;
    target.subjectName = null;
  }
}
