/*
 * Gathers the integer codes and string keys that describe a task. They cover the task's status
 * from editing to finished, its kind, each participant's own progress, the keys for start, auto
 * and end conditions, a chart sort flag, and whether the user acts as teacher or student. The
 * status numbers run 0 to 4 in life order, while the declaration order differs.
 */
package cn.com.pridenia.evaluation.javabean;

public class TaskConstants {
    public static final int TASK_STATUS_COMPLETE = 4;   //已结束
    public static final int TASK_STATUS_DOING = 2;      //进行中
    public static final int TASK_STATUS_EDIT = 0;       //编辑
    public static final int TASK_STATUS_NEW = 1;        //未开启
    public static final int TASK_STATUS_REPLY = 3;      //待批改

    /**
     * Several type codes share a number: 1 for both normal and image, and 2 for both activity and
     * audio. A type value alone cannot tell these pairs apart.
     */
    public static final int TASK_TYPE_NOMAL = 1;
    public static final int TASK_TYPE_IMG = 1; //图文资源
    public static final int TASK_TYPE_ACTIVITY = 2;
    public static final int TASK_TYPE_AUDIO = 2;    //音频
    public static final int TASK_TYPE_VIDEO = 3; //视频
    public static final int TASK_TYPE_EXERCISE = 4;

    public static final int TASK_TYPE_EXERCISE_GROUP = 5;
    public static final int TASK_TYPE_LESSON = 6;
    public static final int TASK_TYPE_CHINESE = 7;  //语文批注
    public static final int TASK_TYPE_ENGLISH = 8;  //英语批注

    /**
     * Per-user progress codes. REPLY and SUBMIT both hold 3, so comparing against either one
     * matches the same users.
     */
    public static final int TASK_USER_STATUS_REPLY = 3;
    public static final int TASK_USER_STATUS_COMPLETE = 4;
    public static final int TASK_USER_STATUS_DOING = 2;
    public static final int TASK_USER_STATUS_NEW = 1;
    public static final int TASK_USER_STATUS_SUBMIT = 3;

    /**
     * Condition keys are lowercase snake_case strings. The two time keys carry values in the
     * minute-precision pattern noted beside them.
     */
    public static final String TASK_CONDITION_STRAT_TIME = "start_time"; //时间 开始时间(yyyy-MM-dd HH:mm)
    public static final String TASK_CONDITION_STRAT_CONTENT = "start_content";
    public static final String TASK_CONDITION_STRAT_TASK = "start_task";

    public static final String TASK_CONDITION_AUTO_TASK = "auto_task";
    public static final String TASK_CONDITION_AUTO_CONTENT = "auto_content";
    public static final String TASK_CONDITION_AUTO_RATING = "auto_rating";
    public static final String TASK_CONDITION_AUTO_USETIME = "auto_usetime";
    public static final String TASK_CONDITION_AUTO_SCORE = "auto_score";
    public static final String TASK_CONDITION_END_TIME = "end_time"; //时间 结束时间(yyyy-MM-dd HH:mm)
    public static final String TASK_CONDITION_END_AUTO = "end_auto"; //自动结束
    public static final String TASK_CONDITION_END_COUNT = "end_count";

    /**
     * SORT_NO is 0 and SORT_YES is 1, so the value reads like a boolean where 1 means sorted.
     */
    public static final int CHART_TYPE_SORT_NO = 0;
    public static final int CHART_TYPE_SORT_YES = 1;

    /**
     * Student is 0, the same as the default of an unset int field.
     */
    public static final int DO_TYPE_TEACHER = 1; //作为教师
    public static final int DO_TYPE_STUDENT = 0; //作为学生
}
