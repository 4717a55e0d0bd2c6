/*
 * Shows a five-star rating dialog in which star taps set a level from 0 to 5, and setLevel lights
 * the matching stars. The confirm button passes the level to a CustomListener, resets the stars
 * and closes the dialog. The listener constructor inflates the layout and binds the stars and
 * click handlers through ScoreDiaLog_ViewBinding.
 */
package cn.com.pridenia.evaluation.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.pridenia.evaluation.R;

import java.util.List;

public class ScoreDiaLog extends Dialog {

    /**
     * Current rating from 0 to 5, read by the star-one toggle and handed out by confirm.
     */
    int level;
    View RootView;
    CustomListener customListener;

    public ScoreDiaLog(Context context) {
        super(context);
    }

    public ScoreDiaLog(Context context, final CustomListener customListener) {
        super(context, R.style.AppTheme_Dialog);
        this.customListener = customListener;
        RootView = LayoutInflater.from(context).inflate(R.layout.score_dialog_layout,null);
        setContentView(RootView);
        ButterKnife.bind(this,RootView);
    }


    @BindViews({R.id.star1,R.id.star2,R.id.star3,R.id.star4,R.id.star5})
    List<ImageView> starList;

    public void setLevel(int level){
        this.level = level;
        for (int i = 0; i < starList.size(); i++) {
            ImageView imageView = starList.get(i);
            // Stars at indexes below level are lit, so level 3 selects star1 to star3 and level 0
            // clears them all; index i matches star i+1 because of the binding order.
            if(i<level){
                imageView.setSelected(true);
            }else {
                imageView.setSelected(false);
            }
        }
    }

    public interface CustomListener{
        void confirm(int level);
    }

    @OnClick({R.id.star1,R.id.star2,R.id.star3,R.id.star4,R.id.star5})
    public void selectLevel(View v){
        switch (v.getId()){
            case R.id.star1:
                // Tapping star one again at level 1 clears the rating to 0, while other stars set
                // their level directly, so repeat taps on them change nothing.
                if(level == 1){
                    setLevel(0);
                }else {
                    setLevel(1);
                }
                break;
            case R.id.star2:
                setLevel(2);
                break;
            case R.id.star3:
                setLevel(3);
                break;
            case R.id.star4:
                setLevel(4);
                break;
            case R.id.star5:
                setLevel(5);
                break;
        }
    }

    @OnClick(R.id.confirm)
    public void confirm(){
        if (customListener != null) {
            customListener.confirm(level);
        }
        // The reset comes after the listener call so the listener receives the chosen level, and
        // the next showing starts with no stars.
        setLevel(0);
        cancel();
    }
}
