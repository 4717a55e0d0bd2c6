/*
 * Stand-in for AgentWeb (com.just.agentweb), written for this project because no registry
 * reachable here serves that library. It holds only the chain ShowReportFormActivity calls:
 * AgentWeb.with(activity).setAgentWebParent(..).useDefaultIndicator().setWebViewClient(..)
 * .setWebChromeClient(..).setWebLayout(..).setWebView(..).setSecurityType(..)
 * .createAgentWeb().ready().go(url).getWebCreator().getWebView().
 *
 * What it does: puts a plain android.webkit.WebView (the one given, or a new AgentWebView)
 * into the given parent, with an optional thin progress bar along its top, sets the screen's
 * WebViewClient and WebChromeClient on it so page events go straight to them, and loads the
 * URL. It has none of the library's other parts (JavaScript bridges, downloads, file choosers,
 * permission handling, error pages).
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /**
     * How strictly the WebView is locked down. STRICT_CHECK keeps the page from reading local
     * files (file access and file-URL cross access off).
     */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebCreator webCreator;

    private AgentWeb(WebView webView) {
        this.webCreator = new WebCreator(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private ViewGroup webLayout;
        private WebView webView;
        private SecurityType securityType;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The view the web page goes into, and the layout params it is added with.
         */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Shows a thin horizontal progress bar over the top of the page while it loads.
         */
        public AgentBuilder useDefaultIndicator() {
            this.defaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /**
         * A layout to wrap the WebView in; null puts the WebView in directly.
         */
        public AgentBuilder setWebLayout(ViewGroup webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        /**
         * The WebView to use; null makes a new AgentWebView.
         */
        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /**
         * Builds the views, sets the clients and adds it all to the parent.
         */
        public PreAgentWeb createAgentWeb() {
            WebView view = webView != null ? webView : new AgentWebView(activity);
            FrameLayout frame = new FrameLayout(activity);
            View page = view;
            if (webLayout != null) {
                webLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
                page = webLayout;
            }
            frame.addView(page, new FrameLayout.LayoutParams(-1, -1));

            WebChromeClient chromeClient = webChromeClient != null ? webChromeClient : new WebChromeClient();
            if (defaultIndicator) {
                ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
                chromeClient.indicator = indicator;
            }
            view.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            view.setWebChromeClient(chromeClient);

            if (securityType == SecurityType.STRICT_CHECK) {
                WebSettings settings = view.getSettings();
                settings.setAllowFileAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
            }
            parent.addView(frame, layoutParams);
            return new PreAgentWeb(new AgentWeb(view));
        }
    }

    /**
     * A built AgentWeb that has not loaded a page yet.
     */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Everything is set up by createAgentWeb; this only continues the chain.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /**
         * Loads url in the WebView.
         */
        public AgentWeb go(String url) {
            agentWeb.webCreator.getWebView().loadUrl(url);
            return agentWeb;
        }
    }
}
