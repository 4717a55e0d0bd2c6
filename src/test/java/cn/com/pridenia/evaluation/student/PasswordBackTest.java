/*
 * Opens each password screen, once from the login screen's forgotten-password link and once from
 * the "me" tab's change link. It types partial input, leaves with the back button, and checks the
 * app returns to the screen it came from. A direct backend login then shows the original password
 * still works.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.signup.ForgetPasswordActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;

/** Leaving the password screens half filled in with their back button changes nothing. */
@RunWith(AppTestRunner.class)
public class PasswordBackTest {

    @Test
    public void backLeavesPasswordScreens() throws Exception {
        // The host is built here instead of by Student.login, because login would go straight to
        // the home; the confirm click passes the first screen to reach the login form.
        AppHost host = new AppHost();
        host.launch();
        host.run(2000);
        host.click("confirm");
        assertTrue(host.runUntil(LoginActivity.class));

        // forgotten password, from the login screen
        host.click("reset_pwd");
        assertTrue(host.runUntil(ForgetPasswordActivity.class));
        host.type("account_view", "13800000013");
        host.click("back");
        assertTrue(host.runUntil(LoginActivity.class));

        // password change, from the "me" tab
        Student.enter(host, "student2", Student.PASSWORD);
        Student.tab(host, "my", MyFragment.class);
        host.click("modify_pwd");
        assertTrue(host.runUntil(ForgetPasswordActivity.class));
        host.type("old_pwd", Student.PASSWORD);
        host.type("new_pwd", "Learn#2025x");
        host.click("back");
        assertTrue(host.runUntil(MainActivity.class));
        // A login with the old password returning status 1 shows the half-typed new password was
        // never sent.
        assertEquals(1, Student.backend("newUser/login", "account=student2&password=" + Student.encode(Student.PASSWORD))
                .get("status").getAsInt());
    }
}
