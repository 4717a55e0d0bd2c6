/*
 * One user's entry for a task. It holds ids for the entry, task and organization, the user's code
 * and name, text fields, and start and end time strings. It also holds integer type, status,
 * submit, limit, modify, error, reply, count and rate values, use time and time as longs, and a
 * Command. Only inPlace can be set; every other field is read through its getter.
 */
package cn.com.pridenia.evaluation.javabean;

import cn.com.pridenia.evaluation.command.Command;

public class TaskUser {
    private String id;
    private String taskId;
    private String orgId;
    private String userCode;
    private String userName;
    private String desc;
    private String str;
    private String url;
    private String startTime;
    private String endTime;
    private int type;
    private int status; //1:未开始 2:进行中 3:待批改 4:已完成
    /**
     * An int, not a boolean, so callers compare it with a number.
     */
    private int isSubmit;
    private int limitTime;
    private int modifyCount;
    private int errorCount;
    private int teacherReply;
    private long useTime;
    private long time;
    private int exerciseCount;
    private int correctRate;
    /**
     * Holds a Command object that may be null; check it before use.
     */
    private Command command;
    private boolean inPlace;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getDesc() {
        return desc;
    }

    public String getStr() {
        return str;
    }

    public String getUrl() {
        return url;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getModifyCount() {
        return modifyCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getTeacherReply() {
        return teacherReply;
    }

    public long getUseTime() {
        return useTime;
    }

    public long getTime() {
        return time;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public Command getCommand() {
        return command;
    }

    public boolean isInPlace() {
        return inPlace;
    }

    public void setInPlace(boolean inPlace) {
        this.inPlace = inPlace;
    }
}
