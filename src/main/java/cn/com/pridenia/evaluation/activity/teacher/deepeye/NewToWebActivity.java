/*
 * Shows a web page inside a teacher screen in one of two modes. The policy mode is a plain page
 * with the header labels and help button hidden. The report mode sets the title, the help target
 * and an optional toggle from showType. Callers launch it through one of the two activityStart
 * overloads, and initData reads those extras back, fills the header, loads the page and registers
 * JsCall under the name callmobile. The page then calls into JsCall to open student or error
 * screens, hide the loading view or show images in a popup. JsCall and the click handlers read
 * showType, selectSubject, helpType and param, which initData sets.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.TeacherDeepErrorListActivity;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.customview.EnlargeImgView;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorInfo;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.UserPosition;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;
import cn.com.pridenia.evaluation.web.WebInterface;

import java.util.ArrayList;
import java.util.List;

public class NewToWebActivity extends BaseTeacherActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.helpCount)
    LinearLayout helpCount;

    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.baseWebView)
    BaseWebView baseWebView;
    String url;
    int showType;
    String selectSubject;

    /**
     * Starts report mode: policy is left unset, so initData takes the analysis branch, appends url
     * to BaseWebView.baseUrl and matches showType against the KEY_ constants.
     */
    public static void activityStart(BaseActivity baseActivity, String url, int showType, String selectSubject) {
        Intent intent = new Intent(baseActivity, NewToWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showType", showType);
        intent.putExtra("selectSubject", selectSubject);
        baseActivity.startActivity(intent);
    }
    /**
     * Starts the plain-page mode when policy is true; url is then loaded exactly as given, and no
     * showType or subject is passed.
     */
    public static void activityStart(BaseActivity baseActivity, String url, Boolean policy) {
        Intent intent = new Intent(baseActivity, NewToWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("policy", policy);
        baseActivity.startActivity(intent);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_to_web_activity;
    }

    @Override
    protected void initData() {
        // Policy mode hides the grade, type and time labels and the help button, and loads url as
        // a full address with no base prefix.
        if (getIntent().getBooleanExtra("policy",false)){
            url = getIntent().getStringExtra("url");
            grade.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            helpCount.setVisibility(View.GONE);
            baseWebView.loadUrl(url);

        }else {
            // The loading view stays up until the page calls loadHtml on JsCall.
            showLoadingView();

            grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
            type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
            time.setText(SharedPreUtil.getInstance().getString("timeText").toString());
            selectSubject = getIntent().getStringExtra("selectSubject");
            // A missing showType extra defaults to 0, which is KEY_EVA. A value outside 0..6
            // matches no case, so the title stays unset and helpType keeps its default of 0.
            showType = getIntent().getIntExtra("showType", 0);
            url = getIntent().getStringExtra("url");
            // Each case appends a section name to TAG and sets the title, prefixed by the subject
            // in every case but KEY_SUBJECT_COUNT. It also picks the helpType that helpCount()
            // passes on; the two cases that hide the help button leave helpType untouched.
            switch (showType) {
                case KEY_EVA:
                    TAG = TAG + "评测分析";
                    title.setText(selectSubject + "评测分析");
                    helpType = 0;

                    break;
                case KEY_ERROR_COUNT:
                    TAG = TAG + "错误汇总与归因";
                    title.setText(selectSubject + "错误汇总与归因");
                    helpCount.setVisibility(View.GONE);
                    break;
                case KEY_WHOLE_ANALYSIS:
                    TAG = TAG + "整体分析";
                    title.setText(selectSubject + "整体分析");
                    helpType = 1;

                    break;
                case KEY_SUBJECT_COUNT:
                    TAG = TAG + "多学科总点数段分析";
                    title.setText("多学科总点数段分析");
                    helpCount.setVisibility(View.GONE);
                    // Only this mode shows the param toggle. Each tap flips param between 0 and 1,
                    // swaps the label between 人数 and 占比, and sends the new value to the page.
                    paramCount.setVisibility(View.VISIBLE);
                    paramCount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (param == 0) {
                                param = 1;
                                paramTest.setText("占比");
                            } else {
                                param = 0;
                                paramTest.setText("人数");
                            }

                            // param goes to the page's showChange function as a string, so the
                            // first tap after setup sends "1".
                            baseWebView.callJsFunc("showChange", "" + param);

                        }
                    });
                    // The starting state, param 0 with the 人数 label, must match the else branch of
                    // the toggle so the first tap switches to 1.
                    paramTest.setText("人数");
                    param = 0;
                    break;
                case KEY_KNOWLEDGE:
                    TAG = TAG + "知识达成度";
                    title.setText(selectSubject + "知识达成度");
                    helpType = 0;

                    break;
                case KEY_STUDNET_ABILITY:
                    TAG = TAG + "学生能力均衡分布";
                    title.setText(selectSubject + "学生能力均衡分布");
                    helpType = 2;

                    break;
                case KEY_SCHOOL_WHOLE_ANALYSIS:
                    TAG = TAG + "校际整体分析";
                    title.setText(selectSubject + "校际整体分析");
                    helpType = 1;

                    break;
            }
            // Report mode loads url as a path relative to BaseWebView.baseUrl.
            baseWebView.loadUrl(BaseWebView.baseUrl + url);
        }
        // Both modes register JsCall under the name callmobile, which is how the page's script
        // reaches the methods below.
        baseWebView.addJavascriptInterface(new JsCall(), "callmobile");
    }

    @Override
    public void onBackPressed() {
        // An open image popup is closed first, so back leaves the screen only when no popup is
        // showing.
        if (enlargeImgView != null && enlargeImgView.isShowing()) {
            enlargeImgView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView() {

    }

    EnlargeImgView enlargeImgView;
    /**
     * showType values that initData switches on; checkError also forwards the current one to
     * TeacherDeepErrorListActivity.
     */
    public static final int KEY_EVA = 0, KEY_ERROR_COUNT = 1, KEY_WHOLE_ANALYSIS = 2, KEY_SUBJECT_COUNT = 3, KEY_KNOWLEDGE = 4, KEY_STUDNET_ABILITY = 5, KEY_SCHOOL_WHOLE_ANALYSIS = 6;

    /**
     * Methods the page calls through callmobile, each parsing its JSON argument with GsonUtil.
     * WebView runs these calls off the main thread, so the ones that touch views post their work
     * through title.post.
     */
    public class JsCall extends WebInterface {
        @JavascriptInterface
        public void userPosition(String data) {
            UserPosition userPosition = GsonUtil.gson.fromJson(data, UserPosition.class);
            // The student number is turned into a string by appending an empty string before it is
            // passed on.
            NewDeepStudentInfoActivity.activityStart(NewToWebActivity.this, userPosition.getGradeExamUserSetId(), userPosition.getUserName(), userPosition.getStudentNumber() + "", userPosition.getUserId(), userPosition.getOrgId());
        }

        @JavascriptInterface
        public void checkError(String data) {
            ErrorInfo errorInfo = GsonUtil.gson.fromJson(data, ErrorInfo.class);
            // The current showType travels with the parsed error so the list screen receives the
            // report kind.
            TeacherDeepErrorListActivity.activityStart(NewToWebActivity.this, TeacherDeepErrorListActivity.class, errorInfo, showType);
        }

        @JavascriptInterface
        public void loadHtml() {
            // Called by the page once it has loaded; it hides the loading view shown in initData.
            title.post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                }
            });

        }

        @JavascriptInterface
        public void showImage(String data) {
            LogSwitchUtils.tLoge("showImage", data);
            // The popup is created on first use and reused for later images, and onBackPressed
            // checks it for a showing popup.
            if (enlargeImgView == null) {
                enlargeImgView = new EnlargeImgView();
            }
            // The argument is JSON holding the tapped index and the full list of image URLs, which
            // may contain empty strings.
            WebData webData = GsonUtil.gson.fromJson(data, WebData.class);
            int position = webData.getPosition();
            title.post(new Runnable() {
                @Override
                public void run() {
                    List<EnlargeImgView.UrlSelect> urlSelectList = new ArrayList<EnlargeImgView.UrlSelect>();
                    int selected = position;
                    int index = 0;
                    for (String s : webData.getData()) {
                        // Empty strings are skipped, and position is shifted down for each one
                        // skipped before it.
                        if (!"".equals(s)) {
                            urlSelectList.add(new EnlargeImgView.UrlSelect(s, 0, 0));
                        } else if (index < position) {
                            selected--;
                        }
                        index++;
                    }
                    // Clamps selected into the list range. For data [a, "", b, c] with position 2,
                    // the empty entry at index 1 lowers selected to 1, which picks b in [a, b, c].
                    // If every entry is empty, size - 1 is -1 and the clamp gives 0.
                    selected = Math.max(0, Math.min(selected, urlSelectList.size() - 1));

                    enlargeImgView.showPopup(title, title.getContext(), urlSelectList, selected);
                }
            });
        }

        @JavascriptInterface
        public void toPosition(String data) {
            GroupData groupData = GsonUtil.gson.fromJson(data, GroupData.class);
            // Unlike userPosition, this passes selectSubject and uses the student number as given.
            NewDeepStudentInfoActivity.activityStart(NewToWebActivity.this, groupData.getGradeExamUserSetId(), groupData.getName(), groupData.getStudentNumber(), selectSubject, groupData.getUserId(), groupData.getOrgId());
        }
    }

    /**
     * Help page type passed by helpCount(): 0, 1 or 2 as set in initData, default 0.
     */
    int helpType;

    @OnClick(R.id.helpCount)
    public void helpCount() {
        NewHelpActivity.activityStart(this, helpType, 0);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    @BindView(R.id.param)
    LinearLayout paramCount;
    @BindView(R.id.paramTest)
    TextView paramTest;
    /**
     * Current value of the param toggle, 0 or 1, used only in KEY_SUBJECT_COUNT mode.
     */
    int param;

    /**
     * Gson target for showImage: the tapped image index and the full list of image URLs.
     */
    class WebData {
        int position;
        List<String> data;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
