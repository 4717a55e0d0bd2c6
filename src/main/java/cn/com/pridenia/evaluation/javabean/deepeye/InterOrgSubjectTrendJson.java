/*
 * Holds one organisation name, read-only here, which stays null unless filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class InterOrgSubjectTrendJson implements Serializable {
    private String orgName;

    public String getOrgName() {
        return orgName;
    }
}
