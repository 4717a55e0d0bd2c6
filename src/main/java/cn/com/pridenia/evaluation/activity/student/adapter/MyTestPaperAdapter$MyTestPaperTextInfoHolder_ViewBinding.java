/*
 * Connects a MyTestPaperTextInfoHolder to the views of a test-info row: three text views and a
 * nested RecyclerView are looked up by id in the source view and stored on the holder, and unbind
 * releases all four.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperAdapter$MyTestPaperTextInfoHolder_ViewBinding implements Unbinder {
  private MyTestPaperAdapter.MyTestPaperTextInfoHolder target;

  public MyTestPaperAdapter$MyTestPaperTextInfoHolder_ViewBinding(MyTestPaperAdapter.MyTestPaperTextInfoHolder target,
      View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", TextView.class);
    target.textRv = Utils.findRequiredViewAsType(source, R.id.textRv, "field 'textRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTestPaperAdapter.MyTestPaperTextInfoHolder target = this.target;
    // Throwing here reports a second unbind instead of ignoring it; the target reference is
    // dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.exam = null;
    target.textRv = null;
  }
}
