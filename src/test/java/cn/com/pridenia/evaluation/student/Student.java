package cn.com.pridenia.evaluation.student;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Shadows;

import cn.com.pridenia.evaluation.AppHost;
import cn.com.pridenia.evaluation.activity.student.MainActivity;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.util.SharedPreUtil;

/** A student's part in the student tests: logging in through the screens, list rows, page calls, backend calls. */
final class Student {

    static final String PASSWORD = "Study#2024";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Student() {
    }

    /** From the program's start to the student home, as the person types it. */
    static AppHost login(String account) {
        AppHost host = new AppHost();
        host.launch();
        host.run(2000);
        host.click("confirm");
        enter(host, account, PASSWORD);
        return host;
    }

    /** Fills in and sends the login form showing on top. */
    static void enter(AppHost host, String account, String password) {
        host.type("account", account);
        host.type("pwd", password);
        if (!host.find("checkbox_policy").isSelected()) host.click("checkbox_policy");
        host.click("login");
        assertTrue(host.runUntil(MainActivity.class));
        host.run(1500);
    }

    /** Picks a bottom tab of the student home and lets its page load. */
    static Fragment tab(AppHost host, String tab, Class<? extends Fragment> page) {
        host.click(tab);
        host.run(1500);
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f;
        throw new AssertionError("no page " + page.getSimpleName());
    }

    static RecyclerView list(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** The row at a position, scrolled into view. */
    static View row(AppHost host, RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.run(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the page in the web view calls on the app's bridge ("callmobile"). */
    static void page(AppHost host, String webViewId, String method, String... args) throws Exception {
        Object bridge = Shadows.shadowOf((WebView) host.find(webViewId)).getJavascriptInterface("callmobile");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(bridge, (Object[]) args);
                host.run(1000);
                return;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    static String loadedUrl(AppHost host, String webViewId) {
        return Shadows.shadowOf((WebView) host.find(webViewId)).getLastLoadedUrl();
    }

    /** A backend call as an app makes it (form fields), answering its envelope. */
    static JsonObject backend(String route, String form) throws Exception {
        return backend(route, RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
    }

    static JsonObject backend(String route, RequestBody body) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty("evaluation.server") + "school-evaluation/" + route).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static RequestBody json(String body) {
        return RequestBody.create(MediaType.get("application/json"), body);
    }

    /** The account's userKey: the app's own while it is logged in as it (a newer log-in ends the app's), else a new log-in's. */
    static String userKey(String account, String password) throws Exception {
        User me = SharedPreUtil.getUser();
        if (me != null && account.equals(me.getAccount())) return me.getUserKey();
        JsonObject r = backend("newUser/login", "account=" + account + "&password=" + encode(password));
        return r.getAsJsonArray("result").get(0).getAsJsonObject().get("userKey").getAsString();
    }

    static String encode(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }
}
