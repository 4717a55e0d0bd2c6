/*
 * Retrofit endpoints that send a phone number, check a phone against a verifyCode, and fetch a QR
 * string. Each returns a cold Observable of HttpResult.
 */
package cn.com.pridenia.evaluation.request.webservice;

import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UtilControlService {

    @POST("utilControl/check/gradeBooksendMsg")
    Observable<HttpResult>gradeBooksendMsg(@Query("phone")String phone);

    /**
     * Both values travel as query parameters on a POST with no request body.
     */
    @POST("utilControl/check/checkMessageCode")
    Observable<HttpResult>checkMessageCode(@Query("phone")String phone,@Query("verifyCode")String verifyCode);

    /* 用手机扫码获取动态二维码 */
    @GET("utilControl/check/checkPhoneQrcode")
    Observable<HttpResult<String>>checkPhoneQrcode();

}
