/*
 * Describes one account as the app receives and shows it. It covers names and their pinyin forms,
 * contact and login details, school, grade and subject choices, role, job level, per-key powers
 * and display flags. Most members are plain getters and setters. The identity field drives the
 * logic: isTeacher and isStudent compare it with the TEACHER and STUDENT codes, and getYeListValue
 * computes a grade label only for students. getYeListValue derives the current grade from the year
 * stored at the head of yeList and today's date, while getGradeToValue maps a two-digit grade code
 * to its label.
 */
package cn.com.pridenia.evaluation.javabean;

import android.location.Location;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class User extends BaseDocument {
    /**
     * Identity codes compared against the identity field. Any other value, including the default
     * 0, makes both isTeacher and isStudent return false.
     */
    public static final int STUDENT = 1;
    public static final int TEACHER = 2;
    /**
     * These fields start as empty strings, so their getters return "" rather than null unless a
     * setter passes null.
     */
    private String email = "";
    private String name = "";
    private String namePinYin = "";
    /**
     * This field has no initializer, so it and the other fields without one read as null (or 0 and
     * false) until set.
     */
    private String namePinYinHead;
    private String desc = "";
    private String photoURL = "";
    private String userCode = "";
    private String pinYinHead;
    private String phone;
    private String qq;
    private String qqPhoto;
    private String grade;
    /**
     * A stored label only. getGradeValue returns it exactly as set and never derives it from
     * grade.
     */
    private String gradeValue = "";
    private String subject;
    private String school;
    /**
     * Held by reference; getLocation returns this same instance, so changes a caller makes to it
     * affect this user.
     */
    private Location location;
    private int identity;
    private int interval;
    private String intervalValue;
    private int isActivated;

    private int isPerfect = 0; // 0:未完善 1:已完善
    private int isAttention;
    private int type;
    private String openId;
    private String accessToken;
    private int isBan;
    private String dynamicDesc;
    private String userKey;
    private String lastLoginDate;
    private String timeStart;
    private String timeEnd;
    private int usersSource;
    private String loginCount;
    private String nickname;
    private String reallyName = "";
    /**
     * Package-private, like account, jobType and the lists, map and flags below, so code in the
     * same package can reach them without the accessors.
     */
    int status;

    private int exerciseGroupCount;

    private Photo photo;

    private int lessonCount;
    private int safeRate;
    private String code;

    private int appType; //0:考评端 1:备课端

    private String identityValue;       //身份ID
    private String unionid;             //微信唯一标识
    private int loginType;      //登录类型 1.账号登录 2.微信登录 3.QQ登录

    private String schoolId;
    private String schoolName;
    /**
     * Raw JSON text. Nothing in this class parses it, so reading the list requires a parser in the
     * caller.
     */
    private String subList; //科目列表json
    /**
     * getYeListValue reads the first four characters of this string as a year. A value shorter
     * than four characters gives year 0. A value whose first four characters are not digits makes
     * Integer.parseInt throw NumberFormatException, and a null value throws NullPointerException.
     */
    private String yeList;  //年级列表json
    /**
     * getYeListValue recomputes and overwrites this on every call for a student, so a value stored
     * through setYeListValue does not survive such a call.
     */
    private String yeListValue;
    private boolean isSelect;
    private boolean isSelectSubject;
    private List<subjectVersion> subjectVersionList;
    private String catalogId;
    private String studentID;
    private boolean isPhoneLogin;
    int jobType;  // 职务 0科员、1年级领导、2校领导

    List<String> schoolNames;
    List<String> schoolCodes;

    /**
     * The getter returns the stored map itself, so entries a caller adds or removes show up in
     * this user.
     */
    Map<String,UserPower> userPowerMap;
    boolean hideError;
    boolean hideExam;

    public boolean isHideError() {
        return hideError;
    }

    public void setHideError(boolean hideError) {
        this.hideError = hideError;
    }

    public boolean isHideExam() {
        return hideExam;
    }

    public void setHideExam(boolean hideExam) {
        this.hideExam = hideExam;
    }

    public Map<String, UserPower> getUserPowerMap() {
        return userPowerMap;
    }

    public void setUserPowerMap(Map<String, UserPower> userPowerMap) {
        this.userPowerMap = userPowerMap;
    }

    public List<String> getSchoolCodes() {
        return schoolCodes;
    }

    public void setSchoolCodes(List<String> schoolCodes) {
        this.schoolCodes = schoolCodes;
    }

    public List<String> getSchoolNames() {
        return schoolNames;
    }

    public void setSchoolNames(List<String> schoolNames) {
        this.schoolNames = schoolNames;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public boolean isPhoneLogin() {
        return isPhoneLogin;
    }

    public void setPhoneLogin(boolean phoneLogin) {
        isPhoneLogin = phoneLogin;
    }

    public int getSafeRate() {
        return safeRate;
    }

    public void setSafeRate(int safeRate) {
        this.safeRate = safeRate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String orgName;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public boolean isSelectSubject() {
        return isSelectSubject;
    }

    public void setSelectSubject(boolean selectSubject) {
        isSelectSubject = selectSubject;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public List<subjectVersion> getSubjectVersionList() {
        return subjectVersionList;
    }

    public void setSubjectVersionList(List<subjectVersion> subjectVersionList) {
        this.subjectVersionList = subjectVersionList;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExerciseGroupCount(int exerciseGroupCount) {
        this.exerciseGroupCount = exerciseGroupCount;
    }

    public int getExerciseGroupCount() {
        return exerciseGroupCount;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    private boolean focus;

    /**
     * True only when identity is 2. isStudent checks for 1, so at most one of the two can hold at
     * a time.
     */
    public boolean isTeacher() {
        return identity == TEACHER;
    }

    public boolean isStudent() {
        return identity == STUDENT;
    }

    /**
     * Separate from namePinYinHead; setting one leaves the other unchanged.
     */
    public String getPinYinHead() {
        return pinYinHead;
    }

    public void setPinYinHead(String pinYinHead) {
        this.pinYinHead = pinYinHead;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinYin() {
        return namePinYin;
    }

    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    public String getNamePinYinHead() {
        return namePinYinHead;
    }

    public void setNamePinYinHead(String namePinYinHead) {
        this.namePinYinHead = namePinYinHead;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqPhoto() {
        return qqPhoto;
    }

    public void setQqPhoto(String qqPhoto) {
        this.qqPhoto = qqPhoto;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getUsersSource() {
        return usersSource;
    }

    public void setUsersSource(int usersSource) {
        this.usersSource = usersSource;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getIdentityValue() {
        return identityValue;
    }

    public void setIdentityValue(String identityValue) {
        this.identityValue = identityValue;
    }

    public int getInterval() {
        return interval;
    }


    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getIntervalValue() {
        return intervalValue;
    }

    public void setIntervalValue(String intervalValue) {
        this.intervalValue = intervalValue;
    }

    public int getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(int isActivated) {
        this.isActivated = isActivated;
    }

    public int getIsPerfect() {
        return isPerfect;
    }

    public void setIsPerfect(int isPerfect) {
        this.isPerfect = isPerfect;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsBan() {
        return isBan;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    public String getDynamicDesc() {
        return dynamicDesc;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getGradeValue() {
        return gradeValue;
    }

    public void setGradeValue(String gradeValue) {
        this.gradeValue = gradeValue;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSubList() {
        return subList;
    }

    public void setSubList(String subList) {
        this.subList = subList;
    }

    public String getYeList() {
        return yeList;
    }

    public void setYeList(String yeList) {
        this.yeList = yeList;
    }

    /**
     * For a student, works out the current school grade from an entry year and today's date. For
     * anyone else it returns an empty string and leaves yeListValue untouched.
     */
    public String getYeListValue() {
        if(isStudent()) {
            // The grade is reckoned from the current clock time, not from any stored login date.
            long lastLoginTime = System.currentTimeMillis();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastLoginTime);
            int YEAR = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based with January as 0, so the MONTH > 7 test below holds
            // from September through December.
            int MONTH = cal.get(Calendar.MONTH);
            // Takes the leading four characters as the entry year. For example, three years after
            // the entry year, a call in March gives yeType 3, and a call in October gives 4.
            int ye = getYeList().length() >= 4 ? Integer.parseInt(getYeList().substring(0, 4)) : 0;
            int yeType = YEAR - ye;
            // Moves to the next grade from September onward, which is treated as the start of a
            // new school year.
            if (MONTH > 7)
                yeType += 1;
            // Built anew on each call as an anonymous HashMap subclass. Its keys are decimal
            // strings so that yeType + "" can look them up.
            Map<String,String> yeMap = new HashMap<String, String>(){
                {
                    put("1","一");
                    put("2","二");
                    put("3","三");
                    put("4","四");
                    put("5","五");
                    put("6","六");
                    put("7","七");
                    put("8","八");
                    put("9","九");
                    put("10","十");
                    put("11","十一");
                    put("12","十二");
                }
            };
            // Fallback for a yeType outside 1 to 12: for example, 0 in the entry year before
            // September, 13 or more later on, or a huge value when the year read was 0. It uses a
            // full-width question mark, unlike the ASCII one in getGradeToValue.
            yeListValue = "？年级";
            if (yeType > 0 && yeType < 13) {
                yeListValue = yeMap.get(yeType + "") + "年级";
            }
            return yeListValue;
        }else
            return "";
    }

    /**
     * Looks up a two-digit, zero-padded code such as "03". An unpadded "3", a null code or any
     * other key missing from the map yields the "? 年级" label.
     */
    public String getGradeToValue(String gradeCode){
        Map<String, String> gradeMap = new HashMap<String, String>() {
            {
                put("01", "一年级");
                put("02", "二年级");
                put("03", "三年级");
                put("04", "四年级");
                put("05", "五年级");
                put("06", "六年级");
                put("07", "七年级");
                put("08", "八年级");
                put("09", "九年级");
                put("10", "十年级");
                put("11", "十一年级");
                put("12", "十二年级");
            }
        };
        String value = gradeMap.get(gradeCode);
        if(value == null)
            value = "? 年级";
        return value;
    }

    public void setYeListValue(String yeListValue) {
        this.yeListValue = yeListValue;
    }

    public String getReallyName() {
        return reallyName;
    }

    public void setReallyName(String reallyName) {
        this.reallyName = reallyName;
    }

    /**
     * Defaults to false through its field initializer and is never derived from jobType or
     * identity.
     */
    public boolean isSchoolManager() {
        return isSchoolManager;
    }

    public void setSchoolManager(boolean schoolManager) {
        isSchoolManager = schoolManager;
    }

    private boolean isSchoolManager = false;


}
