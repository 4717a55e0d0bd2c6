/*
 * Named tag with a list of strings and two flags, select and show.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class Tag {
    private String name;
    private List<String> strList;
    /**
     * Both flags default to false and are the only fields with setters; strList is returned as
     * stored and may be null.
     */
    private boolean select;
    private boolean show;

    public String getName() {
        return name;
    }

    public List<String> getStrList() {
        return strList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
