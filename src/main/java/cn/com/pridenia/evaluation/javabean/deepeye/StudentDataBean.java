/*
 * Holds a title, a colour flag and a list of GroupData entries, which can be read back by position
 * as user names.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.ArrayList;
import java.util.List;

public class StudentDataBean {
    boolean isColorBlue;

    String title;

    List<GroupData> nameList;

    public List<GroupData> getNameList() {
        return nameList;
    }

    public void setNameList(List<GroupData> nameList) {
        this.nameList = nameList;
    }

    public boolean isColorBlue() {
        return isColorBlue;
    }

    public void setColorBlue(boolean colorBlue) {
        isColorBlue = colorBlue;
    }

    /**
     * Appends instead of replacing, creating the list on first use; calling it twice leaves two
     * entries.
     */
    public void setName(GroupData name) {
        if(nameList == null) nameList = new ArrayList<>();
        nameList.add(name);
    }

    /**
     * Returns "" when the list is null or the position is at or past its end, e.g. position 3 on a
     * two-entry list. A negative position still reaches get and throws IndexOutOfBoundsException.
     */
    public String getName(int position) {
        if(nameList == null || nameList.size() <= position) return "";
        return nameList.get(position).getUserName();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
