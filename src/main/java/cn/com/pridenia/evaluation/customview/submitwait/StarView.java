/*
 * A frame that inflates a row of star slots and shows a rating. It gives each of the first five
 * children either a filled or an empty star background.
 */
package cn.com.pridenia.evaluation.customview.submitwait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class StarView extends FrameLayout {

    @BindView(R.id.star_parent)
    LinearLayout rootView;


    public StarView(Context context) {
        super(context);
        init();
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.star_view_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Expects the bound row to have at least five children, since getChildAt returns null past the
     * end. Example: num 3 fills slots 0 to 2 and empties 3 and 4. A num of 0 or less empties all
     * five, and 5 or more fills all five.
     */
    public void setStarCount(int num) {
        for (int i = 0; i < 5; i++) {
            if (i < num) {
                rootView.getChildAt(i).setBackground(getContext().getResources().getDrawable(R.drawable.star));
            } else {
                rootView.getChildAt(i).setBackground(getContext().getResources().getDrawable(R.drawable.not_star));
            }
        }
    }
}
