/*
 * Shows a report document in an embedded web view by sending its location to an online
 * office-preview service. Callers start the screen through a startActivity helper, which accepts
 * only names ending in a listed document extension and passes the name, the extension and
 * optionally a download URL in the intent. initData reads those extras, shows the name without its
 * extension as the title and calls displayFile. displayFile builds the preview address and hands
 * it to agentWebOpenFile. The loading view shown before loading is hidden when the page finishes
 * or reports an error.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowReportFormActivity extends BaseTeacherActivity implements ITbsReaderCallback {

    @BindView(R.id.title)
    TextView title;
    /**
     * Filled from the intent extras in initData; fileExt is the extension without its dot.
     */
    String fileUrl,fileName,fileExt;
    /**
     * Local folder for report files; initData joins it with the file name, and displayFile stops
     * early when that file does not exist.
     */
    public static String fileCache = Environment.getExternalStorageDirectory() + "/1school/reportForm/";

    TbsReaderView tbsReaderView;


    /**
     * Starts the screen without a download URL. Example: for "score.xlsx", group() returns
     * ".xlsx", and removing the dot leaves "xlsx". For "score.zip" nothing matches, so the
     * activity is not started and the caller gets no signal.
     */
    public static void startActivity(BaseActivity activity, String fileName) {
        Intent it = new Intent(activity, ShowReportFormActivity.class);
        it.putExtra("fileName", fileName);

        // The $ anchors the match to the end of the name, and matching is case-sensitive, so
        // "REPORT.PDF" is rejected.
        String rgx = "\\.(doc|docx|rtf|ppt|pptx|xls|xlsx|xlsm|csv|pdf|txt|epub|dwg|chm)$";
        Pattern pattern = Pattern.compile(rgx);
        Matcher matcher = pattern.matcher(fileName);
        if(matcher.find()){
            it.putExtra("fileExt",matcher.group().replace(".",""));
            activity.startActivity(it);
        }
    }

    /**
     * Same check as above, but also passes the URL that displayFile embeds in the preview address.
     */
    public static void startActivity(BaseActivity activity, String fileName,String fileUrl) {
        Intent it = new Intent(activity, ShowReportFormActivity.class);
        it.putExtra("fileUrl",fileUrl);
        it.putExtra("fileName", fileName);

        String rgx = "\\.(doc|docx|rtf|ppt|pptx|xls|xlsx|xlsm|csv|pdf|txt|epub|dwg|chm)$";
        Pattern pattern = Pattern.compile(rgx);
        Matcher matcher = pattern.matcher(fileName);
        if(matcher.find()){
            it.putExtra("fileExt",matcher.group().replace(".",""));
            activity.startActivity(it);
        }
    }

    @Override
    protected int initRootLayout() {
        return R.layout.show_report_form_activity;
    }

    @Override
    protected void initData() {
        fileUrl = getIntent().getStringExtra("fileUrl");
        fileName = getIntent().getStringExtra("fileName");
        fileExt = getIntent().getStringExtra("fileExt");

        File file = new File(fileCache + fileName);
        // lastIndexOf takes the final dot, so "a.b.pdf" gives the title "a.b"; the startActivity
        // helpers ensure the name has a dot.
        String fileNam = file.getName().substring(0,file.getName().lastIndexOf("."));
        title.setText(fileNam);

        displayFile(file,fileExt,fileNam,fileUrl);
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The local file must exist under fileCache before a preview is requested, but the preview
     * address is built from fileUrl and fileName2, not from the local path.
     */
    public void displayFile(File file, String ext ,String fileName2, String fileUrl) {
        if (null == file || TextUtils.isEmpty(file.toString())) {
            return;
        }

        if (!file.exists()) {
            return;
        }

        // Makes sure a reader temp folder exists; a failed mkdir is only logged, and display
        // continues.
        File mFile = new File("/storage/emulated/0/TbsReaderTemp");
        if (!mFile.exists()) {
            if (!mFile.mkdir()) {
                LogSwitchUtils.tLoge("displayFile", "创建失败");
            }
        }

        Bundle localBundle = new Bundle();

        String filePath = file.toString();
        localBundle.putString("filePath", filePath);


        localBundle.putString("fileExt", ext);
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/TbsReaderTemp");
        localBundle.putBoolean("file_reader_enable_long_press_menu", true);//设置用户是否可以打开子菜单
        localBundle.putBoolean("file_reader_is_ppt_page_mode_default", true);//设置ppt文档的默认呈现模式

        // Example: fileUrl "X", fileName2 "score" and ext "xlsx" give "X&fullfilename=score.xlsx".
        // That text is Base64-encoded without line breaks, URL-encoded, and sent as the url
        // parameter of officeView/onlinePreview. The server comes from the evaluation.server
        // system property or its default, whose value must end with a slash because the path is
        // appended directly.
        fileUrl +="&fullfilename=";
        String fileUrl2 = fileUrl + fileName2 + "." + ext;
        String url = System.getProperty("evaluation.server", "https://api.office-preview.example:8443/") + "officeView/onlinePreview?url=" + Uri.encode(Base64.encodeToString(fileUrl2.getBytes(), Base64.NO_WRAP));

        // The loading view stays up until onPageFinished or onReceivedError in agentWebOpenFile
        // hides it.
        showLoadingView();
        agentWebOpenFile(url);
    }

    /**
     * Attaches a web view to the agentWeb container at full size (-1 is MATCH_PARENT for both
     * sides) and starts loading url with go. JavaScript is enabled on the created view's settings
     * only after go has been called in the chain.
     */
    private void agentWebOpenFile( String url){
        AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.agentWeb), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        hideLoadingView();
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // The platform calls this for any failed request the page makes, so a
                        // failing subresource also hides the loading view.
                        hideLoadingView();
                    }
                })
                .setWebChromeClient(new WebChromeClient())
                .setWebLayout(null)
                .setWebView(new AgentWebView(this))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url)
                .getWebCreator()
                .getWebView()
                .getSettings()
                .setJavaScriptEnabled(true);
    }
    /**
     * Required by ITbsReaderCallback; this implementation ignores every action.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * For action 7000 with a Bundle whose typeId is 1, finishes the activity through the
     * superclass finish and then closes the file reader; every other action is only logged.
     */
    private ITbsReaderCallback tbsCallBack() {
        return new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                Log.i(TAG, "actionType=" + actionType + "，args=" + args + "，result=" + result);
                if (7000 == actionType) {
                    if (args instanceof Bundle) {
                        if (1 == ((Bundle) args).getInt("typeId")) {
                            ShowReportFormActivity.super.finish();
                            TbsFileInterfaceImpl.getInstance().closeFileReader();
                        }
                    }
                }
            }

        };
    }

    /**
     * Returns the text after the final dot, or "" for null or empty input or when there is no dot.
     * Examples: "a.tar.gz" gives "gz", and "name." gives "".
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }

        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;
    }

}
