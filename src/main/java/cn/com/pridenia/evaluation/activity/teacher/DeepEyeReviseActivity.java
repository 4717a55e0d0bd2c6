/*
 * Shows one exam exercise for correction: its main image, a two-column grid of correction images
 * ending in an upload tile, and a three-column grid of checkable error reasons, then submits the
 * chosen reasons and image ids together. onCreate reads the exercise id, binds views, sets up the
 * reason list and fetches the exercise, and the fetch callback fills reviseImgList, fileIds and
 * errorCauseList, lays out the grid and only then applies role and result rules. reviseImgList and
 * fileIds are kept as parallel lists, index for index, with null in fileIds while an added image
 * has no server id yet. Upload results come back through uploadStatusListener, which finds the
 * image by its local path, and submit waits until no upload for the exercise is running before
 * commitAll sends everything.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.ReviseImageView;
import cn.com.pridenia.evaluation.customview.ShowImgPopuView;
import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.javabean.deepeye.FileShow;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExamExercise;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.upload.QiniuFileUpload;
import cn.com.pridenia.evaluation.util.BitmapUtil;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeepEyeReviseActivity extends BaseActivity {
    @BindView(R.id.main_img)
    ImageView mainImg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.revise_img_recycler_view)
    RecyclerView imgRecyclerView;
    @BindView(R.id.submit)
    View submitView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.error_title_view)
    TextView errorTv;
    @BindView(R.id.revise_img)
    GridLayout gridLayout;
    @BindView(R.id.revise_title_view)
    TextView reviseTv;
    /**
     * Exercise id from the launching intent; every request made on this screen is for this id.
     */
    String userExerciseId;
    /**
     * Exercise number from the fetched exercise; it is the key under which images are queued for
     * upload and under which submit counts uploads still running.
     */
    int index;
    ShowImgPopuView showImgPopuView;
    ItemAdapter errorCauseAdapter;
    /**
     * Shared with ItemAdapter for display, flipped by row clicks and read by commitAll for the
     * checked texts.
     */
    LinkedList<ItemInfo> errorCauseList = new LinkedList<>();
    LinkedList<FileShow> reviseImgList = new LinkedList<>();
    ImgAdapter imgAdapter;
    QiniuFileUpload qiniuFileUpload = new QiniuFileUpload();
    DeepEyeService deepEyeService = HttpMethods.createService(DeepEyeService.class);
    String mainImgUrl;
    UserExamExercise userExamExercise;
    /**
     * Upload tile inflated by bindData as the last grid cell and replaced on every rebuild, so
     * controlClick must run after bindData or it would touch a null view.
     */
    View uploadImg;
    EnlargeImgView enlargeImgView;
    UploadStatusListenerImpl uploadStatusListener = new UploadStatusListenerImpl();
    /**
     * Server file ids, one per entry of reviseImgList at the same position; an entry stays null
     * from the moment an image is picked until its upload succeeds.
     */
    LinkedList<String> fileIds = new LinkedList<>();
    /**
     * Runs the submit polling on the main thread; its pending callbacks are cleared in onDestroy.
     */
    Handler handler = new Handler();
    /**
     * Reused by viewImgDetail, which clears and refills it on each call.
     */
    List<EnlargeImgView.UrlSelect> fullUrlList = new ArrayList<>();
    /**为true时不能编辑*/
    boolean isCorrect;

    /**是否学生角色*/
    boolean isStu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParams must come before initData, whose request needs the id; ButterKnife.bind must
        // follow setContentView so the views exist; initRecyclerView must precede initData because
        // the fetch callback notifies errorCauseAdapter.
        initParams();
        setContentView(R.layout.deep_eye_revise_layout);
        ButterKnife.bind(this);
        initRecyclerView();
        initData();
    }

    /**
     * Applies role and result rules: a student gets the upload tile, and a result of 0 leaves the
     * exercise editable with submit shown, while any other result hides submit and the tile, greys
     * both titles and sets isCorrect, which blocks reason toggling and greys reason rows.
     */
    private void controlClick() {
        if(CacheUtil.getUser().getIdentity() == User.STUDENT) {
            isStu = true;
            //学生角色显示上传按钮
            uploadImg.setVisibility(View.VISIBLE);
        }else {
            isStu = false;
            uploadImg.setVisibility(View.GONE);
        }
        if(userExamExercise.getResult() == 0) {
            //显示提交按钮，可以编辑
            submitView.setVisibility(View.VISIBLE);
            isCorrect = false;
        }else {
            //隐藏提交按钮，不能编辑
            submitView.setVisibility(View.GONE);
            uploadImg.setVisibility(View.GONE);
            reviseTv.setTextColor(getResources().getColor(R.color.black_40));
            errorTv.setTextColor(getResources().getColor(R.color.black_40));
            isCorrect = true;
        }
    }

    /**
     * Starts the screen for one exercise; the id travels under the userExerciseId extra that
     * initParams reads back.
     */
    public static void launchActivity(Context context,String id) {
        Intent intent = new Intent(context,DeepEyeReviseActivity.class);
        intent.putExtra("userExerciseId",id);
        context.startActivity(intent);
    }

    private void initParams() {
        userExerciseId =getIntent().getStringExtra("userExerciseId");
    }

    private void initReviseImg() {
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        imgRecyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((view, position) -> {
        });
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    /**
     * Sends one update request per reason with its text and checked flag; each request is
     * subscribed on its own with no ordering between them, and the results are ignored.
     */
    private void updateErrorReasons() {
        Stream.of(errorCauseList).forEach(t -> {
            deepEyeService.updateErrorReason(userExerciseId,t.text,t.checked)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<HttpResult>() {
                        @Override
                        protected void onSuccess(HttpResult result) {

                        }
                    });
        });
    }


    private void initData() {
        // Fetches the exercise on the io scheduler and builds the whole screen in the success
        // callback on the main thread; nothing is filled in until it arrives.
        deepEyeService.userExamExercise(userExerciseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<UserExamExercise>>() {
            @Override
            protected void onSuccess(HttpResult<UserExamExercise> result) {
                userExamExercise = result.getResult();
                mainImgUrl = QiniuUtil.findSources(userExamExercise.getStr());
                adjustMainImgSize();
                if(userExamExercise.getFiles() != null && userExamExercise.getFiles().size()>0) {
                    reviseImgList.addAll(userExamExercise.getFiles());
                    // Files already on the server come with ids, so fileIds starts aligned with
                    // reviseImgList.
                    Stream.of(userExamExercise.getFiles()).forEach(t -> fileIds.add(t.getId()));
                }



                // Each reason keeps the checked state the server returned.
                Stream.of(userExamExercise.getErrorReasons()).forEach(t -> errorCauseList.add(new ItemInfo(t.getDesc(),t.isChecked())));
                index = userExamExercise.getExerciseNo();
                showImgPopuView = new ShowImgPopuView();
                titleView.setText("第"+userExamExercise.getExerciseNo()+"题");
                errorCauseAdapter.notifyDataSetChanged();
                // bindData creates uploadImg, which controlClick then shows or hides, so this
                // order must hold.
                bindData();
                controlClick();

            }
        });
    }

    /**
     * If the image is wider than the screen minus the 20dp margin, width is clamped and height
     * scaled. Example: 2000x1000 image, 1080 screen, margin taken as 60: height 1000*1020/2000 =
     * 510, width 1020.
     */
    private void adjustMainImgSize() {
        mainImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int mainImgWidth = userExamExercise.getW();
        int mainImgHeight = userExamExercise.getH();
        if(mainImgWidth > CustomApplication.getWidth() - SystemUtil.dp2px(R.dimen.dp20)) {
            // The ratio is computed in float so integer division doesn't truncate it to 0; only
            // the final height is cut to int.
            mainImgHeight = (int)(mainImgHeight * ((CustomApplication.getWidth() - SystemUtil.dp2px(R.dimen.dp20)) / (float)mainImgWidth));
            mainImgWidth = CustomApplication.getWidth() - SystemUtil.dp2px(R.dimen.dp20);
        }
        ViewGroup.LayoutParams layoutParams = mainImg.getLayoutParams();
        layoutParams.height = mainImgHeight;
        layoutParams.width = mainImgWidth;
        mainImg.setLayoutParams(layoutParams);
        mainImg.requestLayout();
        GlideUtils.loadImageViewLoding(this,mainImgUrl, mainImg, R.drawable.loading_placeholder, R.drawable.loading_error);
    }

    /**
     * Lays out reviseImgList.size() + 1 cells, two per row, cell i at row i / 2 and column i % 2,
     * with the extra last cell holding the upload tile. Example: with 3 images they go to (0,0),
     * (0,1) and (1,0), and the tile to (1,1). Each cell is half the screen width minus the dp20
     * margin, less dp5, and dp100 high.
     */
    private void bindData() {
        for (int i = 0; i <= reviseImgList.size(); i++) {
            GridLayout.Spec rowSpec = GridLayout.spec(i / 2);
            GridLayout.Spec columnSpec = GridLayout.spec(i % 2);

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec,columnSpec);
            layoutParams.width = (CustomApplication.getWidth() - SystemUtil.dp2px(R.dimen.dp20))/2 - SystemUtil.dp2px(R.dimen.dp5);
            layoutParams.height = SystemUtil.dp2px(R.dimen.dp100);
            layoutParams.setGravity(Gravity.RIGHT);
            layoutParams.topMargin = SystemUtil.dp2px(R.dimen.dp10);
            if (i == reviseImgList.size()) {
                // A fresh tile is inflated on each pass, so uploadImg always points at the one now
                // in the grid; its visibility comes from the current flags, which are both false
                // on the first pass until controlClick runs.
                uploadImg = LayoutInflater.from(this).inflate(R.layout.upload_image_layout,gridLayout,false);
                uploadImg.setVisibility(isStu && !isCorrect ? View.VISIBLE : View.GONE);
                gridLayout.addView(uploadImg,layoutParams);
                uploadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        LogSwitchUtils.tLoge("onClick","xxxxxxxxxxxxxxx");
                            // For each picked image the popup is closed and the image compressed,
                            // then a FileShow with its file URI and a null id placeholder are
                            // appended before the grid is rebuilt and the upload queued; the
                            // listener later finds the image again by this path.
                            showImgPopuView.showPopup(gridLayout,list -> {
                                Stream.of(list).forEach(t -> {
                                    if(showImgPopuView != null && showImgPopuView.isShowing()) {
                                        showImgPopuView.dismiss();
                                    }
                                    String [] imgs = BitmapUtil.getImageCompressFilePathAndBase64(t);
                                    FileShow fileShow = new FileShow(Uri.fromFile(new File(imgs[0])).toString());
                                    reviseImgList.add(fileShow);
                                    fileIds.add(null);
                                    rebindGrid();
                                    // Queued under index, the same key submit counts while
                                    // waiting.
                                    qiniuFileUpload.pushItem(index,imgs[0],uploadStatusListener, QiniuFileUpload.MediaType.IMAGE);
                                });
                            },DeepEyeReviseActivity.this,false);
                    }
                });

            }else {
                ReviseImageView imageView = new ReviseImageView(this,reviseImgList.get(i).getUrl());
                // The tag holds the list position, which stays right because every change to
                // reviseImgList is followed by a full rebuild that reassigns tags.
                imageView.setTag(i);
                imageView.setOnDeleteListener(v -> {
                    int position =(Integer) v.getTag();
                    // Removes the image and its id at the same position so the two lists stay
                    // aligned; a later upload callback for this path finds no match in indexOfPath
                    // and leaves the lists alone.
                    reviseImgList.remove(position);
                    rebindGrid();
                    fileIds.remove(position);
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position =(Integer) v.getTag();
                        //主图占了第0位，批改图从1开始
                        viewImgDetail(position + 1);
                    }
                });
                gridLayout.addView(imageView,layoutParams);
            }
        }
    }


    /**
     * Rebuilds the grid from scratch so cell positions and tags match the current list.
     */
    private void rebindGrid() {
        gridLayout.removeAllViews();
        bindData();
    }

    private int indexOfPath(String path) {
        for (int i = 0; i < reviseImgList.size(); i++) {
            if (reviseImgList.get(i).getUrl().equals("file://"+path)) {
                return i;
            }
        }
        return -1;
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        errorCauseAdapter = new ItemAdapter(recyclerView,errorCauseList);
        recyclerView.setAdapter(errorCauseAdapter);
        errorCauseAdapter.setOnItemClickListener((view, position) -> {
            //点击后同步修改checkBox状态
            if(isCorrect) {
                return;
            }
            // XOR with true flips the flag; the change stays local until commitAll sends every
            // checked text.
            errorCauseList.get(position).checked ^=true;
            errorCauseAdapter.notifyItemChanged(position);

        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        showLoadingView();
        // The loading view stays up until the request in commitAll returns; while uploads for this
        // exercise are running, the runnable rechecks every 500 ms and reposts itself, stopping
        // only when the count reaches 0 or onDestroy clears the handler.
        if (qiniuFileUpload.getUploadingCount(index) == 0) {
            commitAll();
        }else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qiniuFileUpload.getUploadingCount(index) == 0) {
                        commitAll();
                    }else {
                        handler.postDelayed(this,500L);
                    }
                }
            },500L);
        }



    }

    /**
     * Binds FileShow items read from reviseImgList by position, loading each URL through
     * QiniuUtil.findSources.
     */
    class ImgAdapter extends BaseRecyclerAdapter<FileShow> {

        public ImgAdapter(RecyclerView recyclerView, LinkedList<FileShow> list) {
            super(recyclerView, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(DeepEyeReviseActivity.this).inflate(R.layout.revise_img_item,null);
            return new ImgHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImgHolder)holder).bindViewHolder(reviseImgList.get(position),position);
        }

        class ImgHolder extends BaseRecyclerHolder<FileShow> {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.delete)
            View deleteView;

            public ImgHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            @Override
            public void bindViewHolder(FileShow t, int index) {
                Glide.with(DeepEyeReviseActivity.this).load(QiniuUtil.findSources(t.getUrl())).into(img);
                BindOnClickItemListener(this,index);
            }
        }
    }

    /**
     * Shows errorCauseList as rows with a checked or unchecked icon; the click listener is
     * reattached on each bind so the reported position matches the row.
     */
    class ItemAdapter extends BaseRecyclerAdapter<ItemInfo> {

        public ItemAdapter(RecyclerView recyclerView, LinkedList<ItemInfo> list) {
            super(recyclerView, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new StringHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.error_cause_item_layout, null));
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((StringHolder)holder).bindViewHolder(errorCauseList.get(position),position);
            BindOnClickItemListener(holder,position);
        }

        class StringHolder extends BaseRecyclerHolder<ItemInfo> {

            @BindView(R.id.error_cause_img)
            ImageView checkImg;
            @BindView(R.id.error_cause_text)
            TextView tv;

            public StringHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);

            }

            @Override
            public void bindViewHolder(ItemInfo t, int index) {
                if(t.checked) {
                    checkImg.setImageResource(R.drawable.error_cause_checked);
                } else {
                    checkImg.setImageResource(R.drawable.error_cause_unchecked);
                }
                if(isCorrect) {
                    tv.setTextColor(getResources().getColor(R.color.black_40));
                }else {
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                tv.setText(t.text);
            }
        }
    }

    /**
     * Receives upload results for images queued from the grid and matches each to its entry and
     * tile by the local file path.
     */
    private class UploadStatusListenerImpl implements QiniuFileUpload.UploadStatusListener {

        @Override
        public void onSuccess(int index, String path, FileInfo fileInfo) {
            // The id is stored at the position of its image; an image already deleted is skipped.
            int position = indexOfPath(path);
            if (position >= 0) {
                fileIds.set(position, fileInfo.getId());
            }
            // Only the tile showing this local file has its progress bar hidden.
            for (int i = 0;i<gridLayout.getChildCount();i++) {
                if (gridLayout.getChildAt(i) instanceof ReviseImageView) {
                    if (((ReviseImageView) gridLayout.getChildAt(i)).getUrl().equals("file://"+path)) {
                        ((ReviseImageView) gridLayout.getChildAt(i)).hideProgressBar();
                    }
                }
            }

        }

        @Override
        public void onFail(int index, String path) {
            // A failed image is dropped from both lists at the same position and the grid rebuilt;
            // the toast still shows when the image was already deleted.
            int position = indexOfPath(path);
            if (position >= 0) {
                reviseImgList.remove(position);
                fileIds.remove(position);
                rebindGrid();
            }
            ToastUtil.show("图片上传失败,请重试");
        }

        @Override
        public void onProgress(int index, String path, String percent) {
            for (int i = 0;i<gridLayout.getChildCount();i++) {
                if (gridLayout.getChildAt(i) instanceof ReviseImageView) {
                    if (((ReviseImageView) gridLayout.getChildAt(i)).getUrl().equals("file://"+path)) {
                        // percent is read as a fraction, so "0.42" becomes 42.
                        int percentInt = (int)(Float.parseFloat(percent) * 100);
                        ((ReviseImageView) gridLayout.getChildAt(i)).setProgress(percentInt);
                    }
                }
            }
        }
    }

    /**
     * Opens the enlarged viewer over a list with the main image at 0 and the correction images
     * from 1, so a grid position p is shown as p + 1; the viewer is created once and reused.
     */
    private void viewImgDetail(int position) {
        if (enlargeImgView == null) {
            enlargeImgView = new EnlargeImgView();
        }
        fullUrlList.clear();
        //主图也加进去显示
        fullUrlList.add(new EnlargeImgView.UrlSelect( mainImgUrl, 0, 0));
        for (int i = 0; i < reviseImgList.size(); i++) {
            EnlargeImgView.UrlSelect urlSelect = new EnlargeImgView.UrlSelect(reviseImgList.get(i).getUrl(), 0, 0);
            fullUrlList.add(urlSelect);
        }
        enlargeImgView.showPopup(gridLayout, this, fullUrlList, position);
    }

    @OnClick(R.id.main_img)
    public void clickMainImg() {
        viewImgDetail(0);
    }


    /**
     * One error reason with its text and checked flag; the one-argument constructor leaves it
     * unchecked.
     */
    class ItemInfo {
        String text;
        boolean checked;

        ItemInfo(String text){
            this.text = text;
        }
        ItemInfo(String text,boolean checked) {
            this.text = text;
            this.checked = checked;
        }
    }
    /**
     * Joins the non-null file ids and the checked reason texts with commas, each built with a
     * leading comma that substring(1) drops, and sends an empty result as null. Example: fileIds
     * [a, null, b] gives ",a,b" and then "a,b".
     */
    private void commitAll(){
        StringBuffer stringBuffer = new StringBuffer();
        for (String t : fileIds){
            if (t == null) {
                continue;
            }
            stringBuffer.append(",");
            stringBuffer.append(t);

        }
        StringBuffer stringBuffer1  = new StringBuffer();
        for (ItemInfo t :errorCauseList) {
            if (t.checked) {
                stringBuffer1.append(",");
                stringBuffer1.append(t.text);
            }
        }
        deepEyeService.updateUserExamExercise(userExerciseId,stringBuffer.length() ==0 ? null : stringBuffer.substring(1),stringBuffer1.length() ==0 ? null :stringBuffer1.substring(1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult result) {
                // Both outcomes hide the loading view that submit showed.
                hideLoadingView();
                ToastUtil.show("提交成功");
            }

            @Override
            protected void onFailed(int statusCode) {
                hideLoadingView();
                ToastUtil.show("提交失败,请重试");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the submit polling so it doesn't keep running after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
