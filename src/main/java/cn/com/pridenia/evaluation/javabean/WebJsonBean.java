/*
 * JSON-shaped node with orgName, name and userName plus two child lists, list and data, of the
 * same type, so nesting can go to any depth; either list may be null.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class WebJsonBean {
    private String orgName;
    private String name;
    private String userName;
    private List<WebJsonBean> list;
    private List<WebJsonBean> data;

    public String getOrgName() {
        return orgName;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public List<WebJsonBean> getList() {
        return list;
    }

    public List<WebJsonBean> getData() {
        return data;
    }
}
