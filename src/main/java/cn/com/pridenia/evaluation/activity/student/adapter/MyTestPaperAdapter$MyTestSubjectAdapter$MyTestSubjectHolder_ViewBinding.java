/*
 * Connects a MyTestSubjectHolder to its result icon and label; both are found by id in the source
 * view as ImageView and TextView, and unbind nulls them after dropping the target.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperAdapter$MyTestSubjectAdapter$MyTestSubjectHolder_ViewBinding implements Unbinder {
  private MyTestPaperAdapter.MyTestSubjectAdapter.MyTestSubjectHolder target;

  public MyTestPaperAdapter$MyTestSubjectAdapter$MyTestSubjectHolder_ViewBinding(MyTestPaperAdapter.MyTestSubjectAdapter.MyTestSubjectHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTestPaperAdapter.MyTestSubjectAdapter.MyTestSubjectHolder target = this.target;
    // A second unbind throws because the first one set target to null, so each bind pairs with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.number = null;
  }
}
