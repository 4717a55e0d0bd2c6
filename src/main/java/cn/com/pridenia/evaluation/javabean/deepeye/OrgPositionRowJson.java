/*
 * One serializable row of the table held by OrgPositionJson: a list of OrgPositionCellJson cells
 * in list order, null until set.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class OrgPositionRowJson implements Serializable {

    private static final long serialVersionUID = 4115109678801004941L;

    private List<OrgPositionCellJson> orgPositionCellJsons;

    public List<OrgPositionCellJson> getOrgPositionCellJsons() {
        return orgPositionCellJsons;
    }

    public void setOrgPositionCellJsons(List<OrgPositionCellJson> orgPositionCellJsons) {
        this.orgPositionCellJsons = orgPositionCellJsons;
    }
}
