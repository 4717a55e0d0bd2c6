/*
 * Binds the textbook row's holder fields to its two text views and two icons, and clears them on
 * unbind.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class SelectTextbookAdapter$SelectTextbookHolder_ViewBinding implements Unbinder {
  private SelectTextbookAdapter.SelectTextbookHolder target;

  public SelectTextbookAdapter$SelectTextbookHolder_ViewBinding(SelectTextbookAdapter.SelectTextbookHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if edit_textbook_item lacks the id or the view has another type.
    target.subjectVersion = Utils.findRequiredViewAsType(source, R.id.subject_version, "field 'subjectVersion'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    target.isSelectIcon = Utils.findRequiredViewAsType(source, R.id.isSelectIcon, "field 'isSelectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectTextbookAdapter.SelectTextbookHolder target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectVersion = null;
    target.grade = null;
    target.selectIcon = null;
    target.isSelectIcon = null;
  }
}
