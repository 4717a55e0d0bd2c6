package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskDataStaActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskRankingActivity;
import cn.com.pridenia.evaluation.javabean.Task;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.teacher.TaskService;

/** The live task's statistics page opens a question's process screen, as its chart does; a teacher-paced task's ends in the ranking. */
@RunWith(AppTestRunner.class)
public class SubjectProcessTest {

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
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

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    public void endAfterGrading() throws Exception {
        AppHost host = Teacher.login();
        Teacher.openLiveQuestion(host);
        // the teacher marks the answer right and at once ends the activity
        host.click("correct");
        host.click("toNext");
        assertTrue(Teacher.shown(host), host.runUntil(TaskRankingActivity.class));
    }

    /** At the host's default size: a teacher-paced class of three questions, published as the release screen does, steps on with 下一题 to its end. */
    @Test
    public void nextThroughLiveClass() throws Exception {
        AppHost host = Teacher.login();
        Task task = new Task();
        task.setType(2);
        task.setDoType(1);
        task.setObjectId("g1");
        task.setOrgIdList(Arrays.asList("o1"));
        HttpMethods.createService(TaskService.class).createTask(task).blockingFirst();
        host.click("task");
        host.click("soreStateCount");
        Teacher.tapText(host, "未开始", 0);
        Teacher.tapInRow(host, "taskRv", "课堂活动：正数和负数 练习", "start");
        host.click("start");
        assertTrue(Teacher.shown(host), host.runUntil(SubjectProcessActivity.class));
        TextView title = (TextView) host.find("title");
        for (int n = 2; n <= 3; n++) {
            Thread.sleep(600);   // a second tap within 500 ms is ignored (ButtonUtil)
            host.click("toNext");
            // the step waits for the stand-in's answer
            for (int i = 0; i < 50 && !title.getText().toString().equals("题" + n + "/3"); i++) host.run(200);
            assertEquals(Teacher.shown(host), "题" + n + "/3", title.getText().toString());
        }
        Thread.sleep(600);
        host.click("toNext");   // now 结束活动
        assertTrue(Teacher.shown(host), host.runUntil(TaskRankingActivity.class));
    }
}
