/*
 * Plays a teacher against a logged-in student. The teacher creates a ten-minute class task and
 * sends commands through the backend's appCommand route, and the test checks that the student app
 * opens the matching classroom screen for each one. Order matters: TASK_NEW must bring the waiting
 * screen and a ready report before TASK_START opens the task page. TASK_END comes only after the
 * student has left and re-entered through the task list. In between, a tool page's snapshot is
 * uploaded, and the answer page must be told the saved file's path.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.activity.student.ChartStatsActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.student.TeacherControlActivity;
import cn.com.pridenia.evaluation.activity.student.WaitActivity;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;

/** Teacher commands, posted as the teacher's app posts them, reach the logged-in student over STOMP. */
@RunWith(AppTestRunner.class)
public class LiveClassTest {

    @Test
    public void teacherCommandsOpenTheClassroomScreens() throws Exception {
        AppHost host = Student.login("student4");
        // The teacher's key comes from a fresh login, because the app's cached user is the
        // student.
        String teacher = Student.userKey("teacher1", "Teach#2024");
        // the teacher sets up a classroom task for class 2, ten minutes long
        String taskId = Student.backend("task/createTask?userKey=" + teacher, Student.json(
                "{\"objectId\":\"g2\",\"type\":2,\"doType\":0,\"status\":1,\"modifyCount\":1,\"limitTime\":600,\"orgIdList\":[\"o2\"]}"))
                .getAsJsonObject("result").get("id").getAsString();

        command(teacher, "TASK_NEW", taskId);
        assertTrue(host.runUntil(WaitActivity.class));
        host.run(1000);
        // the student's STUDENT_READY answer reached the backend
        assertTrue(student4(teacher, taskId).get("inPlace").getAsBoolean());

        command(teacher, "TASK_START", taskId);
        assertTrue(host.runUntil(TeacherControlActivity.class));
        // The address carries the task id, class o2 and 1; the same check after re-entry shows the
        // same page reopened.
        assertTrue(Student.loadedUrl(host, "web_view").contains("#/showTaskExerciseListS/" + taskId + "/o2/1/"));
        // the count-down runs from the time left
        host.run(2000);
        assertTrue(host.top() instanceof TeacherControlActivity);
        ProgressBar left = (ProgressBar) host.find("progress_bar");
        assertEquals(600, left.getMax());
        // About two seconds into a 600-second limit, progress above 500 shows the bar counts time
        // left rather than time used; the message reports the actual value.
        assertTrue(String.valueOf(left.getProgress()), left.getProgress() > 500);

        // a tool page hands back a snapshot of its region, which is uploaded and handed to the answer
        Student.page(host, "web_view", "toTools", "{\"url\":\"" + System.getProperty("evaluation.server") + "tools/ruler\",\"name\":\"Ruler\"}");
        assertTrue(host.runUntil(WebUtilActivity.class));
        Student.page(host, "baseWebView", "sendPosition", "{\"x\":10,\"y\":10,\"width\":100,\"height\":80}");
        assertTrue(host.runUntil(TeacherControlActivity.class));
        host.run(3000);
        // The script is expected to look like onFileUploadSuccess('1','path'...); splitting on
        // quotes gives "onFileUploadSuccess(", "1", ",", path, so index 3 is the file path.
        String js = Shadows.shadowOf((WebView) host.find("web_view")).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onFileUploadSuccess('1','"));
        File snapshot = new File(js.split("'")[3]);
        // The snapshot must be a non-empty file directly inside the app's external pictures
        // folder.
        assertEquals(host.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES), snapshot.getParentFile());
        assertTrue(snapshot.length() > 0);

        // the student leaves and comes back by the task's row: at his next question, still counting down
        host.click("force_exit");
        host.click("confirm");
        assertTrue(host.runUntil(MainActivity.class));
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");
        // Row 0 is taken to be the task just created.
        Student.row(host, tasks, 0).performClick();
        assertTrue(host.runUntil(TeacherControlActivity.class));
        host.run(2000);
        assertTrue(host.top() instanceof TeacherControlActivity);
        assertTrue(Student.loadedUrl(host, "web_view").contains("#/showTaskExerciseListS/" + taskId + "/o2/1/"));
        // Progress still above zero shows the limit has not run out across the exit and re-entry.
        assertTrue(((ProgressBar) host.find("progress_bar")).getProgress() > 0);

        // the end of the class hands in and shows the class's results
        command(teacher, "TASK_END", taskId);
        assertTrue(host.runUntil(ChartStatsActivity.class));
        // The results address ends with the student's code, the task id and the class id.
        assertTrue(Student.loadedUrl(host, "web_view").endsWith("#/showUserTaskChart/s4/" + taskId + "/o2"));
    }

    private static void command(String teacherKey, String command, String taskId) throws Exception {
        // Sends one command for class o2; any status other than 1 fails the test at this point.
        JsonObject r = Student.backend("websocket/appCommand?userKey=" + teacherKey,
                Student.json("{\"command\":\"" + command + "\",\"taskId\":\"" + taskId + "\",\"orgId\":\"o2\"}"));
        assertEquals(1, r.get("status").getAsInt());
    }

    private static JsonObject student4(String teacherKey, String taskId) throws Exception {
        // Scans the class's task members for user code U2004 and returns that entry; if it is
        // absent, an AssertionError names the missing student.
        for (JsonElement e : Student.backend("task/findOrgTaskUsers?userKey=" + teacherKey + "&taskId=" + taskId + "&orgId=o2", "")
                .getAsJsonArray("result")) {
            if ("U2004".equals(e.getAsJsonObject().get("userCode").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("student4 is not in class 2");
    }
}
