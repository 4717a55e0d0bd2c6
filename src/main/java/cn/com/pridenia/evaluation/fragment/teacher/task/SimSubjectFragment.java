/*
 * Shows one subject as a web page inside a fragment and passes page events back to native screens.
 * The factory packs taskId, orgId and index into the arguments. initData unpacks them and calls
 * upWebView, which hides the web view, loads baseUrl plus the url field, and registers JsCall as
 * "callmobile". The url field is only read there, so setUrl has to be called before initData runs.
 * JsCall callbacks show the view once loading ends, open revision or tool screens, hand images to
 * the host activity, and route links either into this web view or to an outside app, while native
 * code drives the page through callJsFunc.
 */
package cn.com.pridenia.evaluation.fragment.teacher.task;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.WebUtilActivity;
import cn.com.pridenia.evaluation.activity.student.ReviseActivity;
import cn.com.pridenia.evaluation.activity.teacher.SubjectProcessActivity;
import cn.com.pridenia.evaluation.base.BaseFragment;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.javabean.ShowWebImageBean;
import cn.com.pridenia.evaluation.javabean.TestUrl;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

public class SimSubjectFragment extends BaseFragment {

    @BindView(R.id.webView)
    BaseWebView webView;

    String taskId;
    String orgId;
    String url;
    int index;

    EnlargeImgView enlargeImgView;

    /**
     * Returns false when no enlarge view exists yet, so callers can ask without a null check of
     * their own.
     */
    public boolean isShowEnlargeImgView() {
        if (enlargeImgView == null) {
            return false;
        }
        return enlargeImgView.isShowing();
    }

    public void dismissEnlargeImgView() {
        if (enlargeImgView != null) {
            enlargeImgView.dismiss();
        }
    }

    /**
     * Arguments go into a Bundle rather than fields, so initData reads them back from
     * getArguments.
     */
    public static SimSubjectFragment NewSimSubjectFragment(String taskId, String orgId, int index) {
        SimSubjectFragment bundleFragment = new SimSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("orgId", orgId);
        bundle.putInt("index", index);
        bundleFragment.setArguments(bundle);
        return bundleFragment;
    }

    /**
     * Only the url is stored here; the index argument does not touch the index field, which
     * setIndex or the factory arguments set.
     */
    public void setUrl(String url, int index) {
        LogSwitchUtils.tLoge("setUrl", url);
        this.url = url;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // With no arguments, taskId, orgId and index keep their default values and the page still
        // loads.
        if (bundle != null) {
            taskId = bundle.getString("taskId");
            orgId = bundle.getString("orgId");
            index = bundle.getInt("index");
        }
        upWebView();
    }

    public void resizeImg(String ids) {
        webView.callJsFunc("resizeImg", ids);
    }

    public void upWebView() {
        // The view stays hidden until the page calls loadFinish, which makes it visible again.
        webView.setVisibility(View.GONE);
        webView.loadUrl(BaseWebView.baseUrl + url);
        // Page scripts reach the JsCall methods through the name "callmobile".
        webView.addJavascriptInterface(new JsCall(), "callmobile");
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void refresh() {
        webView.callJsFunc("refresh");
    }

    public void isShowAnswer(boolean isShow) {
        if (isShow) {
            webView.callJsFunc("showAnswer");
        } else {
            webView.callJsFunc("hideAnswer");
        }
    }

    @Override
    protected int initFragmentLayout() {
        return R.layout.subject_web_layout;
    }

    @Override
    protected void initView() {
    }

    /**
     * True only when scheme and host match ignoring case and the ports are equal. Uri.getPort
     * gives -1 when no port is written, so with a baseUrl that has no port, a link to the same
     * host with ":8080" counts as foreign. An empty link is never same-origin.
     */
    private boolean isBaseOrigin(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Uri target = Uri.parse(link);
        Uri base = Uri.parse(BaseWebView.baseUrl);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }

    class JsCall extends WebInterface {

        @JavascriptInterface
        public void loadFinish() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                    mActivity.hideLoadingView();
                }
            });

        }

        @JavascriptInterface
        public void toUserOneTopic(String msg) {
            LogSwitchUtils.tLoge("toUserOneTopic", msg + ":::" + taskId + "::" + orgId + "::" + index);
            // The JSON in msg supplies only the topic id; task, org and index come from this
            // fragment's own fields.
            TestUrl testurl = GsonUtil.gson.fromJson(msg, TestUrl.class);
            ReviseActivity.launchActivityTask(mActivity, taskId, orgId, testurl.getId(), index);
        }

        @JavascriptInterface
        public void showImage(String msg) {
            ShowWebImageBean imageInfo = GsonUtil.gson.fromJson(msg, ShowWebImageBean.class);
            String base64Str = imageInfo.getBase64URL();
            LogSwitchUtils.tLoge("showImage", msg);
            // With no base64 data, the host gets the image info alone to resize from. Otherwise
            // the data is decoded first so real pixel sizes can be sent.
            if (TextUtils.isEmpty(base64Str)) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a SubjectProcessActivity host receives image events; any other host
                        // ignores them.
                        if (mActivity instanceof SubjectProcessActivity) {
                            ((SubjectProcessActivity) mActivity).resizeData(imageInfo);
                        }
                    }
                });
            } else {
                // For "data:image/png;base64,AAAA", indexOf finds "base64," and +7 skips its seven
                // characters, leaving "AAAA". If the marker is missing, indexOf gives -1, so the
                // substring starts at index 6.
                String base = base64Str.substring(base64Str.indexOf("base64,") + 7, base64Str.length());
                Bitmap bitmap  = SystemUtil.base64ToBitmap(base);
                // The decoded bitmap's width and height overwrite the sizes in the image info
                // before it is handed to the activity.
                imageInfo.setW(bitmap.getWidth());
                imageInfo.setH(bitmap.getHeight());
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mActivity instanceof SubjectProcessActivity) {
                            ((SubjectProcessActivity) mActivity).setResizableViewBitmap(imageInfo, bitmap);
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void toWebLink(String url) {
            LogSwitchUtils.tLoge("toWebLink", url);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Same-origin links replace the page in this web view. Other non-empty links
                    // open through a browsable VIEW intent, and an empty link does nothing.
                    if (isBaseOrigin(url)) {
                        webView.loadUrl(url);
                    } else if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        try {
                            mActivity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogSwitchUtils.tLoge("toWebLink", url);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void toTools(String message) {
            LogSwitchUtils.tLoge("toTools", message);
            // The message is parsed into TestUrl, and the whole object is handed to
            // WebUtilActivity.
            TestUrl tu = GsonUtil.gson.fromJson(message, TestUrl.class);
            WebUtilActivity.activityStart(mActivity, tu);
        }
    }
}
