/*
 * Shows a list of User entries in a RecyclerView, each row holding a name and a description. The
 * base adapter creates holders through onCreateNormalViewHolder. It binds them through
 * onBindNormalViewHolder, which takes the user at the row's position and then attaches the base
 * class's click handling. The caller's from string decides whether row dividers are hidden.
 */
package cn.com.pridenia.evaluation.activity.signup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;

import java.util.List;

public class PermissionAdapter extends BaseRecyclerAdapter<User> {

    List<User> permissionList ;
    /**
     * Caller-supplied origin tag; only the value "contact" changes anything, and it hides the
     * divider on every row.
     */
    String from;

    public PermissionAdapter(RecyclerView recyclerView, List<User> list,String from){
        super(recyclerView,list);
        permissionList = list;
        this.from = from;
        LogSwitchUtils.tLoge("PermissionAdapter",getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.permission_recycle,null);
        return new permissionHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((permissionHolder)holder).bindViewHolder(permissionList.get(position),position);
        BindOnClickItemListener(holder,position);
    }


    public class permissionHolder extends BaseRecyclerHolder<User>{

        TextView name;
        TextView desc;
        View line;

        public permissionHolder(View view) {
            super(view);
            // These views are looked up directly by ID rather than through annotations, so the
            // layout must contain all three IDs, or the fields stay null.
            name = view.findViewById(R.id.permission_name);
            desc = view.findViewById(R.id.permission_desc);
            line = view.findViewById(R.id.rv_line);
        }

        @Override
        public void bindViewHolder(User user, int position) {
            // The constant comes first, so a null from compares false instead of throwing.
            if("contact".equals(from)){
               line.setVisibility(View.INVISIBLE);
            }
            name.setText(user.getName());
            desc.setText(user.getDesc());
        }
    }
}
