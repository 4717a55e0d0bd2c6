package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.teacher.TeacherDeepErrorListActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewErrorCountActivity;

/** The exam's error statistics open one question's list of the students who lost marks on it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ErrorListTest {

    @Test
    public void questionListsStudentsWhoLostMarks() {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        Teacher.tapText(host, "错题统计", 0);
        assertTrue(host.top() instanceof NewErrorCountActivity);

        // the selection header is no question: tapping it stays here
        Teacher.tapRow(host, "errorRv", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof NewErrorCountActivity);

        // question 1: only 赵磊 (七2班, number 1) scored 0 of 10
        Teacher.tapRow(host, "errorRv", 2);
        assertTrue(Teacher.shown(host), host.top() instanceof TeacherDeepErrorListActivity);
        assertEquals("第1题", ((TextView) host.find("title")).getText().toString());
        assertFalse(Teacher.shown(host), Teacher.texts(host, "共1人").isEmpty());
        Teacher.layOut(host, "subjectRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "七2班 赵磊").isEmpty());
        assertFalse(Teacher.shown(host), Teacher.texts(host, "学号 1").isEmpty());
    }
}
