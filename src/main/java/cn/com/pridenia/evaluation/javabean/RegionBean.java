/*
 * A float rectangle given as origin x, y plus width and height; the class only reports the four
 * values and computes nothing from them.
 */
package cn.com.pridenia.evaluation.javabean;

public class RegionBean {
    private float x;
    private float y;
    private float width;
    private float height;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
