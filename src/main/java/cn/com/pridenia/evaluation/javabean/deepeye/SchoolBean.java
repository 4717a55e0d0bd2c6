/*
 * A school choice that carries a code and a name (both settable), a select flag, and a UserPower
 * attached through setUserPower.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.UserPower;

public class SchoolBean {
    private String schoolCode;
    private String schoolName;
    /**
     * A primitive boolean, so a new SchoolBean starts unselected until setSelect(true) is called.
     */
    private boolean select;
    private UserPower userPower;

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUserPower(UserPower userPower) {
        this.userPower = userPower;
    }
}
