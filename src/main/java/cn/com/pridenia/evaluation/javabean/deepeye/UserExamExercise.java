/*
 * Describes one exercise a user answered in an exam: ids and strings for the text, time and type;
 * int codes such as exam type, exercise number and result; error strings; URLs; ErrorReason
 * entries; FileShow files; and ExamExFile entries with a url, imgW and imgH. Every field of both
 * classes is read-only here and keeps its default until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class UserExamExercise implements Serializable {
    private String id;
    private String str;
    private String examTime;
    private String typeDesc;
    private int examType;
    private int exerciseNo;
    private int result;
    private int masterDg;
    private int w;
    private int h;
    private List<String> errors;
    private List<String> urls;
    /**
     * The list has no setter, but each ErrorReason keeps its own checked flag, which can still be
     * changed through setChecked.
     */
    private List<ErrorReason> errorReasons;
    private List<FileShow> files;
    private List<ExamExFile> examExFile;

    public String getId() {
        return id;
    }

    public String getStr() {
        return str;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getExamType() {
        return examType;
    }

    public int getExerciseNo() {
        return exerciseNo;
    }

    public int getResult() {
        return result;
    }

    public int getMasterDg() {
        return masterDg;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getUrls() {
        return urls;
    }

    public List<ErrorReason> getErrorReasons() {
        return errorReasons;
    }

    public List<FileShow> getFiles() {
        return files;
    }

    public List<ExamExFile> getExamExFile() {
        return examExFile;
    }

    /**
     * Static, so it holds no reference to an enclosing UserExamExercise. It declares Serializable
     * itself because nesting does not pass that on from the outer class.
     */
    public static class ExamExFile implements Serializable {
        private String url;
        private int imgW;
        private int imgH;

        public String getUrl() {
            return url;
        }

        public int getImgW() {
            return imgW;
        }

        public int getImgH() {
            return imgH;
        }
    }
}
