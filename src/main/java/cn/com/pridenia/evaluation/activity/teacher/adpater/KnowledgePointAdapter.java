/*
 * Lists knowledge points as rows with a name and an image loaded through Glide. Tapping any row
 * opens an enlarged viewer over the images of every row, starting at the tapped one. After each
 * image loads, its view's height is reset to follow the bitmap's aspect ratio.
 */
package cn.com.pridenia.evaluation.activity.teacher.adpater;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class KnowledgePointAdapter extends BaseRecyclerAdapter<GroupData> {

    /**
     * Same list the base adapter holds; the click handler walks all of it to build the viewer
     * list.
     */
    LinkedList<GroupData> datas;

    /**
     * Shared by all rows and rebuilt on each tap, so it follows the current contents of datas.
     */
    List<EnlargeImgView.UrlSelect> urlList = new ArrayList<>();
    EnlargeImgView enlargeImgView;

    public KnowledgePointAdapter(RecyclerView rv, LinkedList<GroupData> list) {
        super(rv, list);
        datas = list;
        enlargeImgView = new EnlargeImgView();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.knowledge_point_item, null);
        return new KnowledgePointHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((KnowledgePointHolder) holder).bindViewHolder(datas.get(position), position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so repeated taps do not append duplicate URLs.
                urlList.clear();

                for (GroupData data : datas) {
                    urlList.add(new EnlargeImgView.UrlSelect(data.getUrl(), 0,0));
                }
                // position was captured at bind time and indexes urlList directly, because both
                // follow the order of datas.
                enlargeImgView.showPopup(view, view.getContext(), urlList, position);
            }
        });
    }

    public class KnowledgePointHolder extends BaseRecyclerHolder<GroupData> {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.textCount)
        LinearLayout textCount;
        @BindView(R.id.line)
        View line;

        public KnowledgePointHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(GroupData data, int position) {
            name.setText(data.getName());
            // The number field is always hidden in this list.
            number.setVisibility(View.GONE);
            loadImg(img, data.getUrl());
        }

        public void loadImg(final ImageView img, String imgUrl) {
            String path = QiniuUtil.findSources(imgUrl);
            Glide.with(img.getContext())
                    .asBitmap()
                    .load(path)
                    .placeholder(R.drawable.cal_img_load)
                    .error(R.drawable.cal_img_error)
                    .fitCenter()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Height keeps the bitmap's aspect ratio at the view width minus dp20.
                            // For example, a 720px view, 40px for dp20 and a 400x300 bitmap give a
                            // width of 680 and a height of 680 / 400 * 300 = 510.
                            float dp20 = SystemUtil.dp2px(R.dimen.dp20);
                            float width = (float) img.getWidth() - dp20;
                            float height = width / resource.getWidth() * resource.getHeight();
                            // Width stays MATCH_PARENT; only the height changes.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
                            img.setLayoutParams(lp);
                            // Returning false lets Glide still put the bitmap into img.
                            return false;
                        }
                    })
                    .dontAnimate()
                    .into(img);
        }
    }
}
