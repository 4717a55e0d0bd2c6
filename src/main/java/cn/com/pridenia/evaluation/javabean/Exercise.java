/*
 * Serializable exercise record: an id, integer codes for type, do type and result type, user and
 * sum counts, an average use time, question text and HTML, a tool URL, and lists of results and
 * tags. Only the pass, select and menuData flags have setters, so callers can mark an exercise
 * after it is built while every other field stays read-only. The getters hand back the stored
 * lists themselves, so editing a returned list changes the exercise.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;
import java.util.List;

public class Exercise implements Serializable {
    private String id;
    private int type;
    private int doType;
    private int resultType;
    private int userCount;
    private int sumCount;
    private long averUseTime;
    private String questionText;
    private String questionHtml;
    private String toolUrl;
    /**
     * Stays null unless a value is stored; the getter returns the field as it is and does not
     * substitute an empty list.
     */
    private List<ExerciseResult> exerciseResultList;
    private List<Tag> tags;
    /**
     * These three flags default to false.
     */
    private boolean pass;
    private boolean select;
    private boolean menuData;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getDoType() {
        return doType;
    }

    public int getResultType() {
        return resultType;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getSumCount() {
        return sumCount;
    }

    public long getAverUseTime() {
        return averUseTime;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionHtml() {
        return questionHtml;
    }

    public String getToolUrl() {
        return toolUrl;
    }

    public List<ExerciseResult> getExerciseResultList() {
        return exerciseResultList;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isMenuData() {
        return menuData;
    }

    public void setMenuData(boolean menuData) {
        this.menuData = menuData;
    }
}
