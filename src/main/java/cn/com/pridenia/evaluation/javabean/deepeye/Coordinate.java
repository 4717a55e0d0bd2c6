/*
 * Describes one rectangle on a page of an exam paper, given by start and end x/y, a page index, an
 * orientation and a type code, and tied to an exam through examinationId and schoolExamId. It also
 * carries scoring data for that area (maximum score, achieved score, score text, number style), an
 * attached FileShow and a list of knowledge-point ids. There is no logic; each accessor reads or
 * writes its field directly.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

import java.util.List;

public class Coordinate extends BaseDocument {
    /**
     * If instances go through Java serialization, this fixed serialVersionUID lets streams written
     * before compatible edits still be read. Changing the value makes those older streams fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -347212749230333909L;
    private String examinationId;
    private String schoolExamId;//学校考试ID
    /**
     * The corner coordinates are plain ints, and nothing checks that startX <= endX or startY <=
     * endY. Any ordering or bounds rule is up to the code that fills them.
     */
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * page and orientation default to 0 when never set, like the other int fields.
     */
    private int page;
    private int type;//0:普通坐标;1:主观坐标
    private String tag;//标签，用于同一张，同一个，试卷中的坐标区分
    private String userKey;
    private int exerciseNo;//习题NO，习题内部的排序号
    private int exerciseSubnom;//小题NO，习题外部（小题）的排序号
    private int orientation;//朝向
    /**
     * maxScore, achievement and numberType are boxed Integers and may be null, unlike the int
     * fields above that default to 0. Unboxing a null one throws a NullPointerException.
     */
    private Integer maxScore;//满分分值
    private Integer achievement;//实得分数
    private Integer numberType;//采用号码风格
    private String scoreDesc;//分数描述，总分这一栏显示的信息文本
    private FileShow file;//点标记内图片资源
    /**
     * Null until set. The list is stored and returned by reference, so edits through
     * getKnowledgePointIdList change this object.
     */
    private List<String> knowledgePointIdList;//主观题设定的知识点
    public String getSchoolExamId() {
        return schoolExamId;
    }

    public void setSchoolExamId(String schoolExamId) {
        this.schoolExamId = schoolExamId;
    }

    public List<String> getKnowledgePointIdList() {
        return knowledgePointIdList;
    }

    public void setKnowledgePointIdList(List<String> knowledgePointIdList) {
        this.knowledgePointIdList = knowledgePointIdList;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public FileShow getFile() {
        return file;
    }

    /**
     * Stores the FileShow reference without copying it, so later changes to that object are
     * visible here.
     */
    public void setFile(FileShow file) {
        this.file = file;
    }

    public Integer getNumberType() {
        return numberType;
    }

    public void setNumberType(Integer numberType) {
        this.numberType = numberType;
    }

    public Integer getAchievement() {
        return achievement;
    }

    public void setAchievement(Integer achievement) {
        this.achievement = achievement;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getExerciseSubnom() {
        return exerciseSubnom;
    }

    public void setExerciseSubnom(int exerciseSubnom) {
        this.exerciseSubnom = exerciseSubnom;
    }

    public int getExerciseNo() {
        return exerciseNo;
    }

    public void setExerciseNo(int exerciseNo) {
        this.exerciseNo = exerciseNo;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public int getStartX() {
        return startX;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public int getStartY() {
        return startY;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public int getEndX() {
        return endX;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public int getEndY() {
        return endY;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
