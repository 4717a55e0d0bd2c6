/*
 * Holds a set of nullable Boolean flags for score-related items and a String-to-Boolean map for
 * student info, under BaseDocument, with plain accessors and no logic.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

import java.util.HashMap;

public class Authority extends BaseDocument {
    /**
     * The getShowX/setShowX pairs below read and write these isShowX fields. A flag that was never
     * set therefore comes back as null rather than false, and unboxing it into a boolean throws a
     * NullPointerException.
     */
    private Boolean isShowScore;
    private Boolean isShowTZ;
    private Boolean isShowDiscrete;
    private Boolean isShowScoreRate;
    private Boolean isShowSuperRate;
    private Boolean isShowTDesc;
    private Boolean showScore;
    private Boolean showTZ;
    private Boolean showDiscrete;
    private Boolean showScoreRate;
    private Boolean showSuperRate;
    private Boolean showTDesc;

    public Boolean getShowScore() {
        return isShowScore;
    }

    public void setShowScore(Boolean showScore) {
        isShowScore = showScore;
    }

    public Boolean getShowTZ() {
        return isShowTZ;
    }

    public void setShowTZ(Boolean showTZ) {
        isShowTZ = showTZ;
    }

    public Boolean getShowDiscrete() {
        return isShowDiscrete;
    }

    public void setShowDiscrete(Boolean showDiscrete) {
        isShowDiscrete = showDiscrete;
    }

    public Boolean getShowScoreRate() {
        return isShowScoreRate;
    }

    public void setShowScoreRate(Boolean showScoreRate) {
        isShowScoreRate = showScoreRate;
    }

    public Boolean getShowSuperRate() {
        return isShowSuperRate;
    }

    public void setShowSuperRate(Boolean showSuperRate) {
        isShowSuperRate = showSuperRate;
    }

    public Boolean getShowTDesc() {
        return isShowTDesc;
    }

    public void setShowTDesc(Boolean showTDesc) {
        isShowTDesc = showTDesc;
    }

    /**
     * Starts as an empty map, so getToStudentInfo returns non-null unless null is passed to the
     * setter. The getter hands out the live map, so a caller's put changes this object.
     */
    private HashMap<String,Boolean> toStudentInfo=new HashMap<>();

    public HashMap<String, Boolean> getToStudentInfo() {
        return toStudentInfo;
    }

    /**
     * Stores the given map reference as is, without copying it, and drops the initial empty map.
     */
    public void setToStudentInfo(HashMap<String, Boolean> toStudentInfo) {
        this.toStudentInfo = toStudentInfo;
    }
}
