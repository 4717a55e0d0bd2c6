/*
 * Groups one organisation's or group's exam statistics: name and order, score extremes, two
 * deprecated averages, per-exercise rates, and chart objects held singly, in lists and in
 * string-keyed maps, plus SchoolUserExam and SchoolUserExamData lists. Every method only reads or
 * writes one field, with no checks or computation, so values are whatever the caller set.
 * getTrue/setTrue and getIsTrue/setIsTrue both work on the isTrue field, so a bean mapper sees two
 * properties that share one value.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

import java.util.List;
import java.util.Map;

public class ExamGroup extends BaseBean {
	private String name;

	private int seq;

	@Deprecated
	private Float aveRate;

	private String orgId;

	/**
	 * As with aveRate, the deprecation stops at the field; getAveScore and setAveScore carry no
	 * deprecation.
	 */
	@Deprecated
	private Float aveScore;

	/**
	 * Boxed Float, so maxScore and minScore stay null until set, and unboxing them to float then
	 * throws NullPointerException.
	 */
	private Float maxScore;

	private Float minScore;

	private String orgName;

	/**
	 * Rate and score charts each exist as a single BaseChart, a List of BaseChart and a
	 * String-keyed Map (rateBaseChart, rateBaseCharts, rateBaseChartsMap and scoreBaseChart,
	 * scoreBaseCharts, scoreBaseChartsMap); each is set on its own, and nothing keeps them in
	 * step.
	 */
	private BaseChart rateBaseChart;

	private BaseChart paperScoreChart;

	private BaseChart paperRateChart;

	private List<BaseChart> rateBaseCharts;

	private List<BaseChart> scoreBaseCharts;

	private BaseChart baseChart;

	private List<BaseChart> baseCharts;

	private  BaseChart scoreBaseChart;

	/**
	 * Boxed Boolean, so it starts as null; unboxing that null from getTrue or getIsTrue into a
	 * boolean throws NullPointerException.
	 */
	private Boolean isTrue;

	private int sum;

	public String getSchoolCode() {
		return schoolCode;
	}

	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
	}

	private String schoolCode;

	public BaseChart getPaperScoreChart() {
		return paperScoreChart;
	}

	public void setPaperScoreChart(BaseChart paperScoreChart) {
		this.paperScoreChart = paperScoreChart;
	}

	public BaseChart getPaperRateChart() {
		return paperRateChart;
	}

	public void setPaperRateChart(BaseChart paperRateChart) {
		this.paperRateChart = paperRateChart;
	}

	/**
	 * Keys are Integer, so a lookup with a primitive int autoboxes, and a missing key gives null
	 * rather than 0.
	 */
	private Map<Integer,Float>exerciseRates;
	private List<ScoreStatistics> scoreStatistics;
	private List<GroupData> groupDatas;

	public int getDoCount() {
		return doCount;
	}

	public void setDoCount(int doCount) {
		this.doCount = doCount;
	}

	private int doCount;

	public Map<Integer, Float> getExerciseRates() {
		return exerciseRates;
	}

	public void setExerciseRates(Map<Integer, Float> exerciseRates) {
		this.exerciseRates = exerciseRates;
	}

	public Float getAveRate() {
		return aveRate;
	}

	public void setAveRate(Float aveRate) {
		this.aveRate = aveRate;
	}

	public BaseChart getScoreBaseChart() {
		return scoreBaseChart;
	}

	public void setScoreBaseChart(BaseChart scoreBaseChart) {
		this.scoreBaseChart = scoreBaseChart;
	}

	public BaseChart getRateBaseChart() {
		return rateBaseChart;
	}

	public void setRateBaseChart(BaseChart rateBaseChart) {
		this.rateBaseChart = rateBaseChart;
	}

	public List<BaseChart> getScoreBaseCharts() {
		return scoreBaseCharts;
	}

	public void setScoreBaseCharts(List<BaseChart> scoreBaseCharts) {
		this.scoreBaseCharts = scoreBaseCharts;
	}

	public List<BaseChart> getRateBaseCharts() {
		return rateBaseCharts;
	}

	public void setRateBaseCharts(List<BaseChart> rateBaseCharts) {
		this.rateBaseCharts = rateBaseCharts;
	}

	private List<Equilibrium> equilibriumS;
	private List<SchoolUserExam> userExamList;
	private List<SchoolUserExamData> schoolUserExams;


	private List<SubjectChartJson> subjectCharts;

	private boolean show;

	public List<SubjectChartJson> getSubjectCharts() {
		return subjectCharts;
	}

	public void setSubjectCharts(List<SubjectChartJson> subjectCharts) {
		this.subjectCharts = subjectCharts;
	}

	public Map<String, BaseChart> getScoreBaseChartsMap() {
		return scoreBaseChartsMap;
	}

	public void setScoreBaseChartsMap(Map<String, BaseChart> scoreBaseChartsMap) {
		this.scoreBaseChartsMap = scoreBaseChartsMap;
	}

	private Map<String, BaseChart> scoreBaseChartsMap;

	public Map<String, BaseChart> getRateBaseChartsMap() {
		return rateBaseChartsMap;
	}

	public void setRateBaseChartsMap(Map<String, BaseChart> rateBaseChartsMap) {
		this.rateBaseChartsMap = rateBaseChartsMap;
	}

	private Map<String, BaseChart> rateBaseChartsMap;

	private String str;

	private String url;

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<Equilibrium> getEquilibriumS() {
		return equilibriumS;
	}

	public void setEquilibriumS(List<Equilibrium> equilibriumS) {
		this.equilibriumS = equilibriumS;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

    public int getDataCount() {
		return dataCount;
    }

    public void setDataCount(int dataCount) {
		this.dataCount = dataCount;
	    }

    /**
     * Package-private, unlike most fields here, so classes in this package can read or write it
     * directly as well as through getDataCount and setDataCount.
     */
    int dataCount;
/**
 * getTrue and setTrue make a bean property named true, while getIsTrue and setIsTrue below make
 * one named isTrue; both pairs act on the same isTrue field.
 */
public Boolean getTrue() {
	return isTrue;
}

public void setTrue(Boolean aTrue) {
	isTrue = aTrue;
}

	public List<SchoolUserExam> getUserExamList() {
		return userExamList;
	}

	public void setUserExamList(List<SchoolUserExam> userExamList) {
		this.userExamList = userExamList;
	}

	/**
	 * Reads the same field as getTrue, so the two always return the same value.
	 */
	public Boolean getIsTrue() {
		return isTrue;
	}

	public void setIsTrue(Boolean aTrue) {
		isTrue = aTrue;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public List<GroupData> getGroupDatas() {
		return groupDatas;
	}

	public void setGroupDatas(List<GroupData> groupDatas) {
		this.groupDatas = groupDatas;
	}

	public Float getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(Float maxScore) {
		this.maxScore = maxScore;
	}

	public Float getMinScore() {
		return minScore;
	}

	public void setMinScore(Float minScore) {
		this.minScore = minScore;
	}

	public Float getAveScore() {
		return aveScore;
	}

	public void setAveScore(Float aveScore) {
		this.aveScore = aveScore;
	}

	public List<ScoreStatistics> getScoreStatistics() {
		return scoreStatistics;
	}

	public void setScoreStatistics(List<ScoreStatistics> scoreStatistics) {
		this.scoreStatistics = scoreStatistics;
	}

	public int getSum() {
		return sum;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public List<SchoolUserExamData> getSchoolUserExams() {
		return schoolUserExams;
	}

	public void setSchoolUserExams(List<SchoolUserExamData> schoolUserExams) {
		this.schoolUserExams = schoolUserExams;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BaseChart getBaseChart() {
		return baseChart;
	}

	public void setBaseChart(BaseChart baseChart) {
		this.baseChart = baseChart;
	}

	public List<BaseChart> getBaseCharts() {
		return baseCharts;
	}

	public void setBaseCharts(List<BaseChart> baseCharts) {
		this.baseCharts = baseCharts;
	}
}
