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
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewErrorCountActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewStudentFollowActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewTeacherDeepWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewWholeAnalysisActivity;

/** The exam's overview lists its analyses; they open with figures computed from the stored scores. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ExamAnalysisTest {

    @Test
    public void analysesOfStoredExam() {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        assertTrue(host.top() instanceof NewTeacherDeepWebActivity);

        Teacher.tapText(host, "错题统计", 0);
        assertTrue(host.top() instanceof NewErrorCountActivity);
        assertEquals("数学错误汇总与归因", ((TextView) host.find("title")).getText().toString());
        host.back();

        Teacher.tapText(host, "整体分析", 0);
        assertTrue(host.top() instanceof NewWholeAnalysisActivity);
        assertFalse("grade average of the totals 82, 63, 96, 52", Teacher.texts(host, "73.25").isEmpty());
        host.back();

        Teacher.tapText(host, "重点学生跟踪", 0);
        assertTrue(host.top() instanceof NewStudentFollowActivity);
        Teacher.layOut(host, "dataRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "63").isEmpty());
    }
}
