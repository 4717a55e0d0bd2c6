/*
 * Binds the error list row holder: the constructor finds the name and number texts, the image, the
 * textCount layout and the line view by id and stores them on the holder, throwing if the layout
 * lacks any of them; unbind clears all five fields.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class TeacherErrorListAdapter$KnowledgePointHolder_ViewBinding implements Unbinder {
  private TeacherErrorListAdapter.KnowledgePointHolder target;

  public TeacherErrorListAdapter$KnowledgePointHolder_ViewBinding(
      TeacherErrorListAdapter.KnowledgePointHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", LinearLayout.class);
    // line is kept as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    TeacherErrorListAdapter.KnowledgePointHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
    target.img = null;
    target.textCount = null;
    target.line = null;
  }
}
