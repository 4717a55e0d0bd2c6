/*
 * Holds one user's result in one school exam: ids, name, student number, per-item Score entries, a
 * boxed total score, and float counts. getCorrectRate and getErrorRate derive percentages from
 * count and correctCount on each call and guard against a zero count. Other accessors only store
 * and return values, so errorCount is not derived from the counts.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class SchoolUserExamData{

    /**
     * Package-private, like correctRate and errorCount, so same-package code can reach it without
     * accessors.
     */
    String schoolExamId;

    private String id;

    /**
     * count and correctCount are floats, so the rate methods below divide in floating point rather
     * than truncating.
     */
    private float count;

    private String userName;

    private String orgId;

    private float correctCount;

    private String userId;

    private String str;

    private List<Score> scores;

    /**
     * Boxed Float, so an absent total can be null, unlike the primitive counts that default to 0.
     */
    private Float sumScore;

    private String studentNumber;//学号

    private String gradeExamUserSetId;//用户的班级id

    float correctRate;//正确率
    int errorCount;
    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getSchoolExamId() {
        return schoolExamId;
    }

    public void setSchoolExamId(String schoolExamId) {
        this.schoolExamId = schoolExamId;
    }

    public void setCorrectRate(float correctRate) {
        this.correctRate = correctRate;
    }

    public String getGradeExamUserSetId() {
        return gradeExamUserSetId;
    }

    public void setGradeExamUserSetId(String gradeExamUserSetId) {
        this.gradeExamUserSetId = gradeExamUserSetId;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public Float getSumScore() {
        return sumScore;
    }

    public void setSumScore(Float sumScore) {
        this.sumScore = sumScore;
    }

    public List<Score> getScores() {
        return scores;
    }

    public void setScores(List<Score> scores) {
        this.scores = scores;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public float getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(float correctCount) {
        this.correctCount = correctCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 100 minus the correct percentage; with count 40 and correctCount 30 that is 100 -
     * 75.0 = 25.0. A count of 0 returns 0, because float division by zero would give Infinity or
     * NaN instead of throwing.
     */
    public Float getErrorRate() {
        if(count == 0) return Float.valueOf("0");
        return 100f - (correctCount * 100 / count);
    }

    /**
     * Computes correctCount * 100 / count on each call; with count 40 and correctCount 30 this
     * gives 75.0. A count of 0 returns 0 rather than letting the float division produce Infinity
     * or NaN.
     */
    public float getCorrectRate() {
        if(count == 0) return 0;
        return correctCount * 100 / count ;
    }

}
