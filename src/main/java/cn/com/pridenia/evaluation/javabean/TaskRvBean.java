/*
 * Declares an empty bean with no fields or methods, so instances carry no data.
 */
package cn.com.pridenia.evaluation.javabean;

public class TaskRvBean {
}
