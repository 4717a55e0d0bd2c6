/*
 * Connects a CollGroupHolder to the four views inside its row layout, and later disconnects them.
 * The constructor looks up each view by id and stores it in the holder's field, and unbind nulls
 * those fields.
 */
package cn.com.pridenia.evaluation.fragment.teacher.coll.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CollGroupAdapter$CollGroupHolder_ViewBinding implements Unbinder {
  private CollGroupAdapter.CollGroupHolder target;

  public CollGroupAdapter$CollGroupHolder_ViewBinding(CollGroupAdapter.CollGroupHolder target,
      View source) {
    this.target = target;

    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.group_icon, "field 'groupIcon'", ImageView.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.gradeText, "field 'gradeText'", TextView.class);
    target.clazzCode = Utils.findRequiredViewAsType(source, R.id.clazzCode, "field 'clazzCode'", TextView.class);
    target.numberCount = Utils.findRequiredViewAsType(source, R.id.numberCount, "field 'numberCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CollGroupAdapter.CollGroupHolder target = this.target;
    // On a second unbind, target is already null, so the call fails here: each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIcon = null;
    target.gradeText = null;
    target.clazzCode = null;
    target.numberCount = null;
  }
}
