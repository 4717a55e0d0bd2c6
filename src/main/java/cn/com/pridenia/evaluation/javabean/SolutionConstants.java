/*
 * Integer codes for discussion content types 1-9, exercise discussion kinds, exercise answer
 * statuses and content discussion kinds.
 */
package cn.com.pridenia.evaluation.javabean;

public class SolutionConstants {

    /**
     * Content types run from 1 to 9 without gaps.
     */
    public final static int DISCUSS_TYPE_TEXT = 1;
    public final static int DISCUSS_TYPE_AUDIO = 2;
    public final static int DISCUSS_TYPE_IMG = 3;
    public final static int DISCUSS_TYPE_LESSON = 4;
    public final static int DISCUSS_TYPE_EXERCISE = 5;
    public final static int DISCUSS_TYPE_TASK = 6;
    public final static int DISCUSS_TYPE_URL = 7;
    public  final static int DISCUSS_TYPE_VIDEO = 8;
    public final static int DISCUSS_TYPE_FILE = 9;

    //===================习题答案讨论==================

    public final static int EXERCISE_DISCUSS_ANALYSIS = 1; //解析
    public final static int EXERCISE_DISCUSS_ANSWER = 2; //答案

    //习题解答状态
    public final static int EXERCISE_DISCUSS_ANSWER_STATUS_NEW = 1; //新增解答,默认1
    public final static int EXERCISE_DISCUSS_ANSWER_STATUS_REPLY = 2; //被回复,2

    //===================习题评论==================
    public final static int CONTENT_DISCUSS_COMMENT = 1; //评论
    /**
     * The last three groups all reuse 1 and 2, so a code has meaning only together with the field
     * that stores it.
     */
    public final static int CONTENT_DISCUSS_TEACHING = 2; //教反
}
