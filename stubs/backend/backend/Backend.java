/*
 * Stand-in for the app's backend, for this project only, listening on 127.0.0.1 (one port for
 * everything). It is no copy of the real server: it answers the app's own calls from its own
 * store (Store, seeded from backend/seed.json) and the request's parameters.
 *
 *   /school-evaluation/...                      REST endpoints (Api), envelope {status, message, result}
 *   /school-evaluation/socketapp/websocket      STOMP over websocket (Stomp)
 *   POST /  (multipart: token, key, file)       storage upload host, as the Qiniu SDK's form upload
 *   GET /files/{key}                            an uploaded file, served back
 *   any other GET                               a plain page naming what was asked (the web pages
 *                                               the app shows in WebViews, the office preview)
 *
 * Start: java backend.Backend [port] [seed.json path]   (port 8089 by default)
 */
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Sends each request through dispatch to a websocket upgrade, the storage upload, a stored file, a
 * REST handler wrapped in the status envelope, or a placeholder page, and locks store around each
 * read or write of shared data.
 */
public class Backend {

    static final String PREFIX = "/school-evaluation/";
    static final String WEBSOCKET = PREFIX + "socketapp/websocket";
    /** MockWebServer logs every request at INFO; the stand-in keeps its own log short. */
    static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(Level.WARNING);
    }

    final Store store;
    final Stomp stomp;
    final Api api;
    final MockWebServer server = new MockWebServer();
    final String base;

    public Backend(int port, String seedPath) throws Exception {
        store = new Store(seedPath);
        stomp = new Stomp(store);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return Backend.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + server.getPort() + "/";
        api = new Api(store, base, stomp);
    }

    /** Starts on the given port (0 = a free one). */
    public static Backend start(int port) throws Exception {
        return new Backend(port, null);
    }

    public int getPort() {
        return server.getPort();
    }

    /** "http://127.0.0.1:{port}/": the REST base is this + "school-evaluation/". */
    public String getBaseUrl() {
        return base;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Backend b = new Backend(port, args.length > 1 ? args[1] : null);
        System.out.println("[backend] stand-in listening on " + b.base);
        System.out.println("[backend]   REST      " + b.base + "school-evaluation/");
        System.out.println("[backend]   websocket ws://127.0.0.1:" + b.getPort() + WEBSOCKET);
        System.out.println("[backend]   upload    POST " + b.base + "   files " + b.base + "files/{key}");
        Thread.currentThread().join();
    }

    MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.startsWith(WEBSOCKET) && "websocket".equalsIgnoreCase(request.getHeader("Upgrade")))
                return new MockResponse().withWebSocketUpgrade(stomp.listener());
            if ("POST".equals(request.getMethod()) && !path.startsWith(PREFIX)) return upload(request);
            if (path.startsWith("/files/")) return file(url.pathSegments().get(1));
            if (path.startsWith(PREFIX)) {
                String route = path.substring(PREFIX.length());
                if (route.equals("file/getToken")) return json(token(url));
                Function<Api.Req, Object> handler = api.routes.get(route);
                if (handler != null) return json(call(handler, request));
            }
            if ("GET".equals(request.getMethod())) return page(url);
            return new MockResponse().setResponseCode(404).setBody("not served by the stand-in: " + path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    Map<String, String> params(RecordedRequest request) {
        Map<String, String> params = new LinkedHashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://x/?" + request.getBody().clone().readUtf8());
            for (String name : form.queryParameterNames()) params.putIfAbsent(name, form.queryParameter(name));
        }
        return params;
    }

    String call(Function<Api.Req, Object> handler, RecordedRequest request) {
        Map<String, String> params = params(request);
        String body = request.getBody().clone().readUtf8();
        JsonObject envelope = new JsonObject();
        synchronized (store) {
            String key = params.get("userKey");
            JsonObject user = key == null ? null : store.user(store.userKeys.get(key));
            try {
                // an older log-in of the account is ended; an account to renew its password is held on the check/ routes
                if (user != null && !key.equals(store.latestKeys.get(Store.str(user, "id"))))
                    throw new Api.Fail(5, "您的账号已在其他设备登录,请重新登录");
                if (user != null && user.has("renewPassword") && request.getPath().contains("/check/")
                        && !request.getPath().contains("modifyPassword"))
                    throw new Api.Fail(4, "请先修改密码");
                Object result = handler.apply(new Api.Req(params, body, user));
                envelope.addProperty("status", 1);
                envelope.addProperty("message", "success");
                envelope.add("result", Store.GSON.toJsonTree(result));
            } catch (Api.Fail f) {
                envelope.addProperty("status", f.status);
                envelope.addProperty("message", f.getMessage());
            }
        }
        return envelope.toString();
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body);
    }

    // ---------------------------------------------------------------- storage upload host

    /**
     * file/getToken (not wrapped in the envelope): a key and an upload token for it, in the
     * SDK's token form "accessKey:sign:base64(policy)" with the policy's scope naming the key.
     */
    String token(HttpUrl url) {
        String key = "f" + System.currentTimeMillis() + "_" + store.newId("");
        // The deadline is written into the policy but never checked on upload, unlike Qiniu, which
        // refuses a token whose deadline has passed.
        String policy = "{\"scope\":\"evaluation:" + key + "\",\"deadline\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The middle part is an MD5 of the key, and upload never verifies it; upload only looks
        // the whole token up in uploadTokens. Qiniu instead checks an HMAC-SHA1 sign of the
        // encoded policy, made with the secret key.
        String token = "standin:" + Store.md5(key) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        synchronized (store) {
            store.uploadTokens.put(token, key);
        }
        JsonObject j = new JsonObject();
        j.addProperty("uptoken", token);
        j.addProperty("fileKey", key);
        j.addProperty("bucketType", url.queryParameter("bucketType"));
        return j.toString();
    }

    /** Form upload: multipart fields token, key, file; answers {hash, key} plus the file's id and url. */
    MockResponse upload(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) return error(400, "multipart form expected");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, Object[]> parts = multipart(request.getBody().clone().readByteArray(), boundary);
        String token = parts.containsKey("token") ? new String((byte[]) parts.get("token")[0], StandardCharsets.UTF_8) : null;
        Object[] file = parts.get("file");
        synchronized (store) {
            String expected = token == null ? null : store.uploadTokens.get(token);
            if (expected == null) return error(401, "bad token");
            String key = parts.containsKey("key") ? new String((byte[]) parts.get("key")[0], StandardCharsets.UTF_8) : expected;
            if (!key.equals(expected)) return error(403, "key does not match token scope");
            if (file == null) return error(400, "file is missing");
            store.files.put(key, file);
            JsonObject j = new JsonObject();
            // This hash is an MD5 of the file's bytes, unlike Qiniu, whose hash is its own SHA-1
            // based etag of the file.
            j.addProperty("hash", Store.md5(new String((byte[]) file[0], StandardCharsets.ISO_8859_1)));
            j.addProperty("key", key);
            j.addProperty("id", key);
            j.addProperty("url", base + "files/" + key);
            j.addProperty("visitUrl", base + "files/" + key);
            System.out.println("[backend] stored upload " + key + " (" + ((byte[]) file[0]).length + " bytes)");
            return json(j.toString()).setHeader("X-Reqid", store.newId("req"));
        }
    }

    static MockResponse error(int code, String message) {
        return json("{\"error\":\"" + message + "\"}").setResponseCode(code).setHeader("X-Reqid", "standin");
    }

    /** name -> {bytes, content type} of each part. */
    static Map<String, Object[]> multipart(byte[] body, String boundary) {
        Map<String, Object[]> parts = new LinkedHashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delimiter, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            String name = attribute(head, "name");
            String contentType = "application/octet-stream";
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            if (name != null)
                parts.put(name, new Object[]{all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1), contentType});
            pos = next + 2;
        }
        return parts;
    }

    static String attribute(String head, String attr) {
        int i = head.indexOf(" " + attr + "=\"");
        if (i < 0) i = head.indexOf(";" + attr + "=\"");
        if (i < 0) return null;
        int from = i + attr.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    MockResponse file(String key) {
        Object[] file;
        synchronized (store) {
            file = store.files.get(key);
        }
        if (file == null) return new MockResponse().setResponseCode(404).setBody("no file " + key);
        return new MockResponse().setHeader("Content-Type", file[1]).setHeader("Content-Disposition", "attachment;filename=" + key)
                .setBody(new Buffer().write((byte[]) file[0]));
    }

    // ---------------------------------------------------------------- web pages

    /** The backend's own web pages and the office preview are not rebuilt: a plain page names the request. */
    static MockResponse page(HttpUrl url) {
        String asked = url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.query());
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>模拟后台页面</title></head><body>"
                + "<h3>模拟后台的页面</h3><p>请求：<code>" + escape(asked) + "</code></p>"
                + "<p>路由：<code id=\"route\"></code></p>"
                + "<script>document.getElementById('route').textContent = location.hash;</script>"
                + "</body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
