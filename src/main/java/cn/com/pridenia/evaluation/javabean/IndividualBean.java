/*
 * Holds a list of OrgUser entries and two flags, rank and sumScore, all read-only through getters;
 * the list is returned as stored and may be null.
 */
package cn.com.pridenia.evaluation.javabean;

import cn.com.pridenia.evaluation.javabean.deepeye.OrgUser;

import java.util.List;

public class IndividualBean {
    private List<OrgUser> orgUsers;
    private boolean rank;
    private boolean sumScore;

    public List<OrgUser> getOrgUsers() {
        return orgUsers;
    }

    public boolean isRank() {
        return rank;
    }

    public boolean isSumScore() {
        return sumScore;
    }
}
