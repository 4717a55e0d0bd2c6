/*
 * Image entry with a URL, integer width and height offsets and a firstShowMe flag, all read-only
 * through getters.
 */
package cn.com.pridenia.evaluation.javabean;

public class ShowImageInfo {
    private String url;
    private int offsetWidth;
    private int offsetHeight;
    private boolean firstShowMe;

    public String getUrl() {
        return url;
    }

    public int getOffsetWidth() {
        return offsetWidth;
    }

    public int getOffsetHeight() {
        return offsetHeight;
    }

    public boolean isFirstShowMe() {
        return firstShowMe;
    }
}
