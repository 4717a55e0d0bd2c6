/*
 * Declares calls for managing school groups and their members: listing groups and students,
 * creating, renaming and deleting groups, and joining by group code as a teacher or a student.
 * Other calls edit, unbind or remove a student and reset a password. Each is a GET whose arguments
 * go out as query parameters and whose reply is an Observable of HttpResult.
 */
package cn.com.pridenia.evaluation.request.teacher;

import cn.com.pridenia.evaluation.javabean.Organization;
import cn.com.pridenia.evaluation.javabean.UserRelation;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GroupService {

	@GET("group/findSchoolGroupList")
	Observable<HttpResult<List<Organization>>> findSchoolGroupList(@Query("schoolCode") String schoolCode);


	@GET("organization/students")
	Observable<HttpResult<List<UserRelation>>> students(@Query("orgId") String orgId);

	/**
	 * userIds is one query value that holds every id to add.
	 */
	@GET("organization/check/addStudents")
	Observable<HttpResult> addStudents(@Query("groupId") String groupId, @Query("userIds") String userIds);

	/**
	 * The argument is named orgId in Java but is sent as id.
	 */
	@GET("organization/check/removeStudent")
	Observable<HttpResult> removeStudent(@Query("id") String orgId);

	@GET("group/check/unbindUser")
	Observable<HttpResult> unbindUser(@Query("orgId") String orgId, @Query("userId") String userId);

	@GET("group/check/resetPassword")
	Observable<HttpResult> resetPassword(@Query("id") String id);

	@GET("group/check/updateNumber")
	Observable<HttpResult> updateNumber(@Query("id") String id, @Query("number") String number);

	@GET("group/check/updateOrgName")
	Observable<HttpResult> updateOrgName(@Query("id") String id, @Query("name") String name);

	@GET("group/check/updateName")
	Observable<HttpResult> updateName(@Query("id") String id, @Query("name") String name);


	@GET("group/check/create")
	Observable<HttpResult<Organization>> create(@Query("name") String name, @Query("grade") String grade);

	@GET("group/check/delete")
	Observable<HttpResult> delete(@Query("id") String id);

	@GET("group/check/teacherJoin")
	Observable<HttpResult> teacherJin(@Query("groupCode") String groupCode);

	@GET("group/check/teacherGroups")
	Observable<HttpResult<List<Organization>>> teacherGroups();

	@GET("group/check/studentJoin")
	Observable<HttpResult> studentJoin(@Query("groupCode") String groupCode);

	@GET("group/check/studentGroups")
	Observable<HttpResult<List<UserRelation>>> studentGroups();

	/**
	 * id and ID are separate parameters, because query names are case-sensitive.
	 */
	@GET("group/check/updateID")
	Observable<HttpResult> updateID(@Query("id") String id, @Query("ID") String ID);

	@GET("group/check/updateStudentInfo")
	Observable<HttpResult> updateStudentInfo(@Query("id") String id, @Query("studentID") String studentID, @Query("studentNumber") String studentNumber,
	                                         @Query("name") String name);
	
}
