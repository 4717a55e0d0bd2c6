/*
 * Looks up the text, line and empty views of a sum-text row holder by id in the row view and
 * stores them on the holder, then nulls them again in unbind. Construction throws at once if an id
 * is absent, since the required lookups fail; unbind can run only once.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepDataItemAdapter$DeepSumTextItemHolder_ViewBinding implements Unbinder {
  private DeepDataItemAdapter.DeepSumTextItemHolder target;

  public DeepDataItemAdapter$DeepSumTextItemHolder_ViewBinding(
      DeepDataItemAdapter.DeepSumTextItemHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    DeepDataItemAdapter.DeepSumTextItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.line = null;
    target.empty = null;
  }
}
