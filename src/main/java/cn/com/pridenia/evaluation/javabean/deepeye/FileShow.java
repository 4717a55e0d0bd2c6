/*
 * Adds an id to the shared FileShow bean. An instance can be built empty, from a bare URL, or from
 * a FileInfo whose id and visit URL are copied into it.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.FileInfo;

public class FileShow extends cn.com.pridenia.evaluation.javabean.FileShow {
    private String id;

    public FileShow() {
    }

    public FileShow(String url) {
        this.url = url;
    }

    /**
     * fileInfo must be non-null, because both of its getters are called straight away; the
     * returned values are stored as they are.
     */
    public FileShow(FileInfo fileInfo) {
        this.id = fileInfo.getId();
        this.url = fileInfo.getVisitUrl();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
