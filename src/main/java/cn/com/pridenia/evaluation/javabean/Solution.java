/*
 * Holds five private fields and declares no accessors for them.
 */
package cn.com.pridenia.evaluation.javabean;

public class Solution extends BaseDocument {

    private String objectId;
    private String orgId;
    private String taskId;
    private int type;
    private String fileId;

}
