/*
 * Shows one student's result charts in a web page, either for a task within an organisation (mode
 * 0) or for an exercise group (mode 1), depending on which launcher built the Intent. onCreate
 * reads the Intent extras, binds the views and loads a hash route built from the cached user's id
 * and those ids. It then registers a JavaScript bridge named "callmobile". Through that bridge the
 * page can open ReviseActivity for a tapped item and can hide the loading view once it has
 * rendered. Pull-to-refresh, and every return to the foreground after the first start, call the
 * page's "refresh" function.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.downloading.PtrUIHandlerImpl;
import cn.com.pridenia.evaluation.util.CacheUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ChartStatsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    BaseWebView webView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    /**
     * Filled by initParams; in mode 1 taskId and orgId stay null, and in mode 0 exerciseGroupId
     * stays null.
     */
    String taskId;
    String orgId;
    int mode;
    String exerciseGroupId;
    String title;
    /**
     * Created with the activity, so it posts to the thread that built the activity; the bridge
     * callbacks use it to move their UI work onto that thread.
     */
    Handler handler = new Handler();
    /**
     * Suppresses the refresh on the onStart that follows onCreate, because the page has only just
     * been loaded.
     */
    boolean shouldRefresh;

    /**
     * Mode 0 entry: the chart for one task inside one organisation.
     */
    public static void launchActivity(Context context, String taskId,String orgId, String title) {
        Intent intent = new Intent(context, ChartStatsActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("title", title);
        intent.putExtra("mode", 0);
        context.startActivity(intent);
    }

    /**
     * Mode 1 entry: the chart for one exercise group; no task or organisation id is sent.
     */
    public static void launchActivity(Context context, String exerciseGroupId, String title) {
        Intent intent = new Intent(context, ChartStatsActivity.class);
        intent.putExtra("exerciseGroupId", exerciseGroupId);
        intent.putExtra("title", title);
        intent.putExtra("mode", 1);
        context.startActivity(intent);
    }


    private void initParams() {
        // A missing "mode" extra falls back to 0, the task-and-organisation variant.
        mode = getIntent().getIntExtra("mode", 0);
        title = getIntent().getStringExtra("title");
        if (mode == 0) {
            taskId = getIntent().getStringExtra("taskId");
            orgId = getIntent().getStringExtra("orgId");
            title = getIntent().getStringExtra("title");
        } else {
            exerciseGroupId = getIntent().getStringExtra("exerciseGroupId");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initWebView, which reads title, mode and the ids to build the URL.
        initParams();
        setContentView(R.layout.show_task);
        // Views have to be bound before initWebView and initRefresh touch webView, titleView and
        // ptrFrameLayout.
        ButterKnife.bind(this);
        initWebView();
        initRefresh();
        shouldRefresh=false;
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The first start only arms the flag; later starts, such as returning from ReviseActivity,
        // ask the page to reload its data.
        if(shouldRefresh) {
            webView.callJsFunc("refresh");
        }else{
            shouldRefresh=true;
        }
    }

    /**
     * Methods exposed to the page as window.callmobile; each one posts to the main handler before
     * touching activity state.
     */
    private class JsInterface extends WebInterface {
        @JavascriptInterface
        public void showUserExerciseResult(String index) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mode == 0) {
                        ReviseActivity.launchActivity(ChartStatsActivity.this, taskId, orgId, Integer.parseInt(index));
                    } else {
                        ReviseActivity.launchActivity(ChartStatsActivity.this, exerciseGroupId, Integer.parseInt(index));
                    }
                }
            });
        }

        @JavascriptInterface
        public void loadFinish() {
            // The page calls this when it has finished rendering, which ends the loading view
            // shown in initWebView.
            handler.post(ChartStatsActivity.this::hideLoadingView);

        }

    }

    private void initRefresh() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.refresh_header, null, false);

        ptrFrameLayout.setHeaderView(headerView);
        ptrFrameLayout.addPtrUIHandler(new PtrUIHandlerImpl(headerView));
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh indicator is dismissed after a fixed 800 ms, whether or not the page
                // has finished its own reload.
                webView.callJsFunc("refresh");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void initWebView() {
        titleView.setText(title);
        showLoadingView();
        // Example: in mode 0 the route is baseUrl + "#/showUserTaskChart/" + userId + "/" + taskId
        // + "/" + orgId; in mode 1 it is baseUrl + "#/showUserChart/" + userId + "/" +
        // exerciseGroupId.
        if (mode == 0) {
            webView.loadUrl(
                    BaseWebView.baseUrl + "#/showUserTaskChart/" + CacheUtil.getUser().getId()
                            + "/" + taskId + "/" + orgId);
        } else {
            webView.loadUrl(
                    BaseWebView.baseUrl + "#/showUserChart/" + CacheUtil.getUser().getId()
                            + "/" + exerciseGroupId);
        }
        // The bridge name "callmobile" is the object the page scripts call into.
        webView.addJavascriptInterface(new ChartStatsActivity.JsInterface(), "callmobile");
    }
}
