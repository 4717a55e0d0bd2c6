/*
 * Assigns the six row views of a SubjectErrorListHoledr from the row's root view by resource id,
 * and clears them again on unbind. A missing id fails during construction with a message naming
 * the field. unbind nulls the holder's fields, and a second call throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SubjectErrorListAdapter$SubjectErrorListHoledr_ViewBinding implements Unbinder {
  private SubjectErrorListAdapter.SubjectErrorListHoledr target;

  /**
   * source is the holder's item view; each of the six ids must exist in it and have the listed
   * type.
   */
  public SubjectErrorListAdapter$SubjectErrorListHoledr_ViewBinding(
      SubjectErrorListAdapter.SubjectErrorListHoledr target, View source) {
    this.target = target;

    target.subjectIcon = Utils.findRequiredViewAsType(source, R.id.subjectIcon, "field 'subjectIcon'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.subjectType = Utils.findRequiredViewAsType(source, R.id.subjectType, "field 'subjectType'", TextView.class);
    target.errorReason = Utils.findRequiredViewAsType(source, R.id.errorReason, "field 'errorReason'", TextView.class);
    target.resultType = Utils.findRequiredViewAsType(source, R.id.resultType, "field 'resultType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectErrorListAdapter.SubjectErrorListHoledr target = this.target;
    // target becomes null on the first unbind, so this check rejects a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectIcon = null;
    target.desc = null;
    target.total = null;
    target.subjectType = null;
    target.errorReason = null;
    target.resultType = null;
  }
}
