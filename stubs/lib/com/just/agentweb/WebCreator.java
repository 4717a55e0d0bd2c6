/*
 * Stand-in for AgentWeb (com.just.agentweb), written for this project because no registry
 * reachable here serves that library. Gives access to the WebView an AgentWeb made.
 */
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {

    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
