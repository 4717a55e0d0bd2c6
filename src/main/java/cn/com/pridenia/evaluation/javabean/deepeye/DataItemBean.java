/*
 * Holds the display state of one list item: a title, description, type string, subject, subject
 * list, ReportBean list, dialog title, several visibility flags and an int item kind. Four int
 * constants, 101 to 104, sit alongside that item kind. Two derived checks, subjectSelect and
 * isTitle, read the subject list and the title; everything else is plain get and set.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import android.text.TextUtils;

import cn.com.pridenia.evaluation.javabean.BaseData;

import java.util.List;

public class DataItemBean extends BaseData {
    public static final int KEY_SCHOOL=101;//默认的学校圈
    public static final int KEY_PAPERS =102;//默认的试卷圈
    /**
     * The four KEY_ values are distinct, so they can be told apart in a switch or an equality
     * test.
     */
    public static final int KEY_BASE_DATA =103;
    public static final int KEY_REPORTS =104;

    String title;
    /**
     * isShowLine starts true and showType starts -1. The other flags default to false, and
     * dataItemType defaults to 0, which matches none of the KEY_ constants.
     */
    boolean isShowLine = true;
    boolean isShow;
    boolean isShowEmpty;
    int showType = -1;//报告类型
    /**
     * Null until set; the list is stored and returned by reference.
     */
    List<ReportBean> reportBeenList;//报告列表
    String dialogTitle;
    int dataItemType;//显示学校圈 试卷圈
    public int getDataItemType() {
        return dataItemType;
    }

    public void setDataItemType(int dataItemType) {
        this.dataItemType = dataItemType;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public List<ReportBean> getReportBeenList() {
        return reportBeenList;
    }

    public void setReportBeenList(List<ReportBean> reportBeenList) {
        this.reportBeenList = reportBeenList;
    }

    public boolean isShowEmpty() {
        return isShowEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        isShowEmpty = showEmpty;
    }

    String type;

    String desc;
    List<SelectBean> subjectList;
    String subject;
    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    /**
     * Returns true only when subjectList is non-null and holds at least one element. A null list
     * and an empty list both give false, so callers need no separate null check.
     */
    public boolean subjectSelect(){
        if(subjectList!=null&&subjectList.size()>0){
            return true;
        }
        return false;
    }
    public String getTitle() {
        return title;
    }
    /**
     * Relies on Android's TextUtils.isEmpty, which is true for null and for a zero-length string,
     * so isTitle is false in both cases. A title of only spaces still counts as a title.
     */
    public boolean isTitle(){
        return !TextUtils.isEmpty(title);
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public List<SelectBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SelectBean> subjectList) {
        this.subjectList = subjectList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
