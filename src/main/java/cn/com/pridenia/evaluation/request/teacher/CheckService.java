/*
 * Declares the teacher-side calls for choosing textbooks, subjects and grades, for listing and
 * removing tasks, and for reading exercise and tag data. Every method is a GET whose arguments
 * travel as query parameters and whose reply is an Observable of HttpResult. Instances must
 * therefore come from HttpMethods.createService, the client with the Gson converter.
 */
package cn.com.pridenia.evaluation.request.teacher;

import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.GradeJson;
import cn.com.pridenia.evaluation.javabean.TagAssort;
import cn.com.pridenia.evaluation.javabean.Task;
import cn.com.pridenia.evaluation.javabean.TeachingMaterial;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls such as removeBooks take a whole id list as one String, so the caller joins the ids itself
 * and Retrofit sends the result as a single parameter value.
 */
public interface CheckService {
	//获取基本科目年级数据
	@GET("tag/baseData")
	Observable<HttpResult<TeachingMaterial>> getTeachingMaterial();

	//查询我选择的科目版本/自己用户信息 
	@GET("user/check/findMyBooks")
	Observable<HttpResult<List<TagAssort>>> findMyBooks();
	//添加用户教材 
	@GET("user/check/addBook")
	Observable<HttpResult> addBook(@Query("bookId") String bookId, @Query("catalogId") String catalogId);
	//更新用户教材 
	@GET("user/check/updateCatalogId")
	Observable<HttpResult> updateCatalogId(@Query("bookId") String bookId, @Query("catalogId") String catalogId);
	//删除用户教材 
	@GET("user/check/removeBooks")
	Observable<HttpResult> removeBooks(@Query("bookIds") String bookIds);
	//添加用户科目版本 
	@GET("user/check/updateSubjectVersion")
	Observable<HttpResult> updateSubjectVersion(@Query("subject") String subject, @Query("version") String version, @Query("isAdd") boolean isAdd);
	//添加学业水平测试信息
	@GET("user/check/updateGrade")
	Observable<HttpResult> updateGrade(@Query("grade") String grade, @Query("isAdd") boolean isAdd);
	//查询当前选择标签 
	@GET("tag/check/findBookTags")
	Observable<HttpResult<List<TagAssort>>> findBookTags();
	
	
	
	//查询本地年级
	@GET("school/check/schoolGrades")
	Observable<HttpResult<List<GradeJson>>> schoolGrades();

	@GET("task/check/teacherTaskList")
	Observable<HttpResult<List<Task>>> teacherTaskList(@Query("type") Integer type, @Query("time") Integer time, @Query("startTime") Long startTime, @Query("endTime") Long endTime, @Query("orgId") String orgId, @Query("status") Integer status);

	@GET("task/check/removeTask")
	Observable<HttpResult> removeTask(@Query("taskId") String taskId);

	/**
	 * The whole id list goes out as one query value, in whatever form the caller builds it.
	 */
	@GET("task/check/removeOrgTask")
	Observable<HttpResult> removeOrgTask(@Query("orgTaskIdList") String orgTaskIdList);

	/**
	 * Served from the taskNew path, unlike the other task calls; the payload is an array of
	 * strings.
	 */
	@GET("taskNew/check/orgTaskRank")
	Observable<HttpResult<String[]>> orgTaskRank(
    		@Query("orgId") String orgId,@Query("taskId") String taskId);

	//根据课程ID获取课程的题目列表
	@GET("exercise/findByCatalogIdList")
	Observable<HttpResult<List<ExerciseGroup>>> findByCatalogIdList(@Query("id") String id);
	//根据教材获取教材ID查询课程标签信息		
	@GET("tag/check/findByBookId")
	Observable<HttpResult<List<TagAssort>>> findByBookId(@Query("bookId") String bookId);

}
