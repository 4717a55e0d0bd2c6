/*
 * A general report row that identifies a student, an organisation and exam entries, and carries
 * scores, strings and display flags. Three child lists of the same type let instances nest to any
 * depth, so one class can describe a tree of rows. Many fields have only getters and keep their
 * defaults (null, 0 or false) unless something outside this class's methods fills them. The
 * setters store exactly what they are given.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class GroupData implements Serializable {
    private String id;
    private String name;
    private String userId;
    private String userName;
    private String studentNumber;
    private String orgId;
    private String gradeExamUserSetId;
    private String schoolUserExamId;
    private String subject;
    /**
     * Set together with str by the two-argument constructor. As an int it reads 0 when unset.
     */
    private int level;
    private String str;
    private String desc;
    private int number;
    private int count;
    private boolean end;
    private boolean showAnswer;
    private boolean showLine;
    /**
     * Child rows of the same type. Together with subjectDatas and groupDataList, this list lets
     * one GroupData hold further GroupData without any depth limit.
     */
    private List<GroupData> list;
    private List<GroupData> subjectDatas;
    /**
     * The only one of the three child lists that has a setter.
     */
    private List<GroupData> groupDataList;
    /**
     * Selectable options, each a TaskSelect that also carries an organisation id.
     */
    private List<SelectBean> gradsList;
    private List<Score> scores;
    private SumData sumData;
    /**
     * A boxed Boolean, so it can be null when absent, unlike the primitive end, showAnswer and
     * showLine flags.
     */
    private Boolean deprivation;
    private String url;
    private List<String> urls;
    private Float t;
    private Object z;
    private String trend;
    private String trendColor;
    private String levelDesc;
    private String levelColor;
    private String tColor;
    /**
     * resultScore, rateOfScore, discrete and result are boxed Floats, so a missing value reads as
     * null rather than 0.
     */
    private Float resultScore;
    private Float rateOfScore;
    private Float discrete;
    /**
     * pass and excellent are kept as strings, not numbers, so any formatting arrives already
     * applied.
     */
    private String pass;
    private String excellent;
    private Float result;

    public GroupData() {
    }

    /**
     * Fills only str and level. Every other field keeps its default, including the child lists,
     * which stay null rather than empty.
     */
    public GroupData(String str, int level) {
        this.str = str;
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getGradeExamUserSetId() {
        return gradeExamUserSetId;
    }

    public void setGradeExamUserSetId(String gradeExamUserSetId) {
        this.gradeExamUserSetId = gradeExamUserSetId;
    }

    public String getSchoolUserExamId() {
        return schoolUserExamId;
    }

    public void setSchoolUserExamId(String schoolUserExamId) {
        this.schoolUserExamId = schoolUserExamId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getDesc() {
        return desc;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public List<GroupData> getList() {
        return list;
    }

    public List<GroupData> getSubjectDatas() {
        return subjectDatas;
    }

    public List<GroupData> getGroupDataList() {
        return groupDataList;
    }

    public void setGroupDataList(List<GroupData> groupDataList) {
        // Stores the caller's list reference itself, so later changes to that list are visible
        // through getGroupDataList.
        this.groupDataList = groupDataList;
    }

    public List<SelectBean> getGradsList() {
        return gradsList;
    }

    public void setGradsList(List<SelectBean> gradsList) {
        this.gradsList = gradsList;
    }

    public List<Score> getScores() {
        return scores;
    }

    public void setScores(List<Score> scores) {
        this.scores = scores;
    }

    public SumData getSumData() {
        return sumData;
    }

    public Boolean getDeprivation() {
        return deprivation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public Float getT() {
        return t;
    }

    public Object getZ() {
        return z;
    }

    public String getTrend() {
        return trend;
    }

    public String getTrendColor() {
        return trendColor;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public String gettColor() {
        return tColor;
    }

    public Float getResultScore() {
        return resultScore;
    }

    public Float getRateOfScore() {
        return rateOfScore;
    }

    public Float getDiscrete() {
        return discrete;
    }

    public String getPass() {
        return pass;
    }

    public String getExcellent() {
        return excellent;
    }

    public Float getResult() {
        return result;
    }
}
