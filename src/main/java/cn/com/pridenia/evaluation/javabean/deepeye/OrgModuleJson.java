/*
 * Groups, under one module string, a list of per-organisation rank counts and a list of rank
 * strings. Every field is read-only here and null until filled from outside.
 */
package cn.com.pridenia.evaluation.javabean.deepeye;

import java.io.Serializable;
import java.util.List;

public class OrgModuleJson implements Serializable {
    private String module;
    private List<OrgRankCountJson> orgRankCountJsons;
    private List<String> ranks;

    public String getModule() {
        return module;
    }

    public List<OrgRankCountJson> getOrgRankCountJsons() {
        return orgRankCountJsons;
    }

    public List<String> getRanks() {
        return ranks;
    }
}
