/*
 * Robolectric tests that log in as a teacher with the Teacher helpers and drive the app on an
 * AppHost, tapping views by their names and checking that each tap reaches the expected screen or
 * state. The two analysis tests share overview(), which opens row 1 of testPaperRv and lays out
 * dataRv so its entries can be tapped by text. The task-list tests start from the home screen that
 * login leaves on top. Several assertions pass Teacher.shown(host) as their failure message.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewCubeAnalysisActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewHelpActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewTeacherDeepWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewWholeAnalysisActivity;

/**
 * Clicks whose bindings once named other views than their handlers reach the handler (releaseBt:
 * PublishPracticeTest).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TeacherClicksTest {

    @Test
    public void cubeAnalysisSwitchSelect() {
        AppHost host = overview();
        Teacher.tapText(host, "多维分析", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof NewCubeAnalysisActivity);
        host.click("switchSelect");
        // The popup is read from the activity's switchSelectPopup field by reflection, so renaming
        // that field breaks this test when it runs, not when it compiles.
        PopupWindow popup = ReflectionHelpers.getField(host.top(), "switchSelectPopup");
        assertTrue(popup.isShowing());
    }

    @Test
    public void wholeAnalysisHelp() {
        AppHost host = overview();
        Teacher.tapText(host, "整体分析", 0);
        assertTrue(host.top() instanceof NewWholeAnalysisActivity);
        host.click("helpCount");
        assertTrue(Teacher.shown(host), host.top() instanceof NewHelpActivity);
    }

    /** The web tool screen opened without an address. */
    @Test
    public void webToolWithoutAddress() {
        AppHost host = Teacher.login();
        WebUtilActivity.activityStart((BaseActivity) host.top());
        // The pause comes before host.top() is read, so the check sees the activity that
        // activityStart opened.
        host.run(300);
        assertTrue(host.top() instanceof WebUtilActivity);
    }

    @Test
    public void taskListDeleteMode() {
        AppHost host = Teacher.login();
        host.click("task");
        // The label is how delete mode is seen: it reads 删除 before deleteCount is tapped and 完成
        // after.
        assertEquals("删除", ((TextView) host.find("deleteOrCom")).getText().toString());
        host.click("deleteCount");
        assertEquals("完成", ((TextView) host.find("deleteOrCom")).getText().toString());
    }

    /** After a type is picked from the dropdown, the scrim is gone and 删除 enters delete mode at once. */
    @Test
    public void deleteModeAfterTypeFilter() {
        AppHost host = Teacher.login();
        host.click("task");
        host.click("soreTypeCount");
        Teacher.tapRow(host, "downFrame", 0);
        // the task tab's scrim (tranLayout) holds the dropdown; the exam tab has a tranLayout too
        assertEquals(View.GONE, ((View) host.find("downFrame").getParent()).getVisibility());
        // This tap comes after the dropdown row is picked, so it checks that the scrim no longer
        // takes the tap.
        host.click("deleteCount");
        assertEquals("完成", ((TextView) host.find("deleteOrCom")).getText().toString());
    }

    private static AppHost overview() {
        AppHost host = Teacher.login();
        // The tests rely on row 1 of testPaperRv opening a NewTeacherDeepWebActivity, as the next
        // assertion requires.
        Teacher.tapRow(host, "testPaperRv", 1);
        assertTrue(host.top() instanceof NewTeacherDeepWebActivity);
        // dataRv is laid out here so that the callers' tapText can find the analysis entries by
        // their text.
        Teacher.layOut(host, "dataRv");
        return host;
    }
}
