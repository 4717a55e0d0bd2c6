/*
 * Takes a logged-in student from the error-book tab into the first subject's list of wrong
 * questions, through one correction screen per question, to the summary. It then reads the backend
 * to confirm the marks were stored. The host is run between steps so activities and network loads
 * can settle. The summary's counts must add up (3 = 2 + 1), and each question's stored masterDg
 * must match the button pressed for it.
 */
package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.student.CorrectionActivity;
import cn.com.pridenia.evaluation.activity.student.ErrorSummaryActivity;
import cn.com.pridenia.evaluation.activity.student.SubjectErrorListActivity;
import cn.com.pridenia.evaluation.fragment.student.ErrorListFragment;

/** The error book: a subject's wrong questions, gone through one by one, ending in the summary. */
@RunWith(AppTestRunner.class)
public class ErrorBookTest {

    @Test
    public void goingThroughASubjectsErrorsEndsInTheSummary() throws Exception {
        AppHost host = Student.login("student2");
        // Student.tab clicks the tab and returns its fragment, and the list is looked up by id
        // name inside that fragment's view, so row 0 is the first subject.
        RecyclerView subjects = Student.list(Student.tab(host, "error", ErrorListFragment.class).getView(), "subjectRv");
        Student.row(host, subjects, 0).performClick();
        // runUntil reports whether the activity reached the top; asserting it makes a stalled
        // navigation fail here rather than at a later find.
        assertTrue(host.runUntil(SubjectErrorListActivity.class));
        host.run(1000);

        // student2 got questions 2, 4 and 5 wrong
        RecyclerView errors = (RecyclerView) host.find("subjectRv");
        // The count must equal the seeded wrong answers, and the title check below relies on it
        // being 3.
        assertEquals(3, errors.getAdapter().getItemCount());
        Student.row(host, errors, 0).performClick();
        assertTrue(host.runUntil(CorrectionActivity.class));
        host.run(1000);
        // The title shows the current position out of the list's total, so a total other than 3
        // would also fail here.
        assertEquals("第1题/共3题", ((TextView) host.find("title")).getText().toString());

        // mastered, not mastered, mastered
        host.click("pass");
        host.run(1000);
        host.click("however");
        host.run(1000);
        host.click("pass");
        assertTrue(host.runUntil(ErrorSummaryActivity.class));
        // count is the number of questions gone through; mastered plus notMastered must equal it.
        assertEquals("3", ((TextView) host.find("count")).getText().toString());
        assertEquals("2", ((TextView) host.find("mastered")).getText().toString());
        assertEquals("1", ((TextView) host.find("notMastered")).getText().toString());

        // the backend keeps what was marked
        String key = Student.userKey("student2", Student.PASSWORD);
        // The ids follow the account and the question number; 1 and 0 follow the order of the
        // clicks above: pass, however, pass.
        assertEquals(1, masterDg(key, "ue2_2"));
        assertEquals(0, masterDg(key, "ue2_4"));
        assertEquals(1, masterDg(key, "ue2_5"));
    }

    /**
     * Fetches one exercise record by id with an empty form body and returns its masterDg; a
     * missing result or field throws and fails the test.
     */
    private static int masterDg(String userKey, String id) throws Exception {
        return Student.backend("schoolExam/userExamExercise?userKey=" + userKey + "&id=" + id, "")
                .getAsJsonObject("result").get("masterDg").getAsInt();
    }
}
