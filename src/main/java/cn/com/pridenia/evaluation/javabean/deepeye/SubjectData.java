/*
 * Carries one subject's result for one exam record: the raw score and a rate, each with rank and
 * percent-rank fields at group and grade level, plus level and other values. Everything is reached
 * through plain getters and setters, with no logic or checks. The boxed Float, Integer and Double
 * fields start as null and may stay null, so readers must null-check them before unboxing.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

public class SubjectData extends BaseBean {

	/**
	 * String key of the exam record this row belongs to. Compare it with equals, not ==.
	 */
	private String schoolUserExamId;
	private String subject;
	private Float score;// 原始分
	/**
	 * Ranks are Integer and percent ranks are Float. Each is set separately, so a rank can be
	 * filled while its percent rank is still null.
	 */
	private Integer scoreGroupRank;
	private Float scoreGroupPercentRank;

	private Integer scoreGradeRank;
	private Float scoreGradePercentRank;

	private Float rate;
	private Integer rateGroupRank;
	private Float rateGroupPercentRank;

	private Integer rateGradeRank;
	/**
	 * Primitive, unlike the fields above. It cannot be null and defaults to 0, so a bean that
	 * never had setHasScore called reports 0.
	 */
	private int hasScore;
	private String level;
	private Double t;
	private String str;

	public String getSubject() { return subject; }
	public void setSubject(String subject) { this.subject = subject; }

	public Float getScore() { return score; }
	public void setScore(Float score) { this.score = score; }

	public String getSchoolUserExamId() { return schoolUserExamId; }
	public void setSchoolUserExamId(String schoolUserExamId) { this.schoolUserExamId = schoolUserExamId; }

	public Integer getScoreGroupRank() { return scoreGroupRank; }
	public void setScoreGroupRank(Integer scoreGroupRank) { this.scoreGroupRank = scoreGroupRank; }

	public Float getScoreGroupPercentRank() { return scoreGroupPercentRank; }
	public void setScoreGroupPercentRank(Float scoreGroupPercentRank) { this.scoreGroupPercentRank = scoreGroupPercentRank; }

	public Integer getScoreGradeRank() { return scoreGradeRank; }
	public void setScoreGradeRank(Integer scoreGradeRank) { this.scoreGradeRank = scoreGradeRank; }

	public Float getScoreGradePercentRank() { return scoreGradePercentRank; }
	public void setScoreGradePercentRank(Float scoreGradePercentRank) { this.scoreGradePercentRank = scoreGradePercentRank; }

	public Float getRate() { return rate; }
	public void setRate(Float rate) { this.rate = rate; }

	public Integer getRateGroupRank() { return rateGroupRank; }
	public void setRateGroupRank(Integer rateGroupRank) { this.rateGroupRank = rateGroupRank; }

	public Float getRateGroupPercentRank() { return rateGroupPercentRank; }
	public void setRateGroupPercentRank(Float rateGroupPercentRank) { this.rateGroupPercentRank = rateGroupPercentRank; }

	public Integer getRateGradeRank() { return rateGradeRank; }
	public void setRateGradeRank(Integer rateGradeRank) { this.rateGradeRank = rateGradeRank; }

	public int getHasScore() { return hasScore; }
	public void setHasScore(int hasScore) { this.hasScore = hasScore; }

	public String getLevel() { return level; }
	public void setLevel(String level) { this.level = level; }

	public Double getT() { return t; }
	public void setT(Double t) { this.t = t; }

	public String getStr() { return str; }
	public void setStr(String str) { this.str = str; }
}
