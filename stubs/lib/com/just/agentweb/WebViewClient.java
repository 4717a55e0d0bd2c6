/*
 * Stand-in for AgentWeb (com.just.agentweb), written for this project because no registry
 * reachable here serves that library. The page-event client a screen gives AgentWeb; AgentWeb
 * sets it on its WebView as is, so page events reach it straight from android.webkit.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
