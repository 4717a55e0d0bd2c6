/*
 * A tracking table with header strings, TrackStudent groups, and a boxed Boolean showTrackChange
 * that can be null when absent.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class TrackOrder {
    private List<String> heads;
    private List<TrackStudent> students;
    private Boolean showTrackChange;

    public List<String> getHeads() {
        return heads;
    }

    public List<TrackStudent> getStudents() {
        return students;
    }

    public Boolean getShowTrackChange() {
        return showTrackChange;
    }
}
