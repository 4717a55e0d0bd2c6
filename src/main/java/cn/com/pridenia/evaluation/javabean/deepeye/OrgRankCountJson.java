/*
 * Per organisation, a list of rank entries plus a data count, all read-only here.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class OrgRankCountJson implements Serializable {
    private String orgName;
    private List<OrgRankJson> orgRankJsons;
    /**
     * A primitive int, so it reads 0 when never filled. It is not computed from the list.
     */
    private int dataCount;

    public String getOrgName() {
        return orgName;
    }

    public List<OrgRankJson> getOrgRankJsons() {
        return orgRankJsons;
    }

    public int getDataCount() {
        return dataCount;
    }
}
