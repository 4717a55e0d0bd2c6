/*
 * Wraps one string, str, behind a getter only. The class holds no separate key field.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

public class KeyValue {
    private String str;

    public String getStr() {
        return str;
    }
}
