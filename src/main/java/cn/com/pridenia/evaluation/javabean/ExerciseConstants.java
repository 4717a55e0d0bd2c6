/*
 * Integer codes for exercise question types 1-6, answer results 0-3, the answer-option flag and
 * exercise statuses -1 to 1.
 */
package cn.com.pridenia.evaluation.javabean;

public class ExerciseConstants {
    public final static int EXERCISE_TYPE_CHOOSE = 1;
    public final static int EXERCISE_TYPE_ANSWER = 2;
    public final static int EXERCISE_TYPE_JUDGMENT = 3;
    public final static int EXERCISE_TYPE_BLANK = 4;
    public final static int EXERCISE_TYPE_LINK = 5;
    public final static int EXERCISE_TYPE_ANNOTATION = 6;

    public final static int EXERCISE_RESULT_NO = 0; //没做
    public final static int EXERCISE_RESULT_CORRECT = 1; //对
    public final static int EXERCISE_RESULT_ERROR = 2; //错
    public final static int EXERCISE_RESULT_REPLY = 3; //讨论题有回复

    /**
     * This is the same value Option uses in isAnswer to mark a correct option.
     */
    public final static int IS_ANSWER = 1; //选择题答案项

    //习题状态
    public final static int EXERCISE_STATUS_REMOVE = -1;
    public final static int EXERCISE_STATUS_EDIT = 0;
    public final static int EXERCISE_STATUS_PUBLISH = 1;

}
