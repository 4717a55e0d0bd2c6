/*
 * Gives exercise documents their own type, adding only a serialization id to BaseDocument.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

/**
 * 大学习题
 */
public class ExamExercise extends BaseDocument {
	private static final long serialVersionUID = -6599670686591939275L;
}
