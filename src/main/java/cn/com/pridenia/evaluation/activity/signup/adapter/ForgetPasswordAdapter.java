/*
 * Shows a list of User entries in a RecyclerView, one row per user with a name, an avatar, a
 * selection marker and a divider. The base adapter asks for holders through
 * onCreateNormalViewHolder. It fills them through onBindNormalViewHolder, which reads the user at
 * the row's position and then attaches the base class's item click handling. Every bind resets
 * each view, so a recycled row shows only the current user.
 */
package cn.com.pridenia.evaluation.activity.signup.adapter;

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
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

public class ForgetPasswordAdapter extends BaseRecyclerAdapter<User> {

    /**
     * Holds the list passed to the constructor; rows read their user from it by position.
     */
    List<User> userList;

    public ForgetPasswordAdapter(RecyclerView recyclerView, List<User> list) {
        super(recyclerView, list);
        userList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item,null);
        return new ForgetPasswordHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ForgetPasswordHolder)holder).bindViewHolder(userList.get(position),position);
        BindOnClickItemListener(holder,position);
    }

    public class ForgetPasswordHolder extends BaseRecyclerHolder<User>{

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.line)
        View line;

        public ForgetPasswordHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(User user, int position) {
            name.setText(user.getName());
            // Without a photo, a null model is loaded into icon, which makes Glide clear it, so a
            // recycled row does not keep the previous user's avatar.
            if (user.getPhoto() != null) {
                loadImage(user.getPhoto().getUrl());
            } else {
                Glide.with(name.getContext()).load((String) null).into(icon);
            }

            // The selected flag is set on every bind, so a recycled row never keeps another user's
            // selection.
            select.setSelected(user.isSelect());
            // Example: when getItemCount() returns 5, position 4 gets INVISIBLE and positions 0–3
            // get VISIBLE; INVISIBLE still takes up the divider's space, so every row keeps the
            // same height.
            line.setVisibility(position == ForgetPasswordAdapter.this.getItemCount() - 1? View.INVISIBLE : View.VISIBLE);
        }

        private void loadImage(String path) {
            // The stored URL goes through QiniuUtil.findSources, and the loaded image is
            // transformed with GlideCircleTransform before it is shown in icon.
            Glide.with(name.getContext()).load(QiniuUtil.findSources(path)
                    ).transform(new BitmapTransformation[]{new GlideCircleTransform(name.getContext())})
                    .into(icon);
        }
    }
}
