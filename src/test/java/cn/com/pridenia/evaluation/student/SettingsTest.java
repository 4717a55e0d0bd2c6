package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.ForgetPasswordActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.signup.UpdateNameActivity;
import cn.com.pridenia.evaluation.activity.student.MyGroupActivity;
import cn.com.pridenia.evaluation.activity.student.SettingsActivity;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;

/** From the "me" tab: nickname, my class, log out, and a password change with one wrong old password. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    @Test
    public void nicknameGroupLogoutAndPassword() throws Exception {
        AppHost host = Student.login("student3");
        Student.tab(host, "my", MyFragment.class);

        // nickname: empty first, then a new one
        host.click("settings");
        assertTrue(host.runUntil(SettingsActivity.class));
        host.click("nickname_block");
        assertTrue(host.runUntil(UpdateNameActivity.class));
        host.click("confirm");
        assertEquals("请输入新的昵称", ShadowToast.getTextOfLatestToast());
        host.type("real_name_et", "晶晶");
        host.click("confirm");
        assertTrue(host.runUntil(SettingsActivity.class));
        assertEquals("晶晶", ((TextView) host.find("nickname")).getText().toString());
        String key = Student.userKey("student3", Student.PASSWORD);
        assertEquals("晶晶", Student.backend("newUser/findUserInfo?userKey=" + key, "")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("nickname").getAsString());

        // log out, and back in
        host.click("exit_login");
        assertTrue(host.runUntil(LoginActivity.class));
        Student.enter(host, "student3", Student.PASSWORD);

        // my class
        Student.tab(host, "my", MyFragment.class);
        host.click("maGroup");
        assertTrue(host.runUntil(MyGroupActivity.class));
        host.run(1000);
        RecyclerView groups = (RecyclerView) host.find("groupRv");
        assertEquals("七1班", ((TextView) Student.row(host, groups, 0).findViewById(R.id.groupName)).getText().toString());
        host.back();

        // password: a wrong old one is refused, the right one changes it and logs out
        host.click("modify_pwd");
        assertTrue(host.runUntil(ForgetPasswordActivity.class));
        host.type("old_pwd", "Study#2023");
        host.type("new_pwd", "Learn#2025x");
        host.type("confirm_new_pwd", "Learn#2025x");
        host.click("confirm");
        host.run(1000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // a weak password typed on the phone tab does not count against the new one
        host.click("titlePhone");
        host.type("pwd", "abc");
        host.click("titlePwd");
        host.type("old_pwd", Student.PASSWORD);
        host.click("confirm");
        host.run(1000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.runUntil(LoginActivity.class));
        Student.enter(host, "student3", "Learn#2025x");

        // the seed's nickname and password again, for the other tests
        String newKey = Student.userKey("student3", "Learn#2025x");
        Student.backend("user/check/updateNickname?userKey=" + newKey, "nickname=" + Student.encode("静静"));
        Student.backend("user/check/modifyPassword?userKey=" + newKey,
                "oldPassword=" + Student.encode("Learn#2025x") + "&newPassword=" + Student.encode(Student.PASSWORD));
    }
}
