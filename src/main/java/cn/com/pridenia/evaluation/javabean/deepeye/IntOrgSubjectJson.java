/*
 * Carries one organisation's subject figures: z as an Object, t, topT and bottomT as Float, plus
 * sum count, rank and exam time, all through plain accessors.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class IntOrgSubjectJson implements Serializable {
    /**
     * Typed Object, so callers must cast to whatever was stored; the other numbers are boxed and
     * may be null.
     */
    private Object z;
	private Float t;
	private String orgId;
	private String orgName;
	private Float topT;
	private Float bottomT;
    private Integer sumCount;

    public Object getZ() {
        return z;
    }

    public void setZ(Object z) {
        this.z = z;
    }

    public Float getTopT() {
        return topT;
    }

    public void setTopT(Float topT) {
        this.topT = topT;
    }

    public Float getBottomT() {
        return bottomT;
    }

    public void setBottomT(Float bottomT) {
        this.bottomT = bottomT;
    }

    public Integer getSumCount() {
        return sumCount;
    }

    public void setSumCount(Integer sumCount) {
        this.sumCount = sumCount;
    }

    public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public Float getT() {
		return t;
	}

	public void setT(Float t) {
		this.t = t;
	}
	private Integer rank;
	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public String getExamTime() {
		return examTime;
	}

	public void setExamTime(String examTime) {
		this.examTime = examTime;
	}

	private String examTime;
	/**
	 * Declared last; serialization only needs its name, static final long type and value, not its
	 * position.
	 */
	private static final long serialVersionUID = -8018720884248074884L;
}
