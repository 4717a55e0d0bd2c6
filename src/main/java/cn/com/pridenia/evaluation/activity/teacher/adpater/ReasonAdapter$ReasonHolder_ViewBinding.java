/*
 * Binds the five views of a ReasonAdapter.ReasonHolder row by id and releases them again. The
 * constructor finds each required view under the row's root view and assigns it, cast to the
 * field's type, to the holder's field. unbind then drops the holder reference and sets those
 * fields back to null.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.customview.ColumnBarView;

public class ReasonAdapter$ReasonHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call, which marks the bindings as released so that a second
   * call throws.
   */
  private ReasonAdapter.ReasonHolder target;

  public ReasonAdapter$ReasonHolder_ViewBinding(ReasonAdapter.ReasonHolder target, View source) {
    this.target = target;

    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.columnView = Utils.findRequiredViewAsType(source, R.id.columnView, "field 'columnView'", ColumnBarView.class);
    target.showText = Utils.findRequiredViewAsType(source, R.id.showText, "field 'showText'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", RelativeLayout.class);
    target.nameRv = Utils.findRequiredViewAsType(source, R.id.nameRv, "field 'nameRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReasonAdapter.ReasonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
    target.columnView = null;
    target.showText = null;
    target.show = null;
    target.nameRv = null;
  }
}
