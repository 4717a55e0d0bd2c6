/*
 * Robolectric tests of the resources tab. Each test logs in, opens res and follows one flow:
 * adding a textbook in EditTextbookActivity, choosing a chapter in SelectTextbookActivity, or
 * searching and sorting exercise groups in ResSearchActivity. Refusals are read from the latest
 * toast with ShadowToast. The host.run pauses let each screen finish loading before its views are
 * laid out or read.
 */
package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.EditTextbookActivity;
import cn.com.pridenia.evaluation.activity.teacher.ResSearchActivity;
import cn.com.pridenia.evaluation.activity.teacher.SelectTextbookActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** The resources tab: adding a textbook, switching the chapter, searching exercise groups. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class TextbookTest {

    @Test
    public void addTextbook() {
        AppHost host = Teacher.login();
        host.click("res");
        host.click("addTextbook");
        assertTrue(Teacher.shown(host), host.top() instanceof EditTextbookActivity);
        host.run(1000);
        host.click("confirm");
        // With no book chosen, confirm gives only this toast and the screen stays open, which the
        // later row tap and second confirm depend on.
        assertEquals("请选择课本!", ShadowToast.getTextOfLatestToast());
        Teacher.layOut(host, "textbookRv");
        Teacher.tapText(host, "数学 七年级下册", 0);
        host.click("confirm");
        host.run(1500);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        // After the add, the test expects the home screen back on top, with the new book in the
        // textbookName2 slot and its first chapter, 5.1 相交线, as the chapter title.
        assertTrue(Teacher.shown(host), host.top() instanceof TeacherMainActivity);
        host.run(1500);
        assertEquals("数学 七年级下册", ((TextView) host.find("textbookName2")).getText().toString());
        assertEquals("5.1 相交线", ((TextView) host.find("chapterTitle")).getText().toString());
    }

    @Test
    public void switchChapter() {
        AppHost host = Teacher.login();
        host.click("res");
        host.click("switchChapter");
        // Switching chapter is refused until a textbook is picked. Tapping textbook1 then selects
        // the first book, whose chapter title reads 1.1 正数和负数.
        assertEquals("请先选择课本!", ShadowToast.getTextOfLatestToast());
        host.click("textbook1");
        host.run(1000);
        assertEquals("1.1 正数和负数", ((TextView) host.find("chapterTitle")).getText().toString());
        host.click("switchChapter");
        assertTrue(Teacher.shown(host), host.top() instanceof SelectTextbookActivity);
        host.run(1000);
        Teacher.layOut(host, "textbookRv");
        // Tapping a chapter row is expected to close the selection screen and return to the home
        // screen with that chapter as the title.
        Teacher.tapText(host, "1.2 有理数", 0);
        host.run(1500);
        assertTrue(Teacher.shown(host), host.top() instanceof TeacherMainActivity);
        assertEquals("1.2 有理数", ((TextView) host.find("chapterTitle")).getText().toString());
    }

    @Test
    public void searchExerciseGroups() {
        AppHost host = Teacher.login();
        host.click("res");
        host.click("searchCount");
        assertTrue(Teacher.shown(host), host.top() instanceof ResSearchActivity);
        host.run(1000);
        Teacher.layOut(host, "subject");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "正数和负数 练习").isEmpty());
        // sorted by the number of questions, most first, then (tapped again) fewest first
        host.click("subjectCont");
        // firstGroup lays the list out again before reading it, so after each pause it sees the
        // order the reload produced.
        host.run(1000);
        assertEquals("正数和负数 练习", firstGroup(host));
        host.click("subjectCont");
        host.run(1000);
        assertEquals("单项式 热身", firstGroup(host));
        // the person types a word and presses Enter
        View box = host.find("search_view");
        box.requestFocus();
        // Focus is set on the view and also, through the activity's shadow, as the current focus,
        // so the typed text and the Enter key reach the box.
        Shadows.shadowOf(host.top()).setCurrentFocus(box);
        host.type("search_view", "小测");
        // A full key press is sent, down then up, so a handler that listens for either action sees
        // it.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.run(1500);
        Teacher.layOut(host, "subject");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "有理数 小测").isEmpty());
        // The earlier hit 正数和负数 练习 must be gone, which shows the list was replaced by the results
        // for 小测 and not added to.
        assertTrue(Teacher.shown(host), Teacher.texts(host, "正数和负数 练习").isEmpty());
    }

    private static String firstGroup(AppHost host) {
        // This lays out the subject list and then reads the title view of its first child.
        // getChildAt(0) is the first row on screen, so the result is the first group only while
        // the list is scrolled to the top.
        return ((TextView) Teacher.layOut(host, "subject").getChildAt(0).findViewById(R.id.title)).getText().toString();
    }
}
