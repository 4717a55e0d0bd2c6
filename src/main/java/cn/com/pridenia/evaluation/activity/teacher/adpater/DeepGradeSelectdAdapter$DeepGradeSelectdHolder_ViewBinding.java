/*
 * Binds the colour swatch and the label of a selected-grade cell, found by the ids selectItemView
 * and selectItemText, to the holder fields selectColor and selectText, and nulls them in unbind.
 * Either id missing makes construction throw, and a second unbind throws IllegalStateException.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepGradeSelectdAdapter$DeepGradeSelectdHolder_ViewBinding implements Unbinder {
  private DeepGradeSelectdAdapter.DeepGradeSelectdHolder target;

  public DeepGradeSelectdAdapter$DeepGradeSelectdHolder_ViewBinding(
      DeepGradeSelectdAdapter.DeepGradeSelectdHolder target, View source) {
    this.target = target;

    target.selectColor = Utils.findRequiredView(source, R.id.selectItemView, "field 'selectColor'");
    target.selectText = Utils.findRequiredViewAsType(source, R.id.selectItemText, "field 'selectText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeepGradeSelectdAdapter.DeepGradeSelectdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectColor = null;
    target.selectText = null;
  }
}
