/*
 * Opens the app through the two link schemes, using VIEW intents built the way a browser hands
 * them over. The open helper resolves the target activity from the package manager and starts it
 * as a new task. The first test joins a class with an existing account, then removes that student
 * from the class as teacher1 so the seeded roster stays as it was. The second test gets a userKey
 * from the backend and passes it as the token, which logs in without any typing.
 */
package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.signup.joingroup.ChooseCaseActivity;
import cn.com.pridenia.evaluation.activity.signup.joingroup.JoinGroupActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

/** The links the manifest declares: joining a class (evaluationjoin) and log-in by token (evaluationlogin). */
@RunWith(AppTestRunner.class)
public class JoinClassTest {

    @Test
    public void joinClassByLinkWithAccount() throws Exception {
        AppHost host = new AppHost();
        open(host, "evaluationjoin://C7001/C7001");
        assertTrue(host.runUntil(ChooseCaseActivity.class));
        // Next step before any choice is refused with a toast asking whether the person has an
        // account.
        host.click("next_step");
        assertEquals("请选择是否有账号", ShadowToast.getTextOfLatestToast());
        host.click("has_acc");
        host.click("next_step");
        assertTrue(host.runUntil(JoinGroupActivity.class));
        host.type("account", "student4");
        host.type("pwd", "Study#2024");
        host.type("school_no", "4");
        host.click("confirm");
        // A successful join ends on the log-in screen; the joined user is already stored in
        // SharedPreUtil, as the checks below read it.
        assertTrue(host.runUntil(LoginActivity.class));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("login").isShown());
        // the user the backend answered with now sits in class 1 (its first class)
        assertEquals("七1班", SharedPreUtil.getUser().getOrgName());
        // back to the seeded roster for the other tests
        Rest.get("organization/check/removeStudent?userKey=" + Rest.userKeyOf("teacher1", "Teach#2024")
                + "&id=o1_" + SharedPreUtil.getUser().getId());
    }

    @Test
    public void logInByLinkToken() throws Exception {
        // Fetched by a direct log-in first, like the token a web page would hold.
        String key = Rest.userKeyOf("student2", "Study#2024");
        AppHost host = Start.toLogin();
        open(host, "evaluationlogin://login?token=" + key);
        assertTrue(host.runUntil(MainActivity.class));
        assertEquals("student2", SharedPreUtil.getUser().getAccount());
    }

    /** A VIEW intent with the link, as a browser hands it to the app. */
    static void open(AppHost host, String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The BROWSABLE category is the one browsers add, so resolution only matches filters that
        // accept links from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Fixing the resolved component makes the start explicit, aimed at whichever activity
        // declares this scheme.
        intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        // Required because the start comes from the Application context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        // A short run lets the linked activity come up before the caller's runUntil.
        host.run(300);
    }
}
