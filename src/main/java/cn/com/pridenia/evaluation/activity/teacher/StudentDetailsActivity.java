/*
 * Lets a teacher view and edit one student's record, reset that student's password or remove the
 * student. activityStart passes a UserRelation in the intent; initData reads it, and initView
 * fills the photo and text fields and builds one shared confirmation dialog. Reset and delete both
 * show that dialog and record the chosen action in isDelete, which the confirm listener reads to
 * call resetPassword or removeStudent. save calls updateStudentInfo, which sends only changed
 * data. Each request runs on the io scheduler, reports back on the main thread and is acted on
 * only when the status is 1.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.dialog.UtilAlertDialog;
import cn.com.pridenia.evaluation.javabean.UserRelation;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.GroupService;
import cn.com.pridenia.evaluation.util.GlideCircleTransform;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.ToastUtil;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudentDetailsActivity extends BaseTeacherActivity{

    /**
     * Intent extra key for the UserRelation, read back with getSerializableExtra in initData.
     */
    public static final String KEY_USER_RELATION = "userRelation";

    @BindView(R.id.profileImg)
    ImageView profileImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.studentId)
    TextView studentId;
    @BindView(R.id.schoolNumber)
    TextView schoolNumber;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.iphone)
    TextView iphone;
    @BindView(R.id.studentCode)
    TextView studentCode;

    /**
     * Created once per activity instance; all three requests below use it.
     */
    GroupService service = HttpMethods.createService(GroupService.class);

    UserRelation userRelation;


    UtilAlertDialog alertDialog;
    boolean isDelete;//判断用户是重置密码还是删除学生

    /**
     * clz picks which activity is launched, and requestCode is returned to the caller's
     * onActivityResult. The slide animation replaces the default transition.
     */
    public static void activityStart(BaseActivity mActivity, Class clz, UserRelation userRelation, int requestCode){
        Intent intent = new Intent(mActivity,clz);
        intent.putExtra(KEY_USER_RELATION,userRelation);
        mActivity.startActivityForResult(intent,requestCode);
        mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.student_details_activity;
    }

    @Override
    protected void initData() {
        // initView and each request below read this object, so it has to be set before they run.
        userRelation = (UserRelation)getIntent().getSerializableExtra(KEY_USER_RELATION);
    }

    @Override
    protected void initView() {

        Glide.with(this)
                .load(QiniuUtil.cutImgDp(QiniuUtil.findSources(userRelation.getPhoto().getUrl()),R.dimen.dp60,R.dimen.dp60))
                .transform(new GlideCircleTransform(this)).into(profileImg);

        name.setText(userRelation.getName());
        // A null ID or number is shown as an empty string; concatenating with "" turns a
        // non-string value into text.
        studentId.setText(userRelation.getStudentID() == null ?  "" : "" + userRelation.getStudentID());
        studentCode.setText(userRelation.getCode());
        schoolNumber.setText(userRelation.getStudentNumber() == null ? "" : "" + userRelation.getStudentNumber());
        account.setText(userRelation.getAccount() == null ? "" : userRelation.getAccount());
        iphone.setText(userRelation.getPhone() != null ? userRelation.getPhone() : "");

        initLogView();

    }

    /**
     * One dialog serves both reset and delete. The action is chosen from isDelete when confirm is
     * tapped, not when the dialog is built.
     */
    private void initLogView(){

        alertDialog = new UtilAlertDialog(this,"");
        alertDialog.setCanceledOnTouchOutside(true);

        alertDialog.setOnConfirmListener(new UtilAlertDialog.ConfirmListener() {
            @Override
            public void confirm(UtilAlertDialog alertDialog) {
                if (isDelete){
                    removeStudent();
                } else {
                    resetPassword();
                }
            }
        });

        alertDialog.setConfirmTextAndCancelText("确定","取消");
    }

    /**
     * 保存
     */
    @OnClick(R.id.save)
    public void save(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Closes the soft keyboard attached to the focused view before the update is sent.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        updateStudentInfo();
    }

    /**
     * 重置密码
     */
    @OnClick(R.id.resetPassword)
    public void reset(){

        alertDialog.setDesc("确定重置密码?");
        alertDialog.show();
        // isDelete is set after show(), but confirm can only run on a later tap, so it reads the
        // value set here.
        isDelete = false;

    }

    /**
     * 删除学生
     */
    @OnClick(R.id.delete)
    public void delete(){

        alertDialog.setDesc("确定将该学生删除吗?");
        alertDialog.show();
        isDelete = true;

    }

    @OnClick(R.id.back)
    public void back(){

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        finish();

    }

    /**
     * 更新
     */
    public void updateStudentInfo(){

        // Trimmed field text is compared with the stored values; the name is checked against
        // getStr, not the getName value initView displayed. Example: if getStr is null, name2 is
        // "", so any non-empty name counts as changed and triggers a request.
        String nameStr = name.getText().toString().trim();
        String name2 = userRelation.getStr() == null ? "" :  "" + userRelation.getStr();
        String studentIdStr = studentId.getText().toString().trim();
        String studentId2 = userRelation.getStudentID() == null ?  "" : "" + userRelation.getStudentID();
        String schoolNumberStr = schoolNumber.getText().toString().trim();

        String schoolNumber2 = userRelation.getStudentNumber() != null ?  "" +  userRelation.getStudentNumber() : "";

        // When all three values match, the method returns with no request and no message.
        if (nameStr.equals(name2) && studentId2.equals(studentIdStr) && schoolNumber2.equals(schoolNumberStr)){
            return;
        }

        // Sends the trimmed values and identifies the record by getUserRelationId.
        service.updateStudentInfo(userRelation.getUserRelationId(),
                        studentIdStr,schoolNumberStr,nameStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>(){
                    @Override
                    protected void onSuccess(HttpResult data) {
                        if(data.getStatus() == 1){
                            ToastUtil.show("保存成功!");

                            // On status 1 the in-memory object takes the new values before the
                            // screen closes. This handler shows nothing for other statuses, and
                            // the screen stays open.
                            userRelation.setStr(nameStr);
                            userRelation.setStudentID(studentIdStr);
                            userRelation.setStudentNumber(schoolNumberStr);

                            finish();

                        }
                    }

                });

    }

    /**
     * 重置密码
     */
    public void resetPassword(){

        // The success message appears only for a response with status 1.
        service.resetPassword(userRelation.getUserRelationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>(){

                    @Override
                    protected void onSuccess(HttpResult data) {

                        if(data.getStatus() == 1){
                            ToastUtil.show("重置成功");
                        }

                    }


                });

    }

    /**
     * 删除学生
     */
    public void removeStudent(){


        // Deletion identifies the student by getId, while the other two requests use
        // getUserRelationId.
        service.removeStudent(userRelation.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>(){

                    @Override
                    protected void onSuccess(HttpResult data) {
                        if(data.getStatus() == 1){

                            ToastUtil.show("学生已删除!");
                            // The screen closes only after status 1; any other result leaves it
                            // open.
                            finish();

                        }
                    }

                });


    }
}
