/*
 * A FrameLayout that inflates the custom_head layout into itself; the constructors that take
 * attributes also run ButterKnife binding.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.com.pridenia.evaluation.R;

public class HeadView extends FrameLayout {
    public HeadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_head,this);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with a root returns that root, so contentView is this HeadView itself rather
        // than the layout's top view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.custom_head, this);
        ButterKnife.bind(contentView,this);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.custom_head, this);
        ButterKnife.bind(contentView,this);
    }
}
