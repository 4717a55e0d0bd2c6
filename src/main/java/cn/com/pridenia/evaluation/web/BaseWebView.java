package cn.com.pridenia.evaluation.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.pridenia.evaluation.request.base.HttpMethods;

import java.net.URI;

/**
 * The WebView of every web screen. Pages are routes of one web app under baseUrl, e.g.
 * baseUrl + "#/showTaskChart/t1/o2"; the page calls back through the object a screen registers as
 * "callmobile", and the app calls page functions through callJsFunc.
 */
public class BaseWebView extends WebView {

    /**
     * Root of the web app: the server of HttpMethods.API_BASE_URL, e.g.
     * "https://api.evalapp.example:8443/". Debug mode may switch it to another address.
     */
    public static String baseUrl = URI.create(HttpMethods.API_BASE_URL).resolve("/").toString();

    private Listener listener;

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        //页面通过 callmobile 回调，需要开启 JS
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Links open in this view. A screen that sets its own client replaces this one, and then
        // the listener is not called.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.hideloading();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Calls a page function with string arguments, e.g. callJsFunc("jumpTo", "2") runs
     * jumpTo('2'). Must be called on the UI thread.
     */
    public void callJsFunc(String function, String... args) {
        StringBuilder js = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) js.append(',');
            js.append(toJsString(args[i]));
        }
        js.append(')');
        evaluateJavascript(js.toString(), null);
    }

    //转成 JS 字符串字面量，null 传 null
    private static String toJsString(String value) {
        if (value == null) return "null";
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\'': sb.append("\\'"); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Told when a page has finished loading.
     */
    public interface Listener {
        void hideloading();
    }
}
