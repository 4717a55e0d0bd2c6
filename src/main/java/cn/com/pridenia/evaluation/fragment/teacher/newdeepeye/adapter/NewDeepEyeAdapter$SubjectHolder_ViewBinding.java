/*
 * Stores a subject chip holder's icon and name views from its item view and clears both on unbind.
 * A missing id or wrong class throws at binding, and a second unbind throws.
 */
package cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class NewDeepEyeAdapter$SubjectHolder_ViewBinding implements Unbinder {
  private NewDeepEyeAdapter.SubjectHolder target;

  public NewDeepEyeAdapter$SubjectHolder_ViewBinding(NewDeepEyeAdapter.SubjectHolder target,
      View source) {
    this.target = target;

    target.subjectIcon = Utils.findRequiredViewAsType(source, R.id.subjectIcon, "field 'subjectIcon'", ImageView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDeepEyeAdapter.SubjectHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectIcon = null;
    target.subjectName = null;
  }
}
