/*
 * Carries a single id string, read-only here and null until set from outside this class.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class InfoItem implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
