/*
 * Pairs an organisation's id and name with its list of GroupData rows. All three fields are
 * read-only here and null until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class OrgUser {
    private String orgId;
    private String orgName;
    private List<GroupData> groupDatas;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public List<GroupData> getGroupDatas() {
        return groupDatas;
    }
}
