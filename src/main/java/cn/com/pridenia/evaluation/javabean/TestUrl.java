/*
 * Read-only entry of an id, a URL and a name, with getters only.
 */
package cn.com.pridenia.evaluation.javabean;

public class TestUrl {
    private String id;
    private String url;
    private String name;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
