/*
 * Error-reason data for one student and one knowledge point within an organisation: ids and names,
 * a URL and a URL list, DegreeBean entries, and three flags. Only url, showLine and showName have
 * setters; the other fields are read-only here.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class UserErrorReasonJson implements Serializable {
    private String orgId;
    private String orgName;
    private String knowledgeId;
    private String knowledgeName;
    private String name;
    private String studentNumber;
    private String url;
    private List<String> urls;
    private List<DegreeBean> degreeJsons;
    /**
     * The three flags are primitive, so showLine and showName read false until their setters are
     * called.
     */
    private boolean grade;
    private boolean showLine;
    private boolean showName;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public String getName() {
        return name;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces only url. The separate urls list is left as it is.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public List<DegreeBean> getDegreeJsons() {
        return degreeJsons;
    }

    public boolean isGrade() {
        return grade;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }
}
