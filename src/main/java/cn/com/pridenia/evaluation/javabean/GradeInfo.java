/*
 * A grade name with a selection flag; only the flag has a setter.
 */
package cn.com.pridenia.evaluation.javabean;

public class GradeInfo {
    private String grade;
    private boolean select;

    public String getGrade() {
        return grade;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
