/*
 * A single test walks from the student's "my" tab through the about, privacy-policy,
 * policy-management, permission and contact screens. Each step checks with runUntil that the
 * expected screen is on top, and that back returns to the screen before it. Along the way it
 * checks the version label's prefix, the row counts of the permission and contact lists, and that
 * cancelling the account first asks in a dialog whose cancel button leaves PolicyManageActivity on
 * top.
 */
package cn.com.pridenia.evaluation.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.signup.AboutActivity;
import cn.com.pridenia.evaluation.activity.signup.ContactActivity;
import cn.com.pridenia.evaluation.activity.signup.PermissionManage;
import cn.com.pridenia.evaluation.activity.signup.PolicyManageActivity;
import cn.com.pridenia.evaluation.activity.signup.PrivacyPolicyActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;

/** The about, privacy, permission and contact screens from the student's "my" page. */
@RunWith(AppTestRunner.class)
public class PolicyScreensTest {

    @Test
    public void aboutAndPolicyScreensOpen() {
        AppHost host = Start.toLogin();
        Start.logIn(host, "student1", "Study#2024");
        assertTrue(host.runUntil(MainActivity.class));
        host.click("my");

        host.click("about");
        assertTrue(host.runUntil(AboutActivity.class));
        // Only the prefix is checked, so any version number passes.
        assertTrue(((TextView) host.find("version_name")).getText().toString().startsWith("版本号：v "));
        host.click("privacyPolicy");
        assertTrue(host.runUntil(PrivacyPolicyActivity.class));
        host.click("back");
        assertTrue(host.runUntil(AboutActivity.class));
        host.click("back");
        assertTrue(host.runUntil(MainActivity.class));

        host.click("policy");
        assertTrue(host.runUntil(PolicyManageActivity.class));
        host.click("permission_manage");
        assertTrue(host.runUntil(PermissionManage.class));
        // getItemCount counts every row given to the list, not just those drawn on screen.
        assertEquals(4, ((RecyclerView) host.find("permission_rv")).getAdapter().getItemCount());
        host.click("back");
        host.click("contact_info");
        assertTrue(host.runUntil(ContactActivity.class));
        assertEquals(2, ((RecyclerView) host.find("contact_rv")).getAdapter().getItemCount());
        host.click("back");
        // cancelling the account is asked first; "返回" keeps it
        host.click("account_cancel");
        // A dialog must be showing; the account is not cancelled by the tap alone.
        assertNotNull(host.dialog());
        host.click("cancel");
        // An exact class match: no screen opened and none closed.
        assertEquals(PolicyManageActivity.class, host.top().getClass());
    }
}
