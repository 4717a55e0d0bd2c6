/*
 * Callback carrying a chosen frequency and volume from a bar.
 */
package cn.com.pridenia.evaluation.base;

public interface BarListener {
    public void selectBar(int frequency, int volume);
}
