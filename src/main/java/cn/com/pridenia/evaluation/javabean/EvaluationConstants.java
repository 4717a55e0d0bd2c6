/*
 * Integer codes for evaluation file types 1-8, evaluation task statuses 0-3 and evaluator statuses
 * 1-5.
 */
package cn.com.pridenia.evaluation.javabean;

//=====---------状态位说明---------=====
//评议状态	0编 → 1启 → 2行 → 3完
public class EvaluationConstants {
    //文件类型
    public static final int EVALUATION_TYPE_IMG = 1;
    public static final int EVALUATION_TYPE_AUDIO = 2;
    public static final int EVALUATION_TYPE_VIDEO = 3;
    public static final int EVALUATION_TYPE_EXERCISE = 4;
    public static final int EVALUATION_TYPE_EXERCISE_GROUP = 5;
    public static final int EVALUATION_TYPE_LESSON = 6;
    public static final int EVALUATION_TYPE_CHINESE = 7;
    public static final int EVALUATION_TYPE_ENGLISH = 8;

    //noma状态
    public static final int EVALUATION_STATUS_EDIT = 0;
    /**
     * The numbers follow the order in the header comment, so a higher code means a task further
     * along, from EDIT 0 to COMPLETE 3.
     */
    public static final int EVALUATION_STATUS_NEW = 1;
    public static final int EVALUATION_STATUS_DOING = 2;
    public static final int EVALUATION_STATUS_COMPLETE = 3;
    //评议人状态
    public static final int EVALUATION_USER_STATUS_NEW = 1;
    /**
     * Evaluator statuses reuse the values 1-3 from the task statuses above with other meanings, so
     * a stored code can only be read together with the field it came from.
     */
    public static final int EVALUATION_USER_STATUS_DOING=2;
    public static final int EVALUATION_USER_STATUS_SUBMIT = 3;
    public static final int EVALUATION_USER_STATUS_REPLY = 4;
    public static final int EVALUATION_USER_STATUS_COMPLETE = 5;

}
