/*
 * Connects a MyTestPaperModularHolder to its title text view; the constructor looks it up in the
 * source view and unbind nulls it again.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperAdapter$MyTestPaperModularHolder_ViewBinding implements Unbinder {
  private MyTestPaperAdapter.MyTestPaperModularHolder target;

  public MyTestPaperAdapter$MyTestPaperModularHolder_ViewBinding(MyTestPaperAdapter.MyTestPaperModularHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming field 'title' when the layout lacks that id or the view found
    // there is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTestPaperAdapter.MyTestPaperModularHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
