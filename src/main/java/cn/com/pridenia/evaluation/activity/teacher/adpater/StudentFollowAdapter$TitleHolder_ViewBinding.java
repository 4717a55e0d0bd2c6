/*
 * Gathers the five title TextViews of a StudentFollowAdapter.TitleHolder into its titleList and
 * drops that list on unbind(), which may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class StudentFollowAdapter$TitleHolder_ViewBinding implements Unbinder {
  private StudentFollowAdapter.TitleHolder target;

  public StudentFollowAdapter$TitleHolder_ViewBinding(StudentFollowAdapter.TitleHolder target,
      View source) {
    this.target = target;

    // The list follows id order title1 to title5, so index 0 is title1. TitleHolder depends on
    // this order: it styles index 0 as the first column and bolds index 4. Each lookup is
    // required, so all five ids must exist.
    target.titleList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titleList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titleList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titleList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.title4, "field 'titleList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.title5, "field 'titleList'", TextView.class));
  }

  @Override
  public void unbind() {
    StudentFollowAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleList = null;
  }
}
