/*
 * Filter option with a description, an integer level and an integer type; only the description can
 * be replaced.
 */
package cn.com.pridenia.evaluation.javabean;

public class SubjectScreenBean {
    private String desc;
    private int level;
    private int type;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }
}
