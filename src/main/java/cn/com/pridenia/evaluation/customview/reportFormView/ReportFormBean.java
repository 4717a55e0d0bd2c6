/*
 * Holds one cell of a report form: a text value, a type code from the KEY_ constants, and optional
 * layout and styling values (weight, color, gradient flag, level). Callers pick a constructor by
 * which optional values they have. Any value left out keeps its Java default, except color, which
 * starts at -1. Every field can also be changed later through its setter.
 */
package cn.com.pridenia.evaluation.customview.reportFormView;

public class ReportFormBean {


    /**
     * Type codes for the type field; the class itself never checks that type holds one of them.
     */
    public static final int KEY_V_TITLE = 0;
    public static final int KEY_H_TITLE = 1;
    public static final int KEY_DATA = 2;
    public static final int KEY_INVALID = 3;

    int type;
    String data;
    /**
     * Stays -1 unless the four- or five-argument constructor or setColor supplies a value.
     */
    int color = -1;
    boolean startGradient;

    @Override
    public String toString() {
        return "ReportFormBean{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }

    float weight;

    String level;

    public ReportFormBean(String data, int type) {
        this.data = data;
        this.type = type;
    }


    public ReportFormBean(String data, int type, String level) {
        this.data = data;
        this.type = type;
        this.level = level;
    }
    public ReportFormBean(String data, int type, float weight) {
        this.data = data;
        this.type = type;
        this.weight = weight;
    }

    public ReportFormBean(String data, int type, float weight, int color) {
        this.data = data;
        this.type = type;
        this.weight = weight;
        this.color = color;
    }

    public ReportFormBean(String data, int type, float weight, int color, boolean startGradient) {
        this.data = data;
        this.type = type;
        this.weight = weight;
        this.color = color;
        this.startGradient = startGradient;
    }

    public boolean isStartGradient() {
        return startGradient;
    }

    public void setStartGradient(boolean startGradient) {
        this.startGradient = startGradient;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
