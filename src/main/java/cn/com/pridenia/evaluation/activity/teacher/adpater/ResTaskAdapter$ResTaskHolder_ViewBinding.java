/*
 * Binds a ResTaskAdapter.ResTaskHolder's red dot, title, exercise count, both divider lines and
 * its five star images by id, and clears them all on unbind. If a view is missing from the item
 * layout, the lookup fails with an exception that names the field.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ResTaskAdapter$ResTaskHolder_ViewBinding implements Unbinder {
  private ResTaskAdapter.ResTaskHolder target;

  public ResTaskAdapter$ResTaskHolder_ViewBinding(ResTaskAdapter.ResTaskHolder target, View source) {
    this.target = target;

    target.redPoind = Utils.findRequiredView(source, R.id.red_poind, "field 'redPoind'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.exerciseCount = Utils.findRequiredViewAsType(source, R.id.exerciseCount, "field 'exerciseCount'", TextView.class);
    target.hLine = Utils.findRequiredView(source, R.id.hLine, "field 'hLine'");
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // The stars are listed from star1 to star5, which is the index order setStar uses to fill
    // them. Each lookup is required and cannot return null, so the list always holds five images.
    target.starList = Utils.listFilteringNull(new ImageView[]{
        Utils.findRequiredViewAsType(source, R.id.star1, "field 'starList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star2, "field 'starList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star3, "field 'starList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star4, "field 'starList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star5, "field 'starList'", ImageView.class)});
  }

  @Override
  public void unbind() {
    ResTaskAdapter.ResTaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPoind = null;
    target.title = null;
    target.exerciseCount = null;
    target.hLine = null;
    target.vLine = null;
    // The list itself is dropped rather than emptied, so the holder keeps no reference to the star
    // views.
    target.starList = null;
  }
}
