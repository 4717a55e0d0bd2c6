/*
 * Binds the textSrc TextView and the line view from the row onto the holder, and unbind nulls
 * both, throwing IllegalStateException if bindings were already cleared.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class GradeSelectDiaLogAdapter$GradeSelectDiaLogHolder_ViewBinding implements Unbinder {
  private GradeSelectDiaLogAdapter.GradeSelectDiaLogHolder target;

  public GradeSelectDiaLogAdapter$GradeSelectDiaLogHolder_ViewBinding(
      GradeSelectDiaLogAdapter.GradeSelectDiaLogHolder target, View source) {
    this.target = target;

    target.textSrc = Utils.findRequiredViewAsType(source, R.id.textSrc, "field 'textSrc'", TextView.class);
    // line is fetched as a plain View with no type check, so any view type with that id satisfies
    // it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    GradeSelectDiaLogAdapter.GradeSelectDiaLogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSrc = null;
    target.line = null;
  }
}
