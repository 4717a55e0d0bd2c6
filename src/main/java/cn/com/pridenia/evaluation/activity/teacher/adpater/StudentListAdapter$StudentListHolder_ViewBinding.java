/*
 * Connects the seven views of a StudentListHolder to their ids in the holder's item view and later
 * releases them. The constructor looks up each view by id and type and stores it on the holder.
 * unbind() nulls the same seven fields and may run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class StudentListAdapter$StudentListHolder_ViewBinding implements Unbinder {
  private StudentListAdapter.StudentListHolder target;

  public StudentListAdapter$StudentListHolder_ViewBinding(
      StudentListAdapter.StudentListHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the item layout
    // must provide all seven views.
    target.profileImg = Utils.findRequiredViewAsType(source, R.id.profileImg, "field 'profileImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.No = Utils.findRequiredViewAsType(source, R.id.No, "field 'No'", TextView.class);
    target.studentCode = Utils.findRequiredViewAsType(source, R.id.studentCode, "field 'studentCode'", TextView.class);
    target.schoolNumber = Utils.findRequiredViewAsType(source, R.id.schoolNumber, "field 'schoolNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.isShow = Utils.findRequiredViewAsType(source, R.id.isShow, "field 'isShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentListAdapter.StudentListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImg = null;
    target.name = null;
    target.No = null;
    target.studentCode = null;
    target.schoolNumber = null;
    target.title = null;
    target.isShow = null;
  }
}
