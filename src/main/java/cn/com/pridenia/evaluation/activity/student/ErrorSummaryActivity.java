/*
 * Shows a summary of the student's wrong-question list. activityStart packs the not-mastered and
 * mastered counts into the launching intent, and initData reads them back under the same keys.
 * initView then writes both counts, their total and the current date into the bound text views.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.teacher.base.BaseTeacherActivity;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.util.TimeUtil;

/**
 * 错题列表统计信息
 */
public class ErrorSummaryActivity extends BaseTeacherActivity {
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.mastered)
    TextView mastered;
    @BindView(R.id.notMastered)
    TextView notMastered;
    @BindView(R.id.time)
    TextView time;
    public int notMasteredCount;
    public int masteredCount;

    /**
     * Starts cls rather than a fixed class, so the target must read the "notMasteredCount" and
     * "masteredCount" extras; the looming animation matches the one used on close.
     */
    public static void activityStart(BaseActivity activity, Class cls,int notMasteredCount,int masteredCount){
        Intent intent = new Intent(activity, cls);
        intent.putExtra("notMasteredCount",notMasteredCount);
        intent.putExtra("masteredCount",masteredCount);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_looming,R.anim.out_looming);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra reads as 0, so with no extras all three numbers show 0.
        notMasteredCount = intent.getIntExtra("notMasteredCount",0);
        masteredCount = intent.getIntExtra("masteredCount",0);
    }

    @Override
    protected void initView() {
        // The total is the sum of both counts, so 4 not mastered and 6 mastered shows 10;
        // concatenating with the empty string turns each int into text.
        count.setText((notMasteredCount+masteredCount)+"");
        mastered.setText(masteredCount+"");
        notMastered.setText(notMasteredCount+"");
        time.setText(TimeUtil.getStringDateShort());
    }

    @OnClick(R.id.close)
    public void back(){
        finish();
        // Runs after finish so the closing transition is the same pair used when the screen
        // opened.
        overridePendingTransition(R.anim.in_looming,R.anim.out_looming);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.error_summary_activity;
    }
}
