/*
 * Holds the command names sent over the WebSocket link as string constants. They cover the teacher
 * side, the task flow, the scanner client and the student answering client. Only the string values
 * travel, so each value must match what the other end sends or compares against.
 */
package cn.com.pridenia.evaluation.command;

/**
 * Several constants have a value that differs from the field name, such as TASK_EXERCISE_NEXT,
 * SCANNER_COMMAND_START and SCANNER_COMMAND_TOP; compare against the value, not the name.
 */
public class WebSocketConstants {
    //教师端 回复 初始化数据
    public static final String INIT_TOOLS_DATA = "INIT_TOOLS_DATA";


    //任务初始化
    public static final String TASK_INIT = "TASK_INIT";
    //任务开始命令
    public static final String TASK_START = "TASK_START";
    //学生端 进入/退出 小组看解析
    public static final String TASK_NEW = "TASK_NEW";

    //任务暂停(结束任务)
    public static final String TASK_PAUSE = "TASK_PAUSE";
    //老师更新答案解析
    public static final String TASK_UPDATE_RESULT = "TASK_UPDATE_RESULT";
    //老师下一组作答
    public static final String TASK_EXERCISE_NEXT = "EXERCISE_CHANGE_NEXT";
    //任务结束
    public static final String TASK_END = "TASK_END";


    //扫描客户端连接 主动发
    public static final String SCANNER_COMMAND_ONLINE = "SCANNER_ONLINE";
    //扫描客户端断开连接 主动发
    public static final String SCANNER_COMMAND_OFFLINE = "SCANNER_OFLINE";

    //答题客户端的(Student)网络状态发生变化
    public static final String STUDENT_ONFLINE = "STUDENT_OFLINE";
    //提交答案
    public static final String STUDENT_SUBMIT = "STUDENT_SUBMIT";
    //准备下一组
    public static final String STUDENT_READY = "STUDENT_READY";

    //扫描启动命令
    public static final String SCANNER_COMMAND_START = "START_SCANNE";
    //扫描完成命令
    public static final String SCANNER_COMMAND_END = "SCANNER_END";
    //停止扫描
    public static final String SCANNER_COMMAND_TOP = "STOP_SCANNER";
    //返回的状态命令
    public static final String SCANNER_COMMAND_SCANNING = "SCANNER_SCANNING";
    // 保活
    public static final String SCANNER_COMMAND_KA = "SCANNER_KA";


}
