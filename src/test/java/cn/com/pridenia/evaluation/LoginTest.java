package cn.com.pridenia.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Log in with account and password. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    private AppHost loginScreen(String account, String password) {
        AppHost host = new AppHost();
        host.launch();
        host.run(2000);
        host.click("confirm");
        assertTrue(host.runUntil(LoginActivity.class));
        host.type("account", account);
        host.type("pwd", password);
        host.click("checkbox_policy");
        host.click("login");
        return host;
    }

    @Test
    public void rightPasswordOpensHomeOfTheAccountsIdentity() {
        assertTrue(loginScreen("teacher1", "Teach#2024").runUntil(TeacherMainActivity.class));
        assertEquals("teacher1", SharedPreUtil.getUser().getAccount());
        // the account is kept for the next log-in, the password is not
        assertEquals("teacher1", SharedPreUtil.getInstance().getString("lastAccount"));
        assertNull(SharedPreUtil.getInstance().getString("lastPwd"));
    }

    /** Started without the autoLogin extra, the screen binds nothing, and Android refuses to unbind what was never bound. */
    @Test
    public void startedWithoutTheAutoLoginExtraUnbindsNothing() {
        new AppHost();
        // Makes unbindService throw for a connection that was never bound, so the test fails if
        // destroy unbinds anything.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        // The activity is built directly rather than through the host, so it gets no autoLogin
        // extra.
        Robolectric.buildActivity(LoginActivity.class).create().destroy();
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        AppHost host = loginScreen("student1", "wrong-password");
        // Gives the server's answer time to arrive and its message time to show as a toast.
        host.run(3000);
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A failed log-in stores no user.
        assertEquals(null, SharedPreUtil.getUser());
    }
}
