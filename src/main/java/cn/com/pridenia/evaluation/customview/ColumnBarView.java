/*
 * Builds one horizontal bar-chart row: a coloured bar whose width tracks count/all and a label
 * showing the count after it. The row creates its two child TextViews on the first initView call
 * and reuses them on later calls, replacing their layout weights and text.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class ColumnBarView extends LinearLayout {

    TextView columnView;

    TextView numberView;

    public ColumnBarView(Context context) {
        this(context, null);
    }

    public ColumnBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ColumnBarView  (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Widths come from LinearLayout weights rather than pixels. The bar gets count*100/all and the
     * label gets 1000/all, both in integer arithmetic. For example, all=100 and count=50 give 50
     * and 10. The total is 60, and 10*100/60 is 16, which is 20 or less, so the label is raised to
     * 60*20/100 = 12.
     */
    public void initView(Context context, int all, int count){
        int beginWeight = count*100/all;
        int endWeight = 1000/all;
        int total = beginWeight + endWeight;
        // keep the label column at least 20% of the row
        if (endWeight*100/total <= 20 ){
            endWeight = total*20/100;
        }
        // Adding the child views only when the fields are null keeps a repeated initView call from
        // stacking extra bars into the row.
        if(columnView == null){
            columnView = new TextView(context);
            addView(columnView);
        }
        if (numberView == null){
            numberView = new TextView(context);
            addView(numberView);
        }

        this.setOrientation(HORIZONTAL);
        // A zero width with a weight lets the layout share out the row width in proportion to
        // beginWeight and endWeight.
        LayoutParams params = new LayoutParams(0,LayoutParams.MATCH_PARENT, beginWeight);

        LayoutParams params1 = new LayoutParams(0,LayoutParams.MATCH_PARENT, endWeight );
        params1.setMargins(SystemUtil.dp2px(R.dimen.dp10),0,0,0);
        columnView.setLayoutParams(params);
        numberView.setLayoutParams(params1);
        // The two gravity flags use separate bits, so adding them combines them in the same way as
        // a bitwise OR.
        numberView.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
        columnView.setBackgroundResource(R.color.deep_blue);
        numberView.setText(count + "人");
    }
}
