/*
 * Fills an ErrorEqualHolder's header views from the item view by resource id and nulls them all on
 * unbind, which throws IllegalStateException if called again. Every lookup is required, so a
 * layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class ErrorCountAdapter$ErrorEqualHolder_ViewBinding implements Unbinder {
  private ErrorCountAdapter.ErrorEqualHolder target;

  public ErrorCountAdapter$ErrorEqualHolder_ViewBinding(ErrorCountAdapter.ErrorEqualHolder target,
      View source) {
    this.target = target;

    // proportion and the last entry of textViewList both come from R.id.proportion5, so they are
    // the same TextView.
    target.proportion = Utils.findRequiredViewAsType(source, R.id.proportion5, "field 'proportion'", TextView.class);
    target.selectItemRv = Utils.findRequiredViewAsType(source, R.id.selectItemRv, "field 'selectItemRv'", RecyclerView.class);
    target.screenView = Utils.findRequiredViewAsType(source, R.id.screenView, "field 'screenView'", LinearLayout.class);
    target.screenText = Utils.findRequiredViewAsType(source, R.id.screenText, "field 'screenText'", TextView.class);
    target.equalBar = Utils.findRequiredViewAsType(source, R.id.equalBar, "field 'equalBar'", RelativeLayout.class);
    // Order matters: the holder labels entry j with j times a fifth of the count, so proportion0
    // through proportion5 must stay in this sequence to read as an ascending scale.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.proportion0, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.proportion1, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.proportion2, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.proportion3, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.proportion4, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.proportion5, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    ErrorCountAdapter.ErrorEqualHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proportion = null;
    target.selectItemRv = null;
    target.screenView = null;
    target.screenText = null;
    target.equalBar = null;
    target.textViewList = null;
  }
}
