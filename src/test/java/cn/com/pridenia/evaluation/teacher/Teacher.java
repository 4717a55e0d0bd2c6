package cn.com.pridenia.evaluation.teacher;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.activity.teacher.TeacherMainActivity;

/** A teacher's taps for the teacher tests: signing in from the launcher, and tapping rows and texts. */
class Teacher {

    /** Starts the app and signs in as teacher1, up to the teacher home. */
    static AppHost login() {
        return login("teacher1");
    }

    static AppHost login(String account) {
        AppHost host = new AppHost();
        host.launch();
        host.run(3000);
        // the app keeps the signed-in user in a static cache, so a later test in the same JVM starts signed in
        if (host.top() instanceof TeacherMainActivity) {
            host.run(2000);
            return host;
        }
        host.click("confirm");
        host.type("account", account);
        host.type("pwd", "Teach#2024");
        host.click("checkbox_policy");
        host.click("login");
        if (!host.runUntil(TeacherMainActivity.class)) throw new AssertionError("no teacher home: " + host.describe());
        host.run(1000);
        return host;
    }

    /** Opens an exercise group of the first textbook from the resources tab. */
    static void openExerciseGroup(AppHost host, String name) {
        host.click("res");
        host.click("textbook1");
        host.run(1000);
        tapText(host, name, 0);
    }

    /** Starts the live class 数轴 讨论 (teacher-paced, one written question) from the task tab, up to its answers so far (Class 1). */
    static void openLiveQuestion(AppHost host) throws Exception {
        host.click("task");
        tapInRow(host, "taskRv", "课堂活动：数轴 讨论", "forward");
        host.click("start");
        if (!host.runUntil(SubjectProcessActivity.class)) throw new AssertionError("no question screen: " + shown(host));
        host.run(1000);
        // the question page reports it has drawn the question; the answers follow
        Object page = Shadows.shadowOf((WebView) host.find("webView")).getJavascriptInterface("callmobile");
        Method loadFinish = page.getClass().getMethod("loadFinish", String.class);
        loadFinish.setAccessible(true);
        loadFinish.invoke(page, "{}");
        host.run(1000);
        layOut(host, "lookSubjectRv");
    }

    /** Taps row pos of a list, laying it out tall enough first (the test screen is small). */
    static void tapRow(AppHost host, String listId, int pos) {
        layOut(host, listId).getChildAt(pos).performClick();
        host.run(1500);
    }

    /** Lays a list out tall enough for all its rows to be bound, as scrolling through it would. */
    static RecyclerView layOut(AppHost host, String listId) {
        RecyclerView rv = (RecyclerView) host.find(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(rv.getWidth(), 320), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + rv.getMeasuredWidth(), rv.getTop() + rv.getMeasuredHeight());
        return rv;
    }

    /** Taps the n-th shown text equal to text on the top screen (or what holds it). */
    static void tapText(AppHost host, String text, int n) {
        View v = texts(host, text).get(n);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.run(1500);
    }

    /** Taps the view idName inside the row of a list that shows text. */
    static void tapInRow(AppHost host, String listId, String text, String idName) {
        View row = row(host, listId, text);
        row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())).performClick();
        host.run(1500);
    }

    /** The row of a list that shows text. */
    static View row(AppHost host, String listId, String text) {
        RecyclerView rv = layOut(host, listId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<View> found = new ArrayList<>();
            collect(rv.getChildAt(i), text, found);
            if (!found.isEmpty()) return rv.getChildAt(i);
        }
        throw new AssertionError("no row showing " + text + " on " + host.describe());
    }

    /** The texts shown on the top screen, for failure messages. */
    static String shown(AppHost host) {
        StringBuilder sb = new StringBuilder(host.describe()).append(':');
        shown(host.top().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void shown(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The shown views with this text on the top screen. */
    static List<View> texts(AppHost host, String text) {
        List<View> out = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), text, out);
        return out;
    }

    private static void collect(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }
}
