/*
 * Builds the Retrofit clients through which the app's service interfaces reach the evaluation
 * server. A shared client is built once when the class loads. Its interceptor rewrites each
 * outgoing request: it appends the logged-in user's key and id plus device and app details as
 * query parameters, adds a deviceId header and logs the URL. createHttpsService instead builds a
 * new client on every call, with short timeouts and fewer parameters. The device id and app
 * version sit in static fields that initUUID and initAPPVersion fill, so those should run before
 * the first request.
 */
package cn.com.pridenia.evaluation.request.base;

import android.content.Context;
import android.os.Build;

import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Description：http请求管理类
 */
public class HttpMethods {

    /**
     * Read once at class load from the evaluation.server system property, falling back to the
     * built-in host. The service path is appended directly, so a supplied value must end with a
     * slash. The shared client copies this value at class load and createHttpsService on its first
     * call, so reassigning the field later changes neither.
     */
    public static String API_BASE_URL = System.getProperty("evaluation.server", "https://api.evalapp.example:8443/") + "school-evaluation/";


    /**
     * Derived once from the base URL by swapping its leading http for ws, so an https base becomes
     * wss and an http base becomes ws, then adding the socket path; it does not follow later
     * changes to API_BASE_URL.
     */
    public static String WEBSOCKET_URL = API_BASE_URL.replaceFirst("^http", "ws") + "socketapp/websocket";
    private static Retrofit.Builder builder;
    private static Retrofit retrofit;

    private static OkHttpClient.Builder okHttpClient;
    /**
     * Created on the first createHttpsService call and reused afterwards; each call swaps in its
     * own OkHttp client before building.
     */
    private static Retrofit.Builder httpsBuilder;
    /**
     * Filled by initUUID and initAPPVersion and read by both interceptors on every request; until
     * then they are null.
     */
    static String uuid, appVersion;


    /**
     * The context is unused; the id is the OS build fingerprint, which identifies the system build
     * rather than a single handset, so devices on the same build report the same value.
     */
    public static void initUUID(Context context) {
        uuid = Build.FINGERPRINT;
    }

    public static void initAPPVersion(Context context) {
        appVersion = SystemUtil.getVersionName(context);
    }

    /**
     * Fills appVersion on first use while it is still empty, so callers get a value even if
     * initAPPVersion was never called.
     */
    public static String getAppVersion(Context context) {
        if (SystemUtil.isEmpty(appVersion)) initAPPVersion(context);
        return appVersion;
    }

    static {
        // Runs once when the class loads, so the shared Retrofit below is fixed for the life of
        // the process.
        okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(new Interceptor() {//添加公共参数
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();

                HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                        .newBuilder();

                // Looked up per request rather than at build time, so logging in or out changes
                // the parameters without rebuilding the client. With no stored user, both userKey
                // and appuserId go out as empty strings.
                User user = (User) SharedPreUtil.getInstance().getBykey(SharedPreUtil.Key.USER_INFO);

                // addQueryParameter appends rather than replaces, so a service method that
                // declares one of these names sends it twice. screenSize joins width and height
                // with an asterisk, e.g. 1080 and 1920 give 1080*1920.
                authorizedUrlBuilder
                        .addQueryParameter("userKey", user != null ? user.getUserKey() : "")
                        .addQueryParameter("system", "EVALUATION")
                        .addQueryParameter("appuserId", user != null ? user.getId() : "")
                        .addQueryParameter("appId", "YOUR_APP_ID")
                        .addQueryParameter("deviceId", uuid)
                        .addQueryParameter("appVersion", appVersion)
                        .addQueryParameter("deviceType", android.os.Build.MODEL)
                        .addQueryParameter("systemVersion", android.os.Build.VERSION.RELEASE)
                        .addQueryParameter("manufacturer", android.os.Build.MANUFACTURER)
                        .addQueryParameter("brand", android.os.Build.BRAND)
                        .addQueryParameter("SDKEdition", android.os.Build.VERSION.SDK_INT + "")
                        .addQueryParameter("screenSize", CustomApplication.getWidthSize() + "*" + CustomApplication.getHeightSize());

                // The device id goes out both as a query parameter and as a header.
                Request newRequest = oldRequest.newBuilder()
                        .url(authorizedUrlBuilder.build())
                        .addHeader("deviceId", uuid)
                        .build();

                // the user key is left out of the logged URL
                String method = newRequest.url().newBuilder().removeAllQueryParameters("userKey").build().toString();
                LogSwitchUtils.tLoge("intercept::" + Build.MODEL + "::" + Build.VERSION.RELEASE, method);

                Response response = null;
                // Timeouts are rethrown unchanged, like any other IO error, so with the RxJava
                // adapter they reach the observer's onError.
                try {
                    response = chain.proceed(newRequest);
                } catch (SocketTimeoutException e) {
                    throw e;
                }
                return response;
            }
        });
        // Retrofit tries converter factories in the order added. String and primitive response
        // types are read as plain text by the scalars converter, and everything else, including
        // HttpResult, falls through to Gson.
        builder = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // No timeouts are set here, so the shared client keeps OkHttp's defaults.
        retrofit = builder.client(okHttpClient.build()).build();
    }


    /**
     * Returns a proxy over the shared client, whose Gson converter lets interfaces declare
     * HttpResult replies.
     */
    public static <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }


    /**
     * Builds a new OkHttp client and interceptor on every call, so keep the returned service
     * rather than calling this per request. The builder here has no Gson converter, so the
     * interface can only declare response types the scalars converter handles, such as String.
     */
    public static <T> T createHttpsService(Class<T> serviceClass) {
        OkHttpClient.Builder okHttpClient;
        if (httpsBuilder == null)
            httpsBuilder = new Retrofit.Builder()
                    .baseUrl(HttpMethods.API_BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        okHttpClient = new OkHttpClient.Builder();
        // Connect within 2 seconds and read within 4, much tighter than OkHttp's 10-second
        // defaults used by the shared client.
        okHttpClient.connectTimeout(2000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS);


        okHttpClient.addInterceptor(new Interceptor() {//添加公共参数
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();

                HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                        .newBuilder();

                User user = (User) SharedPreUtil.getInstance().getBykey(SharedPreUtil.Key.USER_INFO);
                // Sends a smaller set than the shared client: no user key or user id, and no
                // manufacturer, brand, SDK level or screen size.
                authorizedUrlBuilder
                        .addQueryParameter("system", "EVALUATION")
                        .addQueryParameter("appId", "YOUR_APP_ID")
                        .addQueryParameter("deviceId", uuid)
                        .addQueryParameter("appVersion", appVersion)
                        .addQueryParameter("deviceType", android.os.Build.MODEL)
                        .addQueryParameter("systemVersion", android.os.Build.VERSION.RELEASE);

                Request newRequest = oldRequest.newBuilder()
                        .url(authorizedUrlBuilder.build())
                        .addHeader("deviceId", uuid)
                        .build();

                // Logged in full, since the user key is not among these parameters.
                String method = newRequest.url().toString();
                LogSwitchUtils.tLoge("intercept::" + Build.MODEL + "::" + Build.VERSION.RELEASE, method);
                Response response = null;
                try {
                    response = chain.proceed(newRequest);
                } catch (SocketTimeoutException e) {
                    throw e;
                }
                return response;
            }
        });

        // client() replaces the client held by the shared builder, so each call's service is bound
        // to the client made here. This local shadows the retrofit field and leaves it untouched.
        Retrofit retrofit = httpsBuilder.client(okHttpClient.build()).build();
        return retrofit.create(serviceClass);
    }

}
