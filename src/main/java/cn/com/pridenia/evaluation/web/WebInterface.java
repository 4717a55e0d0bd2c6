package cn.com.pridenia.evaluation.web;

/**
 * Base of the JavaScript bridge objects a screen registers on its BaseWebView under the name
 * "callmobile". Each subclass adds the methods its page calls, marked with @JavascriptInterface.
 * Those methods run on the WebView's bridge thread, not the UI thread.
 */
public class WebInterface {
}
