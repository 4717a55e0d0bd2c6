/*
 * One student's tracking row: id, name, number, subject and measure strings, a list of track
 * types, and a nested list of evaluation strings. Callers can set desc and nothing else.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class TrackStudentTable {
    private String desc;
    private String userId;
    private String userName;
    private String studentNumber;
    private String gradeExamUserSetId;
    private String subject;
    private String measure;
    private List<String> trackTypes;
    /**
     * Nested lists whose inner List<String> entries may differ in length. Nothing here checks
     * their shape or matches them against trackTypes.
     */
    private List<List<String>> evaluates;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public String getGradeExamUserSetId() {
        return gradeExamUserSetId;
    }

    public String getSubject() {
        return subject;
    }

    public String getMeasure() {
        return measure;
    }

    public List<String> getTrackTypes() {
        return trackTypes;
    }

    public List<List<String>> getEvaluates() {
        return evaluates;
    }
}
