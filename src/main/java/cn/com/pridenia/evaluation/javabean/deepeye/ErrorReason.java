/*
 * A selectable error reason: desc has no setter and is filled from outside this class, while
 * checked can be flipped by callers through setChecked.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;

public class ErrorReason implements Serializable {
    private String desc;
    private boolean checked;

    public String getDesc() {
        return desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
