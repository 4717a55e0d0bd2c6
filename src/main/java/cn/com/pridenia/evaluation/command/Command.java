package cn.com.pridenia.evaluation.command;

public class Command {
    private String command;
    private String taskId;
    private String orgId;
    private String taskTitle;
    private int doType;
    private Integer number;
    private int limitTime;
    private int remainTime;
    private Integer result;
    private Integer level;
    private int useTime;
    private String teacherName;
    private String teacherCode;
    private String studentCode;
    private String userCode;
    private String userId;
    private String objectId;
    private String exerciseId;
    private String params;
    private int count;
    private int resultNumber;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public int getDoType() {
        return doType;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public Integer getResult() {
        return result;
    }

    public Integer getLevel() {
        return level;
    }

    public int getUseTime() {
        return useTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getCount() {
        return count;
    }

    public int getResultNumber() {
        return resultNumber;
    }
}
