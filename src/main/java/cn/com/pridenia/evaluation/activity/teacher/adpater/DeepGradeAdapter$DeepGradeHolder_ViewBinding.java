/*
 * Finds the six views of a grade cell by id (the grade label, the pick area, the check mark and
 * three divider lines) and stores them on the holder; unbind nulls them all. The pick area is read
 * from layout_gradePick into the field gradePick, so the id and the field name differ. A missing
 * id throws during construction, and a second unbind throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepGradeAdapter$DeepGradeHolder_ViewBinding implements Unbinder {
  private DeepGradeAdapter.DeepGradeHolder target;

  public DeepGradeAdapter$DeepGradeHolder_ViewBinding(DeepGradeAdapter.DeepGradeHolder target,
      View source) {
    this.target = target;

    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.gradePick = Utils.findRequiredViewAsType(source, R.id.layout_gradePick, "field 'gradePick'", RelativeLayout.class);
    target.redhook = Utils.findRequiredView(source, R.id.redhook, "field 'redhook'");
    target.hLineMulti = Utils.findRequiredView(source, R.id.hLine_multi, "field 'hLineMulti'");
    target.hLineSingle = Utils.findRequiredView(source, R.id.hLine_single, "field 'hLineSingle'");
    target.redLineSingle = Utils.findRequiredView(source, R.id.redLine_single, "field 'redLineSingle'");
  }

  @Override
  public void unbind() {
    DeepGradeAdapter.DeepGradeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.gradePick = null;
    target.redhook = null;
    target.hLineMulti = null;
    target.hLineSingle = null;
    target.redLineSingle = null;
  }
}
