/*
 * Holds a list of ChartJson entries, a boolean z and an Authority value on top of BaseBean. Each
 * is exposed through a plain getter and setter with no checks.
 */
package cn.com.pridenia.evaluation.javabean;

import cn.com.pridenia.evaluation.javabean.deepeye.Authority;
import cn.com.pridenia.evaluation.javabean.deepeye.ChartJson;

import java.util.List;

public class ZorTBean extends BaseBean{
   /**
    * Null until set. The getter returns the list itself, so a caller that adds to it changes this
    * bean.
    */
   List<ChartJson> chartJsons;

    public List<ChartJson> getChartJsons() {
        return chartJsons;
    }

    public void setChartJsons(List<ChartJson> chartJsons) {
        this.chartJsons = chartJsons;
    }

    public boolean isZ() {
        return z;
    }

    public void setZ(boolean z) {
        this.z = z;
    }

    boolean z;
    /**
     * An Authority object rather than a boolean, despite the show prefix; null until set.
     */
    Authority showBoxplot;

    public Authority getShowBoxplot() {
        return showBoxplot;
    }

    public void setShowBoxplot(Authority showBoxplot) {
        this.showBoxplot = showBoxplot;
    }
}
