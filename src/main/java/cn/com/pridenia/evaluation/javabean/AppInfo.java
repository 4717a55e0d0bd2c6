/*
 * Records the given version code and name, plus the cached user's id and the current time in
 * milliseconds, all taken when the object is built.
 */
package cn.com.pridenia.evaluation.javabean;

import cn.com.pridenia.evaluation.util.CacheUtil;

class AppInfo {
    public String versionCode;
    public String versionName;
    public String userId;
    public long timeMillis;

    public AppInfo(String versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.userId = CacheUtil.getUser().getId();
        this.timeMillis = System.currentTimeMillis();
    }
}
