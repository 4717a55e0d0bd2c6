/*
 * Serializable dropdown option: a description and a selected flag, both given to the constructor
 * and both changeable later.
 */
package cn.com.pridenia.evaluation.javabean;

import java.io.Serializable;

/**
 * 下拉选项; javabean.deepeye.SelectBean extends it with an orgId
 */
public class TaskSelect implements Serializable {
    private String desc;
    private boolean select;

    /**
     * There is no no-argument constructor, so every subclass constructor must call this one with
     * both values.
     */
    public TaskSelect(String desc, boolean select) {
        this.desc = desc;
        this.select = select;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
