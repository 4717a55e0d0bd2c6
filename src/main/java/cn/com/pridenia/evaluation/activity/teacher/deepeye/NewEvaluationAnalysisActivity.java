package cn.com.pridenia.evaluation.activity.teacher.deepeye;

/**
 * 评测分析: the older name of NewToWebActivity's evaluation-analysis mode (showType KEY_EVA).
 * activityStart(BaseActivity, String, int, String) is NewToWebActivity's own, so the report opens
 * in NewToWebActivity and this class is never started itself.
 */
public class NewEvaluationAnalysisActivity extends NewToWebActivity {
}
