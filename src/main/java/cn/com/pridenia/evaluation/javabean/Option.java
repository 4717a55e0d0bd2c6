/*
 * One choice of an exercise, holding its text, an optional media file and a flag for whether it is
 * an answer.
 */
package cn.com.pridenia.evaluation.javabean;

public class Option extends BaseBean {
    private static final long serialVersionUID = 6716702794035346678L;

    private String text;
    private FileShow file; //多媒体文件
    private int isAnswer; //答案选项:1,否则0

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public FileShow getFile() {
        return file;
    }

    public void setFile(FileShow file) {
        this.file = file;
    }

    /**
     * Defaults to 0 when unset, which reads as not an answer; the value 1 matches
     * ExerciseConstants.IS_ANSWER.
     */
    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

}
