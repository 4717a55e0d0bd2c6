/*
 * Serializable holder for trend data: top and bottom float bounds, a list of ExamGroup entries, a
 * boolean flag z and an Authority value for the boxplot. Each value is read and written through
 * plain accessors.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class SubjectTrendJson implements Serializable {
	/**
	 * Fixed stream version. Changing it makes Java serialization reject objects written with the
	 * old value.
	 */
	private static final long serialVersionUID = 770137585556137781L;

	private Float tTop;
	private Float tBottom;
	private List<ExamGroup> examGroups;
	boolean z;
	private Authority showBoxplot;

	public Float gettTop() {
		return tTop;
	}

	public void settTop(Float tTop) {
		this.tTop = tTop;
	}

	public Float gettBottom() {
		return tBottom;
	}

	public void settBottom(Float tBottom) {
		this.tBottom = tBottom;
	}

	public List<ExamGroup> getExamGroups() {
		return examGroups;
	}

	public void setExamGroups(List<ExamGroup> examGroups) {
		this.examGroups = examGroups;
	}

	public boolean isZ() {
		return z;
	}

	public void setZ(boolean z) {
		this.z = z;
	}

	public Authority getShowBoxplot() {
		return showBoxplot;
	}

	public void setShowBoxplot(Authority showBoxplot) {
		this.showBoxplot = showBoxplot;
	}
}
