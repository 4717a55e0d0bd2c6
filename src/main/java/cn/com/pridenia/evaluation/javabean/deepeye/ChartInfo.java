/*
 * Groups thirteen int fields under BaseBean, each with a getter and setter and no other logic, and
 * every field reads 0 until it is set.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

public class ChartInfo extends BaseBean{
    /**
     * All fields are primitive ints, so a value that was never set reads as 0 and cannot be told
     * apart from a value deliberately set to 0.
     */
    private int studentSumScore;
    private int teacherSumScore;
    private int scoreSegment;
    private int blockScore;
    private int exerScore;
    private int hasRate;
    private int blockRate;
    private int exerRate;
    private int pointRate;
    private int abilityRate;
    private int hasScore;
    private int balanceCount;
    private int levelCount;

    /**
     * The hasScore accessors are listed first although the field is declared near the end. The
     * order of members has no effect on behaviour.
     */
    public int getHasScore() {
        return hasScore;
    }

    /**
     * The setters accept any int, negative ones included. Nothing here clamps or validates, so
     * range rules must be kept by the code that calls them.
     */
    public void setHasScore(int hasScore) {
        this.hasScore = hasScore;
    }

    public int getTeacherSumScore() {
        return teacherSumScore;
    }

    /**
     * The score sums and counts are ints. A total beyond Integer.MAX_VALUE would wrap around
     * before reaching this setter rather than fail here.
     */
    public void setTeacherSumScore(int teacherSumScore) {
        this.teacherSumScore = teacherSumScore;
    }

    public int getStudentSumScore() {
        return studentSumScore;
    }

    public void setStudentSumScore(int studentSumScore) {
        this.studentSumScore = studentSumScore;
    }

    public int getScoreSegment() {
        return scoreSegment;
    }

    public void setScoreSegment(int scoreSegment) {
        this.scoreSegment = scoreSegment;
    }

    public int getBlockScore() {
        return blockScore;
    }

    public void setBlockScore(int blockScore) {
        this.blockScore = blockScore;
    }

    public int getExerScore() {
        return exerScore;
    }

    public void setExerScore(int exerScore) {
        this.exerScore = exerScore;
    }

    /**
     * The rate fields are ints as well, so any fraction must be rounded or scaled by the caller
     * before it is stored.
     */
    public int getHasRate() {
        return hasRate;
    }

    public void setHasRate(int hasRate) {
        this.hasRate = hasRate;
    }

    public int getBlockRate() {
        return blockRate;
    }

    public void setBlockRate(int blockRate) {
        this.blockRate = blockRate;
    }

    public int getExerRate() {
        return exerRate;
    }

    public void setExerRate(int exerRate) {
        this.exerRate = exerRate;
    }

    public int getPointRate() {
        return pointRate;
    }

    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    public int getAbilityRate() {
        return abilityRate;
    }

    public void setAbilityRate(int abilityRate) {
        this.abilityRate = abilityRate;
    }

    public int getBalanceCount() {
        return balanceCount;
    }

    public void setBalanceCount(int balanceCount) {
        this.balanceCount = balanceCount;
    }

    public int getLevelCount() {
        return levelCount;
    }

    public void setLevelCount(int levelCount) {
        this.levelCount = levelCount;
    }
}
