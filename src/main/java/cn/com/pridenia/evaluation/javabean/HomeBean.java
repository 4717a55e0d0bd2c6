/*
 * Holds three lists of Noma items and a search text, each null until its setter runs; the getters
 * return the stored lists themselves, so a caller's edits change the bean.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class HomeBean extends BaseBean {
    private List<Noma> myList;
    private List<Noma> activityList;//进行中活动列表
    private List<Noma> nomaList;//各科进行中评议任务列表
    private String searchText;
    public List<Noma> getMyList() {
        return myList;
    }

    /**
     * Each setter stores the passed reference and replaces any earlier list without merging.
     */
    public void setMyList(List<Noma> myList) {
        this.myList = myList;
    }
    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }


    public List<Noma> getNomaList() {
        return nomaList;
    }

    public void setNomaList(List<Noma> nomaList) {
        this.nomaList = nomaList;
    }

    public List<Noma> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<Noma> activityList) {
        this.activityList = activityList;
    }
}
