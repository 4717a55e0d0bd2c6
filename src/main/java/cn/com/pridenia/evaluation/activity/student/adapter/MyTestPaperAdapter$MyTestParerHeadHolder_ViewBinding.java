/*
 * Connects a MyTestParerHeadHolder to the RecyclerView that hosts the head row's selector grid;
 * the constructor stores the found view on the holder and unbind sets it back to null.
 */
package cn.com.pridenia.evaluation.activity.student.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class MyTestPaperAdapter$MyTestParerHeadHolder_ViewBinding implements Unbinder {
  private MyTestPaperAdapter.MyTestParerHeadHolder target;

  public MyTestPaperAdapter$MyTestParerHeadHolder_ViewBinding(MyTestPaperAdapter.MyTestParerHeadHolder target,
      View source) {
    this.target = target;

    target.selectRv = Utils.findRequiredViewAsType(source, R.id.selectRv, "field 'selectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTestPaperAdapter.MyTestParerHeadHolder target = this.target;
    // A repeated unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRv = null;
  }
}
