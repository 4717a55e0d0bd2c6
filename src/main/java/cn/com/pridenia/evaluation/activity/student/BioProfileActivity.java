/*
 * Shows a profile photo in a zoomable image view and lets the user replace it. The more menu opens
 * a shared picker popup. The chosen image is displayed at once, uploaded through QiniuUtil to the
 * public bucket type, and the returned file id is sent to the user service. On success the cached
 * user's photo URL is updated and saved to shared preferences, and the screen closes. On failure
 * the loading view is hidden, and a failed upload also shows a toast.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.ShowImgPopuView;
import cn.com.pridenia.evaluation.javabean.FileInfo;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.alexvasilkov.gestures.views.GestureImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BioProfileActivity extends BaseActivity {

    @BindView(R.id.more_menu)
    View moreMenu;
    @BindView(R.id.gesture_image_view)
    GestureImageView gestureView;
    /**
     * Image URL passed in by launchActivity and loaded into gestureView by init.
     */
    String profileUrl;
    /**
     * Static, so one popup is created on the first click and reused by every instance of this
     * screen.
     */
    private static ShowImgPopuView showImgPopuView;
    UserService userService = HttpMethods.createService(UserService.class);
    QiniuUtil qiniuUtil = new QiniuUtil();


    public static void launchActivity(Context activity, String profileUrl) {
        Intent intent = new Intent(activity, BioProfileActivity.class);
        intent.putExtra("profileUrl", profileUrl);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        setContentView(R.layout.bio_profile_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        GlideUtils.loadImageViewfitCenter(this, profileUrl, gestureView);
    }

    private void initParams() {
        profileUrl = getIntent().getStringExtra("profileUrl");
    }


    @OnClick(R.id.back)
    public void back() {
        super.onBackPressed();
    }

    public AlbumListner getAlbumListner() {
        return albumListner;
    }

    public static void setAlbumListner(AlbumListner albumListner) {
        BioProfileActivity.albumListner = albumListner;
    }

    /**
     * Static, so a listener set from one instance replaces it for all of them.
     */
    static AlbumListner albumListner;

    public interface AlbumListner {
        void showAlbum();
    }


    @OnClick(R.id.more_menu)
    public void clickMoreMenu() {
        if (showImgPopuView == null) {
            showImgPopuView = new ShowImgPopuView();
        }
        showImgPopuView.showPopup(gestureView, new ShowImgPopuView.OnSelectImgListener() {
            @Override
            public void selectAlbum(List<String> paths) {
                // Only the first selected path is used.
                String path = paths.get(0);
                // The preview shows the local image before the upload starts, so it is on screen
                // even if the upload later fails.
                GlideUtils.loadImageViewfitCenter(BioProfileActivity.this, paths.get(0), gestureView);
                // The loading view stays up until a success or failure callback hides it.
                showLoadingView();
                qiniuUtil.uploadFile(path, new QiniuUtil.UploadListen() {
                    @Override
                    public void progress(double progress, String key) {

                    }

                    @Override
                    public void success(FileInfo fileInfo, String key) {
                        // The server is sent the uploaded file's id; the visit URL is only written
                        // to the local cache.
                        userService.updatePhoto(fileInfo.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxObserver<HttpResult>() {
                                    @Override
                                    protected void onSuccess(HttpResult o) {
                                        hideLoadingView();
                                        ToastUtil.show("更新头像成功");
                                        // Updates the in-memory user and saves it, so later reads
                                        // from CacheUtil or the saved user see the new URL.
                                        CacheUtil.getUser().getPhoto().setUrl(fileInfo.getVisitUrl());
                                        SharedPreUtil.saveUser(CacheUtil.getUser());
                                        // The screen closes only after success; after a failure it
                                        // stays open for another try.
                                        finish();
                                    }

                                    @Override
                                    protected void onFailed(int code) {
                                        // Both failure overloads keep the base handling and only
                                        // add hiding the loading view.
                                        super.onFailed(code);
                                        hideLoadingView();
                                    }

                                    @Override
                                    protected void onFailed(int code, String message) {
                                        super.onFailed(code, message);
                                        hideLoadingView();
                                    }
                                });
                    }

                    @Override
                    public void fail(String error) {
                        hideLoadingView();
                        ToastUtil.show("上传失败");
                    }

                    @Override
                    public boolean isCancelled() {
                        return false;
                    }
                }, QiniuUtil.BucketType.FILE_TYPE_PUBLIC);

            }
        }, BioProfileActivity.this, false);

    }


}
