/*
 * Empty Serializable class with no fields or methods of its own.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

public class TagRoot implements Serializable {
}
