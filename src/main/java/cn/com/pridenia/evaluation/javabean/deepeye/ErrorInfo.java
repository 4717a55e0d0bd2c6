/*
 * Serializable error query holder: exam, organization and knowledge ids, a title, a number, an int
 * array of selected grades and a list of SelectBean entries. Every field has both a getter and a
 * setter.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class ErrorInfo implements Serializable {
    private String examId;
    private String orgId;
    private String knowledgeId;
    private String title;
    private int number;
    /**
     * getSelectGrade returns the stored array itself, not a copy, so writing into it changes this
     * object; the array may also be null.
     */
    private int[] selectGrade;
    /**
     * setSelectList stores the caller's list reference, so later changes to that list show through
     * here.
     */
    private List<SelectBean> selectList;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int[] getSelectGrade() {
        return selectGrade;
    }

    public void setSelectGrade(int[] selectGrade) {
        this.selectGrade = selectGrade;
    }

    public List<SelectBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectBean> selectList) {
        this.selectList = selectList;
    }
}
