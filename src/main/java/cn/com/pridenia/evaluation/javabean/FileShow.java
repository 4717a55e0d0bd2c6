/*
 * Serializable media file entry: a URL, an image width and height, and a boxed duration that may
 * be null.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

/**
 * 多媒体文件; javabean.deepeye.FileShow extends it with the file id
 */
public class FileShow implements Serializable {
    /**
     * url and duration are protected so a subclass can assign them directly; of the two, only
     * duration also has a public setter.
     */
    protected String url;
    private int imgW;
    private int imgH;
    protected Double duration;

    public String getUrl() {
        return url;
    }

    public int getImgW() {
        return imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }
}
