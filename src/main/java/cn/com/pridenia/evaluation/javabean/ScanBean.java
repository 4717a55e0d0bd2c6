/*
 * Serializable scan entry with an id, a command with its parameter, a title and a description, all
 * strings. Only the id has a setter, and command and param are stored as plain text without
 * parsing.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

public class ScanBean implements Serializable {
    private String id;
    private String command;
    private String param;
    private String title;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommand() {
        return command;
    }

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
