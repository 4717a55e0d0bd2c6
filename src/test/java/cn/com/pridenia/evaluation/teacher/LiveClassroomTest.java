package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.TaskDataStaActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskRankingActivity;
import cn.com.pridenia.evaluation.activity.teacher.TaskWaitForActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** A classroom task: the waiting room lists the class, the teacher starts it, then ends it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class LiveClassroomTest {

    @Test
    public void startAndEndClassroomTask() {
        AppHost host = Teacher.login();
        host.click("task");
        Teacher.tapInRow(host, "taskRv", "课堂活动：有理数 小测", "forward");   // its first class, Class 1
        assertTrue(Teacher.shown(host), host.top() instanceof TaskWaitForActivity);
        assertEquals("已就位0/3人", ((TextView) host.find("cont")).getText().toString());
        assertFalse(Teacher.texts(host, "陈静").isEmpty());

        // 陈静's app says it is ready, then its connection drops: she is back on the list
        WebSocket student = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty("evaluation.server")
                .replace("http", "ws") + "school-evaluation/socketapp/websocket").build(), new WebSocketListener() { });
        student.send("CONNECT\naccept-version:1.2\n\n\u0000");
        student.send("SUBSCRIBE\nid:0\ndestination:/topic/user/U2003\n\n\u0000");
        student.send("SEND\ndestination:/app/user/U2003\n\n{\"command\":\"STUDENT_READY\",\"studentCode\":\"U2003\",\"taskId\":\"k2\",\"orgId\":\"o1\"}\u0000");
        host.run(1500);
        assertEquals("已就位1/3人", ((TextView) host.find("cont")).getText().toString());
        Teacher.layOut(host, "studentNameRv");
        assertTrue(Teacher.texts(host, "陈静").isEmpty());
        student.close(1000, null);
        host.run(1500);
        assertEquals("已就位0/3人", ((TextView) host.find("cont")).getText().toString());
        Teacher.layOut(host, "studentNameRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "陈静").isEmpty());

        host.click("start");
        assertTrue(host.runUntil(TaskDataStaActivity.class));
        Teacher.tapText(host, "结束活动", 0);
        assertEquals("确认关闭当前活动吗？", ((TextView) host.find("descText")).getText().toString());
        host.click("confirm");
        assertTrue(host.runUntil(TaskRankingActivity.class));
    }

    @Test
    public void classTaskRunsInEachClassOnItsOwn() {
        AppHost host = Teacher.login();
        Teacher.openExerciseGroup(host, "正数和负数 练习");
        host.click("practice");
        host.click("classroom");
        host.click("studentControl");
        Teacher.tapRow(host, "classRv", 0);
        Teacher.tapRow(host, "classRv", 1);
        host.click("releaseBt");
        assertTrue(host.runUntil(TeacherMainActivity.class));
        host.click("task");
        host.run(1000);
        String published = ((TextView) Teacher.row(host, "taskRv", "课堂活动：正数和负数 练习").findViewById(R.id.end_time)).getText().toString();
        Teacher.tapInRow(host, "taskRv", "课堂活动：正数和负数 练习", "start");   // Class 1
        host.click("start");
        assertTrue(Teacher.shown(host), host.runUntil(TaskDataStaActivity.class));
        Teacher.tapText(host, "结束任务", 0);
        assertTrue(host.runUntil(TaskRankingActivity.class));
        // closing the ranking shows the ended class's chart, which offers the ranking again
        host.back();
        assertTrue(host.runUntil(TaskDataStaActivity.class));
        Teacher.tapText(host, "排行", 0);
        assertTrue(host.runUntil(TaskRankingActivity.class));
        host.back();
        host.back();
        assertTrue(host.runUntil(TeacherMainActivity.class));
        host.click("task");
        host.run(1000);

        // Class 1 has run and ended the task; Class 2 has not started it
        View task = Teacher.row(host, "taskRv", "课堂活动：正数和负数 练习");
        RecyclerView classes = task.findViewById(R.id.classRv);
        assertEquals(2, classes.getChildCount());
        View class1 = classes.getChildAt(0), class2 = classes.getChildAt(1);
        assertEquals("已结束", ((TextView) class1.findViewById(R.id.status_info)).getText().toString());
        assertFalse(class1.findViewById(R.id.start).isShown());
        assertTrue(((TextView) class2.findViewById(R.id.classItem)).getText().toString().endsWith("七2班"));
        assertTrue(class2.findViewById(R.id.start).isShown());
        // ending Class 1's run leaves the task with the end time it was published with
        assertEquals(published, ((TextView) task.findViewById(R.id.end_time)).getText().toString());
    }
}
