/*
 * One row for a student-follow list. It holds an int type alongside a header list, a list of
 * SelectBean options and a TrackStudentTable, and callers can set each of these.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class StudentFollowRvBean {
    /**
     * Starts at 0 until setType is called. Nothing in this class ties the value to which of the
     * other fields are filled.
     */
    private int type;
    private List<String> headList;
    private List<SelectBean> gradsList;
    private TrackStudentTable studentInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getHeadList() {
        return headList;
    }

    public void setHeadList(List<String> headList) {
        this.headList = headList;
    }

    public List<SelectBean> getGradsList() {
        return gradsList;
    }

    public void setGradsList(List<SelectBean> gradsList) {
        this.gradsList = gradsList;
    }

    public TrackStudentTable getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(TrackStudentTable studentInfo) {
        this.studentInfo = studentInfo;
    }
}
