/*
 * Connects a MyTestPaperHolder to its row views, finding the question grid and the divider by id
 * in the source view and storing them on the holder; unbind nulls both fields and throws if the
 * target is already cleared.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperAdapter$MyTestPaperHolder_ViewBinding implements Unbinder {
  private MyTestPaperAdapter.MyTestPaperHolder target;

  public MyTestPaperAdapter$MyTestPaperHolder_ViewBinding(MyTestPaperAdapter.MyTestPaperHolder target,
      View source) {
    this.target = target;

    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    // The divider needs no specific view type, so it is looked up as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MyTestPaperAdapter.MyTestPaperHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectRv = null;
    target.line = null;
  }
}
