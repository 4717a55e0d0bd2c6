/*
 * Describes one grade exam set as a document: organisation, school, grade, year, terms, time parts
 * and subjects, display switches such as showLine, scoreScale and showSchools, three colour ints,
 * and chart lists for inter-school and school reports. Methods only read or write fields, except
 * getIntercollegiates and setIntercollegiates, which work on the interSchools list, so the two
 * property names always share one list. isShowLine starts as true, while every other boolean
 * starts as false.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

import java.util.List;
import java.util.Map;

public class GradeExamSet extends BaseDocument {


	/**
	 * Fields declared without private, such as orgId, schoolReport and the chart lists, are
	 * visible to other classes in this package, which can skip the accessors.
	 */
	String orgId;
	boolean schoolReport;


	/**
	 * Backs both the interSchools and intercollegiates properties, so a serializer that writes
	 * every getter emits this list twice under the two names.
	 */
	List<ChartJson>interSchools;
	List<ChartJson>schoolReports;

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public boolean isSchoolReport() {
		return schoolReport;
	}

	public void setSchoolReport(boolean schoolReport) {
		this.schoolReport = schoolReport;
	}

	public List<ChartJson> getInterSchools() {
		return interSchools;
	}

	public void setInterSchools(List<ChartJson> interSchools) {
		this.interSchools = interSchools;
	}

	public List<ChartJson> getSchoolReports() {
		return schoolReports;
	}

	public void setSchoolReports(List<ChartJson> schoolReports) {
		this.schoolReports = schoolReports;
	}

	/**
	 * Starts as true, the only boolean here with a non-false default, so isShowLine returns true
	 * until setShowLine(false) is called.
	 */
	boolean isShowLine = true;

	public boolean isShowLine() {
		return isShowLine;
	}

	/**
	 * Named from showLine, not isShowLine, so bean tools pair it with isShowLine() as the property
	 * showLine; setMatchLine and setShowTime below follow the same pattern.
	 */
	public void setShowLine(boolean showLine) {
		isShowLine = showLine;
	}
	boolean scoreScale;

	public boolean isScoreScale() {
		return scoreScale;
	}

	public void setScoreScale(boolean scoreScale) {
		this.scoreScale = scoreScale;
	}
	boolean hideninfo;

	public boolean isHideninfo() {
		return hideninfo;
	}

	public void setHideninfo(boolean hideninfo) {
		this.hideninfo = hideninfo;
	}

	String yearTitle;
	public String getYearTitle() {
		return yearTitle;
	}

	public void setYearTitle(String yearTitle) {
		this.yearTitle = yearTitle;
	}


	String studentNumber;
	public String getStudentNumber() {
		return studentNumber;
	}

	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	/**
	 * Stored independently of interSchools; setting either one never updates the other.
	 */
	String intercollegiatesStr;
	public String getIntercollegiatesStr() {
		return intercollegiatesStr;
	}
	public void setIntercollegiatesStr(String intercollegiatesStr) {
		this.intercollegiatesStr = intercollegiatesStr;
	}

	/**
	 * Returns interSchools, the same list object that getInterSchools returns.
	 */
	public List<ChartJson> getIntercollegiates() {
		return interSchools;
	}

	/**
	 * Replaces interSchools, so it also changes what getInterSchools returns.
	 */
	public void setIntercollegiates(List<ChartJson> intercollegiates) {
		this.interSchools = intercollegiates;
	}

	/**
	 * Three separate ints with no range check; each defaults to 0 until its setter is called.
	 */
	int typeColorR;
	int typeColorG;
	int typeColorB;

	public int getTypeColorR() {
		return typeColorR;
	}

	public void setTypeColorR(int typeColorR) {
		this.typeColorR = typeColorR;
	}

	public int getTypeColorG() {
		return typeColorG;
	}

	public void setTypeColorG(int typeColorG) {
		this.typeColorG = typeColorG;
	}

	public int getTypeColorB() {
		return typeColorB;
	}

	public void setTypeColorB(int typeColorB) {
		this.typeColorB = typeColorB;
	}

	public boolean isShowSchools() {
		return showSchools;
	}

	public void setShowSchools(boolean showSchools) {
		this.showSchools = showSchools;
	}

	boolean showSchools;
	public List<SubjectChartJson> getSubjectCharts() {
		return subjectCharts;
	}

	public String getBaseDatesStr() {
		return baseDatesStr;
	}

	public void setBaseDatesStr(String baseDatesStr) {
		this.baseDatesStr = baseDatesStr;
	}

	public String getPapersStr() {
		return papersStr;
	}

	public void setPapersStr(String papersStr) {
		this.papersStr = papersStr;
	}

	public String getSchoolsStr() {
		return schoolsStr;
	}

	public void setSchoolsStr(String schoolsStr) {
		this.schoolsStr = schoolsStr;
	}
	/**
	 * Each of these strings is kept apart from any list; nothing here converts between
	 * baseDatesStr, papersStr or schoolsStr and structured data.
	 */
	private String baseDatesStr;
	private String papersStr;
	private String schoolsStr;


	public void setSubjectCharts(List<SubjectChartJson> subjectCharts) {
		this.subjectCharts = subjectCharts;
	}

	private List<SubjectChartJson>subjectCharts;

	private String schoolName;

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	private String typeDesc;

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	private long seq;

	public long getSeq() {
		return seq;
	}

	public void setSeq(long seq) {
		this.seq = seq;
	}

	private String uniqueKey;

	public String getUniqueKey() {
		return uniqueKey;
	}

	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	private String grade;

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	private List<String> subjects;

	public List<String> getSubjects() {
		return subjects;
	}

	public void setSubjects(List<String> subjects) {
		this.subjects = subjects;
	}

	/**
	 * Primitive int, so a year that was never set reads as 0.
	 */
	private int year;

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	private String examTime;

	public String getExamTime() {
		return examTime;
	}

	public void setExamTime(String examTime) {
		this.examTime = examTime;
	}

	private String examAlias;

	public String getExamAlias() {
		return examAlias;
	}

	public void setExamAlias(String examAlias) {
		this.examAlias = examAlias;
	}

	private Map<String,String> subjectAndExamAlias;

	public Map<String, String> getSubjectAndExamAlias() {
		return subjectAndExamAlias;
	}

	public void setSubjectAndExamAlias(Map<String, String> subjectAndExamAlias) {
		this.subjectAndExamAlias = subjectAndExamAlias;
	}

	private String upperTerm;
	public String getUpperTerm() {
		return upperTerm;
	}

	public void setUpperTerm(String upperTerm) {
		this.upperTerm = upperTerm;
	}

	public String getLowerTerm() {
		return lowerTerm;
	}

	public void setLowerTerm(String lowerTerm) {
		this.lowerTerm = lowerTerm;
	}

	boolean manager;

	public boolean isManager() {
		return manager;
	}

	public void setManager(boolean manager) {
		this.manager = manager;
	}

	boolean isMatchLine;

	public boolean isMatchLine() {
		return isMatchLine;
	}

	public void setMatchLine(boolean matchLine) {
		isMatchLine = matchLine;
	}

	String month;
	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	String day;
	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	boolean isShowTime;

	public boolean isShowTime() {
		return isShowTime;
	}

	public void setShowTime(boolean showTime) {
		isShowTime = showTime;
	}

	private String lowerTerm;
}
