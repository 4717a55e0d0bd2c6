/*
 * Connects the unitName TextView of a CurricUnitNameHolder to a view found under the source view,
 * and nulls it when unbound.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class CurricUnitNameAdapter$CurricUnitNameHolder_ViewBinding implements Unbinder {
  private CurricUnitNameAdapter.CurricUnitNameHolder target;

  public CurricUnitNameAdapter$CurricUnitNameHolder_ViewBinding(CurricUnitNameAdapter.CurricUnitNameHolder target,
      View source) {
    this.target = target;

    // Throws if no TextView with this id exists under source; the quoted field name goes into the
    // message.
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", TextView.class);
  }

  @Override
  public void unbind() {
    CurricUnitNameAdapter.CurricUnitNameHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitName = null;
  }
}
