/*
 * One rank bucket: a rank label, its rate as a string, a user count and the GroupData rows of its
 * students.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class OrgRankJson implements Serializable {
    private String rank;
    private String rankRate;
    /**
     * A stored count, not derived from studentList. The code does not check that it matches that
     * list's size.
     */
    private int userCount;
    private List<GroupData> studentList;

    public String getRank() {
        return rank;
    }

    public String getRankRate() {
        return rankRate;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<GroupData> getStudentList() {
        return studentList;
    }
}
