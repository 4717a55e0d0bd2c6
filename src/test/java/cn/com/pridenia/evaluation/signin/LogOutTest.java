package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.SplashActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.student.SettingsActivity;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

/** A stored user whose userKey the backend no longer knows is sent back to the log-in screen. */
@RunWith(AppTestRunner.class)
public class LogOutTest {

    @Test
    public void expiredUserKeyLeadsBackToLogin() {
        AppHost host = new AppHost();
        // an earlier run left a logged-in student whose key the backend no longer knows
        User user = new User();
        user.setIdentity(1);
        user.setUserKey("expired0key");
        SharedPreUtil.saveUser(user);
        SharedPreUtil.getInstance().putString(SplashActivity.KEY_IS_FIRST, false);

        host.launch();
        assertTrue(host.runUntil(LoginActivity.class));
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerLogInElsewhereEndsThisOne() throws Exception {
        AppHost host = Start.toLogin();
        Start.logIn(host, "student1", "Study#2024");
        assertTrue(host.runUntil(MainActivity.class));
        host.run(1500);
        // the same account logs in on another device; this one's next request is refused
        Rest.userKeyOf("student1", "Study#2024");
        host.click("my");
        host.click("maGroup");
        assertTrue(host.runUntil(LoginActivity.class));
        host.run(500);
        assertEquals("您的账号已在其他设备登录,请重新登录", ((TextView) host.find("descText")).getText().toString());
    }

    @Test
    public void refusedRequestOpensOneLogin() throws Exception {
        AppHost host = Start.toLogin();
        Start.logIn(host, "student1", "Study#2024");
        assertTrue(host.runUntil(MainActivity.class));
        host.run(1500);
        // to the settings and back
        host.click("my");
        host.click("settings");
        assertTrue(host.runUntil(SettingsActivity.class));
        host.back();
        host.run(1500);
        // another device logs in; hiding the name is then refused here
        Rest.userKeyOf("student1", "Study#2024");
        host.click("off");
        assertTrue(host.runUntil(LoginActivity.class));
        host.run(500);
        // one log-in screen opens, not one per time a screen was shown
        List<?> open = ReflectionHelpers.getStaticField(ActivityCollector.class, "activityList");
        assertEquals(1, open.stream().filter(a -> a instanceof LoginActivity).count());
    }
}
