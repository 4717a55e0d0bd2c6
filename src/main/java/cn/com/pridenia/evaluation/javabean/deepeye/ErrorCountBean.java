/*
 * Carries a float count and weight, description and screen texts, a colour, a SelectBean list and
 * a SubjectWeightBean list, plus many boolean switches for headers, top and bottom lines, bottom
 * padding, an empty layout and a bar. It extends no class and has no logic; each accessor maps
 * straight to one field, and every boolean starts false.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class ErrorCountBean {
    /**
     * count is a float, so fractional counts are kept; it defaults to 0.0 when never set.
     */
    float count;
    String desc;
    String screenText;
    int showType;
    /**
     * The accessors for the isX fields drop the is prefix (isGrade/setGrade, isSchool/setSchool,
     * isEmpty/setEmpty). Under JavaBeans naming the properties are therefore grade, school, empty
     * and so on, while the fields keep the prefix.
     */
    boolean isGrade;
    boolean isSchool;
    boolean isEmpty;
    float weight;
    boolean showEmptyLayout;
    /**
     * gradsList and weightList are null until set, and both are stored and returned by reference.
     */
    List<SelectBean> gradsList;
    boolean isSelectHead;
    boolean isEqualHead;
    boolean isShowTopLine;
    boolean isShowBottomLine;
    boolean isShowBottomPadding;
    String color;
    List<SubjectWeightBean> weightList;
    /**
     * showBar has no is prefix, unlike the other flags, yet its accessors follow the same
     * isShowBar/setShowBar pattern.
     */
    boolean showBar;

    public boolean isShowBar() {
        return showBar;
    }

    public void setShowBar(boolean showBar) {
        this.showBar = showBar;
    }

    public String getScreenText() {
        return screenText;
    }

    public void setScreenText(String screenText) {
        this.screenText = screenText;
    }

    public boolean isShowEmptyLayout() {
        return showEmptyLayout;
    }

    public void setShowEmptyLayout(boolean showEmptyLayout) {
        this.showEmptyLayout = showEmptyLayout;
    }

    /**
     * Reports only the stored flag. It is independent of gradsList and weightList and does not
     * inspect whether they are empty.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isGrade() {
        return isGrade;
    }

    public void setGrade(boolean grade) {
        isGrade = grade;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isSchool() {
        return isSchool;
    }

    public void setSchool(boolean school) {
        isSchool = school;
    }

    public List<SubjectWeightBean> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<SubjectWeightBean> weightList) {
        this.weightList = weightList;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public boolean isShowBottomPadding() {
        return isShowBottomPadding;
    }

    public void setShowBottomPadding(boolean showBottomPadding) {
        isShowBottomPadding = showBottomPadding;
    }

    public List<SelectBean> getGradsList() {
        return gradsList;
    }

    public void setGradsList(List<SelectBean> gradsList) {
        this.gradsList = gradsList;
    }

    public boolean isSelectHead() {
        return isSelectHead;
    }

    public void setSelectHead(boolean selectHead) {
        isSelectHead = selectHead;
    }

    public boolean isEqualHead() {
        return isEqualHead;
    }

    public void setEqualHead(boolean equalHead) {
        isEqualHead = equalHead;
    }

    public boolean isShowBottomLine() {
        return isShowBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        isShowBottomLine = showBottomLine;
    }

    public boolean isShowTopLine() {
        return isShowTopLine;
    }

    public void setShowTopLine(boolean showTopLine) {
        isShowTopLine = showTopLine;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
