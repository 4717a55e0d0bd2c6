/*
 * Checks the exam tab's two scan entries, an exam's evaluation page and the move to another
 * school, each test starting from Teacher.login and asserting the top activity after every step.
 * The scan helper stands in for the capture screen: it finishes CaptureActivity with a SCAN_RESULT
 * extra, so the calling screen receives that text as it would after reading a code. Toasts are
 * read through ShadowToast, and Teacher.shown gives the visible texts as failure messages.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.acker.simplezxing.activity.CaptureActivity;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.WebLoginActivity;
import cn.com.pridenia.evaluation.activity.teacher.SelfHelpScanActivity;
import cn.com.pridenia.evaluation.activity.teacher.SubscribeScanActivity;
import cn.com.pridenia.evaluation.activity.teacher.SwitchSchoolActivity;
import cn.com.pridenia.evaluation.activity.signup.LoginActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewToWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewTeacherDeepWebActivity;
import cn.com.pridenia.evaluation.activity.signup.MyCustomerServiceActivity;

/** The exam tab's scanning entries, the exam's paper evaluation page, and moving to another school. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ScanAndEvaluationTest {

    @Test
    public void selfHelpScanSignsInStation() {
        // Grants the camera permission on the shadowed application before the scanner is opened.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = Teacher.login();
        host.click("selfHelpScan");
        assertTrue(Teacher.shown(host), host.top() instanceof SelfHelpScanActivity);

        // the scanner reads a code that is not the station's
        scan(host, "not a station code");
        assertEquals("错误二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof SelfHelpScanActivity);

        // A JSON text whose command is SCAN_LOGIN leads on to WebLoginActivity, where plain text
        // only raised a toast and left the scan screen on top.
        scan(host, "{\"command\":\"SCAN_LOGIN\",\"param\":\"station-7\",\"title\":\"扫描仪登录\"}");
        assertTrue(Teacher.shown(host), host.top() instanceof WebLoginActivity);
    }

    @Test
    public void subscribeScanContact() {
        AppHost host = Teacher.login();
        host.click("subscribeScan");
        assertTrue(Teacher.shown(host), host.top() instanceof SubscribeScanActivity);
        host.click("contact");
        assertTrue(Teacher.shown(host), host.top() instanceof MyCustomerServiceActivity);
    }

    @Test
    public void paperEvaluation() {
        AppHost host = Teacher.login();
        // Index 1 is the second row of the exam paper list.
        Teacher.tapRow(host, "testPaperRv", 1);
        assertTrue(host.top() instanceof NewTeacherDeepWebActivity);
        Teacher.tapText(host, "试卷测评分析", 0);
        // the evaluation analysis opens in NewToWebActivity (NewEvaluationAnalysisActivity only lends its name)
        assertTrue(Teacher.shown(host), host.top() instanceof NewToWebActivity);
        assertEquals("数学评测分析", ((TextView) host.find("title")).getText().toString());
    }

    @Test
    public void switchSchool() {
        AppHost host = Teacher.login();
        host.click("my");
        host.click("modifySchool");
        assertTrue(Teacher.shown(host), host.top() instanceof SwitchSchoolActivity);
        assertEquals("示例实验中学", ((TextView) host.find("oldName")).getText().toString());
        // confirming before a school is picked
        host.click("confirm");
        // The one-second run lets the check finish before the latest toast is read.
        host.run(1000);
        assertEquals("学校不存在", ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView newName = (AutoCompleteTextView) host.find("newName");
        newName.requestFocus();
        // Focus is set both on the field and in the shadow activity, so typing goes to newName as
        // a person's would.
        Shadows.shadowOf(host.top()).setCurrentFocus(newName);
        host.type("newName", "第二");
        // The 1.5-second run waits for the suggestions for 第二 before one is picked.
        host.run(1500);
        // the person taps the first suggestion, then types another name: that is no school picked
        newName.getOnItemClickListener().onItemClick(null, null, 0, 0);
        host.type("newName", "第三中学");
        // Resetting makes the next check read a toast raised by this confirm, not the earlier one
        // with the same text.
        ShadowToast.reset();
        host.click("confirm");
        host.run(1000);
        assertEquals("学校不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(Teacher.shown(host), host.top() instanceof SwitchSchoolActivity);
        // the suggestion picked again
        host.type("newName", "第二");
        host.run(1500);
        // Calling the listener at position 0 with null views stands in for a tap on the first
        // suggestion.
        newName.getOnItemClickListener().onItemClick(null, null, 0, 0);
        host.click("confirm");
        host.run(1000);
        // Only a picked suggestion left unedited is accepted, and success returns to the login
        // screen.
        assertEquals("修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(Teacher.shown(host), host.top() instanceof LoginActivity);
    }

    /** Starts a scan and lets the scan screen hand back the code's text, as it does on reading one. */
    private static void scan(AppHost host, String text) {
        host.click("startScan");
        // startScan has put the capture screen on top, and its result goes back to the screen
        // below.
        Activity capture = host.top();
        assertTrue(Teacher.shown(host), capture instanceof CaptureActivity);
        // The extra carries the code's text in the result that capture returns when it finishes.
        capture.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        capture.finish();
        // The run lets the result be delivered and handled before the caller checks the outcome.
        host.run(1500);
    }
}
