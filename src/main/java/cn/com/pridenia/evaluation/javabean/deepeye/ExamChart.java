/*
 * Holds the data for one preview table or chart: an int tableType code picks the kind of table,
 * and lists and maps carry its chart rows, head, bottom and foot, with difficulty, discrimination,
 * explanation text, knowledge and equilibrium data beside them. No method computes anything;
 * callers fill the bean through setters and read it back through getters, and lists and maps are
 * kept by reference rather than copied.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * 预览数据
 */
public class ExamChart extends BaseBean {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1502022349800154746L;
	/**
	 * Declared as a boxed Double, so compare it by value with doubleValue() or equals rather than
	 * with ==.
	 */
	public static final Double DIFFICULT = 0.3;
    //试卷
    public static final int TABLE_TYPE_RANK = 1;//班级排名
    public static final int TABLE_TYPE_SCORE = 2;//分数
    /**
     * TABLE_TYPE codes are not declared in numeric order (8 sits between 2 and 5), but together
     * they use each number from 1 to 20 exactly once, so a new code in this set must avoid 1 to
     * 20.
     */
    public static final int TABLE_TYPE_CLASS = 8;
    public static final int TABLE_TYPE_STUDENT = 5;
    public static final int TABLE_TYPE_LAST = 3;//最后一条
    //走班题目
    public static final int TABLE_TYPE_PAPER = 6;//具体题目
    public static final int TABLE_TYPE_EXERCISE = 7;//题目分析
    public static final int TABLE_TYPE_QUESTION_TYPE = 20;//题型表
    //走班degree
    public static final int TABLE_TYPE_RADAR1 = 9;//知识点雷达
    public static final int TABLE_TYPE_RADAR2 = 10;//知识点雷达
    //班级题目
    public static final int TABLE_TYPE_PART = 4;//整体分析
    public static final int TABLE_TYPE_ACCURACY = 11;//知识点正确率年级
    public static final int TABLE_TYPE_KEY = 12;//知识点关键点
    public static final int TABLE_TYPE_GRADE_KNOWLEDGE=13;
    public static final int TABLE_TYPE_CLASS_KNOWLEDGE=14;
    public static final int TABLE_TYPE_ANALYSIS = 15;//学生分析
    public static final int TABLE_TYPE_ATTENTION = 16;
    public static final int TABLE_TYPE_PART_RANK = 17;//个人排名
    public static final int TABLE_TYPE_PART_OUTSTANDING=18;//优势学科
    public static final int TABLE_TYPE_PART_PASS=19;//劣势学科

    /**
     * CLASS_TABLE_TYPE codes use 1 to 16 once each, all numbers already taken by TABLE_TYPE codes:
     * 11 is both TABLE_TYPE_ACCURACY and CLASS_TABLE_TYPE_ACCURACY, while 4 is both
     * TABLE_TYPE_PART and CLASS_TABLE_TYPE_STUDENT. A stored tableType can only be read correctly
     * when the reader knows which of the two sets it came from.
     */
    public static final int CLASS_TABLE_TYPE_RANK = 1;//老师或学校班级排名
    public static final int CLASS_TABLE_TYPE_SCORE = 2;
    public static final int CLASS_TABLE_TYPE_LAST = 3;
    public static final int CLASS_TABLE_TYPE_DISTRIBUTION = 5;//班级分布
    public static final int CLASS_TABLE_TYPE_STUDENT = 4;
    public static final int CLASS_TABLE_TYPE_ANALYSIS_RADAR = 6;//老师/学校班级雷达
    public static final int CLASS_TABLE_TYPE_ANALYSIS = 7;//老师/学校班级总分分析
    public static final int CLASS_TABLE_TYPE_ANALYSISES_RADAR = 8;//老师/学校年级雷达
    public static final int CLASS_TABLE_TYPE_ANALYSISES = 9;//老师/学校年级总分分析
    public static final int CLASS_TABLE_TYPE_KNOWLEDGE = 10;//与老师/学校走班题目分析一致
    public static final int CLASS_TABLE_TYPE_ACCURACY = 11;
    public static final int CLASS_TABLE_TYPE_KEY = 12;
    public static final int CLASS_TABLE_TYPE_DIAGNOSIS=13;//问题自诊
    public static final int CLASS_TABLE_TYPE_ATTENTION_STUDENT=14;//需要注意的学生
    public static final int CLASS_TABLE_TYPE_LOCATION = 15;//老师/学校年级学科排名
    public static final int CLASS_TABLE_TYPE_QUESTION_TYPE = 16;//与老师/学校走班题型分析一致

    /**
     * amount, num and flag are primitives, so a bean that was never filled reports 0 or false and
     * cannot be told apart from one set to those values.
     */
    private int amount;
    private  int num;
    private  boolean flag;
    private String str;
    /**
     * Defaults to 0, which none of the constants above uses, until setTableType is called.
     */
    private int tableType;//表类型
    /**
     * Element types are Object, so nothing checks what goes in; readers must cast each element to
     * whatever the caller stored.
     */
    private List<Object> chart;
    private List<Object> head;
    private List<Object> bottom;
    private List<Object> foot;
    private String difficulty;
    private String discrimination;
    private String explain;
	/**
	 * Keys and values are both Object, so the map accepts any mix of types, and lookups depend on
	 * the stored keys' equals and hashCode.
	 */
	private Map<Object,Object> knowledge;
	/**
	 * Values are boxed Float, so a key that is present can still map to null.
	 */
	private Map<String,Float> type;
	private List<Object> p;
	private List<Object> q;
	private List<Object> d;
	private List<Equilibrium> equilibriums;
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public List<Object> getChart() {
        return chart;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * change this chart.
     */
    public void setChart(List<Object> chart) {
        this.chart = chart;
    }

    public List<Object> getHead() {
        return head;
    }

    public void setHead(List<Object> head) {
        this.head = head;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getDiscrimination() {
        return discrimination;
    }

    public void setDiscrimination(String discrimination) {
        this.discrimination = discrimination;
    }

	public Map<String, Float> getType() {
		return type;
	}

	public void setType(Map<String, Float> type) {
		this.type = type;
	}

	public List<Object> getP() {
		return p;
	}

	public void setP(List<Object> p) {
		this.p = p;
	}

	public List<Object> getD() {
		return d;
	}

	public void setD(List<Object> d) {
		this.d = d;
	}

	public List<Object> getQ() {
		return q;
	}

	public void setQ(List<Object> q) {
		this.q = q;
	}

	public List<Object> getFoot() {
		return foot;
	}

	public void setFoot(List<Object> foot) {
		this.foot = foot;
	}

	public Map<Object, Object> getKnowledge() {
		return knowledge;
	}

	public void setKnowledge(Map<Object, Object> knowledge) {
		this.knowledge = knowledge;
	}

	public List<Equilibrium> getEquilibriums() {
		return equilibriums;
	}

	public void setEquilibriums(List<Equilibrium> equilibriums) {
		this.equilibriums = equilibriums;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * Uses the is prefix for a primitive boolean, so bean tools expose the property as flag.
	 */
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public List<Object> getBottom() {
		return bottom;
	}

	public void setBottom(List<Object> bottom) {
		this.bottom = bottom;
	}
}
