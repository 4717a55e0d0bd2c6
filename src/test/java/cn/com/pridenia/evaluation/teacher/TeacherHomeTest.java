/*
 * Robolectric tests of the teacher home's tabs against the backend data: what each tab loads after
 * login, which tab stays selected when the home is started again with a code and then recreated,
 * and a teacher without authority held on one tab. Tabs are switched by clicking the views named
 * task, res, coll and my, and mainVp's current item gives the page index the assertions compare.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** Each tab of the teacher home shows what the backend holds for teacher1. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TeacherHomeTest {

    @Test
    public void tabsLoadFromBackend() {
        AppHost host = Teacher.login();
        assertFalse("exam on the report tab", Teacher.texts(host, "七年级数学期中考试").isEmpty());
        host.click("task");
        // The task list is laid out before its texts are searched, so its rows are there to be
        // found.
        Teacher.layOut(host, "taskRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "课堂活动：有理数 小测").isEmpty());
        host.click("res");
        assertEquals("数学 七年级上册", ((TextView) host.find("textbookName1")).getText().toString());
        host.click("coll");
        assertFalse("class list", Teacher.texts(host, "班级代码: C7002").isEmpty());
    }

    @Test
    public void codePastThePagesKeepsTheTabThroughRecreation() {
        AppHost host = Teacher.login();
        host.click("task");
        Activity home = host.top();
        // The home is started again with KEY_TASK_END while the task tab is selected; the test
        // then requires the task tab to stay selected after this intent and again after
        // recreate().
        home.startActivity(new Intent(home, TeacherMainActivity.class).putExtra("code", TeacherMainActivity.KEY_TASK_END));
        host.run(300);
        assertTrue(host.find("task").isSelected());
        home.recreate();
        // The longer pause gives the recreated activity time to load before the tab is checked.
        host.run(1500);
        assertTrue(host.find("task").isSelected());
        // Page 1 of mainVp is the task tab, the page that goes with the selected task view.
        assertEquals(1, ((ViewPager) host.find("mainVp")).getCurrentItem());
    }

    @Test
    public void teacherWithoutAuthorityStaysOnMyTab() {
        AppHost host = Teacher.login("teacher2");
        assertTrue(host.find("my").isSelected());
        // Page 4 goes with the selected my view.
        assertEquals(4, ((ViewPager) host.find("mainVp")).getCurrentItem());
        // the other tabs only name the school's manager, to ask for authority
        host.click("task");
        assertEquals("周校长 0571-80000001", ShadowToast.getTextOfLatestToast());
        // The tap on task only shows the toast; the pager stays on page 4.
        assertEquals(4, ((ViewPager) host.find("mainVp")).getCurrentItem());
    }
}
