/*
 * Lists work orders with a date, phone, status and cancel button, and sends cancel requests to the
 * server. Each bind fills a row from its WorkOrder and records the order id on the holder.
 * Pressing cancel opens a confirm dialog; confirming calls deletPaperOrder with that id, which
 * runs the request on an IO thread and, on success, reports the id to the OnDeleteSuccessListener
 * on the main thread. The adapter never removes the row itself, so the listener has to update
 * workOrderList and refresh.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.deepeye.WorkOrder;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.WorkOrderService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WorkOrderAdapter extends BaseRecyclerAdapter<WorkOrder> {
    List<WorkOrder> workOrderList;
    /**
     * Public and may be null; with no listener a successful cancel goes unreported.
     */
    public OnDeleteSuccessListener listener;

    public OnDeleteSuccessListener getListener() {
        return listener;
    }

    public void setListener(OnDeleteSuccessListener listener) {
        this.listener = listener;
    }

    public WorkOrderAdapter(RecyclerView recyclerView, List<WorkOrder> workOrderList) {
        super(recyclerView, workOrderList);
        this.workOrderList = workOrderList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_order_item, null);
        return new WorkOrderHolder(view);
    }

    /**
     * No item click handler is attached here; only the cancel button in each row reacts to taps.
     */
    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WorkOrderHolder) holder).bindViewHolder(workOrderList.get(position), position);
    }

    public class WorkOrderHolder extends BaseRecyclerHolder<WorkOrder> {
        @BindView(R.id.calendarTime)
        TextView calendarTime;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.cancelWorkOrder)
        TextView cancelWorkOrder;

        /**
         * The id of the order bound last. The cancel dialog reads it when opened, so it refers
         * to the order the row showed when the user pressed cancel.
         */
        String id;

        public WorkOrderHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(WorkOrder workOrder, int position) {
            id = workOrder.getId();
            String orderTime = workOrder.getOrderDate();
            // Only the text before the first space is shown, e.g. "d t" shows "d". A date made
            // only of spaces splits into an empty array and leaves the previous text.
            String[] orderTimes = orderTime.split(" ");
            if (orderTimes.length > 0) calendarTime.setText(orderTimes[0]);
            String phoneStr = workOrder.getText();
            // Shows the last 11 characters. Example: "tel 13800001111" shows "13800001111". Null
            // or shorter text clears the field.
            if (phoneStr != null && phoneStr.length() >= 11) {
                phone.setText(phoneStr.substring(phoneStr.length() - 11, phoneStr.length()));
            } else {
                phone.setText("");
            }
            // Statuses 0 (pending) and 1 (in progress) show red with cancel visible, and 2
            // (handled) shows black with cancel hidden; any other value sets nothing, so the row
            // keeps what its previous bind showed.
            switch (workOrder.getObjectType()) {
                case 0:
                    cancelWorkOrder.setVisibility(View.VISIBLE);
                    type.setText("待处理");
                    type.setTextColor(Color.RED);
                    break;
                case 1:
                    cancelWorkOrder.setVisibility(View.VISIBLE);
                    type.setText("处理中");
                    type.setTextColor(Color.RED);
                    break;
                case 2:
                    type.setTextColor(Color.BLACK);
                    cancelWorkOrder.setVisibility(View.GONE);
                    type.setText("已处理");
                    break;
            }
        }

        @OnClick(R.id.cancelWorkOrder)
        public void cancelWorkOrder(View view) {
            // The dialog closes on an outside touch without cancelling anything; only its confirm
            // button sends the request.
            UtilAlertDialog utilAlertDialog = new UtilAlertDialog(view.getContext(), "确认取消预约?");
            utilAlertDialog.setCanceledOnTouchOutside(true);
            // The id is read when the dialog opens, not when confirm is pressed.
            final String orderId = id;
            utilAlertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                @Override
                public void confirm(UtilAlertDialog utilAlertDialog) {
                    deletPaperOrder(orderId);
                }
            });
            utilAlertDialog.setConfirmTextAndCancelText("确定", "取消");
            utilAlertDialog.show();
        }
    }

    /**
     * Sends the delete for id; the result is observed on the main thread, so the listener can
     * touch views.
     */
    public void deletPaperOrder(final String id) {
        HttpMethods.createService(WorkOrderService.class).deletPaperOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult o) {
                        // Only the success path is handled here; what happens on failure is up to
                        // RxObserver.
                        if (listener != null) {
                            listener.onDeleteSuccess(id);
                        }
                    }
                });
    }

    /**
     * Receives the id of each order the server confirmed as cancelled.
     */
    public interface OnDeleteSuccessListener {
        void onDeleteSuccess(String id);
    }
}
