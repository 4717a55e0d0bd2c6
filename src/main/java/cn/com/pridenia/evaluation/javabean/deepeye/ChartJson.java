/*
 * Serializable chart description: type, desc and title strings, a list of ReportBean reports, and
 * two ExamGroup lists, total and examGroups.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class ChartJson implements Serializable {
    /**
     * type is a string, not a number; type, desc and the report list can be replaced, while title
     * has only a getter.
     */
    private String type;
    private String desc;
    private String title;
    private List<ReportBean> reports;
    /**
     * total and examGroups have getters only, and each is returned as stored.
     */
    private List<ExamGroup> total;
    private List<ExamGroup> examGroups;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public List<ReportBean> getReports() {
        return reports;
    }

    public void setReports(List<ReportBean> reports) {
        this.reports = reports;
    }

    public List<ExamGroup> getTotal() {
        return total;
    }

    public List<ExamGroup> getExamGroups() {
        return examGroups;
    }
}
