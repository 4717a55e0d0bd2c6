/*
 * Drives a logged-in student through pages reached from the task and exam tabs, checking titles,
 * the URLs loaded into web views and the rows each page lists. Both tests start with Student.login
 * and take a list from a tab fragment. Each click or Student.page call is followed by
 * host.runUntil, which waits for the expected activity to be on top before the next step reads its
 * views. Each step depends on the screen the previous one opened, so the order of steps cannot
 * change.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.KnowledgePointActivity;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.activity.student.ChartStatsActivity;
import cn.com.pridenia.evaluation.activity.student.DeepEyeWebActivity;
import cn.com.pridenia.evaluation.activity.student.MyTestPaperActivity;
import cn.com.pridenia.evaluation.activity.student.ReviseActivity;
import cn.com.pridenia.evaluation.activity.student.StudentStarActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepStudentInfoActivity;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.NewDeepEyeFragment;

/** The student's other pages: stars, a revised answer's attempts and tools, knowledge points and the test paper. */
@RunWith(AppTestRunner.class)
public class StudentPagesTest {

    /**
     * Three screens from one login: the star summary, a revise page's attempt history, and the
     * tool page the revise page opens.
     */
    @Test
    public void starsAttemptsAndTools() throws Exception {
        AppHost host = Student.login("student1");
        // The task list is looked up once and reused after the two back clicks below bring it back
        // on top.
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");

        // the star summary, and a subject's stars from it
        host.click("join");
        assertTrue(host.runUntil(StudentStarActivity.class));
        assertEquals("得星汇总", text(host, "title"));
        // The summary loads the route ending in s1; choosing subject k1 reloads the same web view
        // with that id and puts the subject's name in the title.
        assertTrue(Student.loadedUrl(host, "webView").endsWith("#/subject/subjectRate/s1"));
        Student.page(host, "webView", "toStudent", "k1", "有理数");
        assertEquals("有理数", text(host, "title"));
        assertTrue(Student.loadedUrl(host, "webView").endsWith("#/subject/subjectRate/k1"));
        host.click("back");
        // Two back clicks are needed here before the task list's rows can be clicked again.
        host.click("back");

        // a finished homework's first answer: one attempt has no history; two have
        Student.row(host, tasks, tasks.getAdapter().getItemCount() - 2).performClick();
        assertTrue(host.runUntil(ChartStatsActivity.class));
        Student.page(host, "web_view", "showUserExerciseResult", "1");
        assertTrue(host.runUntil(ReviseActivity.class));
        // The popup is read once by reflection, so the same object can be checked with isShowing
        // after each tap.
        PopupWindow history = ReflectionHelpers.getField(host.top(), "reviseHistoryPopup");
        host.click("history_revise");
        // Before any attempt count is reported, tapping the history button leaves the popup
        // closed.
        assertFalse(history.isShowing());
        // With two attempts reported, the button shows the latest one, 第2次作答, and from then on it
        // opens the popup.
        Student.page(host, "web_view", "doExerciseCount", "2", "2");
        assertEquals("第2次作答", text(host, "history_revise"));
        host.click("history_revise");
        assertTrue(history.isShowing());
        ListView attempts = history.getContentView().findViewById(R.id.list_view);
        assertEquals(2, attempts.getAdapter().getCount());
        // Entry 0 is the first attempt; the 300 ms run lets the button's label change to 第1次作答.
        attempts.performItemClick(attempts.getAdapter().getView(0, null, attempts), 0, 0);
        host.run(300);
        assertEquals("第1次作答", text(host, "history_revise"));

        // revising opens a drawing tool from the page
        Student.page(host, "web_view", "confirmRevise", "[{\"name\":\"粗心大意\"}]");
        // The tool's url and name come from the JSON argument, and the opened page gets that url
        // with isTeacher=false and a dpi parameter appended.
        Student.page(host, "web_view", "toTools", "{\"url\":\"http://tools.example/ruler\",\"name\":\"Ruler\"}");
        assertTrue(host.runUntil(WebUtilActivity.class));
        assertEquals("Ruler", text(host, "title"));
        assertTrue(Student.loadedUrl(host, "baseWebView").startsWith("http://tools.example/ruler?isTeacher=false&dpi="));
    }

    /**
     * Opens the second exam in the deep tab, then a knowledge point from that exam's page, then
     * the report page and the test paper it leads to.
     */
    @Test
    public void knowledgePointsAndTestPaper() throws Exception {
        AppHost host = Student.login("student1");
        RecyclerView exams = Student.list(Student.tab(host, "deep", NewDeepEyeFragment.class).getView(), "testPaperRv");
        Student.row(host, exams, 1).performClick();
        assertTrue(host.runUntil(NewDeepStudentInfoActivity.class));
        host.run(1000);

        // a knowledge point of the exam: its questions, one image each
        Student.page(host, "baseWebView", "toKnowledge",
                "{\"name\":\"绝对值\",\"knowledgeId\":\"2\",\"schoolUserExamId\":\"ue1\"}");
        assertTrue(host.runUntil(KnowledgePointActivity.class));
        host.run(1000);
        assertEquals("绝对值", text(host, "title"));
        RecyclerView points = (RecyclerView) host.find("subjectRv");
        // Knowledge point 2 lists two questions, and row 1 is labelled 第4题.
        assertEquals(2, points.getAdapter().getItemCount());
        assertEquals("第4题", ((TextView) Student.row(host, points, 1).findViewById(R.id.name)).getText().toString());
        host.click("back");

        // the exam report page (no screen of the app opens it: started as its caller would) opens the test paper
        DeepEyeWebActivity.activityStart(host.top(), "http://report.example/#/module/");
        assertTrue(host.runUntil(DeepEyeWebActivity.class));
        assertTrue(Student.loadedUrl(host, "web_view").contains("#/module/?w="));
        // The user-exam id ue1 is the same one passed to the knowledge point above.
        Student.page(host, "web_view", "showStudentDetails", "ue1");
        assertTrue(host.runUntil(MyTestPaperActivity.class));
        host.run(1000);
        assertEquals("李明 1号", text(host, "title"));
        assertEquals(3, ((RecyclerView) host.find("subjectRv")).getAdapter().getItemCount());
    }

    /**
     * Reads the text of the view found by its id name; the cast fails if that view is not a
     * TextView.
     */
    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }
}
