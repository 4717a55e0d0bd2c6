/*
 * Read-only school record: code, name, city and district, all strings with getters and no setters.
 */
package cn.com.pridenia.evaluation.javabean;

public class School {
    private String code;
    private String name;
    private String city;
    private String district;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
