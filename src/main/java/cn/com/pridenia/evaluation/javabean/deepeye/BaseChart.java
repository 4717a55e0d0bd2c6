/*
 * Carries the values for one chart entry: text labels, colours, a rank and several statistics.
 * Some statistics are primitives with defaults, and some are boxed Float or Object that stay null
 * until set. There is no logic: each getter returns its field unchanged, so the meaning and
 * consistency of the values depend entirely on the code that fills them.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

public class BaseChart {
    /**
     * Fields without a modifier are package-private, so classes in this package can read or write
     * them directly, bypassing the accessors.
     */
    String name;
    String score;
    /**
     * title has a getter but no setter, so only code in this package can assign it; otherwise
     * getTitle returns null.
     */
    String title;
    int rank;
    /**
     * aveValue and addValue default to -10000 instead of 0, so an unset value differs from a real
     * zero. A check for "not set" must compare against -10000f exactly.
     */
    float aveValue=-10000;
    float addValue=-10000;
    String tColor;
    public float getAveValue() {
        return aveValue;
    }

    public void setAveValue(float aveValue) {
        this.aveValue = aveValue;
    }

    public float getAddValue() {
        return addValue;
    }

    public void setAddValue(float addValue) {
        this.addValue = addValue;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * rankAve is a plain float and defaults to 0, unlike aveValue and addValue.
     */
    float rankAve;

    public float getRankAve() {
        return rankAve;
    }

    public void setRankAve(float rankAve) {
        this.rankAve = rankAve;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRateColor() {
        return rateColor;
    }

    public void setRateColor(String rateColor) {
        this.rateColor = rateColor;
    }

    public Object getDiscrete() {
        return discrete;
    }

    public void setDiscrete(Object discrete) {
        this.discrete = discrete;
    }

    public String getRateOfScore() {
        return rateOfScore;
    }

    public void setRateOfScore(String rateOfScore) {
        this.rateOfScore = rateOfScore;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalColor() {
        return totalColor;
    }

    public void setTotalColor(String totalColor) {
        this.totalColor = totalColor;
    }

    /**
     * Under JavaBeans naming, gettColor and settColor map to a property named tColor, keeping the
     * lower-case t of the field.
     */
    public String gettColor() {
        return tColor;
    }

    public void settColor(String tColor) {
        this.tColor = tColor;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    /**
     * These fields are package-private like those at the top; declaring them after their accessors
     * has no effect in Java.
     */
    String levelDesc;
    String rateColor;
    Object discrete;
    String rateOfScore;
    String total;
    String totalColor;
    private String levelColor;

    public String getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    /**
     * The boxed Float fields are null until set, so getT, getAve, getScoreRate, getStandardDev and
     * getGtRate may return null, and unboxing them throws. z and discrete are typed Object, so
     * callers must check the runtime type before casting.
     */
    private Float t;
    private Float ave;
    private Object z;
    private Float scoreRate;
    private Float standardDev;
    private Float gtRate;
    /**
     * gradeAvgRate and type are primitives, so they read 0 rather than null when never set.
     */
    float gradeAvgRate;
    int type;

    public Float getT() {
        return t;
    }

    public void setT(Float t) {
        this.t = t;
    }

    public Float getAve() {
        return ave;
    }

    public void setAve(Float ave) {
        this.ave = ave;
    }

    public Object getZ() {
        return z;
    }

    public void setZ(Object z) {
        this.z = z;
    }

    public Float getScoreRate() {
        return scoreRate;
    }

    public void setScoreRate(Float scoreRate) {
        this.scoreRate = scoreRate;
    }

    public Float getStandardDev() {
        return standardDev;
    }

    public void setStandardDev(Float standardDev) {
        this.standardDev = standardDev;
    }

    public Float getGtRate() {
        return gtRate;
    }

    public void setGtRate(Float gtRate) {
        this.gtRate = gtRate;
    }

    public float getGradeAvgRate() {
        return gradeAvgRate;
    }

    public void setGradeAvgRate(float gradeAvgRate) {
        this.gradeAvgRate = gradeAvgRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
