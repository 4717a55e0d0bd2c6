/*
 * Binds the description, icon and selection mark of a ReportFromDiaLogAdapter.ItemHolder by id and
 * clears them on unbind. If a view is missing from the item layout, the lookup fails with an
 * exception that names the field.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ReportFromDiaLogAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ReportFromDiaLogAdapter.ItemHolder target;

  public ReportFromDiaLogAdapter$ItemHolder_ViewBinding(ReportFromDiaLogAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportFromDiaLogAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws here, so the fields are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.icon = null;
    target.selectIcon = null;
  }
}
