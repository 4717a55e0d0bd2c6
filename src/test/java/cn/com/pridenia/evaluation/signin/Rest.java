package cn.com.pridenia.evaluation.signin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.com.pridenia.evaluation.util.SystemUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Direct calls to the backend stand-in the tests share: what a web page would do (log in for a
 * token), and putting back what a test changed in the seeded store, so other tests find it as seeded.
 */
final class Rest {

    /** The envelope the backend answers for a route and query. */
    static JsonObject get(String routeAndQuery) throws Exception {
        String url = System.getProperty("evaluation.server") + "school-evaluation/" + routeAndQuery;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The userKey the backend gives at log-in. */
    static String userKeyOf(String account, String password) throws Exception {
        return get("newUser/login?isMD5=true&account=" + account + "&password=" + SystemUtil.md5(password))
                .getAsJsonArray("result").get(0).getAsJsonObject().get("userKey").getAsString();
    }

    /** Deletes the account the key belongs to (and its place in classes). */
    static void logOff(String userKey) throws Exception {
        get("newUser/check/logOffUser?userKey=" + userKey);
    }
}
