/*
 * Holds an app update notice: the newest version string, the text describing the update, a
 * download address, and a flag saying whether the update must be taken. Its fields are
 * package-private, so classes in this package can read them directly as well as through the
 * getters.
 */
package cn.com.pridenia.evaluation.javabean;

public class UpdateInfo {
    String latestVersion;
    String upContent;
    boolean forceUp;//是否强制升级
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * False until set, so an update is optional by default.
     */
    public boolean isForceUp() {
        return forceUp;
    }

    public void setForceUp(boolean forceUp) {
        this.forceUp = forceUp;
    }

    public String getUpContent() {
        return upContent;
    }

    public void setUpContent(String upContent) {
        this.upContent = upContent;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
