package cn.com.pridenia.evaluation.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.AppTestRunner;
import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.reportFormView.ReportFormView;
import cn.com.pridenia.evaluation.javabean.deepeye.ChartInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;
import cn.com.pridenia.evaluation.activity.teacher.ShowReportFormActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewCubeAnalysisActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepDevTrendActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepEtcActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewDeepGradeActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewErrorCountActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewIndividualDeepWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewSchoolDevTrendActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewStudentSubjectActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewSubsectionActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewToWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewStudentFollowActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewTeacherDeepWebActivity;
import cn.com.pridenia.evaluation.activity.teacher.deepeye.NewWholeAnalysisActivity;
import cn.com.pridenia.evaluation.signin.SmsLog;

/** The exam's overview lists its analyses; they open with figures computed from the stored scores. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ExamAnalysisTest {

    @Test
    public void analysesOfStoredExam() {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        assertTrue(host.top() instanceof NewTeacherDeepWebActivity);

        open(host, "错题统计");
        assertTrue(host.top() instanceof NewErrorCountActivity);
        assertEquals("数学错误汇总与归因", ((TextView) host.find("title")).getText().toString());
        host.back();

        open(host, "整体分析");
        assertTrue(host.top() instanceof NewWholeAnalysisActivity);
        assertFalse("grade average of the totals 82, 63, 96, 52", Teacher.texts(host, "73.3").isEmpty());
        View cell = Teacher.texts(host, "80.3").get(0);
        assertTrue("七1班's average of 82, 63, 96 in a table cell", cell.getId() == R.id.lTitle && cell.getWidth() > 0);
        host.back();

        open(host, "多维分析");
        assertTrue(host.top() instanceof NewCubeAnalysisActivity);
        // the 成绩 view: each class's average per knowledge point (七1班 on 绝对值: 32, 28, 40), and the 平均 row
        host.click("switchSelect");
        ListView views = ((PopupWindow) ReflectionHelpers.getField(host.top(), "switchSelectPopup")).getContentView().findViewById(R.id.list_view);
        int score = ReflectionHelpers.<List<String>>getField(host.top(), "selectList").indexOf("成绩");
        views.performItemClick(views.getAdapter().getView(score, null, views), score, 0);
        host.run(300);
        assertFalse(Teacher.shown(host), Teacher.texts(host, "33.3").isEmpty());
        assertFalse("平均 on 单项式 (question 5): 30, 25, 36, 20", Teacher.texts(host, "27.8").isEmpty());
        host.back();

        open(host, "重点学生跟踪");
        assertTrue(host.top() instanceof NewStudentFollowActivity);
        Teacher.layOut(host, "dataRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "63").isEmpty());
    }

    /** The exam list's second page, then the analyses over more than one exam or school. */
    @Test
    public void trendsLevelsAndInterSchoolAnalyses() {
        AppHost host = Teacher.login();
        // one exam a page: scrolled to its end, the list loads the earlier exam
        Teacher.layOut(host, "testPaperRv").smoothScrollBy(0, 3000);
        host.run(1500);
        Teacher.layOut(host, "testPaperRv");
        assertFalse(Teacher.shown(host), Teacher.texts(host, "七年级数学月考").isEmpty());
        Teacher.tapRow(host, "testPaperRv", 1);

        open(host, "发展趋势");
        assertTrue(host.top() instanceof NewDeepDevTrendActivity);
        // 七1班's T score (its average against the grade's) in the monthly test, then in the mid-term
        assertFalse(Teacher.shown(host), Teacher.texts(host, "53.3").isEmpty() || Teacher.texts(host, "54.2").isEmpty());
        host.back();

        open(host, "等第统计");
        assertTrue(host.top() instanceof NewDeepEtcActivity);
        assertFalse("2 of 七1班's 3 in band B", Teacher.texts(host, "66").isEmpty());
        host.back();

        open(host, "学生能力均衡分布");
        assertEquals("数学学生能力均衡分布", ((TextView) host.find("title")).getText().toString());
        host.back();

        open(host, "校际整体分析");
        assertTrue(host.top() instanceof NewWholeAnalysisActivity);
        assertFalse("the second school's average of 80 and 58", Teacher.texts(host, "69.0").isEmpty());
        host.back();

        open(host, "校际多维分析");
        assertEquals("数学校际多维分析", ((TextView) host.find("title")).getText().toString());
        assertFalse("示例第二中学 on 单项式: 22 of 40", Teacher.texts(host, "待提高").isEmpty());
        host.back();

        Teacher.tapText(host, "班级综合", 0);
        open(host, "多学科总点数段分析");
        assertTrue(host.top() instanceof NewToWebActivity);
        host.back();

        Teacher.tapText(host, "校际综合", 0);
        open(host, "校际班级发展趋势");
        assertTrue(host.top() instanceof NewSchoolDevTrendActivity);
        assertFalse("the second school's class", Teacher.texts(host, "七5班").isEmpty());
        host.back();
        open(host, "校际多学科均衡度分析");
        assertEquals("校际多学科均衡度分析", ((TextView) host.find("title")).getText().toString());
        host.back();
        open(host, "校际班级多学科定位分析");
        assertTrue(host.top() instanceof NewDeepGradeActivity);
        assertFalse(Teacher.shown(host), Teacher.texts(host, "69").isEmpty());
    }

    /** The score report asks for the SMS code; a report downloads, opens, and finds no app to share with. */
    @Test
    public void reportsBehindSmsCode() throws Exception {
        SmsLog sms = SmsLog.start();
        try {
            // the device's shared storage, to which the app has all-files access
            ShadowEnvironment.addExternalDir("sdcard");
            AppHost host = Teacher.login();
            Teacher.tapRow(host, "testPaperRv", 1);
            open(host, "成绩报告");
            String code = sms.code("13800000001");
            assertTrue(Teacher.shown(host), code != null && host.dialog() != null);
            enter(host, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            enter(host, code);
            Dialog reports = host.dialog();
            host.click("preview");
            assertTrue(host.runUntil(ShowReportFormActivity.class));
            assertEquals("x1_score_report", ((TextView) host.find("title")).getText().toString());
            String csv = new String(Files.readAllBytes(new File(ShowReportFormActivity.fileCache + "x1_score_report/x1_score_report.csv").toPath()), "UTF-8");
            assertTrue(csv, csv.contains("李明,82"));
            host.back();
            // a loading dialog is the latest one now: the report dialog is tapped as it was kept
            reports.findViewById(R.id.share).performClick();
            host.run(1000);
            assertEquals("暂无可以分享的应用!", ShadowToast.getTextOfLatestToast());
        } finally {
            sms.stop();
        }
    }

    /** 分数段分析: a class unticked, then a new band width (all classes ticked again), then that class tapped again. */
    @Test
    public void bandWidthAfterUntickedClass() {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        open(host, "分数段分析");
        assertTrue(Teacher.shown(host), host.top() instanceof NewSubsectionActivity);
        Teacher.layOut(host, "subjectRv");
        Teacher.tapText(host, "七1班", 0);
        host.click("screenView");
        Teacher.tapRow(host, "dataRv", 1);
        assertEquals("20分一段", ((TextView) host.find("screenText")).getText().toString());
        Teacher.layOut(host, "subjectRv");
        Teacher.tapText(host, "七1班", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof NewSubsectionActivity);
    }

    /** The chart page reports its height from the bridge thread; the web view takes it. */
    @Test
    public void chartHeightFromBridgeThread() throws Exception {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        open(host, "多维分析");
        Throwable thrown = fromBridgeThread(host, "putHeight", "500");
        assertNull(String.valueOf(thrown), thrown);
        assertEquals(500, host.find("baseWebView").getLayoutParams().height);
    }

    /**
     * 整体分析's table after the server hides the 超均率 column, then in rate mode: each title heads
     * one column of the classes' cells.
     */
    @Test
    public void wholeAnalysisColumnsFollowTheirTitles() {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        open(host, "整体分析");
        Activity whole = host.top();
        ReflectionHelpers.setField(whole, "showSuperRate", false);
        reload(whole);
        assertTableAligned(host);

        SchoolExam exam = ReflectionHelpers.getField(whole, "schoolExam");
        if (exam.getChartInfo() == null) ReflectionHelpers.setField(exam, "chartInfo", new ChartInfo());
        exam.getChartInfo().setHasScore(0);
        reload(whole);
        assertTableAligned(host);
    }

    /** The page's tap on a chart item comes from the bridge thread; the names dialog opens. */
    @Test
    public void wholeAnalysisNamesFromBridgeThread() throws Exception {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        open(host, "整体分析");
        Throwable thrown = fromBridgeThread(host, "zhengtifenxiClickItem",
                "{\"orgName\":\"七1班\",\"list\":[{\"name\":\"最高分\",\"data\":[{\"userName\":\"李明\"}]}]}");
        assertNull(String.valueOf(thrown), thrown);
        assertTrue(Teacher.shown(host), host.dialog() != null);
    }

    /** Calls the page's bridge method from another thread, as the web view does, and answers what it threw. */
    private static Throwable fromBridgeThread(AppHost host, String method, String arg) throws Exception {
        Object page = Shadows.shadowOf((WebView) host.find("baseWebView")).getJavascriptInterface("callmobile");
        Method call = page.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                call.invoke(page, arg);
            } catch (InvocationTargetException | IllegalAccessException e) {
                thrown[0] = e.getCause() != null ? e.getCause() : e;
            }
        });
        bridge.start();
        bridge.join();
        host.run(300);
        return thrown[0];
    }

    private static void reload(Activity whole) {
        ReflectionHelpers.callInstanceMethod(whole, "loadData", ReflectionHelpers.ClassParameter.from(boolean.class, false));
    }

    /** The table holds as many cells as its column titles times its class rows. */
    private static void assertTableAligned(AppHost host) {
        ReportFormView table = (ReportFormView) host.find("reportFormView");
        List<?> titles = ReflectionHelpers.getField(table, "hTitleList");
        List<?> rows = ReflectionHelpers.getField(table, "vTitleList");
        List<?> cells = ReflectionHelpers.getField(table, "tempList");
        assertEquals(titles.size() * (rows.size() - 1), cells.size());
    }

    /** Taps a row of the exam's overview, laying the list out tall enough first. */
    private static void open(AppHost host, String row) {
        Teacher.layOut(host, "dataRv");
        Teacher.tapText(host, row, 0);
    }

    /** Types a code into the code dialog's cells. */
    private static void enter(AppHost host, String code) {
        ViewGroup cells = (ViewGroup) host.find("codeView");
        for (int i = 0; i < cells.getChildCount(); i++) ((EditText) cells.getChildAt(i)).setText("");
        for (int i = 0; i < cells.getChildCount(); i++) ((EditText) cells.getChildAt(i)).setText(code.substring(i, i + 1));
        host.run(1500);
    }

    /** 基础数据: a student's row opens that student's questions. */
    @Test
    public void baseDataStudentQuestions() {
        AppHost host = Teacher.login();
        Teacher.tapRow(host, "testPaperRv", 1);
        Teacher.tapText(host, "基础数据", 0);
        assertTrue(host.top() instanceof NewIndividualDeepWebActivity);
        Teacher.layOut(host, "studentRv");
        Teacher.tapText(host, "张伟", 0);
        assertTrue(Teacher.shown(host), host.top() instanceof NewStudentSubjectActivity);
        assertEquals("张伟", ((TextView) host.find("studentName")).getText().toString());
        Teacher.layOut(host, "subjectRv");
        // question 2: 0 of 10 marks
        assertTrue(Teacher.shown(host), Teacher.shown(host).contains("第2题: C"));
    }

    /** The older exam list (isNewDeep off) shows the school's exams of the grade chosen, and says so when there are none. */
    @Test
    public void olderExamListByGrade() {
        CustomApplication.isNewDeep = false;
        try {
            AppHost host = Teacher.login();
            pickGrade(host, "八年级");
            assertEquals(View.VISIBLE, host.find("emptyLayout").getVisibility());
            pickGrade(host, "七年级");
            assertEquals(View.GONE, host.find("emptyLayout").getVisibility());
            Teacher.layOut(host, "testPaperRv");
            assertFalse(Teacher.shown(host), Teacher.texts(host, "七年级数学月考").isEmpty());
        } finally {
            CustomApplication.isNewDeep = true;
        }
    }

    private static void pickGrade(AppHost host, String grade) {
        host.click("gradeCount");
        Teacher.layOut(host, "downRv");
        Teacher.tapText(host, grade, 0);
    }
}
