package cn.com.pridenia.evaluation.request.webservice;

import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 网页端二维码service
 */

public interface WebQRService {

    /* 获取二维码图片 */
    @GET("utilControl/check/QRCode")
    Observable<HttpResult<String>> QRcode(@Query("param") String param, @Query("command") String command);

    /* 用户信息获取 */
    @GET("utilControl/check/findData")
    Observable<HttpResult> findData(@Query("id") String id);

    /* cancel方法的获取 */
    @GET("utilControl/check/rqCancel")
    Observable<HttpResult> rqCancel(@Query("id") String id);
}
