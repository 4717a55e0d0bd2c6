/*
 * Extends BaseBean to carry one subject's chart data: the subject name, four separate ChartJson
 * lists, two BaseChart charts, a change marker, and level description, colour and str strings. All
 * members are plain stored values that start null. CHANGE_UP and CHANGE_DOWN name the two values
 * meant for change, but the setter accepts any Integer, including null.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

import java.util.List;

/**
 * 班级的各个科目的图表数据
 */
public class SubjectChartJson extends BaseBean{

    private static final long serialVersionUID = 698103736899226194L;

    /**
     * Two public int constants on one declaration, 1 for up and -1 for down; code elsewhere
     * compares getChange() against them.
     */
    public static final int CHANGE_UP = 1, CHANGE_DOWN = -1;

    private String subject;//科目

    /**
     * reports, baseDatas, schools and papers are independent lists of the same type; filling one
     * does not fill the others.
     */
    private List<ChartJson> reports;

    private List<ChartJson> baseDatas;//班级的信息

    private List<ChartJson> schools;//学校的信息

    private List<ChartJson> papers;//考试的信息

    private String schoolExamId;//考试id

    /**
     * scoreBaseChart and rateBaseChart are separate references that start null.
     */
    private BaseChart scoreBaseChart;

    private BaseChart rateBaseChart;

    /**
     * Boxed Integer, so an unset change is null. Comparing it with == against CHANGE_UP unboxes it
     * and throws NullPointerException when it is null.
     */
    private Integer change;//变化状态

    private String levelDesc;

    private String str;

    private String levelColor;

    public List<ChartJson> getReports() {
        return reports;
    }

    public void setReports(List<ChartJson> reports) {
        this.reports = reports;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public Integer getChange() {
        return change;
    }

    /**
     * No check that the value is CHANGE_UP or CHANGE_DOWN; any Integer or null is stored as given.
     */
    public void setChange(Integer change) {
        this.change = change;
    }

    public BaseChart getScoreBaseChart() {
        return scoreBaseChart;
    }

    public void setScoreBaseChart(BaseChart scoreBaseChart) {
        this.scoreBaseChart = scoreBaseChart;
    }

    public BaseChart getRateBaseChart() {
        return rateBaseChart;
    }

    public void setRateBaseChart(BaseChart rateBaseChart) {
        this.rateBaseChart = rateBaseChart;
    }

    public String getSchoolExamId() {
        return schoolExamId;
    }

    public void setSchoolExamId(String schoolExamId) {
        this.schoolExamId = schoolExamId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<ChartJson> getBaseDatas() {
        return baseDatas;
    }

    public void setBaseDatas(List<ChartJson> baseDatas) {
        this.baseDatas = baseDatas;
    }

    public List<ChartJson> getSchools() {
        return schools;
    }

    public void setSchools(List<ChartJson> schools) {
        this.schools = schools;
    }

    public List<ChartJson> getPapers() {
        return papers;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up here.
     */
    public void setPapers(List<ChartJson> papers) {
        this.papers = papers;
    }
}
