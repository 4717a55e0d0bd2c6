/*
 * Holds one Noma item as a bean: ids, date strings and timestamps, ownership and type codes,
 * counts and averages, the current user's flags, a null marker and a list of reader ids. Many
 * fields match ExerciseGroup's by name. Noma does not extend that class, so values are never
 * shared between the two types.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class Noma extends BaseBean {

    private String idX;
    private int sourceType; //习题组类型
    /**
     * Dates are kept as strings and never parsed here; time holds a long and timePoint an int, and
     * each is set on its own.
     */
    private String createDate;
    private String lastModifiedDate;
    private long time; //时间戳
    private int timePoint;
    private String system;
    private int type;
    private String ownerId;
    /**
     * objectType is a separate code from type and sourceType; each is stored as given with no
     * range check.
     */
    private int objectType;
    private String name;
    private int useTime;
    private int level;
    private int usedCount;
    private int exerciseCount;
    private int averCorrectRate; //用做正确率
    private int averUseTime;
    private String errorTagGroupId; //子任务的错误标记组ID
    /**
     * meHas, meRead and isNull stay false until set.
     */
    private boolean meHas;
    private boolean meRead;
    /**
     * The accessors are isNull and setNull, so JavaBeans-style lookup sees a property named null
     * rather than isNull.
     */
    private boolean isNull;
    /**
     * The element type is left open as List<?>, so readers get Object elements and must cast them;
     * any list can be set.
     */
    private List<?> readUserIdList;



    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getIdX() {
        return idX;
    }

    public void setIdX(String idX) {
        this.idX = idX;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(int timePoint) {
        this.timePoint = timePoint;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
    }

    /**
     * This is an int, so the rate carries no fractional part.
     */
    public int getAverCorrectRate() {
        return averCorrectRate;
    }

    public void setAverCorrectRate(int averCorrectRate) {
        this.averCorrectRate = averCorrectRate;
    }

    public int getAverUseTime() {
        return averUseTime;
    }

    public void setAverUseTime(int averUseTime) {
        this.averUseTime = averUseTime;
    }

    public String getErrorTagGroupId() {
        return errorTagGroupId;
    }

    public void setErrorTagGroupId(String errorTagGroupId) {
        this.errorTagGroupId = errorTagGroupId;
    }

    public boolean isMeHas() {
        return meHas;
    }

    /**
     * Setters store values as given; nothing here keeps meHas, meRead and readUserIdList in step.
     */
    public void setMeHas(boolean meHas) {
        this.meHas = meHas;
    }

    public boolean isMeRead() {
        return meRead;
    }

    public void setMeRead(boolean meRead) {
        this.meRead = meRead;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this Noma.
     */
    public List<?> getReadUserIdList() {
        return readUserIdList;
    }

    public void setReadUserIdList(List<?> readUserIdList) {
        this.readUserIdList = readUserIdList;
    }


}
