/*
 * Carries one task's record: ids for the task, owner, organisation and object, its kind and life
 * status as coded in TaskConstants, and the textbook system and grade. It also holds aggregate
 * figures such as average use time, average correct rate and counts of modifications, tasks,
 * tests, annotations and exercises, plus per-state counts of participants. Besides getters and
 * setters it has no logic. getGrade is the only accessor that alters a value on the way out, and a
 * Command object can be attached alongside the data.
 */
package cn.com.pridenia.evaluation.javabean;

import cn.com.pridenia.evaluation.command.Command;

public class TaskData extends BaseData {
    private String taskId;
    private String ownerId;
    private String orgId;
    private String orgName;
    private String objectId;
    /**
     * @see TaskConstants
     */
    private int type;
    private int status; //0:编辑、1:未开始、2:进行中、3:待批改、4:已完成
    private int sum;
    private String system; //体系，课本
    private String grade; //年级
    /**
     * The only long among the figures; the others are int.
     */
    private long averUseTime;
    private int averCorrectRate;
    private int modifyCount;
    private int taskCount;
    private int testCount;
    private int annotation; //批注数
    private int exerciseCount;   // 习题数
    /**
     * Integer rather than int, so it stays null until set. Callers that unbox it into an int must
     * check for null first.
     */
    private Integer limitTime; // 任务限制时间
    /**
     * Also boxed and null until set. Unboxing it before a null check throws NullPointerException.
     */
    private Integer doType;
    /**
     * Kept as strings, so any date parsing happens in the caller.
     */
    private String dataChangeTime;
    private String reduceDataTime;
    /**
     * Participant counts named after the TASK_USER_STATUS states. Each is set from outside; none
     * is derived from another here.
     */
    private int reply;
    private int doing;
    private int complete;
    private int submit;
    private Command command;

    /**
     * Turns a null grade into an empty string so callers can concatenate or compare without a null
     * check. The field itself stays null, and getSystem has no such guard.
     */
    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getDoType() {
        return doType;
    }

    public void setDoType(Integer doType) {
        this.doType = doType;
    }

    public Integer getLimitTime() {
        return limitTime;
    }

    /**
     * Accepts null, which clears a previously set limit.
     */
    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getDoing() {
        return doing;
    }

    public void setDoing(int doing) {
        this.doing = doing;
    }

    public int getSubmit() {
        return submit;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public long getAverUseTime() {
        return averUseTime;
    }

    public void setAverUseTime(long averUseTime) {
        this.averUseTime = averUseTime;
    }

    public int getAverCorrectRate() {
        return averCorrectRate;
    }

    /**
     * No range check is made, so a rate outside 0 to 100 is stored unchanged.
     */
    public void setAverCorrectRate(int averCorrectRate) {
        this.averCorrectRate = averCorrectRate;
    }

    public int getAnnotation() {
        return annotation;
    }

    public void setAnnotation(int annotation) {
        this.annotation = annotation;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    public String getDataChangeTime() {
        return dataChangeTime;
    }

    public void setDataChangeTime(String dataChangeTime) {
        this.dataChangeTime = dataChangeTime;
    }

    public String getReduceDataTime() {
        return reduceDataTime;
    }

    public void setReduceDataTime(String reduceDataTime) {
        this.reduceDataTime = reduceDataTime;
    }

    public int getModifyCount() {
        return modifyCount;
    }

    public void setModifyCount(int modifyCount) {
        this.modifyCount = modifyCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }
}
