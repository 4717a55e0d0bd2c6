/*
 * Pairs an upload token with a file key; both are read-only strings.
 */
package cn.com.pridenia.evaluation.javabean;

public class FileToKen {
    private String uptoken;
    private String fileKey;

    public String getUptoken() {
        return uptoken;
    }

    public String getFileKey() {
        return fileKey;
    }
}
