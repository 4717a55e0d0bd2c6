/*
 * Lists, creates and deletes paper work orders, and submits a student correction with a
 * description, each through a GET with query parameters.
 */
package cn.com.pridenia.evaluation.request.teacher;

import cn.com.pridenia.evaluation.javabean.deepeye.WorkOrder;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WorkOrderService {
	@GET("workOrder/check/paperOrders")
	Observable<HttpResult<List<WorkOrder>>> paperOrders();

	@GET("workOrder/check/deletPaperOrder")
	Observable<HttpResult> deletPaperOrder(@Query("id") String id);

	/**
	 * time is a primitive long, so it is always sent as its decimal digits.
	 */
	@GET("workOrder/check/createPaperOrder")
	Observable<HttpResult> createPaperOrder(@Query("time") long time, @Query("phone") String phone);

	@GET("studentCorrect/check/newStudentCorrect")
	Observable<HttpResult> newStudentCorrect(@Query("id") String id, @Query("desc") String desc);
}
