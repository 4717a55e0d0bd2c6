/*
 * Declares calls for browsing exercise groups, reading one group or a task's exercise result,
 * copying and removing groups, and recording a student's answer, grade or text for an exercise.
 * Each is a GET with query parameters that returns an Observable of HttpResult. The answer and
 * grade updates come in two forms: the exercise/check ones and websocket/check ones that also
 * carry a taskId.
 */
package cn.com.pridenia.evaluation.request.teacher;

import cn.com.pridenia.evaluation.javabean.CheckExamImg;
import cn.com.pridenia.evaluation.javabean.Exercise;
import cn.com.pridenia.evaluation.javabean.ExerciseGroup;
import cn.com.pridenia.evaluation.javabean.HomeBean;
import cn.com.pridenia.evaluation.javabean.StudentRanKing;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExerciseGroupService {

	/**
	 * page and count are primitives and are always sent; a null orderKey, asc or keyword is left
	 * out of the URL by Retrofit.
	 */
	@GET("exercise/findExerciseGroupList")
	Observable<HttpResult<LinkedList<ExerciseGroup>>> findExerciseGroupList(@Query("orderKey") String orderKey, @Query("asc") Boolean asc,
	                                                                        @Query("page") int page, @Query("keyword") String keyword, @Query("count") int count);

	@GET("exercise/exerciseOrgTaskResult")
	Observable<HttpResult<Exercise>> exerciseOrgTaskResult(
    		@Query("taskId") String taskId,@Query("orgId") String orgId, @Query("version") int version,
    		@Query("exerciseId") String exerciseId);

	/**
	 * Despite the method name, this fetches a single group by id from getExerciseGroup.
	 */
	@GET("exercise/getExerciseGroup")
	Observable<HttpResult<ExerciseGroup>> getExerciseList(@Query("id") String id);


	@GET("exercise/check/copyExerciseGroup")
	Observable<HttpResult> copyExerciseGroup(@Query("exerciseGroupId") String exerciseGroupId);

	@GET("exercise/check/removeMyCopyGroup")
	Observable<HttpResult> removeMyCopyGroup(@Query("id") String id);

	/**
	 * All three update calls address an entry by id, the string index and, except the text
	 * variant, exerciseIndex. They differ in the value written: a result string, an int level, or
	 * free text; the text variant takes no userCode or exerciseIndex.
	 */
	@GET("exercise/check/updateExerciseResult")
	Observable<HttpResult> updateExerciseResult(@Query("id") String id, @Query("index")String index, @Query("result") String result, @Query("userCode") String userCode, @Query("exerciseIndex") int exerciseIndex);


	@GET("exercise/check/updateExerciseResultLevel")
	Observable<HttpResult> updateExerciseResultLevel(@Query("id") String id, @Query("index")String index, @Query("level") int level, @Query("userCode") String userCode, @Query("exerciseIndex") int exerciseIndex);

	@GET("exercise/check/updateExerciseResultText")
	Observable<HttpResult> updateExerciseResultText(@Query("id") String id, @Query("index")String index, @Query("text") String text);

	/**
	 * Same parameters as updateExerciseResult plus taskId, sent through the websocket path.
	 */
	@GET("websocket/check/updateExerciseResult")
	Observable<HttpResult> webSocketUpdateExerciseResult(@Query("id") String id, @Query("taskId") String taskId, @Query("index")String index, @Query("result") String result, @Query("userCode") String userCode, @Query("exerciseIndex") int exerciseIndex);


	/**
	 * Same as updateExerciseResultLevel plus taskId, sent through the websocket path.
	 */
	@GET("websocket/check/updateExerciseResultLevel")
	Observable<HttpResult> webSocketUpdateExerciseResultLevel(@Query("id") String id, @Query("taskId") String taskId, @Query("index")String index, @Query("level") int level, @Query("userCode") String userCode, @Query("exerciseIndex") int exerciseIndex);


	@GET("exercise/findEvaluationHome")
	Observable<HttpResult<HomeBean>> findEvaluationHome(@Query("catalogId") String catalogId);

	@GET("exercise/findOrgTaskComplete")
	Observable<HttpResult<StudentRanKing>> findOrgTaskComplete(@Query("taskId") String taskId, @Query("orgId") String orgId);

	/**
	 * The Java parameter names differ from the names sent: useCode goes out as studentNumber and
	 * exminationId as examinationId.
	 */
	@GET("examination/findUserExmination")
	Observable<HttpResult<List<CheckExamImg>>> findUserExmination( @Query("studentNumber") String useCode, @Query("examinationId") String exminationId,
	                                                               @Query("scannerGroupId") String scannerGroupId);
}
