/*
 * Declares a class with no fields or methods.
 */
package cn.com.pridenia.evaluation.javabean;

public class OrgTaskChart {

}
