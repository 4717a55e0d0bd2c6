package cn.com.pridenia.evaluation.javabean.deepeye;

/**
 * The student a report page points at: gradeExamUserSetId, userName, studentNumber, userId, orgId
 */
public class UserPosition extends GroupData {
}
