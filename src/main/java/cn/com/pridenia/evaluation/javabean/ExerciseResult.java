/*
 * One result row of an exercise: an id, index, number, user name, a string, an integer result, a
 * time count and the user's answer; only result and timeCount have setters.
 */
package cn.com.pridenia.evaluation.javabean;

public class ExerciseResult {
    private String id;
    private int index;
    private int number;
    private String userName;
    private String str;
    private int result;
    /**
     * Boxed Double, so it can be null, and unboxing a null value into a double throws
     * NullPointerException.
     */
    private Double timeCount;
    private UserAnswer userAnswer;

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getNumber() {
        return number;
    }

    public String getUserName() {
        return userName;
    }

    public String getStr() {
        return str;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Double getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(Double timeCount) {
        this.timeCount = timeCount;
    }

    public UserAnswer getUserAnswer() {
        return userAnswer;
    }
}
