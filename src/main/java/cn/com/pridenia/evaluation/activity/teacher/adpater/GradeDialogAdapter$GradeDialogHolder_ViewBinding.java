/*
 * Binds the chapter and subject version TextViews and the selectIcon ImageView from the row view
 * onto the holder; unbind nulls all three and can run only once before it throws
 * IllegalStateException.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class GradeDialogAdapter$GradeDialogHolder_ViewBinding implements Unbinder {
  private GradeDialogAdapter.GradeDialogHolder target;

  public GradeDialogAdapter$GradeDialogHolder_ViewBinding(
      GradeDialogAdapter.GradeDialogHolder target, View source) {
    this.target = target;

    target.chapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'chapter'", TextView.class);
    target.subjectVersion = Utils.findRequiredViewAsType(source, R.id.subject_version, "field 'subjectVersion'", TextView.class);
    // selectIcon is looked up as an ImageView, so the layout's view with that id must be one, or
    // the lookup throws.
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    GradeDialogAdapter.GradeDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chapter = null;
    target.subjectVersion = null;
    target.selectIcon = null;
  }
}
