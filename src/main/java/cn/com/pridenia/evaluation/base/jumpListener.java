package cn.com.pridenia.evaluation.base;

/**
 * Opens a link (e.g. the privacy policy) found in a dialog's text.
 */
public interface jumpListener {

    void jumpToWeb(String url);
}
