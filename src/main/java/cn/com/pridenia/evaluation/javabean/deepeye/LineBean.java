/*
 * Wraps a single list of OrgModuleJson; the getter returns the stored list itself, so changes made
 * through it persist.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class LineBean implements Serializable {
	private List<OrgModuleJson>orgModuleJsons;

	public List<OrgModuleJson> getOrgModuleJsons() {
		return orgModuleJsons;
	}

	public void setOrgModuleJsons(List<OrgModuleJson> orgModuleJsons) {
		this.orgModuleJsons = orgModuleJsons;
	}
}
