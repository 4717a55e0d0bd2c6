/*
 * A pair of a float weight and an int color. Both are set by the constructor, and none of the
 * class's own methods changes them afterwards.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

public class SubjectWeightBean {
    private float weight;
    private int color;

    public SubjectWeightBean(float weight, int color) {
        this.weight = weight;
        this.color = color;
    }

    public float getWeight() {
        return weight;
    }

    public int getColor() {
        return color;
    }
}
