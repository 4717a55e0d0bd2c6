/*
 * Holds one exercise group as a bean: ids for the object and owner, name, subject and type codes,
 * counts and averages, the current user's flags, and an optional list of its Exercise items.
 * Values go in through the setters and come out through the getters. toString prints a subset of
 * them for logging.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

//习题组
public class ExerciseGroup extends BaseDocument {
    /**
     * Fixed serialization id; changing it makes groups serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7677911655298767213L;

    private int type;
    private String objectId;
    private String ownerId;
    private String name;
    private int useTime;
    private int level;
    private int usedCount;
    /**
     * Stored apart from exerciseList; setting the list does not update this count, so the two can
     * disagree.
     */
    private int exerciseCount;
    private String system;
    private String copyId;
    private int subject;
    private boolean meHas;
    /**
     * Null until setExerciseList is called; the getter hands back this same list, so a caller's
     * edits change the group.
     */
    private List<Exercise> exerciseList;
    /**
     * Read and written apart from type; both are plain ints with no check here.
     */
    private int sourceType;
    private String ownerName;
    private int averCorrectRate; //用做正确率
    private int averUseTime;
    private boolean meRead; //我是否已读
    private int userCount;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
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

    public List<Exercise> getExerciseList() {
        return exerciseList;
    }

    public void setExerciseList(List<Exercise> exerciseList) {
        this.exerciseList = exerciseList;
    }

    /**
     * meRead stays false when never set, as does meHas.
     */
    public boolean isMeRead() {
        return meRead;
    }

    public void setMeRead(boolean meRead) {
        this.meRead = meRead;
    }

    public int getAverUseTime() {
        return averUseTime;
    }

    public void setAverUseTime(int averUseTime) {
        this.averUseTime = averUseTime;
    }

    public boolean isMeHas() {
        return meHas;
    }

    public void setMeHas(boolean meHas) {
        this.meHas = meHas;
    }

    public String getCopyId() {
        return copyId;
    }

    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    /**
     * Accepts any int, including values that do not match the size of exerciseList.
     */
    public void setExerciseCount(int exerciseCount) {
        this.exerciseCount = exerciseCount;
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

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getType() {
        return type;
    }

    /**
     * type and subject are plain int codes with no range check, so any value is stored as given.
     */
    public void setType(int type) {
        this.type = type;
    }


    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    /**
     * Prints twelve fields. sourceType, exerciseList, ownerName, averCorrectRate, averUseTime,
     * meRead and userCount are left out, so log lines do not show them.
     */
    @Override
    public String toString() {
        return "ExerciseGroup{" +
                "type=" + type +
                ", objectId='" + objectId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", name='" + name + '\'' +
                ", useTime=" + useTime +
                ", level=" + level +
                ", usedCount=" + usedCount +
                ", exerciseCount=" + exerciseCount +
                ", system='" + system + '\'' +
                ", copyId='" + copyId + '\'' +
                ", subject=" + subject +
                ", meHas=" + meHas +
                '}';
    }

}
