/*
 * Lists error-reason entries, each with a name, an optional student number and an image, and opens
 * an image viewer popup on tap. onBindNormalViewHolder binds a row through KnowledgePointHolder
 * and sets a click handler that builds the viewer's URL list from the whole data list and shows it
 * starting at the tapped position. The holder gives the image a fixed height, then loads it with
 * Glide and, once the bitmap arrives, replaces that height with one matching the bitmap's aspect
 * ratio. One EnlargeImgView and one URL list are shared by all rows.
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
import cn.com.pridenia.evaluation.javabean.deepeye.UserErrorReasonJson;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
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

public class TeacherErrorListAdapter extends BaseRecyclerAdapter<UserErrorReasonJson> {
    LinkedList<UserErrorReasonJson> datas;
    /**
     * When true, rows hide the student number.
     */
    boolean isStudent;
    EnlargeImgView enlargeImgView;
    /**
     * Rebuilt on every click, so items added or changed since the last click are reflected.
     */
    List<EnlargeImgView.UrlSelect> urlList = new ArrayList<>();

    public TeacherErrorListAdapter(RecyclerView recyclerView, LinkedList<UserErrorReasonJson> datas, boolean isStudent) {
        super(recyclerView, datas);
        this.datas = datas;
        this.isStudent = isStudent;
        enlargeImgView = new EnlargeImgView();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.knowledge_point_item, null);
        return new KnowledgePointHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((KnowledgePointHolder) holder).bindViewHolder(datas.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer list is rebuilt on each click, from all items in data order, so its
                // indices line up with adapter positions when the viewer opens.
                urlList.clear();
                if (urlList.size() == 0) {
                    for (UserErrorReasonJson userErrorReasonJson : datas) {
                        urlList.add(new EnlargeImgView.UrlSelect(userErrorReasonJson.getUrl(), 0, 0));
                    }
                }
                // position is captured at bind time and used as the index in urlList of the image
                // to show first.
                enlargeImgView.showPopup(v, v.getContext(), urlList, position);
            }
        });
    }

    public class KnowledgePointHolder extends BaseRecyclerHolder<UserErrorReasonJson> {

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

        public KnowledgePointHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(UserErrorReasonJson err, int position) {
            name.setText(err.getName());
            // Header and divider visibility come from per-item flags and are set on every bind, so
            // a recycled row does not keep the previous item's state.
            textCount.setVisibility(err.isShowName() ? View.VISIBLE : View.GONE);
            line.setVisibility(err.isShowLine() ? View.VISIBLE : View.GONE);
            // Students see no number; other users see the label followed by getStudentNumber().
            if (isStudent) {
                number.setVisibility(View.GONE);
            } else {
                number.setText("学号 " + err.getStudentNumber());
            }

            // The image starts at a fixed dp200 height with dp10 margins on left, top and right,
            // so the row has a size while the placeholder shows; onResourceReady replaces these
            // params once the bitmap loads.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.dp2px(R.dimen.dp200));
            layoutParams.setMargins(SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), SystemUtil.dp2px(R.dimen.dp10), 0);
            img.setLayoutParams(layoutParams);
            LogSwitchUtils.tLoge("bindViewHolder", err.getUrl());
            loadImg(img, err.getUrl());
        }

        public void loadImg(ImageView img, String url) {
            // The URL passes through QiniuUtil.findSources before loading; the placeholder and
            // error drawables cover the loading and failed states, and dontAnimate shows the
            // bitmap without a fade.
            Glide.with(img.getContext()).asBitmap().load(QiniuUtil.findSources(url))
                    .placeholder(R.drawable.cal_img_load)
                    .error(R.drawable.cal_img_error)
                    .fitCenter()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to set the error drawable on the
                            // view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Target height is (view width minus the dp60 offset) / bitmap width *
                            // bitmap height. Example: a 1000 px view with a 180 px offset gives
                            // 820, and a 410 by 300 bitmap then gets height 820 / 410 * 300 = 600.
                            float mWidth = (float) img.getWidth() - SystemUtil.dp2px(R.dimen.dp60);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) (mWidth / resource.getWidth() * resource.getHeight()));
                            // The new params carry no margins, so the margins set in
                            // bindViewHolder no longer apply after the load.
                            img.setLayoutParams(layoutParams);
                            // false lets Glide still put the bitmap into img.
                            return false;
                        }
                    })
                    .dontAnimate()
                    .into(img);
        }
    }
}
