/*
 * Shows one of four help pages in a BaseWebView, chosen by the int keys passed to activityStart,
 * under a header filled from values saved in SharedPreUtil. activityStart puts the keys into the
 * Intent. initData reads them back, builds a hash route and loads it after BaseWebView.baseUrl.
 * The back button closes the screen.
 */
package cn.com.pridenia.evaluation.activity.teacher.deepeye;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class NewHelpActivity extends BaseTeacherActivity {
    /**
     * Values for the showType extra; each one selects a route in the switch in initData.
     */
    public static final int KEY_DIFF = 0;
    public static final int KEY_BOXPLOT = 1;
    public static final int KEY_SCATTER = 2;
    public static final int KEY_STUDENT = 3;

    @BindView(R.id.webView)
    BaseWebView webView;
    int showType;
    int difficultyType;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;

    @Override
    protected void initView() {

    }

    public static void activityStart(BaseActivity activity, int key,int typeKey){
        Intent intent =new Intent(activity,NewHelpActivity .class);
        intent.putExtra("showType",key);
        intent.putExtra("difficultyType",typeKey);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The header texts come from SharedPreUtil under the gradeText, typeText and timeText
        // keys.
        grade.setText(SharedPreUtil.getInstance().getString("gradeText").toString());
        type.setText(SharedPreUtil.getInstance().getString("typeText").toString());
        time.setText(SharedPreUtil.getInstance().getString("timeText").toString());

        // Missing extras fall back to KEY_DIFF, so starting without extras shows the difficulty
        // help with difficultyType 0.
        showType = getIntent().getIntExtra("showType",KEY_DIFF);
        difficultyType = getIntent().getIntExtra("difficultyType",KEY_DIFF);

        // Stays the bare root route when showType matches no case.
        String url = "#/";
        switch (showType){
            case KEY_DIFF:
                // Only this route carries difficultyType; for example, typeKey 2 gives
                // #/difficultHelp?isBack=true&difficultyType=2.
                url = "#/difficultHelp?isBack=true&difficultyType="+difficultyType;
                break;
            case KEY_BOXPLOT:
                url = "#/boxplotHelp?isBack=true";
                break;
            case KEY_SCATTER:
                url = "#/scatterHelp?isBack=true";
                break;
            case KEY_STUDENT:
                url = "#/keyStudentHelp?isBack=true";
                break;
        }
        webView.loadUrl(BaseWebView.baseUrl +url);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.new_help_activity;
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

}
