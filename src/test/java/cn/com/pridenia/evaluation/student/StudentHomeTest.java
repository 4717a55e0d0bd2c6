package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.student.adapter.TaskUserAdapter;
import cn.com.pridenia.evaluation.activity.teacher.ShowReportFormActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepStudentInfoActivity;
import cn.com.pridenia.evaluation.fragment.student.ErrorListFragment;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.NewDeepEyeFragment;
import cn.com.pridenia.evaluation.javabean.TaskUser;

/** The student home loads each bottom tab from the backend. */
@RunWith(AppTestRunner.class)
public class StudentHomeTest {

    @Test
    public void eachTabShowsTheStudentsData() throws Exception {
        AppHost host = Student.login("student2");

        // report: the exam under its school-year term title
        View report = Student.tab(host, "deep", NewDeepEyeFragment.class).getView();
        RecyclerView exams = Student.list(report, "testPaperRv");
        assertEquals("2024学年第二学期", ((TextView) Student.row(host, exams, 0)).getText().toString());
        assertEquals("七年级", ((TextView) Student.row(host, exams, 1).findViewById(cn.com.pridenia.evaluation.R.id.grade)).getText().toString());
        // one exam a page: scrolled to its end, the list loads the student's earlier exam (the 15th, same term)
        exams.smoothScrollBy(0, 3000);
        host.run(1500);
        assertEquals("15", ((TextView) Student.row(host, exams, 2).findViewById(cn.com.pridenia.evaluation.R.id.dayTime)).getText().toString());
        // which previews its own report: 张伟's 月考 total
        Student.row(host, exams, 2).performClick();
        assertTrue(host.runUntil(NewDeepStudentInfoActivity.class));
        host.run(1000);
        Student.page(host, "baseWebView", "showUserReport", "");
        host.click("preview");
        assertTrue(host.runUntil(ShowReportFormActivity.class));
        // the preview is built from the report's address
        assertTrue(host.top().getIntent().getStringExtra("fileUrl") != null);
        String csv = new String(Files.readAllBytes(Paths.get(ShowReportFormActivity.fileCache, "x0_student_report_s2", "x0_student_report_s2.csv")), "UTF-8");
        assertTrue(csv, csv.contains("张伟,56"));
        host.back();
        host.back();

        // mistakes: the subject with wrong answers
        View mistakes = Student.tab(host, "error", ErrorListFragment.class).getView();
        assertEquals(1, Student.list(mistakes, "subjectRv").getAdapter().getItemCount());
        assertEquals(View.GONE, mistakes.findViewById(cn.com.pridenia.evaluation.R.id.emptyLayout).getVisibility());

        // tasks: the student's class tasks, newest first
        View tasks = Student.tab(host, "task", TaskFragment.class).getView();
        RecyclerView taskList = Student.list(tasks, "task_list");
        assertTrue(taskList.getAdapter().getItemCount() >= 3);

        // me: the cached user
        View me = Student.tab(host, "my", MyFragment.class).getView();
        assertEquals("U2002", ((TextView) me.findViewById(cn.com.pridenia.evaluation.R.id.user_code_tv)).getText().toString());

        // recreated (as on a configuration change), the home keeps its four tabs and stays on "me"
        host.top().recreate();
        host.run(1500);
        ViewPager pager = (ViewPager) host.find("mainVp");
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MyFragment);
    }

    /** A row last bound to an ended task, bound to one in progress, shows that task's due time. */
    @Test
    public void inProgressTaskInARecycledRow() {
        AppHost host = Student.login("student1");
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");
        TaskUserAdapter adapter = (TaskUserAdapter) tasks.getAdapter();
        List<TaskUser> list = ReflectionHelpers.getField(adapter, "taskUserList");
        int ended = -1, running = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 4) ended = i;
            if (list.get(i).getStatus() == 2) running = i;
        }
        assertTrue(ended + " " + running, ended >= 0 && running >= 0);
        RecyclerView.ViewHolder row = adapter.onCreateNormalViewHolder(tasks, 0);
        adapter.onBindNormalViewHolder(row, ended);
        View due = row.itemView.findViewById(cn.com.pridenia.evaluation.R.id.due);
        assertEquals("已结束", ReflectionHelpers.<TextView>getField(due, "firstView").getText().toString());
        adapter.onBindNormalViewHolder(row, running);
        assertEquals(View.VISIBLE, row.itemView.findViewById(cn.com.pridenia.evaluation.R.id.stats).getVisibility());
        assertFalse(ReflectionHelpers.<TextView>getField(due, "firstView").getText().toString().equals("已结束"));
    }

    @Test
    public void hiddenTabsStartOnTheTasks() {
        // the backend hides student5's report and mistakes tabs
        AppHost host = Student.login("student5");
        assertEquals(View.GONE, host.find("deep").getVisibility());
        assertEquals(View.GONE, host.find("error").getVisibility());
        assertTrue(host.find("task").isSelected());
    }
}
