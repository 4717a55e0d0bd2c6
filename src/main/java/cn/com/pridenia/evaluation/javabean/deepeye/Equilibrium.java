/*
 * Holds an average, a deviation and a count as public fields that can also be set through the
 * accessors.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseBean;

public class Equilibrium extends BaseBean {
    public float ave;
    public double dev;

    public float getAve() {
        return ave;
    }

    public void setAve(float ave) {
        this.ave = ave;
    }

    public double getDev() {
        return dev;
    }

    public void setDev(double dev) {
        this.dev = dev;
    }

    /**
     * Concatenates dev and then ave as strings with no separator. For example, dev=1.5 and
     * ave=2.0f give "1.52.0".
     */
    public String getStr(){
        return ""+dev+ave;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int count;
}
