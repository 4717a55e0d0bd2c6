/*
 * Plain holder for a total-score row: score, hasScore, and a rank with percent rank at both group
 * and grade level. It is accessed only through getters and setters.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

/**
 * 服务器获取最有一行总分数据
 *
 */
public class SumData extends BaseBean{
	
	/**
	 * Every field is a package-private primitive. Unset values read 0 rather than null, so a zero
	 * cannot be told apart from a rank that was never set. Classes in this package can also read
	 * and write the fields without the accessors.
	 */
	int hasScore;
	float score;
	float scoreGradePercentRank;	//百分比
	int scoreGradeRank;	//班排
	float scoreGroupPercentRank;	//百分比
	int scoreGroupRank; //校排
	
	
	
	public float getScoreGroupPercentRank() {
		return scoreGroupPercentRank;
	}
	public void setScoreGroupPercentRank(float scoreGroupPercentRank) {
		this.scoreGroupPercentRank = scoreGroupPercentRank;
	}
	public float getScoreGradePercentRank() {
		return scoreGradePercentRank;
	}
	public void setScoreGradePercentRank(float scoreGradePercentRank) {
		this.scoreGradePercentRank = scoreGradePercentRank;
	}public int getHasScore() {
		return hasScore;
	}
	public void setHasScore(int hasScore) {
		this.hasScore = hasScore;
	}
	public float getScore() {
		return score;
	}
	public void setScore(float score) {
		this.score = score;
	}
	
	public int getScoreGroupRank() {
		return scoreGroupRank;
	}
	public void setScoreGroupRank(int scoreGroupRank) {
		this.scoreGroupRank = scoreGroupRank;
	}
	public int getScoreGradeRank() {
		return scoreGradeRank;
	}
	public void setScoreGradeRank(int scoreGradeRank) {
		this.scoreGradeRank = scoreGradeRank;
	}
}
