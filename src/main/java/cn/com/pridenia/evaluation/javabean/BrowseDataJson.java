/*
 * Serializable record of a page view: page, user key, browse time and school code come from the
 * constructor, and the app id is set separately.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

public class BrowseDataJson implements Serializable {
    private String page;
    private String userKey;
    private int browseTime;
    private String schoolCode;
    private String appId;

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The constructor leaves appId null, so it must be set here before it is read.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public BrowseDataJson(String page, String userKey, int browseTime, String schoolCode) {
        this.page = page;
        this.userKey = userKey;
        this.browseTime = browseTime;
        this.schoolCode = schoolCode;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getBrowseTime() {
        return browseTime;
    }

    /**
     * Any int is stored as given, including zero or negative values.
     */
    public void setBrowseTime(int browseTime) {
        this.browseTime = browseTime;
    }

}
