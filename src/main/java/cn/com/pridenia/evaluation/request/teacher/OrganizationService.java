/*
 * Fetches the organizations linked to the current user's tasks; the user is identified by the user
 * key that createService's interceptor appends.
 */
package cn.com.pridenia.evaluation.request.teacher;

import cn.com.pridenia.evaluation.javabean.OrganizationShow;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.LinkedList;

import retrofit2.http.GET;

public interface OrganizationService {
	@GET("organization/check/getMyTaskOrgList")
	Observable<HttpResult<LinkedList<OrganizationShow>>> getMyTaskOrgList();
}
