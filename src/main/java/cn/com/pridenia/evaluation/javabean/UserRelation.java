/*
 * Serializable person record: ids, name, code, account, phone, a pinYinHead string, student number
 * and ID, a title, a string, a selection flag and a Photo. Photo is Serializable too, so a
 * relation that holds a photo can still go through Java serialization.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

public class UserRelation implements Serializable {
    private String id;
    private String userRelationId;
    private String name;
    private String code;
    private String account;
    private String phone;
    private String pinYinHead;
    /**
     * studentNumber, studentID, title, str and select have setters. The id fields, name, code,
     * account, phone, pinYinHead and photo are read-only.
     */
    private String studentNumber;
    private String studentID;
    private String title;
    private String str;
    private boolean select;
    /**
     * May be null; check it before reading its URL.
     */
    private Photo photo;

    public String getId() {
        return id;
    }

    public String getUserRelationId() {
        return userRelationId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinYinHead() {
        return pinYinHead;
    }

    public String getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Photo getPhoto() {
        return photo;
    }
}
