/*
 * Binds the textSrc TextView and the line divider view from the row onto the holder; unbind nulls
 * both and refuses a second call by throwing IllegalStateException.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class GroupDiaLogAdapter$GroupDigLogHolder_ViewBinding implements Unbinder {
  private GroupDiaLogAdapter.GroupDigLogHolder target;

  public GroupDiaLogAdapter$GroupDigLogHolder_ViewBinding(
      GroupDiaLogAdapter.GroupDigLogHolder target, View source) {
    this.target = target;

    // textSrc must be a TextView or the lookup throws, while line may be any view.
    target.textSrc = Utils.findRequiredViewAsType(source, R.id.textSrc, "field 'textSrc'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    GroupDiaLogAdapter.GroupDigLogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSrc = null;
    target.line = null;
  }
}
