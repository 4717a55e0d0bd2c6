/*
 * Non-cancellable multi-select dialog that shows a list of strings in a two-column grid. Each
 * string is wrapped in an ItemInfo with a checked flag, and tapping a cell flips that flag and
 * redraws only that cell. The confirm button refuses to proceed until at least one item is
 * checked. On confirm, the dialog dismisses and passes the positions of the checked items, in list
 * order, to the OnConfirmListener, which must be set by then.
 */
package cn.com.pridenia.evaluation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GridDialog extends Dialog {
    View contentView;
    RecyclerView recyclerView;
    ItemAdapter itemAdapter;
    /**
     * Shared by the dialog and the adapter: positions in this list are both the adapter positions
     * and the indexes reported on confirm.
     */
    LinkedList<ItemInfo> infoList = new LinkedList<>();
    public static final String TAG = "GridDialog";
    OnConfirmListener onConfirmListener;
    public GridDialog(Context context,List<String> list) {
        super(context, R.style.AppTheme_Dialog);
        // Copies the strings in order; a duplicate string gets its own entry, and the caller's
        // list is not kept.
        Stream.of(list).forEach(str->{
            infoList.add(new ItemInfo(str));
        });
        // Back presses and outside touches do not close it; in this code, only confirm dismisses
        // it.
        setCancelable(false);

    }

    /**
     * Walks infoList and collects each checked index in ascending order; for example, flags
     * [false, true, true] give [1, 2], and nothing checked gives an empty list.
     */
    public List<Integer> getCheckedIndex(){
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).checked){
                list.add(i);
            }
        }
        return list;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.grid_dialog_layout,null);
        setContentView(contentView);

        contentView.findViewById(R.id.confirm).setOnClickListener(v->{
            // Counts the checked items; with zero, a toast asks the user to pick at least one
            // error cause and the dialog stays open.
            int size = (int) Stream.of(infoList).filter(key->key.checked).count();
            if (size==0){
                ToastUtil.show("请至少选择一种错误归因");
                return;
            }
            // Dismissed before the callback runs; getCheckedIndex still works because it reads
            // infoList, not the views.
            dismiss();
            onConfirmListener.onConfirm(getCheckedIndex());
        });

        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        itemAdapter = new ItemAdapter(recyclerView,infoList);
        recyclerView.setAdapter(itemAdapter);
        // integer is the tapped adapter position; flipping that item and notifying only that
        // position leaves the other cells untouched.
        itemAdapter.setOnItemClickListener((v,integer)->{
            ItemInfo info = infoList.get(integer);
            info.checked = !info.checked;
            itemAdapter.notifyItemChanged(integer);
        });
    }

    /**
     * Per-string selection state; checked starts false.
     */
    class ItemInfo{
        ItemInfo(String s){
            text = s;
        }
        boolean checked;
        String text;
    }


    class ItemAdapter extends BaseRecyclerAdapter<ItemInfo> {

        public ItemAdapter(RecyclerView recyclerView, LinkedList<ItemInfo> data) {
            super(recyclerView, data);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout_* attributes on the row's root are not
            // applied from the grid.
            return new StringHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.error_cause_item_layout,null));
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((StringHolder)holder).bindViewHolder(infoList.get(position),position);
            // Click handling is attached with the position being bound.
            BindOnClickItemListener(holder,position);
        }

        class StringHolder extends BaseRecyclerHolder<ItemInfo> {
            @BindView(R.id.error_cause_img)
            ImageView checkImg;
            @BindView(R.id.error_cause_text)
            TextView tv;
            public StringHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void bindViewHolder(ItemInfo data, int position) {
                // The icon is set in both branches because a recycled holder may still show a
                // previous item's state.
                if (data.checked){
                    checkImg.setImageResource(R.drawable.error_cause_checked);
                }else {
                    checkImg.setImageResource(R.drawable.error_cause_unchecked);
                }
                tv.setText(data.text);

            }
        }
    }

    public interface OnConfirmListener{
        void onConfirm(List<Integer> checked );
    }

}
