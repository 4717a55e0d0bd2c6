/*
 * Hosts the web module for one school exam in a BaseWebView and answers calls the page makes
 * through a JavaScript bridge named callmobile. The page reports whether it is on its first level
 * through mIn and mOut, which set isIndex. onBackPressed and the bridge's back method use that
 * flag to choose between finishing, closing the image popup and asking the page to go back. Bridge
 * methods that touch views post their work to the WebView, since WebView invokes them off the main
 * thread. They open the error list, the revise screen, or EnlargeImgView for exam pages and
 * enlarged images.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.javabean.deepeye.EnlargeInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.PaperPage;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.util.SystemUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TeacherDeepWebActivity extends BaseTeacherActivity {

    @BindView(R.id.webView)
    BaseWebView webView;
    String schoolExamId;
    /**
     * Completed in initData with the exam id and query parameters.
     */
    String url = BaseWebView.baseUrl+"#/module/";
    /**
     * Created lazily by checkExam or magnify and then reused; onBackPressed dismisses it while it
     * is showing.
     */
    EnlargeImgView enlargeImgView;
    List<EnlargeImgView.UrlSelect> fullUrlList = new ArrayList<>();
    /**
     * True while the page is on its first level. It starts true, so Back exits until the page
     * reports an inner page through mOut.
     */
    boolean isIndex = true;

    public static void activityStart(BaseActivity form, Class targetActivity, String schoolExamId) {
        Intent intent = new Intent(form, targetActivity);
        intent.putExtra("schoolExamId",schoolExamId);
        form.startActivity(intent);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.teacher_deep_web_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        schoolExamId = getIntent().getStringExtra("schoolExamId");
        // Appends the exam id, then the screen width, screen height and status-bar height, each
        // converted to dp, plus the signed-in user's key as query parameters.
        url = url + schoolExamId + "?w=" + SystemUtil.px2dp(CustomApplication.getWidth()) +
                "&h=" + SystemUtil.px2dp(CustomApplication.getHeight()) +
                "&offset=" + SystemUtil.px2dp(SystemUtil.getStatusBarHeight()) +
                "&userKey=" + SharedPreUtil.getUser().getUserKey();

        webView.loadUrl(url);
        webView.addJavascriptInterface(new JsInterface(),"callmobile");
    }

    @Override
    public void onBackPressed() {
        // On an inner page, Back first closes an open image popup; otherwise it calls the page's
        // isBack function and leaves navigation to the page.
        if(!isIndex){
            if(enlargeImgView!=null&&enlargeImgView.isShowing()){
                enlargeImgView.dismiss();
            }else {
                if(webView!=null) {
                    webView.callJsFunc("isBack");
                }
            }
        }else {
            super.onBackPressed();
        }
    }

    class JsInterface extends WebInterface{

        /**
         * 返回
         */
        @JavascriptInterface
        public void back() {
            // Does nothing on inner pages, where navigation stays inside the page.
            if(isIndex){
                finish();
            }
        }

        /**
         * 进入首页
         */
        @JavascriptInterface
        public void mIn() {
            isIndex  = true;
        }

        /**
         * 进入二级页面
         */
        @JavascriptInterface
        public void mOut() {
            isIndex  = false;
        }

        /**
         * 错题详情
         */
        @JavascriptInterface
        public void checkError(String json) {
            ErrorInfo errorInfo = GsonUtil.gson.fromJson(json, ErrorInfo.class);
            // Uses the overload without showType, so the list loads by question number.
            TeacherDeepErrorListActivity.activityStart(TeacherDeepWebActivity.this,TeacherDeepErrorListActivity.class,errorInfo);

        }
        /**
         * 跳转学生错题订正
         */
        @JavascriptInterface
        public void toUserExamExercise(String aliyunAudioInfo) {
            LogSwitchUtils.tLoge("toUserExamExercise",aliyunAudioInfo);
            // Posted to the WebView's thread because bridge calls arrive on a background thread.
            webView.post(() -> DeepEyeReviseActivity.launchActivity(TeacherDeepWebActivity.this, aliyunAudioInfo));
        }

        /**
         * 查看试题
         */
        @JavascriptInterface
        public void checkExam(String json) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ArrayList<PaperPage>>() {
                    }.getType();
                    List<PaperPage> paperPageList = gson.fromJson(json, jsonType);

                    List<EnlargeImgView.UrlSelect> urlList = new ArrayList<>();

                    // Pages are shown in ascending page order, each rotated through QiniuUtil by
                    // the negative of its stored orientation.
                    Stream.of(paperPageList).sorted((pp1,pp2)->pp1.getPage()-pp2.getPage()).forEach(paperPage -> {
                        String url = paperPage.getFileUrl();
                        Integer ori = paperPage.getOrientation();
                        url = QiniuUtil.deepEyeScaleAndRotate(url,-ori);
                        urlList.add(new EnlargeImgView.UrlSelect(url,0,0));
                    });

                    if(enlargeImgView==null){
                        enlargeImgView = new EnlargeImgView();
                    }

                    enlargeImgView.showPopup(webView,TeacherDeepWebActivity.this,urlList);
                }
            });
        }

        /**
         * 放大
         */
        @JavascriptInterface
        public void magnify(String json) {
            webView.post(()->{
                if(enlargeImgView==null){
                    enlargeImgView = new EnlargeImgView();
                }
                EnlargeInfo enLarge = new Gson().fromJson(json, EnlargeInfo.class);
                // fullUrlList is a reused field, so it is emptied before each fill. Each image is
                // addressed by its id, and the popup opens at the position the page sent.
                fullUrlList.clear();
                for(int i = 0;i<enLarge.getUrlList().size();i++){
                    EnlargeImgView.UrlSelect urlSelect = new EnlargeImgView.UrlSelect(enLarge.getUrlList().get(i).getId(),0, 0);
                    fullUrlList.add(urlSelect);
                }
                enlargeImgView.showPopup(webView,TeacherDeepWebActivity.this, fullUrlList, enLarge.getPosition());
            });
        }
        /**
         * 加载完成
         */
        @JavascriptInterface
        public void loadFinish() {
        }

        /**
         * 禁止自动横竖屏
         */
        @JavascriptInterface
        public void disableAutoOrientation() {
        }

        /**
         * 允许自动横竖屏
         */
        @JavascriptInterface
        public void enableAutoOrientation() {
        }

    }
}
