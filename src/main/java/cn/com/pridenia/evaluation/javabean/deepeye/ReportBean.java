/*
 * One report entry with a description, a file name, report and picture URLs, and a select flag.
 * Only select has a setter, so it is the one field callers change after the bean is filled.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class ReportBean implements Serializable {
    private String desc;
    private String fileName;
    private String newReportUrl;
    private String pictureUrl;
    private boolean select;

    public String getDesc() {
        return desc;
    }

    public String getFileName() {
        return fileName;
    }

    public String getNewReportUrl() {
        return newReportUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
