/*
 * A work order with an id, text, a date kept as a string, and an int object type. All fields are
 * read-only here.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

public class WorkOrder {
    private String id;
    private String text;
    private String orderDate;
    private int objectType;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getObjectType() {
        return objectType;
    }
}
