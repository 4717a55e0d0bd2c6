package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.fragment.student.ErrorListFragment;
import cn.com.pridenia.evaluation.fragment.student.MyFragment;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.NewDeepEyeFragment;

/** The student home loads each bottom tab from the backend. */
@RunWith(AppTestRunner.class)
public class StudentHomeTest {

    @Test
    public void eachTabShowsTheStudentsData() {
        AppHost host = Student.login("student1");

        // report: the exam under its school-year term title
        View report = Student.tab(host, "deep", NewDeepEyeFragment.class).getView();
        RecyclerView exams = Student.list(report, "testPaperRv");
        assertEquals("2024学年第二学期", ((TextView) Student.row(host, exams, 0)).getText().toString());
        assertEquals("七年级", ((TextView) Student.row(host, exams, 1).findViewById(cn.com.pridenia.evaluation.R.id.grade)).getText().toString());
        // one exam a page: scrolled to its end, the list loads the student's earlier exam (the 15th, same term)
        exams.smoothScrollBy(0, 3000);
        host.run(1500);
        assertEquals("15", ((TextView) Student.row(host, exams, 2).findViewById(cn.com.pridenia.evaluation.R.id.dayTime)).getText().toString());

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
        assertEquals("U2001", ((TextView) me.findViewById(cn.com.pridenia.evaluation.R.id.user_code_tv)).getText().toString());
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
