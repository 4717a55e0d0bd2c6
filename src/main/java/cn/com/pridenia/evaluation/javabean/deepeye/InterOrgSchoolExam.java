/*
 * Holds one school's joint-exam bounds and trend list: highZ, lowZ, highT and lowT as primitive
 * floats that default to 0, a boolean z, and a list of subject trend objects.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

/**
 * 学校的年级联考对象
 */
public class InterOrgSchoolExam implements Serializable {
	private static final long serialVersionUID = -8644555241675577692L;
	private float highZ;

	public float getHighZ() {
		return highZ;
	}

	public void setHighZ(float highZ) {
		this.highZ = highZ;
	}

	public float getLowZ() {
		return lowZ;
	}

	public void setLowZ(float lowZ) {
		this.lowZ = lowZ;
	}

	private float lowZ;

	/**
	 * Boolean getter with the is prefix, so bean tools name the property z.
	 */
	public boolean isZ() {
		return z;
	}

	public void setZ(boolean z) {
		this.z = z;
	}

	private boolean z;
	private float highT;
	private float lowT;
    private List<InterOrgSubjectTrendJson> interOrgSubjectTrendJsons;

    public float getHighT() {
        return highT;
    }

    public void setHighT(float highT) {
        this.highT = highT;
    }

    public float getLowT() {
        return lowT;
    }

    public void setLowT(float lowT) {
        this.lowT = lowT;
    }

    public List<InterOrgSubjectTrendJson> getInterOrgSubjectTrendJsons() {
        return interOrgSubjectTrendJsons;
    }

    public void setInterOrgSubjectTrendJsons(List<InterOrgSubjectTrendJson> interOrgSubjectTrendJsons) {
        this.interOrgSubjectTrendJsons = interOrgSubjectTrendJsons;
    }
}
