package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;

/** Each tab of the teacher home shows what the backend holds for teacher1. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TeacherHomeTest {

    @Test
    public void tabsLoadFromBackend() {
        AppHost host = Teacher.login();
        assertFalse("exam on the report tab", Teacher.texts(host, "Grade 7 math mid-term").isEmpty());
        host.click("task");
        Teacher.layOut(host, "taskRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "课堂活动：Rational numbers - quiz").isEmpty());
        host.click("res");
        assertEquals("Math grade7 vol.1", ((TextView) host.find("textbookName1")).getText().toString());
        host.click("coll");
        assertFalse("class list", Teacher.texts(host, "班级代码: C7002").isEmpty());
    }
}
