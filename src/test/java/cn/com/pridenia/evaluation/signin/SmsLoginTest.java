/*
 * Logs in by SMS code. The test switches the log-in screen to phone mode, requests a code and
 * reads it from SmsLog. It checks that the code button counts down and ignores taps, then submits
 * a code that is certainly wrong, and finally logs in with the real one.
 */
package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;

/** Log-in by SMS code: the phone's code, after one wrong code is refused. */
@RunWith(AppTestRunner.class)
public class SmsLoginTest {

    @Test
    public void loginWithSmsCode() {
        SmsLog sms = SmsLog.start();
        try {
            AppHost host = Start.toLogin();
            host.click("phoneLogin");
            host.type("account", "13800000012");
            host.click("getCode");
            host.run(1500);
            String code = sms.code("13800000012");
            assertNotNull("no SMS code sent", code);

            // the code button counts down from 60 s and takes no tap meanwhile
            TextView button = (TextView) host.find("getCode");
            // Matches 50–59 seconds left, so 1.5 s after the request the countdown has started
            // from 60 and not gone far; the button text is the failure message.
            assertTrue(button.getText().toString(), button.getText().toString().matches("5\\d秒后重发"));
            int toasts = ShadowToast.shownToastCount();
            host.type("account", "");
            host.click("getCode");
            // A tap with an empty account leaves the toast count unchanged, which this test takes
            // as the button ignoring taps during the countdown.
            assertEquals(toasts, ShadowToast.shownToastCount());
            host.type("account", "13800000012");

            host.click("checkbox_policy");
            // Whichever of 000000 and 111111 differs from the real code, so this attempt is always
            // wrong.
            host.type("pwd", code.equals("000000") ? "111111" : "000000");
            host.click("login");
            host.run(1500);
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            // The wrong code keeps the log-in screen on top.
            assertEquals(LoginActivity.class, host.top().getClass());

            host.run(1000);
            host.type("pwd", code);
            host.click("login");
            assertTrue(host.runUntil(MainActivity.class));
        } finally {
            sms.stop();
        }
    }
}
