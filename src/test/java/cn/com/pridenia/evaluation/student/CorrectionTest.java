/*
 * Tests correcting an exam question and revising homework as a student. openQuestion3 logs in and
 * goes from the first exam on the report tab to its paper, then picks a nested question row,
 * checking the title reads 第3题. One test checks that a commit with no change is refused and that
 * an added error cause is stored; it then opens the homework results and follows the page's call
 * into the revise screen. Another adds a picture and forces the image list to redraw twice, via
 * draw, while it uploads. The last lets a teacher add a cause whose text ends another cause, then
 * selects only the new one.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.student.ChartStatsActivity;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.activity.student.MyTestCorrectionActivity;
import cn.com.pridenia.evaluation.activity.student.ReviseActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepStudentInfoActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewStudentSubjectActivity;
import cn.com.pridenia.evaluation.fragment.student.CorrectionFragment;
import cn.com.pridenia.evaluation.fragment.student.TaskFragment;
import cn.com.pridenia.evaluation.fragment.teacher.newdeepeye.NewDeepEyeFragment;

/** Correcting an exam question from the report, and revising a homework answer from its results. */
@RunWith(AppTestRunner.class)
public class CorrectionTest {

    /** Logs the student in and goes report -> the exam -> its paper -> question 3. */
    private static AppHost openQuestion3(String account) throws Exception {
        AppHost host = Student.login(account);
        // The exam list lives in the tab's fragment view, so it is looked up there rather than on
        // the activity.
        RecyclerView exams = Student.list(Student.tab(host, "deep", NewDeepEyeFragment.class).getView(), "testPaperRv");
        Student.row(host, exams, 1).performClick();
        assertTrue(host.runUntil(NewDeepStudentInfoActivity.class));
        host.run(1000);
        host.click("correctFind");
        assertTrue(host.runUntil(NewStudentSubjectActivity.class));
        host.run(1000);
        // The question row at 4 holds its own inner subjectRv; that list's row 2 opens the screen
        // checked to be titled 第3题.
        View questions = Student.row(host, (RecyclerView) host.find("subjectRv"), 4);
        Student.row(host, Student.list(questions, "subjectRv"), 2).performClick();
        assertTrue(host.runUntil(MyTestCorrectionActivity.class));
        host.run(1000);
        assertEquals("第3题", ((TextView) host.find("title")).getText().toString());
        return host;
    }

    @Test
    public void examQuestionAndHomeworkAreCorrected() throws Exception {
        AppHost host = openQuestion3("student1");

        // nothing changed yet, then one more error cause
        host.click("commit");
        // A commit with nothing changed is refused, and no correction is sent.
        assertEquals("没有修改的内容!", ShadowToast.getTextOfLatestToast());
        // Row 1 adds a second cause next to the one the question already has, as the stored array
        // shows.
        Student.row(host, (RecyclerView) host.find("errorCauseRv"), 1).performClick();
        host.click("commit");
        host.run(1000);
        assertEquals("订正完成!", ShadowToast.getTextOfLatestToast());
        // The record is read back from the backend by its id with an empty body, so the check is
        // on what was saved, not on the screen.
        JsonObject stored = Student.backend("schoolExam/userExamExercise?userKey="
                + Student.userKey("student1", Student.PASSWORD) + "&id=ue1_3", "").getAsJsonObject("result");
        // Compared as exact JSON text, so both the order and the spelling of the causes matter.
        assertEquals("[\"计算失误\",\"概念不清\"]", stored.get("errors").toString());

        // the finished homework's results -> revising its first answer
        host.click("back");
        // Back, then cancel on what back opens, then two system backs, return to the main screen.
        host.click("cancel");
        host.back();
        host.back();
        assertTrue(host.runUntil(MainActivity.class));
        RecyclerView tasks = Student.list(Student.tab(host, "task", TaskFragment.class).getView(), "task_list");
        // The row second from the end is the finished homework whose results open.
        Student.row(host, tasks, tasks.getAdapter().getItemCount() - 2).performClick();
        assertTrue(host.runUntil(ChartStatsActivity.class));
        // Invokes the page's showUserExerciseResult with "1", as the results page does for the
        // first answer.
        Student.page(host, "web_view", "showUserExerciseResult", "1");
        assertTrue(host.runUntil(ReviseActivity.class));
        // The revise screen's web view must have loaded the result-list route for that answer.
        assertTrue(Student.loadedUrl(host, "web_view").contains("#/showUserExerciseResultList/k1/o1/s1/1/"));
    }

    /** A picture still uploading when the list is drawn again (another pick, a delete) is uploaded once. */
    @Test
    public void pictureUploadsOnceThoughTheListRedraws() throws Exception {
        AppHost host = openQuestion3("student1");
        // Read by reflection because the fragment and its comma-joined fileIds are private.
        CorrectionFragment correction = ReflectionHelpers.getField(host.top(), "mFragment");
        String before = ReflectionHelpers.getField(correction, "fileIds");
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "answer.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4x4 PNG is enough for a picture to upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView images = (RecyclerView) host.find("reviseImgRv");
        // Choosing the picture starts the upload; the list is then laid out, told its data changed
        // and laid out again, so its rows bind twice while the upload is pending.
        correction.selectAlbum(Collections.singletonList(picture.getPath()));
        draw(images);
        images.getAdapter().notifyDataSetChanged();
        draw(images);
        // Lets the pending upload finish and its id reach fileIds.
        host.run(2000);
        String after = ReflectionHelpers.getField(correction, "fileIds");
        // split with limit -1 keeps trailing empty parts, so counting is by commas; for example
        // "a,b" gives 2 parts, and exactly one upload makes it "a,b,c" with 3 parts.
        assertEquals(after, before.split(",", -1).length, after.split(",", -1).length - 1);
    }

    /** Lays the list out at once, binding its rows, before the app's queued work runs. */
    private static void draw(RecyclerView list) {
        // Exact 400x800 specs give the list a real size, so layout binds rows at once instead of
        // waiting for the app's queued work.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    @Test
    public void addedReasonEndingAnotherIsToggledOnItsOwn() throws Exception {
        // the teacher adds 失误, the end of 计算失误, which 赵磊's question 3 already has
        Student.backend("schoolExam/check/updateSelect?userKey=" + Student.userKey("teacher1", "Teach#2024"),
                "type=1&desc=" + Student.encode("失误"));
        AppHost host = openQuestion3("student4");

        RecyclerView causes = (RecyclerView) host.find("errorCauseRv");
        // The new cause sits at row 4; its text is checked before the tap, so the tap selects that
        // cause and not the one it ends.
        assertEquals("失误", ((TextView) Student.row(host, causes, 4).findViewById(R.id.error_cause_text)).getText().toString());
        Student.row(host, causes, 4).performClick();
        host.click("commit");
        host.run(1000);
        assertEquals("订正完成!", ShadowToast.getTextOfLatestToast());
        JsonObject stored = Student.backend("schoolExam/userExamExercise?userKey="
                + Student.userKey("student4", Student.PASSWORD) + "&id=ue4_3", "").getAsJsonObject("result");
        // Both causes are stored as separate entries: selecting the shorter cause did not toggle
        // the longer one it ends.
        assertEquals("[\"计算失误\",\"失误\"]", stored.get("errors").toString());
    }
}
