/*
 * Serializable teaching material catalog: a list of grades and a list of subjects. Static nested
 * Serializable classes describe grade, subject and version entries.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;
import java.util.List;

public class TeachingMaterial implements Serializable {
    private List<GradeListBean> gradeList;
    private List<Subject> subjectList;

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public List<Subject> getSubjectList() {
        return subjectList;
    }

    public static class GradeListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The select flag has only a getter, so it cannot be changed through this class.
     */
    public static class Subject implements Serializable {
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }

    /**
     * Has the same shape as Subject: a name and a select flag, both read-only.
     */
    public static class Version implements Serializable {
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
