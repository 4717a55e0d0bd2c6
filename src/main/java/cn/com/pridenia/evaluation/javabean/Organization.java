package cn.com.pridenia.evaluation.javabean;

/**
 * A class or group: OrganizationShow plus its join code and student count
 */
public class Organization extends OrganizationShow {
    private String code;
    private int studentCount;

    public String getCode() {
        return code;
    }

    public int getStudentCount() {
        return studentCount;
    }
}
