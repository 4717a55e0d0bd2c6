/*
 * Lists User entries for selection in a RecyclerView, each row showing a name, a role label, an
 * avatar and a selection marker. The base adapter requests holders via onCreateNormalViewHolder.
 * It binds them via onBindNormalViewHolder, which reads the user at the row's position from the
 * list given at construction and then hooks up the base class's item click handling. Each bind
 * sets every view again, so recycled rows show only the current user's data.
 */
package cn.com.pridenia.evaluation.activity.signup.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.GlideCircleTransform;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

public class UserSelectAdapter extends BaseRecyclerAdapter<User> {

    /**
     * Rows read their user from this list by adapter position.
     */
    List<User> userList;

    public UserSelectAdapter(RecyclerView recyclerView,List<User> list){
        super(recyclerView,list);
        userList = list;
        // Logs the item count through LogSwitchUtils once the base adapter has the list.
        LogSwitchUtils.tLoge("UserSelectAdapter",getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_select_item,null);
        return new userSelectHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((userSelectHolder) holder).bindViewHolder(userList.get(position),position);
        BindOnClickItemListener(holder,position);
    }


    public class userSelectHolder extends BaseRecyclerHolder<User>{

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.identity)
        TextView identity;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.selectIcon)
        ImageView selectIcon;

        public userSelectHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(User user, int position) {
            name.setText(user.getName());
            // The role label is one of two fixed strings: isTeacher() true shows the teacher
            // label, false shows the student label.
            identity.setText(user.isTeacher()? "教师": "学生");
            // Set on every bind, so a recycled row never keeps another user's selection.
            selectIcon.setSelected(user.isSelect());
            // path stays null when there is no photo, and the later check treats that the same as
            // an empty URL.
            String path = null;
            // An avatar is requested only when there is a photo and its URL is non-empty. A null
            // or "" URL skips the load and clears the icon.
            if(user.getPhoto() != null){
                path = user.getPhoto().getUrl();
                if(!TextUtils.isEmpty(path)){
                    loadImage(path);
                }
            }
            // Loading a null model into icon cancels any pending request on it and clears it, so a
            // recycled row cannot show an earlier user's avatar.
            if(TextUtils.isEmpty(path)){
                Glide.with(name.getContext()).load((String) null).into(icon);
            }

        }

        private void loadImage(String path) {
            // The stored path goes through QiniuUtil.findSources, and the result is transformed
            // with GlideCircleTransform before it is shown in icon.
            Glide.with(name.getContext()).load(QiniuUtil.findSources(path)
                    ).transform(new BitmapTransformation[]{new GlideCircleTransform(name.getContext())})
                    .into(icon);
        }
    }
}
