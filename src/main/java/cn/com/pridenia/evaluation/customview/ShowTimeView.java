/*
 * Displays a duration as at most two number-and-unit pairs inside an inflated layout. setTime
 * picks the largest nonzero unit and the next one down, and setSpecialHint shows free text in the
 * first slot instead. The size and color setters style the hint and number views.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class ShowTimeView extends LinearLayout {
    /**
     * Despite the hour and minute ids, these fields show whichever two units setTime chooses, from
     * days down to seconds.
     */
    @BindView(R.id.hour)
    TextView firstView;
    @BindView(R.id.minute)
    TextView secondView;
    @BindView(R.id.hour_hint)
    TextView firstHint;
    @BindView(R.id.minute_hint)
    TextView secondHint;

    public ShowTimeView(Context context) {
        super(context);
        init();
    }

    public ShowTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated into this view before binding so the ids resolve, and the display
     * starts as a bare 0.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.show_time_layout, this);
        ButterKnife.bind(this);
        setSpecialHint("0");
    }

    public void setTextSize(float textSize) {
        firstHint.setTextSize(textSize);
        secondHint.setTextSize(textSize);
    }

    /**
     * setNumberSize and setDigitSize both size the two number views the same way, while
     * setTextSize sizes only the unit hints.
     */
    public void setNumberSize(float textSize) {
        firstView.setTextSize(textSize);
        secondView.setTextSize(textSize);
    }

    public void setDigitSize(float digitSize) {
        firstView.setTextSize(digitSize);
        secondView.setTextSize(digitSize);
    }

    /**
     * color is a color resource id, resolved through the resources for each of the four views.
     */
    public void setColor(int color) {
        firstHint.setTextColor(getResources().getColor(color));
        secondHint.setTextColor(getResources().getColor(color));
        firstView.setTextColor(getResources().getColor(color));
        secondView.setTextColor(getResources().getColor(color));
    }

    /**
     * time_long is in seconds, and the branches keep the largest nonzero unit and the next one
     * down, dropping the rest. For example, 90061 gives day 1 and hour 1 and shows 1 天 1 时, while
     * 3725 shows 1 时 2 分.
     */
    public void setTime(long time_long) {
        long second = time_long % 60;
        long minute = time_long / 60 % 60;
        long hour = time_long / 60 / 60 % 24;
        long day = time_long / 60 / 60 / 24;
        if (day > 0) {
            firstView.setText(String.valueOf(day));
            firstHint.setText("天");
            secondView.setText(String.valueOf(hour));
            secondHint.setText("时");
        } else if (hour > 0) {
            firstView.setText(String.valueOf(hour));
            firstHint.setText("时");
            secondHint.setText("分");
            secondView.setText(String.valueOf(minute));
        } else if (minute > 0) {
            firstView.setText(String.valueOf(minute));
            firstHint.setText("分");
            secondView.setText(String.valueOf(second));
            secondHint.setText("秒");
        } else if (second >= 0) {
            firstView.setText(String.valueOf(second));
            firstHint.setText("秒");
            secondView.setText("");
            secondHint.setText("");
        }
    }

    public void setSpecialHint(String hint) {
        firstView.setText(hint);
        firstHint.setText("");
        secondView.setText("");
        secondHint.setText("");
    }
}
