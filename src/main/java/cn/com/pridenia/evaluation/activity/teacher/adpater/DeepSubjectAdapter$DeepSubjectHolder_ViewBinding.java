/*
 * Connects a DeepSubjectHolder to the views of one inflated row through ButterKnife. The
 * constructor finds each required view under source and stores it in the matching holder field,
 * and unbind later clears those fields.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepSubjectAdapter$DeepSubjectHolder_ViewBinding implements Unbinder {
  private DeepSubjectAdapter.DeepSubjectHolder target;

  public DeepSubjectAdapter$DeepSubjectHolder_ViewBinding(DeepSubjectAdapter.DeepSubjectHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout or has the wrong type, and the
    // quoted field name appears in the error message.
    target.subjectIcon = Utils.findRequiredViewAsType(source, R.id.subjectIcon, "field 'subjectIcon'", ImageView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.hLine = Utils.findRequiredView(source, R.id.hLine, "field 'hLine'");
    target.redLine = Utils.findRequiredView(source, R.id.redLine, "field 'redLine'");
  }

  @Override
  public void unbind() {
    DeepSubjectAdapter.DeepSubjectHolder target = this.target;
    // A second unbind call ends up here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectIcon = null;
    target.subject = null;
    target.hLine = null;
    target.redLine = null;
  }
}
