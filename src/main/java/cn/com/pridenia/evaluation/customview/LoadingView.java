/*
 * Loading indicator: it inflates a layout holding an outer view, three balls and a text line, then
 * preloads one animation for each of the four views. Callers run startAnimation to start all four
 * together and stopAnimation to clear them, and setLoginText makes the text line visible with new
 * text.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class LoadingView extends FrameLayout {
    @BindView(R.id.whole_img)
    View wholeView;
    @BindView(R.id.red_ball)
    View redBall;
    @BindView(R.id.blue_ball)
    View blueBall;
    @BindView(R.id.green_ball)
    View greenBall;
    @BindView(R.id.loginText)
    TextView loginText;
    /**
     * Loaded once in init and reused by every startAnimation call, so restarting does not reload
     * the resources.
     */
    Animation redAnim;
    Animation blueAnim;
    Animation greenAnim;
    Animation wholeAnim;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.loading_view_layout, this);
        // Binding must follow inflation, since the ids are looked up among the children just
        // added.
        ButterKnife.bind(this);
        redAnim = AnimationUtils.loadAnimation(getContext(), R.anim.red_ball_anim);
        blueAnim = AnimationUtils.loadAnimation(getContext(), R.anim.blue_ball_anim);
        greenAnim = AnimationUtils.loadAnimation(getContext(), R.anim.green_ball_anim);
        wholeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_whole_rotate);

    }

    public void setLoginText(String text) {
        if (loginText != null) {
            loginText.setVisibility(VISIBLE);
            loginText.setText(text);
        }
    }

    public void stopAnimation() {
        wholeView.clearAnimation();
        redBall.clearAnimation();
        blueBall.clearAnimation();
        greenBall.clearAnimation();
    }

    /**
     * Takes no argument, so it overloads rather than overrides View.startAnimation(Animation);
     * each call restarts all four animations from the beginning.
     */
    public void startAnimation() {
        wholeView.startAnimation(wholeAnim);
        redBall.startAnimation(redAnim);
        blueBall.startAnimation(blueAnim);
        greenBall.startAnimation(greenAnim);
    }
}
