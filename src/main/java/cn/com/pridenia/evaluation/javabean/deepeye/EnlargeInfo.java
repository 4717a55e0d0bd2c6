package cn.com.pridenia.evaluation.javabean.deepeye;

import cn.com.pridenia.evaluation.javabean.BaseDocument;

import java.util.List;

/**
 * Pairs a list of InfoItem entries with an int position that defaults to 0, and nothing checks
 * that the position is a valid index into urlList.
 */
public class EnlargeInfo extends BaseDocument {
   List<InfoItem> urlList;
    int position;
    public List<InfoItem> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<InfoItem> urlList) {
        this.urlList = urlList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
