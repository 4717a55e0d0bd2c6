/*
 * Class summary data: exam group and total lists, key-value pairs, an exam time, grade, school
 * code, year, a z flag and a ShowBoxplot block of display switches. Every field is read-only
 * through getters.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.util.List;

public class ClassSynthesis {
    private List<ExamGroup> examGroups;
    private List<ExamGroup> total;
    private List<KeyValue> keyValues;
    private String examTime;
    private String grade;
    private String schoolCode;
    private int year;
    private boolean z;
    private ShowBoxplot showBoxplot;

    public List<ExamGroup> getExamGroups() {
        return examGroups;
    }

    public List<ExamGroup> getTotal() {
        return total;
    }

    public List<KeyValue> getKeyValues() {
        return keyValues;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getGrade() {
        return grade;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public int getYear() {
        return year;
    }

    public boolean isZ() {
        return z;
    }

    public ShowBoxplot getShowBoxplot() {
        return showBoxplot;
    }

    public static class ShowBoxplot {
        /**
         * Boxed Booleans, so each switch is true, false or null. Using a null one directly in a
         * condition throws NullPointerException, so Boolean.TRUE.equals(...) is the safe test.
         */
        private Boolean showScore;
        private Boolean showScoreRate;
        private Boolean showTDesc;

        public Boolean getShowScore() {
            return showScore;
        }

        public Boolean getShowScoreRate() {
            return showScoreRate;
        }

        public Boolean getShowTDesc() {
            return showTDesc;
        }
    }
}
