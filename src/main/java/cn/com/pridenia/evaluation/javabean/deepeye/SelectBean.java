/*
 * Adds an organisation id to TaskSelect. The constructor hands the description and the initial
 * select state to the parent and leaves orgId null until setOrgId is called.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.TaskSelect;

public class SelectBean extends TaskSelect {
    private String orgId;

    public SelectBean(String desc, boolean select) {
        super(desc, select);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
