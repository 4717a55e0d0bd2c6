/*
 * Holds src and base64URL strings and four int values. getX1 and getY1 pass the stored value
 * through SystemUtil.dip2px, while getDpX1, getDpY1, getW and getH return stored values unchanged.
 * For example, setting x1 to 10 makes getDpX1 return 10 and getX1 return dip2px(10).
 */
package cn.com.pridenia.evaluation.javabean;

import cn.com.pridenia.evaluation.util.SystemUtil;

public class ShowWebImageBean extends BaseBean {
    int h;
    String base64URL;
    int x1;
    int y1;
    int w;
    String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getDpX1() {
        return x1;
    }

    public int getX1() {
        return SystemUtil.dip2px(x1);
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getDpY1() {
        return y1;
    }

    public int getY1() {
        return SystemUtil.dip2px(y1);
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getBase64URL() {
        return base64URL;
    }

    public void setBase64URL(String base64URL) {
        this.base64URL = base64URL;
    }
}
