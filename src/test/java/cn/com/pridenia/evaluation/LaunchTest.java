/*
 * Tests what the launcher screen leads to on a first run and with a user stored by an earlier
 * launch. Each test builds a new AppHost before anything else, because its constructor empties the
 * app's stored preferences and cached user; storeLoggedInUser must therefore run after it, or its
 * data would be wiped.
 */
package cn.com.pridenia.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.com.pridenia.evaluation.activity.SplashActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.webservice.UserService;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Launch and route. */
@RunWith(AppTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunShowsTheAgreementAndAgreeingOpensLogin() {
        AppHost host = new AppHost();
        assertTrue(host.launch() instanceof SplashActivity);
        host.run(2000);
        // After 2000 ms the agreement dialog is showing, and find looks in the dialog before the
        // activity, so "title" is the dialog's title.
        assertEquals("用户隐私协议", ((TextView) host.find("title")).getText().toString());
        host.click("confirm");
        assertTrue(host.runUntil(LoginActivity.class));
        // Agreeing records that the first run is over, the same value storeLoggedInUser writes for
        // a later launch.
        assertEquals(false, SharedPreUtil.getInstance().getString(SplashActivity.KEY_IS_FIRST));
    }

    @Test
    public void backBeforeTheAgreementShowsLeavesNoDialog() {
        AppHost host = new AppHost();
        host.launch();
        host.run(500);
        // Back is pressed at 500 ms, before the agreement shows; the 2000 ms that follow give a
        // delayed dialog time to appear on the finished splash.
        host.back();
        host.run(2000);
        assertNull(host.dialog());
    }

    @Test
    public void storedStudentOpensStudentHome() {
        AppHost host = new AppHost();
        storeLoggedInUser("student1", "Study#2024");
        host.launch();
        assertTrue(host.runUntil(MainActivity.class));
    }

    @Test
    public void storedTeacherOpensTeacherHome() {
        AppHost host = new AppHost();
        storeLoggedInUser("teacher1", "Teach#2024");
        host.launch();
        assertTrue(host.runUntil(TeacherMainActivity.class));
    }

    /** What an earlier launch left behind: the agreement accepted and the user its login returned. */
    static void storeLoggedInUser(String account, String password) {
        User user = HttpMethods.createService(UserService.class)
                .login(account, SystemUtil.md5(password), true).blockingFirst().getResult().get(0);
        SharedPreUtil.saveUser(user);
        SharedPreUtil.getInstance().putString(SplashActivity.KEY_IS_FIRST, false);
    }
}
