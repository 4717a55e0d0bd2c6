/*
 * Serializable holder for three UserErrorReasonJson lists (knowledge, exam group and user), a
 * title, a school-wide flag, a list of icon URLs and a blank flag, with plain accessors only.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs UserErrorReasonJson and the list implementations to
 * be serializable, or writeObject throws NotSerializableException. No serialVersionUID is
 * declared, so the JVM derives one from the class shape.
 */
public class ErrorReasonJson implements Serializable {
    private List<UserErrorReasonJson> knowledgeJsons;
    private List<UserErrorReasonJson> examGroupJsons;
    private String title;
    private boolean isSchool;//是否全校范围
    private List<String> topicUrls;//便签icon

    public boolean isBlank() {
        return blank;
    }

    public void setBlank(boolean blank) {
        this.blank = blank;
    }

    /**
     * blank is package-private, declared after its accessors, and defaults to false.
     */
    boolean blank;

    public List<String> getTopicUrls() {
        return topicUrls;
    }

    public void setTopicUrls(List<String> topicUrls) {
        this.topicUrls = topicUrls;
    }

    public boolean isSchool() {
        return isSchool;
    }

    public void setSchool(boolean school) {
        isSchool = school;
    }

    public List<UserErrorReasonJson> getKnowledgeJsons() {
        return knowledgeJsons;
    }

    public void setKnowledgeJsons(List<UserErrorReasonJson> knowledgeJsons) {
        this.knowledgeJsons = knowledgeJsons;
    }

    public List<UserErrorReasonJson> getExamGroupJsons() {
        return examGroupJsons;
    }

    public void setExamGroupJsons(List<UserErrorReasonJson> examGroupJsons) {
        this.examGroupJsons = examGroupJsons;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This third list has the same element type as knowledgeJsons and examGroupJsons. All three
     * are null until set and are stored by reference.
     */
    private List<UserErrorReasonJson> userErrorReasonJsons;

    public List<UserErrorReasonJson> getUserErrorReasonJsons() {
        return userErrorReasonJsons;
    }

    public void setUserErrorReasonJsons(List<UserErrorReasonJson> userErrorReasonJsons) {
        this.userErrorReasonJsons = userErrorReasonJsons;
    }
}
