/*
 * Describes one cell of an organisation position table: a type code, the organisation and teacher
 * names, a description with its colour string, a rank, a rate and further numeric values. All
 * fields are read-only here and keep their defaults until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class OrgPositionCellJson implements Serializable {
    private int type;
    private String orgName;
    private String desc;
    private String descColor;
    private String teacherName;
    private int rank;
    private Integer t;
    private Object z;
    /**
     * A primitive float, so an absent rate reads as 0, not null. The same holds for type and rank.
     */
    private float rate;
    private int r;
    private int g;
    private int b;

    public int getType() {
        return type;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescColor() {
        return descColor;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getRank() {
        return rank;
    }

    public Integer getT() {
        return t;
    }

    public Object getZ() {
        return z;
    }

    public float getRate() {
        return rate;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }
}
