/*
 * Serializable holder for a table: head carries the header labels as strings, and
 * orgPositionRowJsons carries the rows, each an OrgPositionRowJson that wraps its own list of
 * cells. Both lists stay null until their setters are called.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class OrgPositionJson implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles only as long as
     * this value stays unchanged.
     */
    private static final long serialVersionUID = 4610193084392446070L;

    private List<String> head;

    private List<OrgPositionRowJson> orgPositionRowJsons;

    boolean z;

    public List<String> getHead() {
        return head;
    }

    public void setHead(List<String> head) {
        this.head = head;
    }

    public List<OrgPositionRowJson> getOrgPositionRowJsons() {
        return orgPositionRowJsons;
    }

    public void setOrgPositionRowJsons(List<OrgPositionRowJson> orgPositionRowJsons) {
        this.orgPositionRowJsons = orgPositionRowJsons;
    }

    public boolean isZ() {
        return z;
    }

    public void setZ(boolean z) {
        this.z = z;
    }
}
