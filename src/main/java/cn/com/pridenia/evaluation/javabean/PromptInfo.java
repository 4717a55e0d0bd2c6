/*
 * Read-only prompt text: a title and description plus start and end values kept as strings, so
 * nothing here parses them.
 */
package cn.com.pridenia.evaluation.javabean;

public class PromptInfo {
    private String title;
    private String desc;
    private String start;
    private String end;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
