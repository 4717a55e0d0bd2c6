/*
 * A frame that inflates the answer_wrong layout, binds its time text, and reports the time used
 * behind a fixed label. show makes it visible, and hide makes it invisible without removing its
 * space.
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

public class WrongView extends FrameLayout {

    @BindView(R.id.time)
    TextView timeConsume;
    /**
     * Set in each constructor before init, which inflates the layout through this context.
     */
    Context context;

    public WrongView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public WrongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context)
                .inflate(R.layout.answer_wrong, this);
        ButterKnife.bind(this);
    }

    public void show(String time) {
        timeConsume.setText("用时：" + time);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

}
