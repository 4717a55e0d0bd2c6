/*
 * Stand-in for AgentWeb (com.just.agentweb), written for this project because no registry
 * reachable here serves that library. The WebView a screen hands to AgentWeb; here it is a
 * plain android.webkit.WebView with nothing added.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }
}
