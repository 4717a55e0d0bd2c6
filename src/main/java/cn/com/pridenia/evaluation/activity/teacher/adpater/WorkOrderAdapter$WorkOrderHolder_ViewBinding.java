/*
 * Binds the work order row holder: the constructor finds the time, phone, type and cancel views by
 * id and routes clicks on the cancel view to the holder's cancelWorkOrder method. unbind clears
 * the fields and detaches that click listener, which is why the cancel view is also kept here.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;

public class WorkOrderAdapter$WorkOrderHolder_ViewBinding implements Unbinder {
  private WorkOrderAdapter.WorkOrderHolder target;

  /**
   * Kept so unbind can remove the click listener after the holder's field is cleared.
   */
  private View cancelWorkOrderView;

  public WorkOrderAdapter$WorkOrderHolder_ViewBinding(
      final WorkOrderAdapter.WorkOrderHolder target, View source) {
    this.target = target;

    View view;
    target.calendarTime = Utils.findRequiredViewAsType(source, R.id.calendarTime, "field 'calendarTime'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelWorkOrder, "field 'cancelWorkOrder' and method 'cancelWorkOrder'");
    target.cancelWorkOrder = Utils.castView(view, R.id.cancelWorkOrder, "field 'cancelWorkOrder'", TextView.class);
    cancelWorkOrderView = view;
    // The debouncing listener drops a click that follows another too quickly, so rapid taps don't
    // open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelWorkOrder(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderAdapter.WorkOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarTime = null;
    target.phone = null;
    target.type = null;
    target.cancelWorkOrder = null;

    cancelWorkOrderView.setOnClickListener(null);
    cancelWorkOrderView = null;
  }
}
