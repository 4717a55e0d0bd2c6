/*
 * Retrofit endpoints that fetch a file token, post a command, browse data and crash logs as JSON
 * bodies, and submit a solution record. getToken differs from the rest: its response parses
 * straight into FileToKen with no HttpResult envelope, so callers read the bean directly.
 */
package cn.com.pridenia.evaluation.request.webservice;

import cn.com.pridenia.evaluation.command.Command;
import cn.com.pridenia.evaluation.javabean.BrowseDataJson;
import cn.com.pridenia.evaluation.javabean.CrashInfo;
import cn.com.pridenia.evaluation.javabean.FileToKen;
import cn.com.pridenia.evaluation.javabean.Solution;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 后台与平台交互service
 */

public interface UtilService {

    /* 获取token */
    @GET("file/getToken")
    Observable<FileToKen> getToken(@Query("bucketType") int bucketType);

    /**
     * The Command object is turned into the JSON request body by the converter registered with
     * Retrofit, and the header declares that content type.
     */
    @Headers("Content-Type: application/json")
    @POST("websocket/appCommand")
    Observable<HttpResult> addCommand(@Body Command command);

    /**
     * Same pattern as addCommand: one BrowseDataJson object becomes the whole JSON body of the
     * POST.
     */
    @Headers("Content-Type: application/json")
    @POST("pageBrowseData/recordBrowseData")
    Observable<HttpResult> recordBrowseData(@Body BrowseDataJson browseDataJson);

    /**
     * Sends the whole list as one JSON array, so several crash records go in a single request. An
     * empty list still makes a request, with an empty array as its body.
     */
    @Headers("Content-Type: application/json")
    @POST("android/saveExceptions")
    Observable<HttpResult> submitCrashLog(@Body List<CrashInfo> crashInfo);

    /* 提交解法参考 */
    @GET("discuss/check/createDiscuss")
    Observable<HttpResult<Solution>>submitSolution(@Query("objectId") String objectId,
                                                   @Query("taskId")String taskId,
                                                   @Query("orgId")String orgId,
                                                   @Query("type")int type,
                                                   @Query("fileId")String fileId);

}
