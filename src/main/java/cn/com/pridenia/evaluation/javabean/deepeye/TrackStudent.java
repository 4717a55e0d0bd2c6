/*
 * Groups the TrackStudentTable rows of one organisation under its id and name. It is read-only
 * here and null until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class TrackStudent {
    private String orgId;
    private String orgName;
    private List<TrackStudentTable> trackStudentTables;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public List<TrackStudentTable> getTrackStudentTables() {
        return trackStudentTables;
    }
}
