/*
 * Holds three float values, grade, org and schools, plus an Integer type list, and derives the
 * larger and smaller of grade and org, or of all three.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

import java.util.List;

public class DegreeBean extends BaseBean{
    float grade;
    float org;
    float schools;
    private List<Integer> typeList;

    public List<Integer> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    /**
     * getMax and getMin compare only grade and org. When the two are equal, both return that
     * value; for example, grade = org = 5 gives 5.
     */
    public float getMax(){
        return grade>org?grade:org;
    }
    public float getMin(){
        return grade>org?org:grade;
    }
    /**
     * Returns the largest of the three values. For grade=3, org=7, schools=5, the test grade>org
     * fails and org>schools holds, so the result is 7.
     */
    public float getSchoolMax(){
        return grade>org?(grade>schools?grade:schools):org>schools?org:schools;
    }
    /**
     * Returns the smallest of the three values. For grade=3, org=7, schools=5, the test grade>org
     * fails and grade>schools fails, so the result is 3.
     */
    public float getSchoolMin(){
        return grade>org?(org>schools?schools:org):grade>schools?schools:grade;
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public float getOrg() {
        return org;
    }

    public void setOrg(float org) {
        this.org = org;
    }

    public float getSchools() {
        return schools;
    }

    public void setSchools(float schools) {
        this.schools = schools;
    }
}
