/*
 * A frame that inflates a waiting layout, binds its time text, and shows the time used behind a
 * fixed label. hide leaves it invisible but still taking space.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class WaitReplyView extends FrameLayout {

    @BindView(R.id.time)
    TextView timeConsume;

    public WaitReplyView(Context context) {
        super(context);
        init();
    }

    public WaitReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.wait_reply_layout, this);
        // Must follow the inflate, since binding looks up R.id.time among the inflated children.
        ButterKnife.bind(this);
    }

    public void show(String time) {
        timeConsume.setText("用时：" + time);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }
}
