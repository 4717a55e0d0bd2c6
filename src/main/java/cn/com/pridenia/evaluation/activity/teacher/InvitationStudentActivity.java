/*
 * Shows an invitation web page for one group. activityStart passes the group id under "groupId",
 * and initData reads it back. initData builds the page URL from the server base, the group id and
 * the current user's id, and loads it in baseWebView.
 */
package cn.com.pridenia.evaluation.activity.teacher;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.SharedPreUtil;
import cn.com.pridenia.evaluation.web.BaseWebView;

public class InvitationStudentActivity extends BaseTeacherActivity {


    public static void activityStart(BaseActivity context, Class<?> class1, String groupId) {
        Intent intent = new Intent(context, class1);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.invitation_student_activity;
    }

    @Override
    protected void initView() {

    }

    String groupId;
    /**
     * Kept as a field so releaseBt can log the URL that was loaded.
     */
    String url;
    @Override
    protected void initData() {
        groupId=getIntent().getStringExtra("groupId");
        // invite page: #/{groupId}/{current user id}
        url=(System.getProperty("evaluation.server", "http://api.eval-app.example:9080/")+"evaluation/invite/index.html#/"+groupId+"/"+ SharedPreUtil.getUser().getId());

        baseWebView.loadUrl(url);
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @OnClick(R.id.releaseBt)
    public void releaseBt(){
        LogSwitchUtils.tLoge("releaseBt",url);
    }

    @BindView(R.id.baseWebView)
    BaseWebView baseWebView;
}
