/*
 * Looks up DeepEyeWebActivity's web view inside a root view, which is the window's decor view when
 * only the activity is given. unbind clears that field.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class DeepEyeWebActivity_ViewBinding implements Unbinder {
    private DeepEyeWebActivity target;

    public DeepEyeWebActivity_ViewBinding(DeepEyeWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeepEyeWebActivity_ViewBinding(DeepEyeWebActivity target, View source) {
        this.target = target;

        // Throws if the layout has no web_view id or that view is not a BaseWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BaseWebView.class);
    }

    @Override
    public void unbind() {
        DeepEyeWebActivity target = this.target;
        // A second unbind fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
