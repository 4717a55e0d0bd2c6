/*
 * A user's answer: level, result and type codes, the answer text, the teacher's text and a list of
 * SolveDiscuss items. Level and teacher text have setters; the rest are read-only.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class UserAnswer {
    private int level;
    private int result;
    private int type;
    private String text;
    private String teacherText;
    /**
     * Returned as stored, so it may be null and edits to the returned list change this object.
     */
    private List<SolveDiscuss> solveList;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getTeacherText() {
        return teacherText;
    }

    public void setTeacherText(String teacherText) {
        this.teacherText = teacherText;
    }

    public List<SolveDiscuss> getSolveList() {
        return solveList;
    }
}
