/*
 * Fills an ErrorListHoledr's three views from a list item's layout and clears them again in
 * unbind, which may run only once after construction.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.ProgressBarView;

public class ErrorListAdapter$ErrorListHoledr_ViewBinding implements Unbinder {
  private ErrorListAdapter.ErrorListHoledr target;

  public ErrorListAdapter$ErrorListHoledr_ViewBinding(ErrorListAdapter.ErrorListHoledr target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view there has a
    // different type.
    target.subjectText = Utils.findRequiredViewAsType(source, R.id.subjectText, "field 'subjectText'", TextView.class);
    target.gradeSubjectText = Utils.findRequiredViewAsType(source, R.id.gradeSubjectText, "field 'gradeSubjectText'", TextView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressBarView, "field 'progressBarView'", ProgressBarView.class);
  }

  @Override
  public void unbind() {
    ErrorListAdapter.ErrorListHoledr target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectText = null;
    target.gradeSubjectText = null;
    target.progressBarView = null;
  }
}
