/*
 * Shows a full-screen popup for picking up to nine images or one video, from the camera or from
 * the device's media folders, and hands the chosen file paths to an OnSelectImgListener. The base
 * layer offers camera, album and cancel. album() opens a three-column grid of one folder's files,
 * a folder list can slide over that grid, and preview() opens a swipeable pager with a thumbnail
 * strip over the picks. The field hiera records which layer is on top, and dismiss() closes one
 * layer per call instead of the whole window. imgList, imgPathList and selectImgUrlList are shared
 * with the adapters, so each change is followed by a notifyDataSetChanged call. showPopup must run
 * first because it binds every view field, and preview must run before edit or resultImgFile,
 * which use its adapters.
 */
package cn.com.pridenia.evaluation.customview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.CropImageActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.ButtonUtil;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ShowImgPopuView extends PopupWindow {

    /**
     * In shot(), KEY_PIC_FILE goes with a photo and KEY_PREVIEW goes with a video recording.
     */
    public static final int KEY_PHO_GALL = 1;
    public static final int KEY_PIC_COUNT = 2;
    public static final int KEY_PIC_FILE = 3;
    public static final int KEY_PREVIEW = 4;

    @BindView(R.id.imgRv)
    RecyclerView imgRv;
    @BindView(R.id.imgCancel)
    TextView imgCancel;
    @BindView(R.id.albumLayout)
    public
    LinearLayout albumLayout;
    @BindView(R.id.imgFileRv)
    RecyclerView imgFileRv;
    @BindView(R.id.album)
    TextView album;
    @BindView(R.id.fileName)
    TextView fileName;

    private Context mContext;
    private BaseActivity mActivity;

    /**
     * Folders found by SystemUtil.findPicFolder; the folder-list adapter reads this list by
     * position.
     */
    LinkedList<SystemUtil.PicFolderItem> imgList = new LinkedList<>();
    /**
     * Paths of the open folder's files that have a non-zero length; the grid shows these.
     */
    LinkedList<String> imgPathList = new LinkedList<>();

    @BindView(R.id.preview)
    TextView preview;
    @BindView(R.id.imgLayout)
    LinearLayout imgLayout;
    @BindView(R.id.preLayout)
    FrameLayout preLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.preNumber)
    TextView preNumber;
    @BindView(R.id.preImgCancel)
    TextView preImgCancel;
    @BindView(R.id.preImgRv)
    RecyclerView preImgRv;
    @BindView(R.id.preSelectButton)
    ImageView preSelectButton;
    @BindView(R.id.preSmallRv)
    RecyclerView preSmallRv;
    @BindView(R.id.preSmallCount)
    LinearLayout preSmallCount;

    /**
     * True while at least one file is picked; imgCancel() does nothing while it is false.
     */
    boolean isSelectImg = false;
    boolean isVideo;
    /**
     * Upper limit on picks: 9 for images and 1 for video, set again on every showPopup call.
     */
    int selectCount = 9;
    PopupAdapter mAdapter;
    PopupImgAdapter mImgAdapter;
    int hiera = -1; // 1关闭图片选择页， 2打开图片选择页，3打开图片文件弹窗，，
    // -1关闭图片选择页面 4.预览页面
    String selectFileName;
    /**
     * Path returned by the last crop, kept until preBack puts the original entry back.
     */
    private String cutImgUrl;
    PreImgAdapter preImgAdapter;
    /**
     * Picks in the order they were made; both preview lists and the list passed to the listener
     * follow this order.
     */
    LinkedList<UrlSelect> selectImgUrlList = new LinkedList<>();
    PreSmallAdapter preSmallAdapter;
    /**
     * Index in selectImgUrlList of the preview page now shown.
     */
    int itemPosition;
    /**
     * Horizontal distance in pixels that the preview pager has scrolled during the current drag; a
     * positive value means toward the next page.
     */
    float startX;
    /**
     * True while moveAnima runs, so the animation's own scrolling is not added to startX.
     */
    boolean isAnima;

    /**
     * Path of the pick sent to cropping by edit(); resultImgFile and preBack find entries by it.
     */
    String editSelectImg;

    public ShowImgPopuView() {

    }

    OnSelectImgListener listener;

    public void showPopup(View parent, OnSelectImgListener listener, BaseActivity activity, boolean isVideo) {
        this.listener = listener;
        this.isVideo = isVideo;
        this.mActivity = activity;

        mActivity.setImgPopu(this);

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View contentView = layoutInflater.inflate(R.layout.show_img_popu_view, null);

        ButterKnife.bind(this, contentView);

        if (contentView != null) {
            mContext = contentView.getContext();
        }

        setContentView(contentView);

        // 设置宽高为屏幕宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The window is not focusable, and because the interceptor returns false, each touch goes
        // on to the content views as usual.
        setFocusable(false);
        setTouchable(true);
        // 不拦截touch事件
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());

        this.showAtLocation(parent, Gravity.CENTER, 0, 0);

        // Starts at the base layer; in video mode only one file can be picked and the preview
        // button is hidden.
        hiera = 1;
        if (isVideo) {
            selectCount = 1;
            preview.setVisibility(View.GONE);
        } else {
            selectCount = 9;
            preview.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.shot)
    public void checkShotPermission() {
        //检测权限
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"
                , "android.permission.CAMERA"};
        // Each code is paired with the permission at the same index, and
        // BaseActivity.checkThePermission receives both arrays.
        int[] code = new int[]{200, 300};
        BaseActivity.checkThePermission(permissions, code);
    }

    public void shot() {
        SystemUtil.imgPath = "";//拍照清空
        if (isVideo) {// 跳转相机录像获取url
            SystemUtil.cameraVideo(KEY_PREVIEW);
        } else {
            SystemUtil.camera(KEY_PIC_FILE);
        }
    }

    /**
     * Closes the window before checking the shot file, so a missing or zero-length file closes the
     * picker without calling the listener. Otherwise the listener gets a one-element list holding
     * that path.
     */
    public void photImgFile(String filePath) {
        List<String> list = new ArrayList<>();
        File f = new File(filePath);
        super.dismiss();// 保存完图片，界面消失
        // 对重要数据进行再次验证
        if (f.exists() && f.length() > 0) {
            list.add(filePath);
            listener.selectAlbum(list);
        }
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        // Calls PopupWindow.dismiss directly and skips the hiera layers, so hiera and the pick
        // lists keep their values.
        super.dismiss();
    }


    /**
     * Resets the pick state that the grid and the preview share. The callers copy selectImgUrlList
     * before calling this, because the list is cleared in place.
     */
    private void empty() {
        editSelectImg = "";
        isSelectImg = false;

        imgPathList.clear();//点击之后清空
        selectImgUrlList.clear();
    }

    @Override
    public void dismiss() {
        // Closes one layer per call. The base layer (1) closes the window and drops the picks, the
        // grid (2) returns to the base, and the folder list (3) or the preview (4) returns to the
        // grid. Any other value, such as -1 after the window has closed, does nothing.
        switch (hiera) {
            case 1:
                hiera = -1;
                empty();
                super.dismiss();
                break;
            case 2:
                hiera = 1;
                imgLayout.setVisibility(View.GONE);
                break;
            case 3:
                hiera = 2;
                albumLayout.setVisibility(View.GONE);
                break;
            case 4:
                preLayout.setVisibility(View.GONE);
                hiera = 2;
                break;
        }

    }

    /**
     * Closes every layer at once through PopupWindow.dismiss, without changing hiera or the picks.
     */
    public void dismissAll() {
        super.dismiss();
    }

    @OnClick(R.id.mongolia)
    public void mongolia() {
        // Like cancel(), this closes the window outright.
        super.dismiss();
    }

    @OnClick(R.id.album)
    public void checkAlbumPermission() {
        //检测权限
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Uses the same code, 200, that checkShotPermission pairs with the storage permission.
        int[] code = new int[]{200};
        BaseActivity.checkThePermission(permissions, code);
    }

    /**
     * Shows the grid and rebuilds both file lists on each call, so folders added since the last
     * call appear; the first folder is opened by default.
     */
    public void album() {
        imgLayout.setVisibility(View.VISIBLE);
        hiera = 2;
        imgList.clear();
        // The folder search asks for VIDEO or IMAGE entries to match the mode set in showPopup.
        imgList.addAll(SystemUtil.findPicFolder(mContext, isVideo ? "VIDEO" : "IMAGE"));

        imgFileRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PopupAdapter(imgFileRv, imgList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final View view, final int position) {
                // Taps on the same view in quick succession are dropped, as judged by ButtonUtil
                // using the view id.
                if (ButtonUtil.isFastDoubleClick(view.getId())) {
                    return;
                }
                hiera = 2;
                title.setText(imgList.get(position).getName());
                fileName.setText(imgList.get(position).getName());
                selectFileName = imgList.get(position).getName();

                // Rebuilds the grid list from the clicked folder and skips zero-length files.
                // File.length also returns 0 for a missing file, so missing files are dropped too.
                // For a folder holding a, b and c, where b is empty, imgPathList becomes a, c.
                imgPathList.clear();
                for (String path : imgList.get(position).getFilePathList()) {
                    if (new File(path).length() > 0) {
                        imgPathList.add(path);
                    }
                }
                if (mImgAdapter != null) {
                    mImgAdapter.notifyDataSetChanged();
                }
                // Closes the folder list and redraws it, so only the newly opened folder's row
                // shows the imgBack mark.
                albumLayout.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        });
        imgFileRv.setAdapter(mAdapter);


        // Opens the first folder when one exists; with no folders, the grid keeps whatever paths
        // imgPathList already held.
        if (!imgList.isEmpty() && imgList.get(0) != null) {
            imgPathList.clear();
            title.setText(imgList.get(0).getName());
            fileName.setText(imgList.get(0).getName());
            selectFileName = imgList.get(0).getName();

            for (String path : imgList.get(0).getFilePathList()) {
                if (new File(path).length() > 0) {
                    LogSwitchUtils.tLoge("onItemClick", path);
                    imgPathList.add(path);
                }
            }
        }

        // The grid has three columns, and PopupImgDecoration relies on this count for its spacing.
        imgRv.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mImgAdapter = new PopupImgAdapter(imgRv, imgPathList);
        // album() may run many times on the same RecyclerView, and every added decoration would
        // add its spacing again, so only the first call adds one.
        if (imgRv.getItemDecorationCount() == 0) {
            imgRv.addItemDecoration(new PopupImgDecoration(SystemUtil.dp2px(R.dimen.dp5)));
        }
        imgRv.setAdapter(mImgAdapter);
    }


    @OnClick(R.id.fileButton)
    public void fileButton() {
        // Toggles the folder list over the grid, moving hiera between 3 and 2.
        if (hiera == 3) {
            albumLayout.setVisibility(View.GONE);
            hiera = 2;
        } else {
            albumLayout.setVisibility(View.VISIBLE);
            hiera = 3;
        }
    }

    @OnClick(R.id.monLayout)
    public void monLayout() {
        // A tap on the shade behind the folder list closes the list and returns to the grid layer.
        albumLayout.setVisibility(View.GONE);
        hiera = 2;
    }

    @OnClick(R.id.back)
    public void back() {
        // Leaves the grid for the base layer, drops all picks and resets the done button to its
        // empty look; imgPathList keeps its paths until album() runs again.
        imgLayout.setVisibility(View.GONE);
        hiera = 1;
        selectImgUrlList.clear();
        isSelectImg = false;


        imgCancel.setText("完成");
        imgCancel.setSelected(false);
    }


    @OnClick(R.id.imgCancel)
    public void imgCancel() {
        // Nothing is returned while no file is picked.
        if (!isSelectImg) {
            return;
        }
        // The paths are copied out before empty() clears selectImgUrlList, and the window closes
        // before the listener runs; without a listener, the tap does nothing.
        if (listener != null) {
            List<String> list = new ArrayList<>();
            for (UrlSelect select : selectImgUrlList) {
                list.add(select.getUrl());
                LogSwitchUtils.tLoge("imgCancel", select.getUrl());
            }
            empty();
            super.dismiss();
            LogSwitchUtils.tLoge("imgCancel1", new Date().getTime());
            listener.selectAlbum(list);
            LogSwitchUtils.tLoge("imgCancel2", new Date().getTime());
        }
    }

    @OnClick(R.id.preview)
    public void preview() {
        // An open folder list is hidden first, because the preview covers the grid.
        if (hiera == 3) {
            albumLayout.setVisibility(View.GONE);
        }
        hiera = 4;
        if (selectImgUrlList.size() == 0) {
            return;
        }
        // The preview starts at the first pick: only that pick carries the selected flag, which
        // the thumbnail strip shows as its highlight.
        for (int i = 0; i < selectImgUrlList.size(); i++) {
            selectImgUrlList.get(i).setSelect(i == 0);
        }
        itemPosition = 0;
        // With three picked images, the counter reads 1/3 and the done label counts 3 of the 9
        // allowed.
        preNumber.setText("1/" + selectImgUrlList.size());
        preImgCancel.setSelected(true);
        preImgCancel.setText("完成(" + selectImgUrlList.size() + "/" + selectCount + ")");
        preSelectButton.setSelected(true);


        // A single horizontal row forms the pager; the touch and scroll listeners below decide the
        // page turns.
        preImgRv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        preImgAdapter = new PreImgAdapter(preImgRv, selectImgUrlList);
        preImgRv.setAdapter(preImgAdapter);

        preImgRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts, startX decides whether the page turns. A drag of more
                // than 200 px toward a neighbour that exists moves to that page and scrolls the
                // rest of a screen width; a shorter drag scrolls back by startX. For example, with
                // a width of 1080, a 300 px forward drag from page 0 sets itemPosition to 1 and
                // scrolls 780 px more, while a 150 px drag scrolls 150 px back.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (startX > 0) {
                            // At the last page, a forward drag starts no animation; the same holds
                            // for a backward drag at page 0.
                            if (itemPosition < selectImgUrlList.size() - 1) {
                                if (startX > 200) {
                                    itemPosition++;
                                    moveAnima(CustomApplication.getWidth() - startX, 0);
                                    for (int i = 0; i < selectImgUrlList.size(); i++) {
                                        selectImgUrlList.get(i).setSelect(i == itemPosition);
                                    }
                                    preSmallAdapter.notifyDataSetChanged();
                                } else {
                                    moveAnima(-startX, 0);
                                }
                            }
                        } else {
                            if (itemPosition > 0) {
                                if (Math.abs(startX) > 200) {
                                    itemPosition--;
                                    moveAnima(-CustomApplication.getWidth() - startX, 0);
                                    for (int i = 0; i < selectImgUrlList.size(); i++) {
                                        selectImgUrlList.get(i).setSelect(i == itemPosition);
                                    }
                                    preSmallAdapter.notifyDataSetChanged();
                                } else {
                                    moveAnima(-startX, 0);
                                }
                            }
                        }
                        // Resets the drag distance for the next gesture; returning true consumes
                        // the lift event, so the RecyclerView does not receive it.
                        startX = 0;

                        return true;

                }
                return false;
            }
        });

        preImgRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling caused by moveAnima is left out of startX, so it is not counted as a
                // user drag.
                if (isAnima) {
                    return;
                }
                startX += dx;
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        preSmallRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        preSmallAdapter = new PreSmallAdapter(preSmallRv, selectImgUrlList);
        preSmallAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A thumbnail tap jumps the pager straight to that page without animation and
                // moves the highlight there.
                itemPosition = position;
                preImgRv.scrollToPosition(position);

                for (int i = 0; i < selectImgUrlList.size(); i++) {
                    selectImgUrlList.get(i).setSelect(i == position);
                }
                preSmallAdapter.notifyDataSetChanged();
            }
        });
        preSmallRv.setAdapter(preSmallAdapter);
        preLayout.setVisibility(View.VISIBLE);


    }

    /**
     * Scrolls preImgRv by exactly start pixels over 200 ms, then snaps both lists to itemPosition.
     * On each frame, x is the distance due so far (start - f) minus what moveCount already
     * covered. With start at 780 and animated values of 780, 520, 260 and 0, the frames scroll 0,
     * 260, 260 and 260, which totals 780.
     */
    public void moveAnima(float start, final float stop) {
        isAnima = true;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, stop);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float moveCount;
            float tempX;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float f = (Float) valueAnimator.getAnimatedValue();
                float x = start - moveCount - f;
                moveCount += x;
                // 累积小数部分，避免滚动距离丢失
                tempX += x - (int) x;

                // scrollBy takes whole pixels. When x is 2.6 on two frames, the first scrolls 2;
                // on the second, tempX reaches 1.2, so the scroll is 2 + 1 = 3 and 0.2 is carried
                // over.
                preImgRv.scrollBy((int) x + (int) tempX, (int) 0);
                tempX -= (int) tempX;
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clearing isAnima lets user scrolls count toward startX again, and the two
                // scrollToPosition calls line both lists up with the chosen page.
                isAnima = false;
                preImgRv.scrollToPosition(itemPosition);
                preSmallRv.scrollToPosition(itemPosition);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        valueAnimator.start();
    }

    @OnClick(R.id.preBack)
    public void preBack() {
        // When a crop was made in this preview, the entry holding the crop path is put back to the
        // pre-crop path in editSelectImg, so a crop only survives if the preview is finished
        // through preImgCancel. cutImgUrl starts as null; that case enters the branch but matches
        // no entry, so nothing changes.
        if (!"".equals(cutImgUrl)) {
            int index = -1;
            for (int i = 0; i < selectImgUrlList.size(); i++) {
                // If the same path appears more than once, the last match is used.
                if (selectImgUrlList.get(i).getUrl().equals(cutImgUrl)) {
                    index = i;
                }
            }
            if (index != -1) {
                // The restored entry loses its selected flag, so no thumbnail is highlighted for
                // it.
                selectImgUrlList.set(index, new UrlSelect(editSelectImg, false));
                cutImgUrl = "";
            }
        }

        preLayout.setVisibility(View.GONE);
        hiera = 2;
    }

    @OnClick(R.id.preImgCount)
    public void preImgCount() {
    }

    @OnClick(R.id.bottomPre)
    public void bottomPre() {
    }

    @OnClick(R.id.preImgCancel)
    public void preImgCancel() {
        // Returns every pick in order, crop results included, and closes the window before calling
        // the listener; without a listener, nothing happens.
        if (listener != null) {
            List<String> list = new ArrayList<>();
            for (UrlSelect select : selectImgUrlList) {
                list.add(select.getUrl());
            }
            empty();
            super.dismiss();
            LogSwitchUtils.tLoge("preImgCancel1", new Date().getTime());
            listener.selectAlbum(list);
            LogSwitchUtils.tLoge("preImgCancel2", new Date().getTime());
        }
    }

    /**
     * Takes the cropped file's path and switches the pick that edit() sent for cropping to that
     * path in place. It then redraws both preview lists and searches the image folders again, so
     * the new file is counted. preview() must already have created preSmallAdapter and
     * preImgAdapter.
     */
    public void resultImgFile(String url) {
        cutImgUrl = url;
        UrlSelect changeSelect = null;
        // If no pick matches editSelectImg, the list stays as it is, but cutImgUrl is still
        // recorded.
        for (UrlSelect select : selectImgUrlList) {
            if (select.getUrl().equals(editSelectImg)) {
                changeSelect = select;
            }
        }
        if (changeSelect != null) {
            changeSelect.setUrl(url);
        }

        preSmallAdapter.notifyDataSetChanged();
        preImgAdapter.notifyDataSetChanged();

        imgList.clear();
        // Searches the IMAGE folders whatever mode the popup is in.
        imgList.addAll(SystemUtil.findPicFolder(mContext, "IMAGE"));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Crops the pick shown on the current preview page; BaseActivity.KEY_CUT is the request code for the crop
     * screen.
     */
    @OnClick(R.id.edit)
    public void edit() {
        // itemPosition must index an existing pick, so this works only while the preview shows at
        // least one; the path is kept so that resultImgFile and preBack can find the entry later.
        editSelectImg = selectImgUrlList.get(itemPosition).getUrl();
        CropImageActivity.activityStart(mActivity, new File(editSelectImg), BaseActivity.KEY_CUT);
    }

    /**
     * Lists the folders in imgList, one PopupHolder row each.
     */
    class PopupAdapter extends BaseRecyclerAdapter<SystemUtil.PicFolderItem> {

        public PopupAdapter(RecyclerView recyclerView, LinkedList<SystemUtil.PicFolderItem> dataList) {
            super(recyclerView, dataList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            Context mContext = parent.getContext();
            LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
            View view = mLayoutInflater.inflate(R.layout.show_img_popu_item, null);
            return new PopupHolder(view);
        }

        /**
         * Reads the row's folder from imgList directly by position; album() passes this same list
         * to the constructor.
         */
        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PopupHolder) holder).bindViewHolder(imgList.get(position), position);
            BindOnClickItemListener(holder, position);
        }
    }

    class PopupHolder extends BaseRecyclerHolder<SystemUtil.PicFolderItem> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.fileName)
        TextView fileName;
        @BindView(R.id.imgNumber)
        TextView imgNumber;
        @BindView(R.id.imgBack)
        ImageView imgBack;

        public PopupHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(SystemUtil.PicFolderItem data, int position) {
            GlideUtils.loadImageView(mContext, data.coverImagePath, img);
            fileName.setText(data.getName());
            imgNumber.setText(data.getCount() + "张");
            // Folders are matched by name, so every folder whose name equals selectFileName shows
            // the imgBack mark.
            if (data.getName().equals(selectFileName)) {
                imgBack.setVisibility(View.VISIBLE);
            } else {
                imgBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Grid over the open folder's paths in imgPathList.
     */
    class PopupImgAdapter extends BaseRecyclerAdapter<String> {
        public PopupImgAdapter(RecyclerView recyclerView, LinkedList<String> dataList) {
            super(recyclerView, dataList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            Context mContext = parent.getContext();
            LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
            View view = mLayoutInflater.inflate(R.layout.show_img_item, null);
            return new PopupImgHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PopupImgHolder) holder).bindViewHolder(imgPathList.get(position), position);

        }
    }

    class PopupImgHolder extends BaseRecyclerHolder<String> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.play)
        ImageView play;

        public PopupImgHolder(View view) {
            super(view);
        }

        @Override
        public void bindViewHolder(String data, final int position) {
            // A cell is marked as picked when its path is in selectImgUrlList; the check runs on
            // every bind, so recycled cells show the current state.
            GlideUtils.loadImageView(mContext, data, img);
            boolean isS = false;
            //标记已选中的图片
            for (UrlSelect select : selectImgUrlList) {
                if (select.getUrl().equals(data)) {
                    isS = true;
                }
            }
            if (isVideo) {
                play.setVisibility(View.VISIBLE);
            } else {
                play.setVisibility(View.GONE);
            }
            select.setSelected(isS);
            // Both handlers use the position captured at this bind to index imgPathList.
            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImg(position);
                }
            });

            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String path = imgPathList.get(position);
                    // Playing is left to the listener set through setPlayVideoListener; without
                    // one, the tap does nothing.
                    if (playVideoListener != null) {
                        playVideoListener.onPlayVideo(path);
                    }
                }
            });
        }

        /**
         * Toggles the pick at position. A picked path is removed; otherwise it is added, unless
         * selectCount is already reached, in which case a toast is shown instead. Inside the loop,
         * select names a UrlSelect; after the loop, it names the holder's mark view. With
         * selectCount at 9 and nine picks, a tenth tap shows the limit toast and adds nothing.
         */
        public void selectImg(int position) {
            UrlSelect removeItem = null;
            String path = imgPathList.get(position);
            for (UrlSelect select : selectImgUrlList) {
                if (select.getUrl().equals(path)) {
                    removeItem = select;
                }
            }
            if (removeItem != null) {
                select.setSelected(false);
                selectImgUrlList.remove(removeItem);

            } else {
                if (selectCount == selectImgUrlList.size()) {
                    if (isVideo) {
                        ToastUtil.show("已有选中视频");
                    } else {

                        ToastUtil.show("选择的图片不能超过" + selectCount + "张");
                    }
                } else {
                    select.setSelected(true);
                    selectImgUrlList.add(new UrlSelect(imgPathList.get(position), false));
                }

            }
            // The button labels follow the new count. With no picks, the done and preview buttons
            // turn off; otherwise the done label shows count and limit for images, such as 3/9,
            // and the preview label shows the count.
            if (selectImgUrlList.size() == 0) {
                imgCancel.setText("完成");
                imgCancel.setSelected(false);
                isSelectImg = false;

                preview.setText("预览");
                preview.setSelected(false);
            } else {
                if (isVideo) {
                    imgCancel.setText("完成");
                } else {
                    imgCancel.setText("完成(" + (selectImgUrlList.size()) + '/' + selectCount + ")");
                }
                imgCancel.setSelected(true);
                isSelectImg = true;

                preview.setText("预览(" + (selectImgUrlList.size()) + ")");
                preview.setSelected(true);

            }
        }

        public void setSelect(boolean isSelect) {
            select.setSelected(isSelect);
        }
    }

    /**
     * Adds space to the right of the first two cells in each row of three and below every cell.
     * Positions 2, 5 and 8 give (p + 1) % 3 == 0, so these last cells of their rows get no right
     * gap.
     */
    class PopupImgDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public PopupImgDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (((parent.getChildPosition(view) + 1) % 3) != 0) {
                outRect.right = space;
            }
            outRect.bottom = space;
        }
    }

    /**
     * A picked path plus a flag for the preview page. The flag drives only the thumbnail
     * highlight, and setUrl lets a crop replace the path in place.
     */
    class UrlSelect {
        String url;
        boolean isSelect;

        public UrlSelect(String url, boolean isSelect) {
            this.url = url;
            this.isSelect = isSelect;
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

    }


    /**
     * Receives the chosen paths, in pick order, after the window has closed.
     */
    public interface OnSelectImgListener {
        void selectAlbum(List<String> pathList);
    }

    OnPlayVideoListener playVideoListener;

    public OnPlayVideoListener getPlayVideoListener() {
        return playVideoListener;
    }

    public void setPlayVideoListener(OnPlayVideoListener playVideoListener) {
        this.playVideoListener = playVideoListener;
    }

    /**
     * Called with the path of a video cell whose play icon was tapped.
     */
    public interface OnPlayVideoListener {
        void onPlayVideo(String codeUrl);
    }

    /**
     * Pager over selectImgUrlList, one full image per page.
     */
    class PreImgAdapter extends BaseRecyclerAdapter<UrlSelect> {
        public PreImgAdapter(RecyclerView recyclerView, LinkedList<UrlSelect> dataList) {
            super(recyclerView, dataList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
            View view = mLayoutInflater.inflate(R.layout.show_img_popup_item, null);
            return new PreImgHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PreImgHolder) holder).bindViewHolder(selectImgUrlList.get(position), position);
        }
    }

    class PreImgHolder extends BaseRecyclerHolder<UrlSelect> {
        @BindView(R.id.preShowImg)
        ResizableImageView preShowImg;

        public PreImgHolder(View view) {
            super(view);

        }


        @Override
        public void bindViewHolder(UrlSelect data, int position) {
            // The path is handed to ResizableImageView.setImageUrl, and any touch listener on the
            // image is removed at each bind.
            preShowImg.setImageUrl(data.getUrl());

            preShowImg.setOnTouchListener(null);
        }


    }

    /**
     * Thumbnail strip under the preview, backed by the same selectImgUrlList as the pager.
     */
    class PreSmallAdapter extends BaseRecyclerAdapter<UrlSelect> {
        boolean init = true;

        public PreSmallAdapter(RecyclerView recyclerView, LinkedList<UrlSelect> dataList) {
            super(recyclerView, dataList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
            View view = mLayoutInflater.inflate(R.layout.pre_small_item, null);

            return new PreSmallHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((PreSmallHolder) holder).bindViewHolder(selectImgUrlList.get(position), position);
            // The tap goes to the listener that preview() sets with setOnItemClickListener,
            // together with the position from this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getItemListener() != null) {
                        getItemListener().onItemClick(view, position);
                    }
                }
            });

        }
    }

    class PreSmallHolder extends BaseRecyclerHolder<UrlSelect> {

        @BindView(R.id.preSmallImg)
        ImageView preSmallImg;

        public PreSmallHolder(View view) {
            super(view);
            // Each thumbnail is sized to its content in both directions.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);

            itemView.setLayoutParams(params);
        }


        @Override
        public void bindViewHolder(UrlSelect data, int position) {
            // The selected state highlights the thumbnail of the page now shown.
            preSmallImg.setSelected(data.isSelect());
            GlideUtils.loadImageView(mContext, data.getUrl(), preSmallImg);
        }
    }


}
