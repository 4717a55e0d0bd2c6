/*
 * Lists the users of a task within an organization and creates a task.
 */
package cn.com.pridenia.evaluation.request.teacher;

import cn.com.pridenia.evaluation.javabean.Task;
import cn.com.pridenia.evaluation.javabean.TaskUser;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.LinkedList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaskService {
	@GET("task/findOrgTaskUsers")
	Observable<HttpResult<LinkedList<TaskUser>>> findOrgTaskUsers(@Query("orgId") String orgId, @Query("taskId") String taskId);

	/**
	 * Posted as a JSON body rather than as query parameters, so Task needs the Gson converter that
	 * createService provides.
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
	@POST("task/createTask")
	Observable<HttpResult> createTask(@Body Task task);
	
}
