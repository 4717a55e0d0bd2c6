/*
 * Extends UserShow with one user's evaluation view. It holds the total row in SumData, score lists
 * for tables and charts, knowledge-point, group and equilibrium lists, per-subject SubjectData,
 * keyed maps of chart and group data, and boolean switches, some of which their comments mark as
 * read by Velocity. It has no logic: a caller fills it through setters and a template reads it
 * through getters. It is Serializable through UserShow.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.HashMap;
import java.util.List;

public class UserEvaluationShow extends UserShow{
	/**
	 * Package-private, as are subject, graphicDataMap, groupDataMap, examQuestions and the boolean
	 * switches. Code in this package can set them directly, bypassing the setters.
	 */
	SumData sumData;
	private List<Score> scores;
	private List<Score> chartScores;// 图表
	private List<GroupData> knowledgePoints;
	String subject;
	private List<Equilibrium> equilibriumS;
	private List<GroupData> groupDatas;
	/**
	 * The accessors are isShowEq and setShowEq, so bean-style readers such as Velocity see this
	 * property as showEq, not isShowEq.
	 */
	private boolean isShowEq; // 是否显示掌握度总体的值，true：显示，false：不显示
	private List<SubjectData> subjectDatas;//成绩收缩的科目数据
	/**
	 * Declared as HashMap rather than Map, so the setter accepts only a HashMap. Each key maps to
	 * a list of BaseChart entries, and get returns null for a key that is absent.
	 */
	HashMap<String, List<BaseChart>> graphicDataMap;
	HashMap<String, List<GroupData>> groupDataMap;
	/**
	 * Velocity resolves $obj.gradeRank through isGradeRank(), so renaming the getter breaks that
	 * template lookup.
	 */
	boolean gradeRank;//按班级排名显示差分，velocity使用
	boolean exercise;//是否显示练习，velocity使用
	boolean rank;//显示报告单默认科目
	boolean subjectShow;//是否隐藏科目
	/**
	 * Stored as a whole-number int, so any fractional coverage has to be rounded by the caller
	 * before setSafeRate.
	 */
	private int safeRate;  //用户总覆盖率
	private String title;
	boolean report;//是否是生成报告单的
	List<GroupData> examQuestions;//考点占比
	/**
	 * These counts are stored on their own and are not recomputed from examQuestions or
	 * knowledgePoints. Update them together with those lists.
	 */
	private int examQuestionTotal;//考点总道数
	private int knowledgePointTotal;//知识点总道数
	public List<Score> getChartScores() {
		return chartScores;
	}
	public void setChartScores(List<Score> chartScores) {
		this.chartScores = chartScores;
	}
	public SumData getSumData() {
		return sumData;
	}
	public void setSumData(SumData sumData) {
		this.sumData = sumData;
	}
	
	
	public boolean isGradeRank() {
		return gradeRank;
	}
	public void setGradeRank(boolean gradeRank) {
		this.gradeRank = gradeRank;
	}
	public boolean isExercise() {
		return exercise;
	}
	public void setExercise(boolean exercise) {
		this.exercise = exercise;
	}
	public boolean isRank() {
		return rank;
	}
	public void setRank(boolean rank) {
		this.rank = rank;
	}
	public boolean isSubjectShow() {
		return subjectShow;
	}
	public void setSubjectShow(boolean subjectShow) {
		this.subjectShow = subjectShow;
	}
	public int getSafeRate() {
		return safeRate;
	}
	public void setSafeRate(int safeRate) {
		this.safeRate = safeRate;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean isReport() {
		return report;
	}
	public void setReport(boolean report) {
		this.report = report;
	}
	public List<GroupData> getExamQuestions() {
		return examQuestions;
	}
	public void setExamQuestions(List<GroupData> examQuestions) {
		this.examQuestions = examQuestions;
	}
	public int getKnowledgePointTotal() {return knowledgePointTotal;}
	public void setKnowledgePointTotal(int knowledgePointTotal) {this.knowledgePointTotal = knowledgePointTotal;}
	public int getExamQuestionTotal() {return examQuestionTotal;}
	public void setExamQuestionTotal(int examQuestionTotal) {this.examQuestionTotal = examQuestionTotal;}
	public List<Score> getScores() {
		return scores;
	}
	public void setScores(List<Score> scores) {
		this.scores = scores;
	}
	public List<GroupData> getKnowledgePoints() {
		return knowledgePoints;
	}
	public void setKnowledgePoints(List<GroupData> knowledgePoints) {
		this.knowledgePoints = knowledgePoints;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public List<Equilibrium> getEquilibriumS() {
		return equilibriumS;
	}
	public void setEquilibriumS(List<Equilibrium> equilibriumS) {
		this.equilibriumS = equilibriumS;
	}
	public List<GroupData> getGroupDatas() {
		return groupDatas;
	}
	public void setGroupDatas(List<GroupData> groupDatas) {
		this.groupDatas = groupDatas;
	}
	public boolean isShowEq() {
		return isShowEq;
	}
	public void setShowEq(boolean isShowEq) {
		this.isShowEq = isShowEq;
	}
	public List<SubjectData> getSubjectDatas() {
		return subjectDatas;
	}
	public void setSubjectDatas(List<SubjectData> subjectDatas) {
		this.subjectDatas = subjectDatas;
	}
	public HashMap<String, List<BaseChart>> getGraphicDataMap() {
		return graphicDataMap;
	}
	public void setGraphicDataMap(HashMap<String, List<BaseChart>> graphicDataMap) {
		this.graphicDataMap = graphicDataMap;
	}
	public HashMap<String, List<GroupData>> getGroupDataMap() {
		return groupDataMap;
	}
	public void setGroupDataMap(HashMap<String, List<GroupData>> groupDataMap) {
		this.groupDataMap = groupDataMap;
	}	
}
