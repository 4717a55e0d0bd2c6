/*
 * A circle-cropping transformation that behaves exactly as Glide's CircleCrop.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 把图片裁成圆形（头像用），即 Glide 的 CircleCrop
 */
public class GlideCircleTransform extends CircleCrop {

    /**
     * Calls CircleCrop's no-argument constructor; the context is not passed on.
     */
    public GlideCircleTransform(Context context) {
        super();
    }
}
