/*
 * A frame that inflates its own layout, binds its time text view with ButterKnife, and shows a
 * formatted time message. show and hide switch its visibility, and the two slide methods move it
 * sideways by its own width over half a second.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class CorrectView extends FrameLayout {

    @BindView(R.id.time)
    TextView timeConsume;
    Context context;

    public CorrectView(Context context) {
        super(context);
        // Stored before init, which reads this field to inflate the layout.
        this.context = context;
        init();
    }

    public CorrectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context)
                .inflate(R.layout.answer_correct, this);
        ButterKnife.bind(this);
    }

    public void show(String time) {
        // The resource string is used as a format pattern, with time as its single argument.
        String origin = context.getString(R.string.bird_correct_text);
        String replace = String.format(origin, time);
        timeConsume.setText(replace);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
        setVisibility(View.GONE);
    }

    public void slideToRight() {
        // Uses the current width, so a call made while the width is still 0 produces no movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, this.getWidth(), 0, 0);
        translateAnimation.setDuration(500);
        // Fill-after keeps the shifted position drawn once the animation ends.
        translateAnimation.setFillAfter(true);
        startAnimation(translateAnimation);
        this.setVisibility(View.GONE);
    }

    public void slideToLeft() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -this.getWidth(), 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        startAnimation(translateAnimation);
        this.setVisibility(View.VISIBLE);
    }

}
