/*
 * Serializable holder of one image URL that can be read and replaced; UserRelation keeps one as
 * its photo.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

public class Photo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
