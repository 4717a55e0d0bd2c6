/*
 * Serializable record of an id and a school code; the id can be replaced through setId, but the
 * school code can only be read.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

public class BaseDocument implements Serializable {
    private String id;
    private String schoolCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolCode() {
        return schoolCode;
    }
}
