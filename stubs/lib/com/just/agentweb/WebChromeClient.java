/*
 * Stand-in for AgentWeb (com.just.agentweb), written for this project because no registry
 * reachable here serves that library. The chrome client a screen gives AgentWeb; AgentWeb sets
 * it on its WebView as is. Its one addition: load progress moves the progress indicator that
 * AgentWeb puts above the page (when useDefaultIndicator was asked for), which is hidden once
 * the page has loaded. A subclass that overrides onProgressChanged keeps this by calling super.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Set by AgentWeb when the default indicator is used, otherwise null. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
