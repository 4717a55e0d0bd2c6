/*
 * Full-screen image viewer shown as a popup: a horizontal list shows each image large, and a
 * thumbnail strip marks the current one. showPopup copies the items into urlList, binds the
 * layout, wires both lists and slides the content in, while itemPosition tracks the current image.
 * Drags add their scroll into startX, and on finger lift moveChange pages forward, pages back or
 * snaps back, finishing the scroll with moveAnima. dismiss slides the content out and closes the
 * window only when that animation ends.
 */
package cn.com.pridenia.evaluation.customview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.ButtonUtil;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.MediaStorageUtil;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EnlargeImgView extends PopupWindow {

    /**
     * Shared by both adapters and the paging logic; showPopup refills it in place, so adapters and
     * holders read the same list object.
     */
    LinkedList<UrlSelect> urlList = new LinkedList<>();
    @BindView(R.id.showImgRv)
    RecyclerView showImgRv;
    @BindView(R.id.preSmallRv)
    RecyclerView preSmallRv;
    PreImgAdapter mAdapter;
    PreSmallAdapter preSmallAdapter;
    int itemPosition;
    /**
     * Horizontal scroll in pixels summed since the last finger lift, excluding moveAnima's own
     * scrolling; positive means the list moved toward later images.
     */
    float startX;
    @BindView(R.id.preSmallCount)
    LinearLayout preSmallCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context mContext;
    /**
     * True while the toolbar and thumbnail strip are visible; showBarTitle flips it.
     */
    boolean showBar = true;
    /**
     * Set while moveAnima runs so that its own scrollBy calls are not added to startX.
     */
    boolean isAnima;
    View showView;

    View contentView;

    /**
     * Toolbar back button. Like a tap on the background or on textBack, it goes through the
     * overridden dismiss, so the popup slides out before closing.
     */
    @OnClick(R.id.preBack)
    public void back() {
        this.dismiss();
    }

    /**
     * Shows a single image from a URL with size 0 x 0, starting at index 0.
     */
    public void showPopup(View showView, Context context, String urlPath) {
        List<UrlSelect> urlList = new ArrayList<>();
        urlList.add(new UrlSelect(urlPath,0, 0));
        showPopup(showView, context, urlList);
    }


    public void showPopup(View showView, Context context, List<UrlSelect> urlList) {
        showPopup(showView, context, urlList, 0);
    }

    /**
     * @param urlList      图片列表
     * @param itemPosition 点击的position
     */
    public void showPopup(View showView, Context context, List<UrlSelect> urlList, int itemPosition) {
        // Refills the shared list in place and marks only the item at itemPosition as selected; an
        // itemPosition outside the list leaves nothing selected.
        this.showView = showView;
        if (this.urlList != null && this.urlList.size() > 0) {
            this.urlList.clear();
        }
        this.urlList.addAll(urlList);
        for (int i = 0; i < this.urlList.size(); i++) {
            this.urlList.get(i).setSelect(i == itemPosition);
        }
        // A new layout is inflated on every call, and the view fields are rebound to it, so each
        // showPopup gets fresh views and adapters.
        contentView = LayoutInflater.from(showView.getContext()).inflate(R.layout.enlarge_img_popu, null);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnlargeImgView.this.dismiss();
            }
        });
        // Must come before showImgRv and preSmallRv are used below, because both are null until
        // bound.
        ButterKnife.bind(this, contentView);
        if (contentView != null) {
            mContext = contentView.getContext();
        }
        this.itemPosition = itemPosition;
        showImgRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mAdapter = new PreImgAdapter(showImgRv, this.urlList);
        showImgRv.setAdapter(mAdapter);
        // Only with two or more images does a finger lift trigger paging; returning true consumes
        // the up event so the list does not handle it too.
        if (urlList.size() > 1) {
            showImgRv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    EnlargeImgView.this.moveChange();
                    return true;
                }
            });
        }
        // Accumulates drag distance for moveChange; isAnima skips the scrolling done by moveAnima
        // so the animation cannot feed its own input.
        showImgRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isAnima) {
                    return;
                }
                startX += dx;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        preSmallRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        preSmallAdapter = new PreSmallAdapter(preSmallRv, this.urlList);
        preSmallRv.setAdapter(preSmallAdapter);
        // A thumbnail tap jumps the large list straight to that image without animation and moves
        // the selection mark; taps that ButtonUtil.isFastDoubleClick flags are ignored.
        preSmallAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (ButtonUtil.isFastDoubleClick(v.getId())) {
                    return;
                }
                EnlargeImgView.this.itemPosition = position;
                showImgRv.scrollToPosition(position);
                for (int i = 0; i < EnlargeImgView.this.urlList.size(); i++) {
                    EnlargeImgView.this.urlList.get(i).setSelect(i == position);
                }
                preSmallAdapter.notifyDataSetChanged();
            }
        });
        // Full-screen, touchable but not focusable; the interceptor returns false, so every touch
        // reaches the content.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The slide-in is started on contentView before the window is shown, and then both lists
        // jump to the starting image.
        setBackgroundDrawable(new BitmapDrawable());
        setPopupAnimation(true);
        showAtLocation(showView, Gravity.CENTER, 0, 0);
        showImgRv.scrollToPosition(itemPosition);
        preSmallRv.scrollToPosition(itemPosition);
    }

    /**
     * Downloads the current image by its URL. Both callbacks are empty, so no result is reported,
     * and items built from a bitmap or byte array carry a null URL.
     */
    @OnClick(R.id.down)
    public void down() {
        MediaStorageUtil.downLoadFile(urlList.get(itemPosition).getUrl(), 1, new MediaStorageUtil.DownLoadFileCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Rotates through the holder that the current item recorded while it was bound; getHolder
     * stays null until that item has been bound once.
     */
    @OnClick(R.id.rotate)
    public void rotate() {
        urlList.get(itemPosition).getHolder().rotate();
    }

    @OnClick(R.id.textBack)
    public void safasf(){
        this.dismiss();
    }

    /**
     * One image given as a URL, a Bitmap or a byte array depending on the constructor, with the
     * other two left null. isSelect drives the thumbnail marker, and holder points to the
     * large-image holder that last bound this item.
     */
    public static class UrlSelect {
        /**
         * Width and height from the caller; the code here only stores and returns them.
         */
        int w;
        int h;
        String url;
        boolean isSelect;
        Bitmap bitmap;
        byte[] bitArray;
        PreImgHolder holder;

        public PreImgHolder getHolder() {
            return holder;
        }

        public void setHolder(PreImgHolder holder) {
            this.holder = holder;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }

        public UrlSelect(String url, int w, int h) {
            this.url = url;
            this.w = w;
            this.h = h;
        }

        public UrlSelect(Bitmap bitmap, int w, int h) {
            this.bitmap = bitmap;
            this.w = w;
            this.h = h;
        }

        public UrlSelect(byte[] bitArray, int w, int h) {
            this.bitArray = bitArray;
            this.w = w;
            this.h = h;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public Bitmap getB() {
            return bitmap;
        }

        public void setB(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public byte[] getBitArray() {
            return bitArray;
        }

        public void setBitArray(byte[] bitArray) {
            this.bitArray = bitArray;
        }
    }

    class PreSmallAdapter extends BaseRecyclerAdapter<UrlSelect> {
        public PreSmallAdapter(RecyclerView recyclerView, LinkedList<UrlSelect> dates) {
            super(recyclerView, dates);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pre_small_item, null);
            return new PreSmallHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PreSmallHolder) holder).bindViewHolder(urlList.get(position), position);
            BindOnClickItemListener(holder, position);
        }
    }

    class PreSmallHolder extends BaseRecyclerHolder<UrlSelect> {
        @BindView(R.id.preSmallImg)
        ImageView preSmallImg;
        @BindView(R.id.selectView)
        View selectView;

        public PreSmallHolder(View itemView) {
            super(itemView);
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void bindViewHolder(UrlSelect urlSelect, int position) {
            // INVISIBLE rather than GONE keeps the marker's space, so rows keep their size as the
            // selection moves.
            selectView.setVisibility(urlSelect.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // A value not starting with http is shown from the bitmap or byte array when one is
            // present; otherwise the URL string goes to GlideUtils unchanged, even when empty.
            if (TextUtils.isEmpty(urlSelect.getUrl()) || !urlSelect.getUrl().startsWith("http")) {
                if (urlSelect.getB() != null) {
                    preSmallImg.setImageBitmap(urlSelect.getB());
                } else if (urlSelect.getBitArray() != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(
                            urlSelect.getBitArray(), 0, urlSelect.getBitArray().length);
                    GlideUtils.loadBitmapcenterCrop(mContext, bitmap, preSmallImg);
                } else {
                    GlideUtils.loadImageViewcenterCrop(mContext, urlSelect.getUrl(), preSmallImg);
                }
                return;
            }
            // A URL containing either marker string is loaded as is. Any other http URL is first
            // passed through QiniuUtil.findSources, then QiniuUtil.cutImgPx with the 60dp size in
            // pixels for both sides.
            if (urlSelect.getUrl().contains("imageMogr2") || urlSelect.getUrl().contains("imageView2")) {
                GlideUtils.loadImageViewcenterCrop(mContext, urlSelect.getUrl(), preSmallImg);
            } else {
                String url = QiniuUtil.findSources(urlSelect.getUrl());
                url = QiniuUtil.cutImgPx(url,
                        SystemUtil.dp2px(R.dimen.dp60), SystemUtil.dp2px(R.dimen.dp60));
                GlideUtils.loadImageViewcenterCrop(mContext, url, preSmallImg);
            }
        }
    }

    class PreImgAdapter extends BaseRecyclerAdapter<UrlSelect> {
        public PreImgAdapter(RecyclerView recyclerView, LinkedList<UrlSelect> dates) {
            super(recyclerView, dates);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.pre_img_item, null);
            return new PreImgHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PreImgHolder) holder).bindViewHolder(urlList.get(position), position);
        }
    }

    class PreImgHolder extends BaseRecyclerHolder<UrlSelect> {
        @BindView(R.id.preShowImg)
        ResizableImageView preShowImg;

        public PreImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(UrlSelect urlSelect, int position) {
            // Records this holder on the item before loading; rotate uses it to reach the view
            // that shows the current image.
            urlSelect.setHolder(this);
            if (urlSelect.getB() != null) {
                preShowImg.setImageBitmap(urlSelect.getB());
            } else if (urlSelect.getBitArray() != null) {
                preShowImg.setImageByteArray(urlSelect.getBitArray());
            } else {
                preShowImg.setImageUrl(urlSelect.getUrl());
            }
            // A new listener is set on each bind. Edge moves reported by the image become scrollBy
            // calls on the large list, which onScrolled then adds to startX.
            preShowImg.setListener(new ResizableImageView.OnBoundaryMoveListener() {
                @Override
                public void leftBoundary(int moveX) {
                    showImgRv.scrollBy(moveX, 0);
                }

                @Override
                public void rightBoundary(int moveX) {
                    showImgRv.scrollBy(moveX, 0);
                }

                @Override
                public boolean onUp() {
                    // Must be read before moveChange resets startX to 0; it reports whether the
                    // drag passed the 200-pixel paging threshold.
                    boolean isMoveX = Math.abs(startX) > 200;
                    moveChange();
                    return isMoveX;
                }

                @Override
                public void onClick() {
                    showBarTitle();
                }
            });
        }

        public void rotate() {
            preShowImg.clickRotate();
        }
    }

    /**
     * Hides or shows the toolbar and thumbnail strip together and flips showBar, so each call
     * reverses the previous one.
     */
    private void showBarTitle() {
        if (showBar) {
            toolbar.setVisibility(View.GONE);
            preSmallCount.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            preSmallCount.setVisibility(View.VISIBLE);
        }
        showBar = !showBar;
    }

    /**
     * More than 200 pixels toward an existing neighbour moves itemPosition one step and animates
     * the rest of the way; a shorter drag animates back by -startX. With itemPosition 1 of 3 and
     * startX 250, itemPosition becomes 2 and the list scrolls a further width minus 250; with
     * startX 100 it scrolls back 100. startX is reset on every path.
     */
    private void moveChange() {
        if (startX > 0) {
            if (itemPosition < urlList.size() - 1 && startX > 200) {
                itemPosition++;
                moveAnima(CustomApplication.getWidth() - startX, 0);
                for (int i = 0; i < urlList.size(); i++) {
                    urlList.get(i).setSelect(i == itemPosition);
                }
                preSmallAdapter.notifyDataSetChanged();
            } else if (itemPosition < urlList.size() - 1) {
                moveAnima(0 - startX, 0);
            }
        } else {
            // startX is negative here, so -(width + startX) is the remaining distance; for
            // example, width 1080 and startX -300 give -780.
            if (itemPosition > 0 && Math.abs(startX) > 200) {
                itemPosition--;
                moveAnima(-(CustomApplication.getWidth() + startX), 0);
                for (int i = 0; i < urlList.size(); i++) {
                    urlList.get(i).setSelect(i == itemPosition);
                }
                preSmallAdapter.notifyDataSetChanged();
            } else if (itemPosition > 0) {
                moveAnima(0 - startX, 0);
            }
        }
        startX = 0;
    }

    /**
     * Does not close the window directly. It starts the slide-out, and the superclass dismiss runs
     * only in onAnimationEnd.
     */
    @Override
    public void dismiss() {
        setPopupAnimation(false);
    }

    private void setPopupAnimation(boolean isShow) {
        // Showing slides contentView in from CustomApplication.getWidth() pixels to the right, and
        // hiding slides it out by the same distance, both over 300 ms.
        float fromX = isShow ? CustomApplication.getWidth() : 0;
        float toX = isShow ? 0 : CustomApplication.getWidth();
        TranslateAnimation translateAnimation = new TranslateAnimation(
                fromX,
                toX, 0, 0);
        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isShow) {
                    EnlargeImgView.super.dismiss();
                }
            }
        });
        contentView.startAnimation(translateAnimation);
    }

    /**
     * Scrolls showImgRv by startX - endX pixels over 200 ms at constant speed; the parameter
     * startX hides the field of the same name.
     */
    private void moveAnima(float startX, float endX) {
        isAnima = true;
        // Carries the fractional pixels lost to int scrolling between frames
        final float[] moveCount = {0};
        final float[] tempX = {0};
        final ValueAnimator animation = ValueAnimator.ofFloat(startX, endX);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float temp = (float) valueAnimator.getAnimatedValue();
                // Distance still owed this frame, measured against the total already moved in
                // moveCount. With startX 300, a value of 150 yields 150 and the next value, 0,
                // yields another 150, for 300 in all.
                float moveX = startX - moveCount[0] - temp;
                moveCount[0] += moveX;
                // Each frame scrolls the whole part and adds the dropped fraction to tempX, so two
                // frames of 2.6 scroll 2, then 3, leaving 0.2.
                tempX[0] += moveX - (int) moveX;
                showImgRv.scrollBy((int) moveX + (int) tempX[0], 0);
                tempX[0] = tempX[0] - (int) tempX[0];
            }
        });
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing isAnima lets onScrolled count drags again; both lists are then aligned
                // to itemPosition.
                isAnima = false;
                showImgRv.scrollToPosition(itemPosition);
                preSmallRv.scrollToPosition(itemPosition);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }
}
