/*
 * Extends BaseBean with one scored entry for a user's exam result: level, a coordinate id and a
 * description, the score itself, several rank strings, and an int type. Every field is a plain
 * stored value with no checks or derivation. Scores and ranks are strings, so any arithmetic or
 * ordering on them needs parsing by the caller.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

public class Score extends BaseBean {

    private String level;

    private String coordinateId; //坐标id

    private String desc; //描述

    /**
     * Kept as text, so "9.5" and "10" compare as strings unless the caller parses them.
     */
    private String resultScore;

    /**
     * rank, groupRank and gradeRank are strings, so sorting them as text puts "10" before "9".
     */
    private String rank;
    private String groupRank;
    private String gradeRank;
    private String schoolUserExamId;
    private String gradeOrgDesc;
    /**
     * Package-private with default 0; same-package code can read it without getType.
     */
    int type;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getGradeOrgDesc() {
        return gradeOrgDesc;
    }

    public void setGradeOrgDesc(String gradeOrgDesc) {
        this.gradeOrgDesc = gradeOrgDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSchoolUserExamId() {
        return schoolUserExamId;
    }

    public void setSchoolUserExamId(String schoolUserExamId) {
        this.schoolUserExamId = schoolUserExamId;
    }

    public String getGradeRank() {
        return gradeRank;
    }

    public void setGradeRank(String gradeRank) {
        this.gradeRank = gradeRank;
    }

    public String getGroupRank() {
        return groupRank;
    }

    public void setGroupRank(String groupRank) {
        this.groupRank = groupRank;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCoordinateId() {
        return coordinateId;
    }

    public void setCoordinateId(String coordinateId) {
        this.coordinateId = coordinateId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getResultScore() {
        return resultScore;
    }

    public void setResultScore(String resultScore) {
        this.resultScore = resultScore;
    }
}
