/*
 * Shows the signed-in user's profile, read from the shared user that CacheUtil.getUser returns,
 * and sends taps to screens where parts of that profile are edited. onCreate inflates the layout,
 * binds the views and hides the student-number block for any identity other than User.STUDENT.
 * onStart fills the name, phone, school, student ID, nickname and avatar each time the screen
 * becomes visible, so edits made in the launched screens show up on return. The remaining click
 * handlers exit the app, go back, open the bio, phone-binding or nickname screen.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.AddInfoActivity;
import cn.com.pridenia.evaluation.activity.signup.UpdateNameActivity;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.Photo;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.util.GlideCircleTransform;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.exit_login)
    View exitLogin;
    @BindView(R.id.profile_img)
    ImageView profileImage;

    @BindView(R.id.name)
    TextView nameTv;

    @BindView(R.id.school_no2)
    TextView schoolNo2;

    @BindView(R.id.location)
    TextView locationTv;
    @BindView(R.id.bind_phone_number)
    TextView bindPhoneNumber;
    @BindView(R.id.school_block2)
    View schoolBlock2;

    @BindView(R.id.school)
    TextView schoolName;

    @BindView(R.id.nickname)
    TextView nickNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);
        // Binding has to follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        // This runs only once, at creation, so the block's visibility is not updated while the
        // activity lives.
        filterIdentity();
    }

    /**
     * Every value is read again from the cached user, not copied into this activity, which keeps
     * the screen in step with that shared object.
     */
    private void updateView() {
        nameTv.setText(CacheUtil.getUser().getName());
        bindPhoneNumber.setText(CacheUtil.getUser().getPhone());
        schoolName.setText(CacheUtil.getUser().getSchoolName());
        // A null student ID is shown as empty text.
        schoolNo2.setText(CacheUtil.getUser().getStudentID() == null ? "" : CacheUtil.getUser().getStudentID());

        nickNameView.setText(CacheUtil.getUser().getNickname());

        loadImage();
    }

    private void loadImage() {
        // With no photo set, the image view keeps the image the layout gives it.
        if (CacheUtil.getUser().getPhoto() != null) {
            // The stored photo URL goes through QiniuUtil.findSources before Glide loads it, and
            // GlideCircleTransform is applied to the result.
            Glide.with(this)
                    .load(QiniuUtil.findSources(CacheUtil.getUser().getPhoto().getUrl()))
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(this)})
                    .into(profileImage);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateView();
    }

    @OnClick(R.id.exit_login)
    public void exitLogin() {
        ActivityCollector.exitApp(this);
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.bio_profile)
    public void clickBio() {
        // Gives the cached user an empty Photo when none exists, so getUrl below has an object to
        // call on. The new Photo stays on the user afterwards.
        if (CacheUtil.getUser().getPhoto() == null) {
            CacheUtil.getUser().setPhoto(new Photo());
        }
        BioProfileActivity.launchActivity(this, CacheUtil.getUser().getPhoto().getUrl());
    }

    @OnClick(R.id.bindPhone)
    public void bindPhone() {
        startActivity(new Intent(this, AddInfoActivity.class));
    }

    @OnClick(R.id.nickname_block)
    public void clickNickname() {
        UpdateNameActivity.launchActivity(this, 0);
    }

    // The student number block is only shown for identity 1
    private void filterIdentity() {
        // Any identity other than User.STUDENT hides the block.
        if (CacheUtil.getUser().getIdentity() != User.STUDENT) {
            schoolBlock2.setVisibility(View.GONE);
        }
    }
}
