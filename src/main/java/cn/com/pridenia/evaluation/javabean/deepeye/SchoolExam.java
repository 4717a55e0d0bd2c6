/*
 * Extends BaseDocument with one flat bag of exam-level data: string ids and labels, counts and
 * score figures, PaperPage lists, per-user SchoolUserExamData rows, GroupData lists, BaseChart and
 * ChartInfo chart data, and a run of boolean flags. It only stores what callers set. No method
 * computes, checks or links fields, so values such as userCount and the size of schoolUserExams
 * can disagree. Every getter returns the stored reference, so a returned list is shared with this
 * object. Only examGroups and showKnowledge get an explicit start value; other object fields start
 * null and numbers start at zero.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试
 */
public class SchoolExam extends BaseDocument{

    /**
     * examinationId, userKey and paperId are plain strings; nothing here checks them or ties one
     * to another.
     */
    private String examinationId;

    private String userKey;

    private String paperId;

    private String title;

    /**
     * Kept as a String, so years compare as text and are never parsed here.
     */
    private String year;

    private String subject;

    /**
     * Stored as given; no date parsing or formatting happens in this class.
     */
    private String examTime;

    private String paperName;

    private String schoolName;

    /**
     * pages and blanks are separate PaperPage lists; filling one leaves the other null.
     */
    private List<PaperPage> pages;
    /**
     * Primitive float, so an unset total reads as 0 and cannot be told apart from a real score of
     * zero.
     */
    private float sumScore;
    private List<PaperPage> blanks;
    /**
     * Holds boxed Float values, so entries may be null; unboxing one into a float throws
     * NullPointerException.
     */
    private List<Float> aveList;
    /**
     * userCount and exerciseCount are set by callers, not derived from schoolUserExams or pages,
     * and read 0 until set.
     */
    private int userCount;
    private int exerciseCount;
    /**
     * Each flag reads false until a caller sets it.
     */
    private boolean hasScore;
    private boolean hasChildScore;//是否有小题的分数
    private boolean hasLevels;//是否有等级

    private String grade;

    /**
     * With accessors named isSchools and setSchools, bean introspection and Jackson see this
     * property as "schools", not "isSchools".
     */
    private boolean isSchools;

    private List<PointFilterGroup> descJsons;

    /**
     * Typed Authority rather than boolean, so it is null until set and callers must check for
     * null.
     */
    private Authority showBoxplot;

    /**
     * Explicit false is the same as the default for a boolean field.
     */
    private boolean showKnowledge = false;//知识点是否显示

    /**
     * The four BaseChart fields are independent references; setting the score chart does not touch
     * the rate charts.
     */
    private BaseChart scoreBaseChart;

    private BaseChart rateBaseChart;

    private BaseChart paperScoreBaseChart;

    private BaseChart paperRateBaseChart;

    /**
     * SchoolUserExamData carries a field with the same name and type.
     */
    private String gradeExamUserSetId;//用户的班级id

    /**
     * Plain int with default 0; this class gives no meaning to any particular value.
     */
    private int scoreType;
    /**
     * aveScore, aveCorrectRate and groupAveCorrectRate are package-private, so code in this
     * package can read or write them without the accessors.
     */
    float aveScore;
    float aveCorrectRate;
    float groupAveCorrectRate;
    /**
     * Primitive floats, so both read 0 until set.
     */
    private float discrimination;
    private float difficulty;
    /**
     * Boxed Float, unlike aveScore, so it can be null; unboxing getAve() into a float throws
     * NullPointerException when it is unset.
     */
    private Float ave;
    /**
     * Two separate GroupData lists; nothing here keeps them the same size or in step.
     */
    private List<GroupData> groupData2s;
    private List<GroupData> groupDatas;
    /**
     * Package-private like the other flags that have no modifier, so same-package code may bypass
     * isManager and setManager.
     */
    boolean manager;
    private List<SchoolUserExamData> schoolUserExams;
    private String str;
    /**
     * type and typeDesc are set separately; nothing here keeps the description in step with the
     * number.
     */
    private int type;
    private String typeDesc;
    /**
     * Exposed through getHideOrgsAboutScore rather than an is-prefixed getter; Jackson still maps
     * it to the property "hideOrgsAboutScore".
     */
    private boolean hideOrgsAboutScore;
    /**
     * stdev and all are package-private booleans reachable both directly and through
     * isStdev/isAll.
     */
    boolean stdev;
    boolean all;
    private ChartInfo chartInfo;
    /**
     * Starts as an empty ArrayList, so getExamGroups can be added to without a null check until
     * setExamGroups replaces it, possibly with null.
     */
    private List<ExamGroup> examGroups = new ArrayList<>();
    boolean z;


    public boolean getHideOrgsAboutScore() {
        return hideOrgsAboutScore;
    }

    public void setHideOrgsAboutScore(boolean hideOrgsAboutScore) {
        this.hideOrgsAboutScore = hideOrgsAboutScore;
    }

    public Authority getShowBoxplot() {
        return showBoxplot;
    }

    public void setShowBoxplot(Authority showBoxplot) {
        this.showBoxplot = showBoxplot;
    }

    public boolean isStdev() {
        return stdev;
    }

    public void setStdev(boolean stdev) {
        this.stdev = stdev;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public boolean isZ() {
        return z;
    }

    public void setZ(boolean z) {
        this.z = z;
    }

    public float getAveCorrectRate() {
        return aveCorrectRate;
    }

    public void setAveCorrectRate(float aveCorrectRate) {
        this.aveCorrectRate = aveCorrectRate;
    }

    public float getGroupAveCorrectRate() {
        return groupAveCorrectRate;
    }

    public void setGroupAveCorrectRate(float groupAveCorrectRate) {
        this.groupAveCorrectRate = groupAveCorrectRate;
    }

    public String getGradeExamUserSetId() {
        return gradeExamUserSetId;
    }

    public void setGradeExamUserSetId(String gradeExamUserSetId) {
        this.gradeExamUserSetId = gradeExamUserSetId;
    }

    public float getAveScore() {
        return aveScore;
    }

    public void setAveScore(float aveScore) {
        this.aveScore = aveScore;
    }

    public ChartInfo getChartInfo() {
        return chartInfo;
    }

    public void setChartInfo(ChartInfo chartInfo) {
        this.chartInfo = chartInfo;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    /**
     * Returns the live list, so additions made through it show up in this exam.
     */
    public List<ExamGroup> getExamGroups() {
        return examGroups;
    }

    public void setExamGroups(List<ExamGroup> examGroups) {
        this.examGroups = examGroups;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public BaseChart getPaperScoreBaseChart() {
        return paperScoreBaseChart;
    }

    public void setPaperScoreBaseChart(BaseChart paperScoreBaseChart) {
        this.paperScoreBaseChart = paperScoreBaseChart;
    }

    public BaseChart getPaperRateBaseChart() {
        return paperRateBaseChart;
    }

    public void setPaperRateBaseChart(BaseChart paperRateBaseChart) {
        this.paperRateBaseChart = paperRateBaseChart;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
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

    public boolean isHasLevels() {
        return hasLevels;
    }

    public void setHasLevels(boolean hasLevels) {
        this.hasLevels = hasLevels;
    }

    public List<PaperPage> getBlanks() {
        return blanks;
    }

    public void setBlanks(List<PaperPage> blanks) {
        this.blanks = blanks;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public boolean isHasScore() {
        return hasScore;
    }

    public void setHasScore(boolean hasScore) {
        this.hasScore = hasScore;
    }

    public boolean isHasChildScore() {
        return hasChildScore;
    }

    public void setHasChildScore(boolean hasChildScore) {
        this.hasChildScore = hasChildScore;
    }

    public boolean isShowKnowledge() {
        return showKnowledge;
    }

    public void setShowKnowledge(boolean showKnowledge) {
        this.showKnowledge = showKnowledge;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public List<SchoolUserExamData> getSchoolUserExams() {
        return schoolUserExams;
    }

    public void setSchoolUserExams(List<SchoolUserExamData> schoolUserExams) {
        this.schoolUserExams = schoolUserExams;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public List<GroupData> getGroupData2s() {
        return groupData2s;
    }

    public void setGroupData2s(List<GroupData> groupData2s) {
        this.groupData2s = groupData2s;
    }

    /**
     * Paired with setType further down; the accessors are not grouped in field order.
     */
    public int getType() {
        return type;
    }

    public float getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(float difficulty) {
        this.difficulty = difficulty;
    }

    public float getDiscrimination() {
        return discrimination;
    }

    public void setDiscrimination(float discrimination) {
        this.discrimination = discrimination;
    }

    public Float getAve() {
        return ave;
    }

    public void setAve(Float ave) {
        this.ave = ave;
    }

    public List<GroupData> getGroupDatas() {
        return groupDatas;
    }

    public void setGroupDatas(List<GroupData> groupDatas) {
        this.groupDatas = groupDatas;
    }

    /**
     * Accepts any int; no range is checked against typeDesc or scoreType.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getScoreType() {
        return scoreType;
    }

    public List<Float> getAveList() {
        return aveList;
    }

    public void setAveList(List<Float> aveList) {
        this.aveList = aveList;
    }

    public float getSumScore() {
        return sumScore;
    }

    public void setSumScore(float sumScore) {
        this.sumScore = sumScore;
    }

    /**
     * Accepts any int without validation.
     */
    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<PaperPage> getPages() {
        return pages;
    }

    public void setPages(List<PaperPage> pages) {
        this.pages = pages;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isSchools() {
        return isSchools;
    }

    /**
     * The parameter is named schools, so the field isSchools is assigned without this.
     */
    public void setSchools(boolean schools) {
        isSchools = schools;
    }

    public List<PointFilterGroup> getDescJsons() {
        return descJsons;
    }

    public void setDescJsons(List<PointFilterGroup> descJsons) {
        this.descJsons = descJsons;
    }
}
