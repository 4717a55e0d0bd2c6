/*
 * A frame that shows the time used, a star rating and a bird image chosen from the star count. Its
 * layout is inflated and its children are bound in the constructors.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class HasReplyView extends FrameLayout {

    @BindView(R.id.time)
    TextView timeConsume;
    @BindView(R.id.star_view)
    StarView starView;
    @BindView(R.id.bird)
    ImageView birdView;

    public HasReplyView(Context context) {
        super(context);
        init();
    }

    public HasReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.has_reply_layout, this);
        ButterKnife.bind(this);
    }

    public void show(String time, int starNum) {
        timeConsume.setText("用时：" + time);
        // Passes the count to StarView, which fills the first starNum of its five slots.
        starView.setStarCount(starNum);
        // Example: 2 stars gives left_bird, exactly 3 gives right_bird, and 4 or more gives
        // bottom_bird. Zero or negative counts also take this first branch.
        if (starNum < 3) {
            birdView.setImageResource(R.drawable.left_bird);
        } else if (starNum == 3) {
            birdView.setImageResource(R.drawable.right_bird);
        } else {
            birdView.setImageResource(R.drawable.bottom_bird);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }
}
