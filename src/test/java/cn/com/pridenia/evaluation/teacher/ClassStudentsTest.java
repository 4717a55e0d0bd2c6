/*
 * Three tests start from the same roster. roster() logs in as a teacher, opens the class tab and
 * its first class, and asserts that StudentListActivity is on top. From there, one test edits a
 * student's school number and finds it in the roster. Another opens and closes the invite page.
 * The third adds a student from 七2班. Each save waits for its toast, then runs 1.5 s more before
 * the roster is laid out again, so the list shows the saved data.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.teacher.ClazzAddStudentActivity;
import cn.com.pridenia.evaluation.activity.teacher.InvitationStudentActivity;
import cn.com.pridenia.evaluation.activity.teacher.StudentDetailsActivity;
import cn.com.pridenia.evaluation.activity.teacher.StudentListActivity;

/** A class's roster: a student's details, the invite page, and adding a student of another class. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ClassStudentsTest {

    /**
     * Shared start for every test; fails at once, showing the current screen text, if the roster
     * did not open.
     */
    private static AppHost roster() {
        AppHost host = Teacher.login();
        host.click("coll");
        Teacher.tapRow(host, "recycler_view", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof StudentListActivity);
        return host;
    }

    @Test
    public void studentDetailsSaved() {
        AppHost host = roster();
        Teacher.layOut(host, "studentRv");
        // Index 0 picks the first view showing 李明.
        Teacher.tapText(host, "李明", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof StudentDetailsActivity);
        assertEquals("student1", ((TextView) host.find("account")).getText().toString());
        // the person taps the field before typing (Robolectric keeps the activity's focus itself)
        host.find("schoolNumber").requestFocus();
        Shadows.shadowOf(host.top()).setCurrentFocus(host.find("schoolNumber"));
        host.type("schoolNumber", "2024011");
        host.click("save");
        host.run(1000);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof StudentListActivity);
        // Save returns to the roster; this extra run lets it reload before the new number is
        // looked for.
        host.run(1500);
        Teacher.layOut(host, "studentRv");
        // The roster shows the number after 学号 followed by two spaces.
        assertTrue(Teacher.shown(host), Teacher.shown(host).contains("学号  2024011"));
    }

    @Test
    public void invitePage() {
        AppHost host = roster();
        host.click("invitationStudent");
        assertTrue(Teacher.shown(host), host.top() instanceof InvitationStudentActivity);
        host.click("back");
        assertTrue(host.top() instanceof StudentListActivity);
    }

    @Test
    public void addStudentOfAnotherClass() {
        AppHost host = roster();
        // the roster's "添加学生" entry
        ((StudentListActivity) host.top()).addStudent();
        host.run(1500);
        assertTrue(Teacher.shown(host), host.top() instanceof ClazzAddStudentActivity);
        Teacher.tapText(host, "七2班", 0);
        host.click("confirm");
        // A class chosen but no student picked gives this toast and the page stays open.
        assertEquals("请选择学生!", ShadowToast.getTextOfLatestToast());
        Teacher.layOut(host, "studentRv");
        // 赵磊 is in 七2班, which was chosen above; the list is laid out before it is tapped.
        Teacher.tapText(host, "赵磊", 0);
        host.click("confirm");
        host.run(1000);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof StudentListActivity);
        host.run(1500);
        Teacher.layOut(host, "studentRv");
        // The student from the other class now appears in 七1班's roster.
        assertFalse(Teacher.shown(host), Teacher.texts(host, "赵磊").isEmpty());
    }
}
