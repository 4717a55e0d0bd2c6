/*
 * Holds a user's list of exercises together with a list of ErrorReason options. Both fields are
 * read-only and null until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class UserExercises {
    private List<UserExamExercise> userExamExercises;
    private List<ErrorReason> errors;

    public List<UserExamExercise> getUserExamExercises() {
        return userExamExercises;
    }

    public List<ErrorReason> getErrors() {
        return errors;
    }
}
