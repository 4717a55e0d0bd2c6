package cn.com.pridenia.evaluation.javabean;

/**
 * A class the teacher can give tasks to: OrganizationJson plus grade, type and a selection mark
 */
public class OrganizationShow extends OrganizationJson {
    private String grade;
    private int type;
    private boolean select;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
