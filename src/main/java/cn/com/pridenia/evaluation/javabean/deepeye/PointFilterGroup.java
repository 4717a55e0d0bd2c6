/*
 * A filter option with a description, an int point type and a show flag. The flag is read through
 * getShow rather than isShow.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class PointFilterGroup implements Serializable {
    private String desc;
    private int pointType;
    private boolean show;

    public String getDesc() {
        return desc;
    }

    public int getPointType() {
        return pointType;
    }

    public boolean getShow() {
        return show;
    }
}
