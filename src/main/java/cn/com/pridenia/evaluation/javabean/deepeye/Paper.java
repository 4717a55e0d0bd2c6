/*
 * Extends BaseDocument with two lists: the paper's pages as PaperPage entries, and NumberId
 * entries that each pair an examExerciseId with an exerciseNumber string. Both lists stay null
 * until set. The getters return the stored list itself, so a caller that edits the returned list
 * edits this paper.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷
 */
public class Paper extends BaseDocument{

    /**
     * Changing this value makes previously serialized Paper data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8780331530991674904L;

    private List<PaperPage> paperPages;

    private List<NumberId> numberIdList;

    public List<PaperPage> getPaperPages() {
        return paperPages;
    }

    public void setPaperPages(List<PaperPage> paperPages) {
        this.paperPages = paperPages;
    }

    public List<NumberId> getNumberIdList() {
        return numberIdList;
    }

    public void setNumberIdList(List<NumberId> numberIdList) {
        this.numberIdList = numberIdList;
    }

    /**
     * Static nested class, so a NumberId holds no reference to an enclosing Paper and is
     * created as new Paper.NumberId().
     */
    public static class NumberId implements Serializable {

        /**
         * Both ids are strings, so exercise numbers compare and sort as text: "10" sorts before
         * "2".
         */
        private String examExerciseId;

        private String exerciseNumber;

        public String getExerciseNumber() {
            return exerciseNumber;
        }

        public void setExerciseNumber(String exerciseNumber) {
            this.exerciseNumber = exerciseNumber;
        }

        public String getExamExerciseId() {
            return examExerciseId;
        }

        public void setExamExerciseId(String examExerciseId) {
            this.examExerciseId = examExerciseId;
        }
    }

}
