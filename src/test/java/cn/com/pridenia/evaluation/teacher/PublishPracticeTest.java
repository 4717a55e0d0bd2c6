/*
 * Drives the teacher app from the resources tab through publishing an exercise group as a
 * classroom-free task, then checks the task list. It relies on the shared Teacher helpers for
 * sign-in, opening the group and tapping list rows, and waits after each step with host.run or
 * runUntil.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.ExerciseGroupActivity;
import cn.com.pridenia.evaluation.activity.teacher.ReleasePracticeActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** Textbook, exercise group, publishing it to a class: the new task heads the task list. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class PublishPracticeTest {

    @Test
    public void publishExerciseGroup() {
        AppHost host = Teacher.login();
        Teacher.openExerciseGroup(host, "正数和负数 练习");
        assertTrue(host.top() instanceof ExerciseGroupActivity);
        assertEquals("下列各数中，是负数的是（　　）", ((TextView) host.find("describe")).getText().toString());

        host.click("practice");
        assertTrue(host.top() instanceof ReleasePracticeActivity);
        host.click("releaseBt");
        // Releasing with no class chosen must be refused with a toast while the release screen
        // stays; ShadowToast keeps the latest toast's text.
        assertEquals("请选择发布班级", ShadowToast.getTextOfLatestToast());
        // tapRow lays the class list out tall enough, clicks its first row and runs 1500 ms.
        Teacher.tapRow(host, "classRv", 0);
        host.click("releaseBt");
        assertTrue(host.runUntil(TeacherMainActivity.class));

        host.click("task");
        // The one-second run gives the task list time to load before its text is read.
        host.run(1000);
        assertEquals("拓展活动：正数和负数 练习", ((TextView) host.find("desc")).getText().toString());
        // published with the default end (一周), the task has a deadline
        TextView end = Teacher.row(host, "taskRv", "拓展活动：正数和负数 练习").findViewById(R.id.end_time);
        assertNotEquals("无截止时间", end.getText().toString());
    }
}
