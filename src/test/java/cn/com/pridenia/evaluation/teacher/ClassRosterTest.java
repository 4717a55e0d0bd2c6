/*
 * Logs in as a teacher on a fixed 400×1000 dp screen, creates a class, then opens the first
 * class's roster. The form is confirmed once without a name to get the error toast, then again
 * with one. After the success toast the main activity must be back with the new name listed.
 * Teacher.shown is passed as the assertion message, so a failure reports what was on screen.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.teacher.CreateClazzActivity;
import cn.com.pridenia.evaluation.activity.teacher.StudentListActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** Creating a class (first without a name), then opening a class's roster. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ClassRosterTest {

    @Test
    public void createClassAndOpenRoster() {
        AppHost host = Teacher.login();
        host.click("coll");
        host.click("create_new_group");
        assertTrue(host.top() instanceof CreateClazzActivity);
        // A grade must be chosen; the first row of gradeRv is used.
        Teacher.tapRow(host, "gradeRv", 0);
        host.click("confirm");
        assertEquals("请输入班级名称!", ShadowToast.getTextOfLatestToast());
        host.type("clazzName", "Class 3");
        host.click("confirm");
        // 1.5 s lets the create request finish and the main screen return before the toast is
        // read.
        host.run(1500);
        assertEquals("创建成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof TeacherMainActivity);
        assertFalse("new class listed", Teacher.texts(host, "Class 3").isEmpty());

        // Row 0 is 七1班, not the class just created, as the title check shows.
        Teacher.tapRow(host, "recycler_view", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof StudentListActivity);
        assertEquals("七1班", ((TextView) host.find("title")).getText().toString());
        Teacher.layOut(host, "studentRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "李明").isEmpty());
    }
}
