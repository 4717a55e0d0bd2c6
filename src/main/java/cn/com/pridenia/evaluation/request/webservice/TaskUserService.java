package cn.com.pridenia.evaluation.request.webservice;

import cn.com.pridenia.evaluation.javabean.TaskUser;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.LinkedList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 任务Service
 */

public interface TaskUserService {

    /* 班级任务列表（最新任务 待办任务 已完成任务） */
    /* direction 0是---获取最新的,time传第1页的--成功后deleteALL，之后一直加
                1是---从first获取比time新的数据
                2是---从last获取比time旧的数据*/
    @GET("task/check/getTaskUserList")
    Observable<HttpResult<LinkedList<TaskUser>>>getTaskUserList(@Query("direction")int direction,
                                                     @Query("count")int count,
                                                     @Query("time")long time);
    /* 查询TaskUser */
    @GET("taskNew/findTaskUser")
    Observable<HttpResult<TaskUser>>findTaskUser(@Query("id")String id);


    /* 获取老师班级列表（移动学伴获取列表） */
    @GET("organization/check/studentTeacherList")
    Observable<HttpResult<LinkedList<User>>> getTeacherList();

    /* 获取当前账号所有任务 */
    @GET("taskNew/check/studentTaskList")
    Observable<HttpResult<LinkedList<TaskUser>>>studentTaskList(@Query("teacherId")String teacherId,
                                                                     @Query("status")Integer status,
                                                                     @Query("startTime")Long startTime,
                                                                     @Query("endTime") Long endTime);

}
