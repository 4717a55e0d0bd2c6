/*
 * Holds only a string id, with a getter and no setter.
 */
package cn.com.pridenia.evaluation.javabean;

public class BaseData {
    private String id;

    public String getId() {
        return id;
    }
}
