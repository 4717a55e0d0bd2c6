/*
 * Empty class with no fields or methods; instances carry no data.
 */
package cn.com.pridenia.evaluation.javabean;

public class CheckExamImg {
}
