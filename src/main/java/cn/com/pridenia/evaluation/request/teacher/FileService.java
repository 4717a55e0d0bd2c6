/*
 * Downloads a file from a URL given per call, streaming the body instead of buffering it.
 */
package cn.com.pridenia.evaluation.request.teacher;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {
	@GET
	@Streaming
	Observable<Response<ResponseBody>> getUrlFile(@Url() String fileUrl);
}
