/*
 * A subject entry with a name, a knowledge id and a schoolUserExamId. Every field is read-only and
 * null until filled outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class SubjectListInfo implements Serializable {
    private String name;
    private String knowledgeId;
    private String schoolUserExamId;

    public String getName() {
        return name;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getSchoolUserExamId() {
        return schoolUserExamId;
    }
}
