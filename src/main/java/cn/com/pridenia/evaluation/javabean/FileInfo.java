/*
 * File record with an id, a visit URL and a boxed duration that may be null; it has getters only.
 */
package cn.com.pridenia.evaluation.javabean;

public class FileInfo {
    private String id;
    private String visitUrl;
    private Double duration;

    public String getId() {
        return id;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public Double getDuration() {
        return duration;
    }
}
