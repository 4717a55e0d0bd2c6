/*
 * Runs the student page for correcting one exercise: it loads the exercise, shows its answer
 * images, lets the student toggle error causes and add or remove photos, and saves these edits.
 * Error causes and uploaded file ids are held as comma-terminated strings, errors and fileIds.
 * These are compared with the snapshots taken at load time to decide whether anything changed.
 * Photos picked from the album go into fileList just before a trailing empty-url upload tile, and
 * each holder uploads its local file and appends the returned id. A mastered or not-mastered
 * choice sends the mastery flag, after first offering to save pending edits, and then asks the
 * activity to switch fragment.
 */
package cn.com.pridenia.evaluation.fragment.student;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.CorrectionActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.base.BaseRecyclerAdapter;
import cn.com.pridenia.evaluation.base.BaseRecyclerHolder;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EmptyLayout;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.customview.ShowImgPopuView;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.fragment.student.adapter.ShowImgAdapter;
import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorReason;
import cn.com.pridenia.evaluation.javabean.deepeye.FileShow;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExamExercise;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.DeepEyeService;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 学生订正修改页面
 */
public class CorrectionFragment extends BaseFragment implements ShowImgPopuView.OnSelectImgListener {

    @BindView(R.id.errorCauseTitle)
    TextView errorCauseTitle;
    @BindView(R.id.errorCauseRv)
    RecyclerView errorCauseRv;
    @BindView(R.id.reviseTitle)
    TextView reviseTitle;
    @BindView(R.id.reviseImgRv)
    RecyclerView reviseImgRv;
    @BindView(R.id.showAnswer)
    EmptyLayout showAnswer;
    @BindView(R.id.answerCount)
    LinearLayout answerCount;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.isButton)
    LinearLayout isButton;
    @BindView(R.id.isScroll)
    NestedScrollView isScroll;
    @BindView(R.id.showImgRv)
    RecyclerView showImgRv;
    CorrectionActivity correctionActivity;
    /**
     * Answer images shown in showImgRv, filled from the exercise's answer files.
     */
    List<EnlargeImgView.UrlSelect> urlList = new ArrayList<>();
    EnlargeImgView enlargeImgView;
    ShowImgAdapter showImgAdapter;
    /**
     * Created with the fragment, so posted work runs on the thread that made it, after the current
     * message.
     */
    Handler handler = new Handler();
    /**
     * Mastery flag sent to the server: "1" after pass, "0" after however.
     */
    String MasterDg;
    LinkedList<ErrorReason> errorCauseList = new LinkedList<>();
    ItemAdapter errorCauseAdapter;
    DeepEyeService deepEyeService = HttpMethods.createService(DeepEyeService.class);
    String userExerciseId;
    UserExamExercise exercise;
    ImgAdapter imgAdapter;
    /**
     * Files already saved on the server, followed by the empty-url entry that renders as the
     * upload tile.
     */
    LinkedList<FileShow> fileList = new LinkedList<>();
    /**
     * Local images whose upload is running, so that a rebind does not upload them again.
     */
    Set<FileShow> uploading = new HashSet<>();
    /**
     * fileIds and errors hold the current entries, each followed by a comma, e.g. "12,34,". The
     * save prefixed pair holds the same lists as loaded from the server, for change detection.
     */
    String fileIds = "";
    String errors = "";
    String saveErrors = "";
    String saveFileIds = "";
    ShowImgPopuView showImgPopuView;
    UtilAlertDialog alertDialog;
    /**
     * Becomes true once edits are saved or the mastery choice differs from the activity's current
     * state, and is read through isChecked().
     */
    boolean isChecked = false;
    /**
     * When true, the pass and however buttons are shown; when false, only the commit button is.
     */
    boolean isShow;

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Ignores the argument and always asks the framework to retain this fragment instance.
     */
    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(true);
    }

    public void upUi(String id) {
        upUi(id, true);
    }

    /**
     * The posted runnable reads the parameter, not the field, and then reloads the exercise for
     * the new id.
     */
    public void upUi(String id, boolean isShow) {
        this.isShow = isShow;
        userExerciseId = id;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    isButton.setVisibility(View.VISIBLE);
                    commit.setVisibility(View.GONE);
                } else {
                    isButton.setVisibility(View.GONE);
                    commit.setVisibility(View.VISIBLE);
                }
                userExamExercise();
            }
        });
    }

    public void goneReviseTitle() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The null checks allow a call before the views have been bound.
                if (reviseTitle != null)
                    reviseTitle.setVisibility(View.GONE);
                if (reviseImgRv != null)
                    reviseImgRv.setVisibility(View.GONE);
            }
        });
    }

    public void visitionAnswerCount() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                answerCount.setVisibility(View.GONE);
                commit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses the activity's shared image viewer when hosted by the correction activity, and its own
     * viewer otherwise. It then sets up the answer image list, the error cause grid and the photo
     * grid.
     */
    @Override
    protected void initData() {
        if (mActivity instanceof CorrectionActivity) {
            correctionActivity = (CorrectionActivity) mActivity;
            enlargeImgView = correctionActivity.getEnlargeImgView();
        } else {
            enlargeImgView = new EnlargeImgView();
        }
        //放大图片数据处理
        showImgAdapter = new ShowImgAdapter(showImgRv, urlList);
        showImgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any answer image with width and height both 0 blocks the viewer from opening,
                // though the selection flags of the other images are still updated. For sizes
                // [(0,0),(800,600)], tapping 1 marks 1 selected and shows nothing.
                Boolean b = true;
                for (int j = 0; j < showImgAdapter.mTs.size(); j++) {
                    if (showImgAdapter.mTs.get(j).getW() == 0 && showImgAdapter.mTs.get(j).getH() == 0) {
                        b = false;
                    } else {
                        showImgAdapter.mTs.get(j).setSelect(j == position);
                    }
                }
                if (b) {
                    enlargeImgView.showPopup(reviseImgRv, mActivity, showImgAdapter.mTs);
                }
            }
        });
        showImgRv.setLayoutManager(new LinearLayoutManager(getContext()));
        showImgRv.setAdapter(showImgAdapter);
        initErrorCause();
        initFileProcess();
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.correction_fragment;
    }

    @Override
    protected void initView() {
        showAnswer.setIcon(R.drawable.show_answer);
        showAnswer.setText("点击显示答案");
    }

    private void initErrorCause() {
        errorCauseRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        errorCauseAdapter = new ItemAdapter(errorCauseRv, errorCauseList);
        errorCauseRv.setAdapter(errorCauseAdapter);
        // Toggles the item and keeps errors in step: desc + "," is appended when absent and
        // removed as a whole entry when present. With errors "a,b,", tapping b gives "a,".
        errorCauseAdapter.setOnItemClickListener((view, position) -> {
            ErrorReason errorReason = errorCauseList.get(position);
            errorReason.setChecked(!errorReason.isChecked());
            if (("," + errors).indexOf("," + errorReason.getDesc() + ",") == -1) {
                errors += errorReason.getDesc() + ",";
            } else {
                String s = "," + errorReason.getDesc() + ",";
                errors = ("," + errors).replace(s, ",").substring(1);
            }
            errorCauseAdapter.notifyItemChanged(position);
        });
    }

    private void initFileProcess() {
        // Two photos per row; nested scrolling is off so the grid scrolls with the outer scroll
        // view.
        reviseImgRv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        reviseImgRv.setNestedScrollingEnabled(false);
        imgAdapter = new ImgAdapter(reviseImgRv, fileList);
        imgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips the empty-url upload tile. Because that tile is last, the tapped position
                // still indexes the same image in this list.
                List<EnlargeImgView.UrlSelect> urlList = new ArrayList<>();
                for (FileShow order : fileList) {
                    if (!"".equals(order.getUrl())) {
                        urlList.add(new EnlargeImgView.UrlSelect(order.getUrl(), 0, 0));
                    }
                }
                enlargeImgView.showPopup(reviseImgRv, mActivity, urlList, position);
            }
        });
        reviseImgRv.setAdapter(imgAdapter);
    }

    /**
     * Reveals the answer and the mastery buttons, and sets a dp40 bottom margin on the scroll
     * view.
     */
    @OnClick(R.id.showAnswer)
    public void showAnswer() {
        answerCount.setVisibility(View.VISIBLE);
        showAnswer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = SystemUtil.dp2px(R.dimen.dp40);
        isScroll.setLayoutParams(params);
    }

    public void upImg() {


    }

    /**
     * Records the choice on the activity counters and in MasterDg. Pending edits to files or
     * causes open a confirm dialog, which is built once and reused. Confirm saves the edits and
     * then sends mastery. Cancel sends mastery only and drops the edits.
     */
    @OnClick({R.id.pass, R.id.however})
    public void however(View view) {
        switch (view.getId()) {
            case R.id.however: {
                if (correctionActivity != null) {
                    correctionActivity.addNotMasteredCount();
                }
                MasterDg = "0";
                break;
            }
            case R.id.pass: {
                if (correctionActivity != null) {
                    correctionActivity.addMasteredCount();
                }
                MasterDg = "1";
                break;
            }
        }
        if (isCheckedFiles(fileIds, saveFileIds) || isCheckedFiles(errors, saveErrors)) {
            if (alertDialog == null) {
                alertDialog = new UtilAlertDialog(mActivity, "是否提交修改？");
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
                    @Override
                    public void confirm(UtilAlertDialog utilAlertDialog) {
                        updateUserExamExercise(true);
                    }
                });
                alertDialog.setClickCancelListener(new UtilAlertDialog.CancelListener() {
                    @Override
                    public void cancel(UtilAlertDialog alertDialog) {
                        mActivity.showLoadingView();
                        updateMasterDg();
                        errors = "";
                        fileIds = "";
                    }
                });
                alertDialog.setConfirmTextAndCancelText("确定", "取消");
            }
            alertDialog.show();
        } else {
            mActivity.showLoadingView();
            updateMasterDg();
        }
    }

    @OnClick(R.id.commit)
    public void commit() {
        // Saves only when the files or causes differ from the load-time snapshots.
        if (upData()) {
            updateUserExamExercise(false);
        } else {
            ToastUtil.show("没有修改的内容!");
        }
    }

    public boolean upData() {
        return isCheckedFiles(fileIds, saveFileIds) || isCheckedFiles(errors, saveErrors);
    }

    /**
     * Compares two comma-separated lists. Trailing empty parts are dropped by split, so "a,b," and
     * "a,b" both give 2 entries, and "" gives 1. Different counts return true, e.g. "a,b," vs "a,"
     * → true. With equal counts the result is true when any entry of str1 has no match in str2.
     */
    public boolean isCheckedFiles(String str1, String str2) {
        String[] arr1 = str1.split(",");
        String[] arr2 = str2.split(",");
        if (arr1.length != arr2.length) {
            return true;
        }
        // Order is ignored: "a,b," against "b,a," splits to the same two entries that match each
        // other, so the result is false.
        boolean isChecked = false;
        for (int i = 0; i < arr1.length; i++) {
            isChecked = true;
            for (int j = 0; j < arr2.length; j++) {
                if (arr1[i].equals(arr2[j])) {
                    isChecked = false;
                    break;
                }
            }
            if (isChecked) {
                return true;
            }
        }
        return isChecked;
    }

    public void userExamExercise() {
        deepEyeService.userExamExercise(userExerciseId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult<UserExamExercise>>() {
            @Override
            protected void onSuccess(HttpResult<UserExamExercise> result) {
                // Only status 1 updates the page. The reason and file lists, and their snapshots,
                // are rebuilt from the result, and the answer image URLs with their sizes are
                // appended to urlList.
                if (result.getStatus() == 1) {
                    exercise = result.getResult();
                    initReasonData();
                    initFileData();
                    List<UserExamExercise.ExamExFile> examExFile = exercise.getExamExFile();
                    if (examExFile != null && examExFile.size() > 0) {
                        for (UserExamExercise.ExamExFile files : examExFile) {
                            EnlargeImgView.UrlSelect urlSelect = new EnlargeImgView.UrlSelect(files.getUrl(), files.getImgW(), files.getImgH());
                            urlList.add(urlSelect);
                        }
                        showImgAdapter.notifyDataSetChanged();
                    }
                    if (isShow) {
                        showUi();
                    } else {
                        showAnswer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initReasonData() {
        // Rebuilds the cause grid and the errors string from the result. For errors ["a","b"],
        // errors becomes "a,b," and saveErrors snapshots it.
        errorCauseList.clear();

        if (exercise.getErrorReasons() != null) {
            errorCauseList.addAll(exercise.getErrorReasons());
        }
        errorCauseAdapter.notifyDataSetChanged();

        errors = "";
        List<String> error = exercise.getErrors();
        if (error != null) {
            for (String str : error) {
                errors += str + ",";
            }
        }
        saveErrors = errors;
    }

    /**
     * The empty-url entry appended last becomes the upload tile. Entries without an id, such as
     * that tile, add nothing to fileIds, so two saved files with ids 12 and 34 give "12,34,".
     */
    private void initFileData() {
        fileList.clear();
        if (exercise.getFiles() != null) {
            fileList.addAll(exercise.getFiles());
        }
        fileList.add(new FileShow(""));
        imgAdapter.notifyDataSetChanged();

        fileIds = "";
        for (FileShow fileimgs : fileList) {
            if (fileimgs.getId() != null) {
                fileIds += fileimgs.getId() + ",";
            }
        }
        saveFileIds = fileIds;
    }

    private void showUi() {
        // Result 0 shows the answer at once, with a dp40 bottom margin on the scroll view. Any
        // other result shows the tap-to-reveal placeholder, with no margin.
        if (exercise.getResult() == 0) {
            answerCount.setVisibility(View.VISIBLE);
            showAnswer.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.bottomMargin = SystemUtil.dp2px(R.dimen.dp40);
            isScroll.setLayoutParams(params);
        } else {
            answerCount.setVisibility(View.GONE);
            showAnswer.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.bottomMargin = 0;
            isScroll.setLayoutParams(params);
        }
    }

    /**
     * Does nothing without a correction activity. On status 1 it asks the activity to switch
     * fragment.
     */
    public void updateMasterDg() {
        if (correctionActivity != null) {
            //掌握状态与原状态不同时记为已修改
            isChecked = isChecked || correctionActivity.showMaster() != "1".equals(MasterDg);
            deepEyeService.updateMasterDg(userExerciseId, MasterDg).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
                @Override
                protected void onSuccess(HttpResult result) {
                    if (result.getStatus() == 1) {
                        correctionActivity.switchFragment();
                    }
                }
            });
        }
    }

    /**
     * Drops the trailing comma before sending, e.g. "12,34," → "12,34". The loading view is hidden
     * once the server replies. When isMasterDg is set, the mastery flag is sent after the edits are
     * saved.
     */
    public void updateUserExamExercise(boolean isMasterDg) {
        isChecked = true;
        mActivity.showLoadingView();
        String errorsParam = errors;
        String fileIdsParam = fileIds;
        if (errorsParam.length() > 0)
            errorsParam = errorsParam.substring(0, errorsParam.length() - 1);
        if (fileIdsParam.length() > 0)
            fileIdsParam = fileIdsParam.substring(0, fileIdsParam.length() - 1);
        deepEyeService.updateUserExamExercise(userExerciseId, fileIdsParam, errorsParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult result) {
                if (result.getStatus() == 1) {
                    errors = "";
                    fileIds = "";
                    ToastUtil.show("订正完成!");
                    if (isMasterDg) {
                        updateMasterDg();
                    }
                }
                mActivity.hideLoadingView();
            }
        });
    }

    /**
     * Error cause grid. Rows are read from the fragment's errorCauseList, and row clicks go to the
     * listener set in initErrorCause.
     */
    class ItemAdapter extends BaseRecyclerAdapter<ErrorReason> {
        public ItemAdapter(RecyclerView view, LinkedList<ErrorReason> list) {
            super(view, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.error_cause_item_layout, null);
            return new StringHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            StringHolder stringHolder = (StringHolder) holder;
            stringHolder.bindViewHolder(errorCauseList.get(position), position);
            this.BindOnClickItemListener(holder, position);
        }

        class StringHolder extends BaseRecyclerHolder<ErrorReason> {
            @BindView(R.id.error_cause_img)
            ImageView checkImg;
            @BindView(R.id.error_cause_text)
            TextView tv;

            public StringHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(ErrorReason errorReason, int position) {
                // The icon mirrors the checked flag that the click listener toggles.
                if (errorReason.isChecked()) {
                    checkImg.setImageResource(R.drawable.error_cause_checked);
                } else {
                    checkImg.setImageResource(R.drawable.error_cause_unchecked);
                }
                tv.setText(errorReason.getDesc());
            }
        }
    }

    /**
     * Photo grid over fileList, where the last row is the upload tile.
     */
    class ImgAdapter extends BaseRecyclerAdapter<FileShow> {

        public ImgAdapter(RecyclerView view, LinkedList<FileShow> list) {
            super(view, list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.correction_img_item, null);
            return new ImgHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImgHolder viewHolder = (ImgHolder) holder;
            viewHolder.bindViewHolder(fileList.get(position), position);
            this.BindOnClickItemListener(holder, position);
        }

        class ImgHolder extends BaseRecyclerHolder<FileShow> implements QiniuUtil.UploadListen {
            @BindView(R.id.showImg)
            ImageView showImg;
            @BindView(R.id.text)
            TextView text;
            @BindView(R.id.upload)
            FrameLayout upload;
            @BindView(R.id.delete)
            LinearLayout delete;
            @BindView(R.id.again)
            LinearLayout again;
            @BindView(R.id.progressBar)
            ProgressBar progressBar;
            FileShow imgInfo;
            int position;
            /**
             * Created when this holder starts an upload; again reuses it, so a retry needs an
             * earlier upload from this holder.
             */
            QiniuUtil qiniouUtil;

            public ImgHolder(View itemView) {
                super(itemView);
            }

            /**
             * Empty url means the upload tile. An http url is a remote file, loaded at (screen
             * width − dp30) / 2 by dp100, e.g. (1080 − 90) / 2 = 495 px wide if dp30 resolves to
             * 90 px. Any other url is a local path, uploaded here if it has no id yet and no upload
             * of it is running.
             */
            @Override
            public void bindViewHolder(FileShow imgInfo, int position) {
                this.imgInfo = imgInfo;
                this.position = position;
                if ("".equals(imgInfo.getUrl())) {
                    upload.setVisibility(View.VISIBLE);
                } else {
                    upload.setVisibility(View.GONE);
                    if (imgInfo.getUrl().startsWith("http")) {
                        GlideUtils.loadImageViewfitCenter(mActivity, QiniuUtil.cutImgPx(QiniuUtil.findSources(imgInfo.getUrl()), (CustomApplication.getWidth() - SystemUtil.dp2px(R.dimen.dp30)) / 2, SystemUtil.dp2px(R.dimen.dp100)), showImg);
                    } else {
                        GlideUtils.loadImageViewcenterCrop(mActivity, imgInfo.getUrl(), showImg);
                        if (imgInfo.getId() == null && uploading.add(imgInfo)) {
                            qiniouUtil = new QiniuUtil();
                            qiniouUtil.uploadFile(imgInfo.getUrl(), this, QiniuUtil.BucketType.FILE_TYPE_PUBLIC);
                        }
                    }
                }
            }

            /**
             * Opens the image picker, through the activity when hosted there, and otherwise
             * through a popup created once and reused. The chosen images come back in selectAlbum.
             */
            @OnClick(R.id.upload)
            public void upload(View view) {
                if (mActivity instanceof CorrectionActivity) {
                    correctionActivity.showPopupView(CorrectionFragment.this);
                } else {
                    if (showImgPopuView == null) {
                        showImgPopuView = new ShowImgPopuView();
                    }
                    showImgPopuView.showPopup(view, CorrectionFragment.this, mActivity, false);
                }
            }

            @OnClick(R.id.delete)
            public void delete() {
                // Removes the photo and its id. With fileIds "12,34," and id 12, ",12,34," becomes
                // ",34," and then "34,".
                fileList.remove(imgInfo);
                String s = "," + imgInfo.getId() + ",";
                fileIds = ("," + fileIds).replace(s, ",").substring(1);
                imgAdapter.notifyDataSetChanged();
            }

            @OnClick(R.id.again)
            public void again() {
                // Marks the file as uploading again, so a rebind does not start a second upload of
                // it.
                uploading.add(imgInfo);
                qiniouUtil.uploadFile(imgInfo.getUrl(), this, QiniuUtil.BucketType.FILE_TYPE_PUBLIC);
            }

            @Override
            public void success(FileInfo info, String fileName) {
                LogSwitchUtils.tLoge("success", fileName);
                again.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                imgInfo.setId(info.getId());
                uploading.remove(imgInfo);
                fileIds += (info.getId() + ",");
                hideProgressBar();
            }

            @Override
            public void fail(String fileName) {
                uploading.remove(imgInfo);
                again.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
            }

            @Override
            public void progress(double total, String fileName) {
                // Scales the reported fraction to the bar, e.g. 0.42 becomes 42.
                setProgress((int) (total * 100));
            }

            @Override
            public boolean isCancelled() {
                // Returns false, so these uploads are never cancelled from here.
                return false;
            }

            public void setProgress(int progress) {
                showProgressBar();
                progressBar.setProgress(progress);
            }

            public void hideProgressBar() {
                progressBar.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
            }

            public void showProgressBar() {
                progressBar.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void selectAlbum(List<String> list) {
        LogSwitchUtils.tLoge("selectAlbum", new Date().getTime());
        for (String str : list) {
            FileShow fileShow = new FileShow(str);
            fileList.add(fileList.size() - 1, fileShow);
        }
        imgAdapter.notifyDataSetChanged();
        LogSwitchUtils.tLoge("selectAlbum", new Date().getTime());
    }
}
