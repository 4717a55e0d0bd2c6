/*
 * Attaches an EditTextbookHolder to the five views of its row through ButterKnife. The constructor
 * looks each view up under source by id, checking the type for the text and image views, and
 * unbind sets every field back to null.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class EditTextbookAdapter$EditTextbookHolder_ViewBinding implements Unbinder {
  private EditTextbookAdapter.EditTextbookHolder target;

  public EditTextbookAdapter$EditTextbookHolder_ViewBinding(
      EditTextbookAdapter.EditTextbookHolder target, View source) {
    this.target = target;

    target.subjectVersion = Utils.findRequiredViewAsType(source, R.id.subject_version, "field 'subjectVersion'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    target.isSelectIcon = Utils.findRequiredViewAsType(source, R.id.isSelectIcon, "field 'isSelectIcon'", ImageView.class);
    // The divider is fetched as a plain View, with no type check, unlike the fields above.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    EditTextbookAdapter.EditTextbookHolder target = this.target;
    // Reached when unbind is called twice, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectVersion = null;
    target.grade = null;
    target.selectIcon = null;
    target.isSelectIcon = null;
    target.line = null;
  }
}
