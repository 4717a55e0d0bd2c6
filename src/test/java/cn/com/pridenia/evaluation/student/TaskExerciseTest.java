package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.student.AfterClassActivity;
import cn.com.pridenia.evaluation.activity.student.ChartStatsActivity;
import cn.com.pridenia.evaluation.dialog.RecordDialog;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;

/** A timed homework from the task list: its exercise page, the back it refuses, and its results. */
@RunWith(AppTestRunner.class)
public class TaskExerciseTest {

    @Test
    public void timedHomeworkOpensAndSubmitsToItsResults() throws Exception {
        AppHost host = Student.login("student1");
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");

        // the newest task: a timed homework, started after the warning is confirmed
        Student.row(host, tasks, 0).performClick();
        host.run(300);
        host.click("confirm");
        assertTrue(host.runUntil(AfterClassActivity.class));
        // the page is told the screen's width in dp
        int widthDp = host.top().getResources().getConfiguration().screenWidthDp;
        assertTrue(Student.loadedUrl(host, "web_view").endsWith("#/showHomeExerciseList/k3/o1/1/" + widthDp));

        // a timed homework cannot be left half way
        host.back();
        assertEquals("限制时间不允许中途退出", ShadowToast.getTextOfLatestToast());
        assertEquals(AfterClassActivity.class, host.top().getClass());

        // 完成 in the record dialog while a take is still running leaves the dialog open
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Student.page(host, "web_view", "record");
        host.click("done");
        assertTrue(host.dialog() instanceof RecordDialog);
        host.click("drop");
        host.click("confirm");
        assertEquals(null, host.dialog());

        // the page reports its one exercise, then the submission
        Student.page(host, "web_view", "getExerciseCount", "1", "[]");
        assertEquals("提交", ((TextView) host.find("next_text")).getText().toString());
        Student.page(host, "web_view", "sendStatus", "1");
        assertTrue(host.runUntil(ChartStatsActivity.class));
        assertEquals("单项式 热身", ((TextView) host.find("title")).getText().toString());
        assertTrue(Student.loadedUrl(host, "web_view").endsWith("#/showUserTaskChart/s1/k3/o1"));
    }

    @Test
    public void taskListPagesOnAfterAReload() throws Exception {
        // twelve more homework for 七1班 make sixteen tasks: fifteen on the first page, one on the next
        String teacher = Student.userKey("teacher1", "Teach#2024");
        for (int i = 0; i < 12; i++)
            Student.backend("task/createTask?userKey=" + teacher, Student.json(
                    "{\"objectId\":\"g1\",\"type\":1,\"doType\":0,\"status\":2,\"modifyCount\":1,\"limitTime\":0,\"orgIdList\":[\"o1\"]}"));
        AppHost host = Student.login("student1");
        TaskFragment page = (TaskFragment) Student.tab(host, "task", TaskFragment.class);
        RecyclerView tasks = Student.list(page.getView(), "task_list");
        List<?> rows = ReflectionHelpers.getField(page, "taskUserList");
        assertEquals(15, rows.size());
        scrollToEnd(host, tasks);
        scrollToEnd(host, tasks);
        assertEquals(16, rows.size());

        // the status filter set to 全部 again reloads the first page, and paging goes on from it
        host.click("status_block");
        ListView statuses = ReflectionHelpers.getField(page, "listView");
        statuses.performItemClick(statuses.getAdapter().getView(4, null, statuses), 4, 0);
        host.run(1500);
        assertEquals(15, rows.size());
        scrollToEnd(host, tasks);
        assertEquals(16, rows.size());

        // so does coming back to the list from a task left unanswered
        Student.row(host, tasks, 0).performClick();
        assertTrue(host.runUntil(AfterClassActivity.class));
        host.back();
        host.run(300);
        host.click("confirm");
        host.run(1500);
        assertEquals(15, rows.size());
        scrollToEnd(host, tasks);
        assertEquals(16, rows.size());
    }

    /** From the list's top down to its end, where the next page is asked for. */
    private static void scrollToEnd(AppHost host, RecyclerView list) {
        list.scrollToPosition(0);
        host.run(300);
        list.smoothScrollBy(0, 100000);
        host.run(1500);
    }

    @Test
    public void endedHomeworkLeftUnfinishedOpensUntimed() throws Exception {
        // 陈静 answered two of the three questions of the homework before it ended
        AppHost host = Student.login("student3");
        TaskFragment page = (TaskFragment) Student.tab(host, "task", TaskFragment.class);
        host.click("status_block");
        ListView statuses = ReflectionHelpers.getField(page, "listView");
        statuses.performItemClick(statuses.getAdapter().getView(3, null, statuses), 3, 0);
        host.run(1500);
        assertEquals("已结束", ((TextView) host.find("sort_status")).getText().toString());

        RecyclerView tasks = Student.list(page.getView(), "task_list");
        assertEquals(1, ReflectionHelpers.<List<?>>getField(page, "taskUserList").size());
        View row = Student.row(host, tasks, 0);
        assertTrue(((TextView) row.findViewById(cn.com.pridenia.evaluation.R.id.desc)).getText().toString().endsWith("正数和负数 练习"));
        row.performClick();
        assertTrue(host.runUntil(AfterClassActivity.class));
        assertEquals(View.GONE, host.find("limit_time_header").getVisibility());
    }
}
