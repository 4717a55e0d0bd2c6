/*
 * Fills the title TextView of a title-row holder from its row view by id and clears it in unbind.
 * A missing id or a wrong view type throws during construction, and a second unbind throws
 * IllegalStateException because the target is already null.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class DeepDataItemAdapter$DeepTitleItemHolder_ViewBinding implements Unbinder {
  private DeepDataItemAdapter.DeepTitleItemHolder target;

  public DeepDataItemAdapter$DeepTitleItemHolder_ViewBinding(
      DeepDataItemAdapter.DeepTitleItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DeepDataItemAdapter.DeepTitleItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
