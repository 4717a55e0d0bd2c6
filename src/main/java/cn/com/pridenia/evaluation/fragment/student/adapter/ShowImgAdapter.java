/*
 * Shows a list of EnlargeImgView.UrlSelect entries as images in a RecyclerView.
 * onCreateNormalViewHolder inflates show_img_item into an ImgHolder. onBindNormalViewHolder passes
 * the entry at that position to the holder and attaches the base adapter's item click handling.
 * The holder hides its select marker and calls loadImg. loadImg loads the bitmap with Glide and,
 * once the bitmap is ready, resizes the image view to the bitmap's height.
 */
package cn.com.pridenia.evaluation.fragment.student.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class ShowImgAdapter extends BaseRecyclerAdapter<EnlargeImgView.UrlSelect> {
    public ShowImgAdapter(RecyclerView recyclerView, List Tlist) {
        super(recyclerView, Tlist);

    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_img_item, parent, false);

        return new ImgHolder(v);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder normalViewHolder, int position) {
        // The cast holds because onCreateNormalViewHolder only ever creates ImgHolder instances.
        ImgHolder viewHolder = (ImgHolder) normalViewHolder;
        viewHolder.bindViewHolder(mTs.get(position), position);
        // Click binding is redone on every bind, so the click reports the holder's current
        // position.
        BindOnClickItemListener(normalViewHolder, position);
    }

    /**
     * The img and select fields are filled by ShowImgAdapter$ImgHolder_ViewBinding.
     */
    public class ImgHolder extends BaseRecyclerHolder<EnlargeImgView.UrlSelect> {
        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.select)
        ImageView select;
        public ImgHolder(View view) {
            super(view);

        }

        @Override
        public void bindViewHolder(EnlargeImgView.UrlSelect urlSelect, int pos) {


            // The selection overlay is hidden for every item in this adapter, whatever the entry
            // holds.
            select.setVisibility(View.GONE);
            loadImg(img, urlSelect.getUrl());
        }
    }

    /**
     * The URL goes through QiniuUtil.findSources before loading. cal_img_load is shown while the
     * image loads, and cal_img_error is shown if loading fails.
     */
    public void loadImg(final ImageView showImg, String urlSrc) {
        Glide.with(showImg.getContext())
                .asBitmap()
                .load(QiniuUtil.findSources(urlSrc))
                .placeholder(R.drawable.cal_img_load)
                .error(R.drawable.cal_img_error)
                .fitCenter()
                .listener(new RequestListener<Bitmap>() {
                              @Override
                              public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                  // Returning false lets Glide carry on with its own failure
                                  // handling, which shows the error drawable.
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                  // The cast assumes the image view sits in a FrameLayout. Any
                                  // other parent would throw ClassCastException here.
                                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) showImg.getLayoutParams();
                                  // The height is set to the bitmap's pixel height and the width
                                  // is left alone. For example, a 400×900 bitmap makes the view
                                  // 900 px tall, and fitCenter then scales the image within that
                                  // box.
                                  params.height = resource.getHeight();
                                  params.setMargins(SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10));
                                  showImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                  showImg.setLayoutParams(params);
                                  // Returning false lets Glide still put the bitmap into showImg
                                  // after the resize.
                                  return false;
                              }
                          }

                )
                .dontAnimate()
                .into(showImg);
    }
}
