/*
 * Task record that is mostly written one way and read the other. type, doType, status,
 * modifyCount, objectId, userKey, system, the org id list, start and end points and the limit time
 * have setters. desc, the start and end time strings, the exercise count, the level flag, the task
 * data list and time are read through getters. Only type and delete can be both set and read.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class Task {
    private int type;
    private int doType;
    private int status;
    private int modifyCount;
    private String objectId;
    private String userKey;
    private String system;
    private List<String> orgIdList;
    /**
     * startPoint is a primitive long and always has a value, defaulting to 0. endPoint and
     * limitTime are boxed, so they may stay null when no value is set.
     */
    private long startPoint;
    private Long endPoint;
    private Integer limitTime;
    private String desc;
    private String startTime;
    private String endTime;
    private int exerciseCount;
    private boolean hasLevel;
    private List<TaskData> taskDataList;
    /**
     * Boxed Long that may be null; unboxing it into a long then throws NullPointerException.
     */
    private Long time;
    private boolean delete;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDoType(int doType) {
        this.doType = doType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setModifyCount(int modifyCount) {
        this.modifyCount = modifyCount;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setOrgIdList(List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public void setStartPoint(long startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(Long endPoint) {
        this.endPoint = endPoint;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public boolean isHasLevel() {
        return hasLevel;
    }

    public List<TaskData> getTaskDataList() {
        return taskDataList;
    }

    public Long getTime() {
        return time;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
