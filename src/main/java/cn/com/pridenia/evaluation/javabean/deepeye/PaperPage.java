/*
 * One page of a paper: a file URL, an int page number, and an orientation kept as a boxed Integer
 * so it can be null.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class PaperPage implements Serializable {
    private String fileUrl;
    private Integer orientation;
    private int page;

    public String getFileUrl() {
        return fileUrl;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public int getPage() {
        return page;
    }
}
