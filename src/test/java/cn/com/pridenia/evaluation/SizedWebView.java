package cn.com.pridenia.evaluation;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Android's WebView takes the size and place its layout gives it; Robolectric's measures and
 * places nothing and stays 0x0, so no region of a page could be drawn. New layout params request
 * a layout, as on Android (and so, as there, only on the UI thread). Named in
 * robolectric.properties.
 */
@Implements(WebView.class)
public class SizedWebView extends ShadowWebView {

    @RealObject
    private WebView real;

    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        reflector(AsView.class, real).setMeasuredDimension(View.getDefaultSize(0, widthSpec), View.getDefaultSize(0, heightSpec));
    }

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(AsView.class, real).setFrame(left, top, right, bottom);
    }

    @Implementation
    protected void setLayoutParams(ViewGroup.LayoutParams params) {
        reflector(AsView.class, real).setLayoutParams(params);
    }

    @ForType(View.class)
    interface AsView {
        void setMeasuredDimension(int width, int height);

        @Direct
        boolean setFrame(int left, int top, int right, int bottom);

        @Direct
        void setLayoutParams(ViewGroup.LayoutParams params);
    }
}
