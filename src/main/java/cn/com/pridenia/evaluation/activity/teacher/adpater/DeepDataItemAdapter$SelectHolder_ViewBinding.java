/*
 * Attaches the nested RecyclerView and the divider view, found by id in a selector row, to its
 * holder, and releases both in unbind. The holder's fields are usable only after this constructor
 * runs; unbind nulls the stored target first, so a repeated unbind throws instead of clearing
 * twice.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepDataItemAdapter$SelectHolder_ViewBinding implements Unbinder {
  private DeepDataItemAdapter.SelectHolder target;

  public DeepDataItemAdapter$SelectHolder_ViewBinding(DeepDataItemAdapter.SelectHolder target,
      View source) {
    this.target = target;

    target.subjectRv = Utils.findRequiredViewAsType(source, R.id.subjectRv, "field 'subjectRv'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    DeepDataItemAdapter.SelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectRv = null;
    target.line = null;
  }
}
