/*
 * Connects a MyTestParerBigHolder to the text view that shows a big-question title, and clears
 * that field again on unbind.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperAdapter$MyTestParerBigHolder_ViewBinding implements Unbinder {
  private MyTestPaperAdapter.MyTestParerBigHolder target;

  public MyTestPaperAdapter$MyTestParerBigHolder_ViewBinding(MyTestPaperAdapter.MyTestParerBigHolder target,
      View source) {
    this.target = target;

    target.bigSubject = Utils.findRequiredViewAsType(source, R.id.bigSubject, "field 'bigSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTestPaperAdapter.MyTestParerBigHolder target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigSubject = null;
  }
}
