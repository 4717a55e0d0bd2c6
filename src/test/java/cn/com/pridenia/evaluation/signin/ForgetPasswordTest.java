/*
 * Tests the reset-password screen twice, each time capturing standard output with SmsLog so the
 * code the backend prints can be typed in. One test reaches the reset by logging in with student7,
 * resets, lands on the student main screen, and checks the class status the backend reports for
 * the new userKey. The other opens the reset from the log-in screen, first trips the 8–16
 * character rule, then resets, logs in with the new password and puts the old one back. sms.stop()
 * in finally restores System.out even when an assertion fails.
 */
package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.signup.ForgetPasswordActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

/** Forgotten password: reset by the phone's SMS code, then log-in with the new password. */
@RunWith(AppTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void accountToRenewItsPasswordIsSentToTheReset() throws Exception {
        SmsLog sms = SmsLog.start();
        try {
            AppHost host = Start.toLogin();
            // This log-in does not reach the main screen; the next assertion expects the reset
            // screen instead.
            Start.logIn(host, "student7", "Study#2024");
            assertTrue(host.runUntil(ForgetPasswordActivity.class));
            host.type("account_view", "13800000017");
            host.run(1000);
            host.click("obtain_verify_code");
            // The 1.5 s run lets the code request reach the backend, so its print is in the buffer
            // before code() reads it.
            host.run(1500);
            host.type("verify_code", sms.code("13800000017"));
            host.type("pwd", "Renew2025x");
            host.type("verify_pwd", "Renew2025x");
            host.click("confirm");
            host.run(1500);
            assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
            // From this entry a successful reset goes straight to the main screen; the other
            // test's entry ends on the log-in screen.
            assertTrue(host.runUntil(MainActivity.class));
            // The userKey comes from the user the app stored after the reset, so the backend must
            // know that key for status 1 to come back.
            assertEquals(1, Rest.get("group/check/studentGroups?userKey=" + SharedPreUtil.getUser().getUserKey())
                    .get("status").getAsInt());
        } finally {
            sms.stop();
        }
    }

    @Test
    public void resetPasswordBySmsThenLogIn() throws Exception {
        SmsLog sms = SmsLog.start();
        try {
            AppHost host = Start.toLogin();
            host.click("reset_pwd");
            assertTrue(host.runUntil(ForgetPasswordActivity.class));
            host.type("account_view", "13800000013");
            host.run(1000);
            host.click("obtain_verify_code");
            host.run(1500);
            String code = sms.code("13800000013");
            // code() returns null when nothing was printed for this number since start(), which
            // this message reports.
            assertNotNull("no SMS code sent", code);
            host.type("verify_code", code);
            // "abc123" has 6 characters, under 8, so confirm is refused; the toast is read right
            // after the click, with no run in between.
            host.type("pwd", "abc123");
            host.type("verify_pwd", "abc123");
            host.click("confirm");
            assertEquals("密码必须在8-16位之间", ShadowToast.getTextOfLatestToast());
            host.type("pwd", "Renew2025x");
            host.type("verify_pwd", "Renew2025x");
            host.click("confirm");
            host.run(1500);
            assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
            // This reset path ends on the log-in screen, where the new password is tried next.
            assertTrue(host.runUntil(LoginActivity.class));

            host.type("account", "student3");
            host.type("pwd", "Renew2025x");
            host.click("checkbox_policy");
            host.click("login");
            assertTrue(host.runUntil(MainActivity.class));
            // back to the seeded password for the other tests
            Rest.get("user/check/modifyPassword?isMD5=true&userKey=" + SharedPreUtil.getUser().getUserKey()
                    + "&oldPassword=" + SystemUtil.md5("Renew2025x") + "&newPassword=" + SystemUtil.md5("Study#2024"));
        } finally {
            sms.stop();
        }
    }
}
