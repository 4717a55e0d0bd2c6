/*
 * A signup step where the user picks student or teacher, then goes on to the matching signup
 * screen. Each choice click swaps the two icons and text colours to highlight the chosen side and
 * stores the User constant in identity. The next button reads identity. It shows a toast if
 * nothing was picked, launches TeacherSignUpActivity through its launcher, or starts
 * StudentSignUpActivity. In both signup cases it finishes this screen, so back does not return
 * here.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.ToastUtil;

public class ChooseIdentityActivity extends BaseActivity {
    @BindView(R.id.teacher)
    View teacher;
    @BindView(R.id.student)
    View student;
    @BindView(R.id.teacher_icon)
    ImageView teacherIcon;
    @BindView(R.id.teacher_text)
    TextView teacherText;
    @BindView(R.id.student_icon)
    ImageView studentIcon;
    @BindView(R.id.student_text)
    TextView studentText;
    @BindView(R.id.next_step)
    View nextStep;

    /**
     * Stays 0 until a choice is clicked; clickNext treats 0 as no selection.
     */
    int identity;//1为学生，2为老师

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_identity);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.student)
    public void clickStudent() {
        teacherIcon.setImageResource(R.drawable.tea_inactive);
        teacherText.setTextColor(getResources().getColor(R.color.main_extra_color));
        studentIcon.setImageResource(R.drawable.stu_active);
        studentText.setTextColor(getResources().getColor(R.color.red));

        // Clicking again only repeats the same state, and switching sides overwrites it, so the
        // last click decides.
        identity = User.STUDENT;
    }

    @OnClick(R.id.teacher)
    public void clickTeacher() {
        teacherIcon.setImageResource(R.drawable.tea_active);
        teacherText.setTextColor(getResources().getColor(R.color.red));
        studentIcon.setImageResource(R.drawable.stu_inactive);
        studentText.setTextColor(getResources().getColor(R.color.main_extra_color));
        identity = User.TEACHER;
    }

    @OnClick(R.id.next_step)
    public void clickNext() {
        // Stops here so neither signup screen opens without a selection.
        if (this.identity == 0) {
            ToastUtil.show("请选择身份");
            return;
        }
        if (this.identity == User.TEACHER) {
            TeacherSignUpActivity.launchActivity(this);
            // finish takes this screen off the back stack once the next screen is launched.
            finish();
        }
        if (this.identity == User.STUDENT) {
            startActivity(new Intent(this, StudentSignUpActivity.class));
            finish();
        }
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }
}
