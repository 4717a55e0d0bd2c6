/*
 * Connects a MyGroupHolder to its row views: the constructor finds the two text views by id in the
 * source view and stores them on the holder, and unbind clears them again.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyGroupAdapter$MyGroupHolder_ViewBinding implements Unbinder {
  private MyGroupAdapter.MyGroupHolder target;

  public MyGroupAdapter$MyGroupHolder_ViewBinding(MyGroupAdapter.MyGroupHolder target,
      View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.studentId = Utils.findRequiredViewAsType(source, R.id.studentId, "field 'studentId'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGroupAdapter.MyGroupHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.studentId = null;
  }
}
