/*
 * Read-only per-subject error summary: subject and grade strings, a count, an error count and a
 * showErrors flag. Nothing here checks that errorCount stays within count.
 */
package cn.com.pridenia.evaluation.javabean;

public class SubjectError {
    private String subject;
    private String grade;
    private int count;
    private int errorCount;
    private boolean showErrors;

    public String getSubject() {
        return subject;
    }

    public String getGrade() {
        return grade;
    }

    public int getCount() {
        return count;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public boolean isShowErrors() {
        return showErrors;
    }
}
