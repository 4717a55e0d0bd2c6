/*
 * Dialog in which the user types a description and submits it as a correction request for one
 * schoolUserExamId. The constructor registers a keyboard listener on the activity. onCreate
 * creates the WorkOrderService, sets the layout and binds views through ButterKnife. A confirm
 * click sends the trimmed text off the main thread and dismisses the dialog on success. The isShow
 * flag is set by keyboard events and by focus on the text field, and it decides whether dismissal
 * also closes the keyboard; dismissal always clears the text.
 */
package cn.com.pridenia.evaluation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.teacher.WorkOrderService;
import cn.com.pridenia.evaluation.util.KeyBoardUtils;
import cn.com.pridenia.evaluation.util.SoftKeyBoardListener;
import cn.com.pridenia.evaluation.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CorrigendumDialog extends Dialog {
    @BindView(R.id.desc)
    EditText desc;
    /**
     * True while the soft keyboard is taken to be open; read in the dismiss listener.
     */
    boolean isShow =false;
    Activity activity;
    WorkOrderService service;
    String schoolUserExamId;
    public CorrigendumDialog(Activity activity,String schoolUserExamId) {
        super(activity, R.style.AppTheme_Dialog);
        this.activity =activity;
        this.schoolUserExamId=schoolUserExamId;

        // Registered on the activity passed in, not on the dialog window, so keyboard changes in
        // that activity keep updating isShow.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isShow =true;
            }

            @Override
            public void keyBoardHide(int height) {
                isShow =false;
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in the constructor, so newStudentCorrect relies on onCreate
        // having run before any confirm click.
        service = HttpMethods.createService(WorkOrderService.class);
        setContentView(R.layout.corrigendum_dialog);
        // Binding must follow setContentView, because ButterKnife looks up desc and the button ids
        // in the inflated layout.
        ButterKnife.bind(this);

        desc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus counts as the keyboard being shown even before the listener
                // reports it; losing focus leaves the flag unchanged.
                if (hasFocus){
                    isShow = true;
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field means a reopened instance starts with empty text.
                desc.setText("");
                if (isShow){
                    KeyBoardUtils.closeKeyBoardState(getContext());
                }
            }
        });

    }



    @OnClick({R.id.back,R.id.cancel})
    public void back(){
        dismiss();
    }


    /**
     * Through the generated binding, a confirm click calls confirm() first and then this method.
     */
    @OnClick(R.id.confirm)
    public  void newStudentCorrect(){
        // Whitespace-only input is trimmed to an empty string and still sent.
        String descStr =desc.getText().toString().trim();

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the toast and dismiss touch the UI; dismiss is called only from onSuccess.
        service.newStudentCorrect(schoolUserExamId,descStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult response) {
                        // The toast shows the response's result object converted to text.
                        ToastUtil.show(response.getResult().toString());
                        dismiss();
                    }

                });
    }

    @OnClick(R.id.confirm)
    public void confirm(){
    }
}
