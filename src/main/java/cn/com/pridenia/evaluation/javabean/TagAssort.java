/*
 * Serializable node of a tag tree: each node has an id, a name, grade, subject and version
 * strings, two integer positions, and a list of child nodes of the same type. The tree can
 * therefore nest to any depth, and each node carries its own checked and select flags.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;
import java.util.List;

public class TagAssort implements Serializable {
    private String id;
    private String name;
    /**
     * May be null, so code that walks the tree must check before iterating.
     */
    private List<TagAssort> children;
    private String grade;
    private String subject;
    private String version;
    private int positionId;
    private int gradePositionId;
    /**
     * checked has only a getter, while select can be changed through setSelect.
     */
    private boolean checked;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TagAssort> getChildren() {
        return children;
    }

    public String getGrade() {
        return grade;
    }

    public String getSubject() {
        return subject;
    }

    public String getVersion() {
        return version;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getGradePositionId() {
        return gradePositionId;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
