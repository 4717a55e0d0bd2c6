package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskDataStaActivity;

/** The live task's statistics page opens a question's process screen, as its chart does. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SubjectProcessTest {

    @Test
    public void studentAnswerDetails() throws Exception {
        AppHost host = Teacher.login();
        host.click("task");
        Teacher.tapInRow(host, "taskRv", "课堂活动：有理数 小测", "forward");   // Class 1
        host.click("start");
        assertTrue(Teacher.shown(host), host.runUntil(TaskDataStaActivity.class));

        // the chart page's bar for question 1 of the task's two questions
        Object page = Shadows.shadowOf((WebView) host.find("task_data_web")).getJavascriptInterface("callmobile");
        java.lang.reflect.Method toChart = page.getClass().getMethod("toChart",
                String.class, String.class, String.class, String.class, String.class, String.class);
        toChart.setAccessible(true);
        toChart.invoke(page, "k2", "o1", "e4,e5", "1,1", "1", "");
        host.run(2000);
        assertTrue(Teacher.shown(host), host.top() instanceof SubjectProcessActivity);
        assertFalse(Teacher.shown(host), Teacher.texts(host, "下列各数中，是整数的是（　　）").isEmpty());
        assertFalse(Teacher.shown(host), Teacher.texts(host, "题1/2").isEmpty());
    }
}
