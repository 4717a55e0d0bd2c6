/*
 * Shows an image view that plays a looping frame animation as soon as it is inflated from layout
 * XML, by setting an animation drawable as its background and starting it.
 */
package cn.com.pridenia.evaluation.customview.downloading;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.pridenia.evaluation.R;

public class LoaddingView extends AppCompatImageView {

    public LoaddingView(Context context) {
        super(context);
    }

    public LoaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.loading_style1);
        // The cast only holds if the drawable resource is an animation list; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable drawable= (AnimationDrawable) getBackground();
        drawable.start();
    }
}
