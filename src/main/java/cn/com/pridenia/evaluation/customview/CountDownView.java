/*
 * Shows an overlay with a title and a rotating background, then counts 3, 2, 1 in a TextView at
 * 700 ms steps before hiding itself. show() drives the countdown by re-posting a single Runnable
 * on the view's Handler, and `count` is the state shared between ticks.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

/**
 * 倒计时
 */

public class CountDownView extends FrameLayout{

    @BindView(R.id.question_num)
    TextView questionSeq;

    @BindView(R.id.rotate_bg)
    ImageView imageView;

    @BindView(R.id.count_num)
    TextView textView;

    @BindView(R.id.wait_bg)
    View bg;

    Context context;

    Animation animation;

    /**
     * Created with no arguments, so it posts to the Looper of the thread that constructs the view.
     */
    Handler handler = new Handler();

    int count = 3;

    public CountDownView(Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        animation.setInterpolator(new LinearInterpolator());
    }

    private void init(){
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks up the ids inside it.
        LayoutInflater.from(context).inflate(R.layout.count_down, this);
        ButterKnife.bind(this);
        animation = AnimationUtils.loadAnimation(context, R.anim.wait);
    }

    String TAG = "countdownFragment";

    /**
     * Timeline from the call: "3" at 0 ms, "2" at 700 ms, "1" at 1400 ms, then hide() at 2100 ms.
     */
    public void show(String seqAndQuestionName){
        this.setVisibility(VISIBLE);
        count = 3;
        // Clears ticks left over from an earlier show(), so a second call restarts at 3 instead of
        // running two countdowns that both decrement `count`.
        handler.removeCallbacksAndMessages(null);
        questionSeq.setText(seqAndQuestionName);
        imageView.startAnimation(animation);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    hide();
                } else {
                    textView.setText("" + count);
                    count--;
                    handler.postDelayed(this, 700);
                }
            }
        });
    }

    public void hide(){
        this.setVisibility(INVISIBLE);
    }
}
