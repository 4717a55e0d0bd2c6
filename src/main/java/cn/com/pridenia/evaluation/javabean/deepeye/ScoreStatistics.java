/*
 * Holds one row of a score distribution: a key, a user count with its rate, cumulative count and
 * rate, and the SchoolUserExamData entries behind the row. None of the numbers are computed here.
 * Callers must keep userCount, cumCount and the list size consistent themselves.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.ArrayList;
import java.util.List;

public class ScoreStatistics {

    private String key;

    private int userCount;

    private float rate;

    private int cumCount;

    private float cumRate;

    /**
     * Starts as an empty ArrayList, so entries can be added through getList without a null check
     * until setList replaces it.
     */
    private List<SchoolUserExamData> list = new ArrayList<>();

    public List<SchoolUserExamData> getList() {
        return list;
    }

    public void setList(List<SchoolUserExamData> list) {
        this.list = list;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getCumCount() {
        return cumCount;
    }

    public void setCumCount(int cumCount) {
        this.cumCount = cumCount;
    }

    public float getCumRate() {
        return cumRate;
    }

    public void setCumRate(float cumRate) {
        this.cumRate = cumRate;
    }
}
