/*
 * Shows a list of images, one per URL string, each in an ImageView built in code rather than
 * inflated. Every bind gives the view full-width, wrap-content layout params with equal margins on
 * all four sides, then loads the URL through GlideUtils. A tap reports the row's position to the
 * base adapter's item listener, if one is set.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.LinkedList;

public class DetailsImgAdapter extends BaseRecyclerAdapter<String> {
    LinkedList<String> strings;

    public DetailsImgAdapter(RecyclerView mRecyclerView, LinkedList<String> strings) {
        super(mRecyclerView, strings);
        this.strings = strings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // No layout file is involved; the holder casts itemView straight back to this ImageView.
        ImageView imageView = new ImageView(parent.getContext());
        return new DetailsImgHolder(imageView);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((DetailsImgHolder) holder).bindViewHolder(strings.get(position), position);
        // When no item listener is registered, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemListener() != null) {
                    getItemListener().onItemClick(v, position);
                }
            }
        });
    }

    class DetailsImgHolder extends BaseRecyclerHolder<String> {
        ImageView showImg;

        public DetailsImgHolder(View itemView) {
            super(itemView);
            showImg = (ImageView) itemView;
        }

        @Override
        public void bindViewHolder(String url, int position) {
            // Layout params are built on every bind because the view was created without any.
            // MATCH_PARENT width lets the image span the row, and WRAP_CONTENT height follows the
            // loaded image.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(SystemUtil.dp2px(R.dimen.dp5), SystemUtil.dp2px(R.dimen.dp5), SystemUtil.dp2px(R.dimen.dp5), SystemUtil.dp2px(R.dimen.dp5));
            showImg.setLayoutParams(layoutParams);
            GlideUtils.loadImageView(showImg.getContext(), url, showImg);
        }
    }
}
