/*
 * Retrofit call that downloads from a per-call URL, with @Streaming leaving the body unbuffered
 * for the caller to read.
 */
package cn.com.pridenia.evaluation.request.webservice;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载
 */
public interface FileLoadService {

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
