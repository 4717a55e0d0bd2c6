package cn.com.pridenia.evaluation.javabean;

import java.util.List;

/**
 * A grade (GradeInfo) with its classes
 */
public class GradeJson extends GradeInfo {
    private List<OrganizationJson> organization;

    public List<OrganizationJson> getOrganization() {
        return organization;
    }
}
