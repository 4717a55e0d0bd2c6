/*
 * Holds one named box-plot series: three lists of SchoolUserExamData records plus Q1, Q2, Q3,
 * maxRate and minRate values. It has plain accessors and no computation, so keeping the lists and
 * the figures consistent is up to whoever fills them.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.ArrayList;
import java.util.List;

public class Boxplot {
    private String name;
    /**
     * The three lists start empty, so their getters return a non-null list until a setter stores
     * null. The getters return the live list, so adding to it changes this object.
     */
    private List<SchoolUserExamData> Q1List=new ArrayList<>();
    private List<SchoolUserExamData>  Q2List=new ArrayList<>();
    private List<SchoolUserExamData>  Q3List=new ArrayList<>();
    /**
     * These boxed Floats stay null until set, and unboxing an unset one throws a
     * NullPointerException.
     */
    private Float Q1;
    private Float Q2;
    private Float Q3;
    private Float maxRate;
    private Float minRate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SchoolUserExamData> getQ1List() {
        return Q1List;
    }

    /**
     * The setters store the given list reference directly, replacing the initial empty list.
     */
    public void setQ1List(List<SchoolUserExamData> q1List) {
        Q1List = q1List;
    }

    public List<SchoolUserExamData> getQ2List() {
        return Q2List;
    }

    public void setQ2List(List<SchoolUserExamData> q2List) {
        Q2List = q2List;
    }

    public List<SchoolUserExamData> getQ3List() {
        return Q3List;
    }

    public void setQ3List(List<SchoolUserExamData> q3List) {
        Q3List = q3List;
    }

    public Float getQ1() {
        return Q1;
    }

    public void setQ1(Float q1) {
        Q1 = q1;
    }

    public Float getQ2() {
        return Q2;
    }

    public void setQ2(Float q2) {
        Q2 = q2;
    }

    public Float getQ3() {
        return Q3;
    }

    public void setQ3(Float q3) {
        Q3 = q3;
    }

    public Float getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(Float maxRate) {
        this.maxRate = maxRate;
    }

    public Float getMinRate() {
        return minRate;
    }

    public void setMinRate(Float minRate) {
        this.minRate = minRate;
    }
}
