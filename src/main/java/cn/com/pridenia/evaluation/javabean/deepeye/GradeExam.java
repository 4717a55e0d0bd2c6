/*
 * Pairs a list of GradeExamSet entries with a list of strings. Both fields are read-only here and
 * stay null until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class GradeExam {
    private List<GradeExamSet> gradeExamSets;
    private List<String> gradeStr;

    public List<GradeExamSet> getGradeExamSets() {
        return gradeExamSets;
    }

    public List<String> getGradeStr() {
        return gradeStr;
    }
}
