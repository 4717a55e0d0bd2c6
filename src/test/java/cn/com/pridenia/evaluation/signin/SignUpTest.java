/*
 * Signs up once as a teacher and once as a student, reading each SMS code from SmsLog. Each test
 * fills the form, signs up, logs in with the phone number as the account, then deletes the new
 * account with Rest.logOff so the same number can sign up on the next run. toSignUp goes from the
 * log-in screen to the identity choice, checks that next step without a choice is refused, then
 * picks teacher for 2 and student for any other value. SmsLog is stopped in finally.
 */
package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.signup.ChooseIdentityActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.signup.StudentSignUpActivity;
import cn.com.pridenia.evaluation.activity.signup.TeacherSignUpActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

/** Sign-up from the log-in screen, as a teacher and as a student, then log-in with the new account. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    @Test
    public void teacherSignsUpAndLogsIn() throws Exception {
        SmsLog sms = SmsLog.start();
        try {
            AppHost host = toSignUp(2);
            assertTrue(host.runUntil(TeacherSignUpActivity.class));
            host.type("name", "Sun");
            host.type("phone_number", "13900000021");
            host.click("obtain_verify_code");
            // Gives the code request time to be printed before code() reads the buffer.
            host.run(1500);
            String code = sms.code("13900000021");
            assertNotNull("no SMS code sent", code);
            host.type("verifyCode", code);
            host.type("pwd", "Teach2025ab");
            // Differs from pwd in its last character, so the first sign-up is refused with the
            // mismatch toast; it is corrected before the second try.
            host.type("confirm_pwd", "Teach2025ac");
            AutoCompleteTextView school = (AutoCompleteTextView) host.find("school_name");
            // the person taps the school field, so it has the focus (Robolectric keeps the activity's focus apart)
            school.requestFocus();
            shadowOf(host.top()).setCurrentFocus(school);
            host.type("school_name", "示例");
            // The typed text starts the school lookup; the run lets the suggestions arrive before
            // one is picked.
            host.run(1500);
            // a tap on the first suggestion
            school.getOnItemClickListener().onItemClick(null, school, 0, 0);
            host.run(300);
            host.click("sign_up");
            assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
            host.type("confirm_pwd", "Teach2025ab");
            host.click("sign_up");
            host.run(1500);
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            assertTrue(host.runUntil(LoginActivity.class));
            // The phone number serves as the account for the first log-in.
            Start.logIn(host, "13900000021", "Teach2025ab");
            assertTrue(host.runUntil(TeacherMainActivity.class));
            // Deleting the account frees the phone number, so the next run can sign it up again.
            Rest.logOff(SharedPreUtil.getUser().getUserKey());
        } finally {
            sms.stop();
        }
    }

    @Test
    public void studentSignsUpIntoClassAndLogsIn() throws Exception {
        SmsLog sms = SmsLog.start();
        try {
            AppHost host = toSignUp(1);
            assertTrue(host.runUntil(StudentSignUpActivity.class));
            host.type("phone_number", "13900000031");
            host.click("obtain_verify_code");
            host.run(1500);
            String code = sms.code("13900000031");
            assertNotNull("no SMS code sent", code);
            host.type("verifyCode", code);
            host.type("pwd", "Study2025");
            host.type("confirm_pwd", "Study2025");
            // The class code decides which class the student joins; the class name checked after
            // log-in comes from it.
            host.type("group_code", "C7002");
            host.type("student_number", "7");
            host.click("sign_up");
            host.run(1500);
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            assertTrue(host.runUntil(LoginActivity.class));
            Start.logIn(host, "13900000031", "Study2025");
            assertTrue(host.runUntil(MainActivity.class));
            // The stored user's class name shows the sign-up placed the student in the class the
            // code named.
            assertEquals("七2班", SharedPreUtil.getUser().getOrgName());
            Rest.logOff(SharedPreUtil.getUser().getUserKey());
        } finally {
            sms.stop();
        }
    }

    /**
     * Returns with next step tapped, so the caller's runUntil checks the sign-up screen for the
     * chosen identity.
     */
    static AppHost toSignUp(int identity) {
        AppHost host = Start.toLogin();
        host.click("sign_up");
        assertTrue(host.runUntil(ChooseIdentityActivity.class));
        host.click("next_step");
        // Next step with no identity chosen is refused with a toast.
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        host.click(identity == 2 ? "teacher" : "student");
        host.click("next_step");
        return host;
    }
}
