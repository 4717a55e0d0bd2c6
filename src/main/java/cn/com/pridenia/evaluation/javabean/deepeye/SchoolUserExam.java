/*
 * One student's exam record: GroupData rows, paper pages, scores, and the student's name and
 * number. All fields are read-only here and null until filled.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class SchoolUserExam implements Serializable {
    private List<GroupData> groupDatas;
    /**
     * Each PaperPage carries its own page number, so the order of this list and the page numbering
     * are separate pieces of data.
     */
    private List<PaperPage> pages;
    private List<Score> scores;
    private String userName;
    private String studentNumber;

    public List<GroupData> getGroupDatas() {
        return groupDatas;
    }

    public List<PaperPage> getPages() {
        return pages;
    }

    public List<Score> getScores() {
        return scores;
    }

    public String getUserName() {
        return userName;
    }

    public String getStudentNumber() {
        return studentNumber;
    }
}
