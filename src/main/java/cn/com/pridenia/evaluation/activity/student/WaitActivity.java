/*
 * Shows wait_layout with the back key ignored, so the force_exit view, whose click finishes this
 * activity, is the only way out offered here.
 */
package cn.com.pridenia.evaluation.activity.student;

import android.os.Bundle;
import android.view.View;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.BaseActivity;

public class WaitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_layout);

        findViewById(R.id.force_exit).setOnClickListener(v -> finish());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {

    }
}
