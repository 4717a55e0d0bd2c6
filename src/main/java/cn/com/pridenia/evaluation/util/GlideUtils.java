/*
 * Short Glide call chains that load a URL, a Bitmap or another model into an ImageView, with
 * optional cropping, fitting, a fixed pixel size, placeholders or a listener. Each call starts
 * from Glide.with(context), so the request follows that context's lifecycle.
 */
package cn.com.pridenia.evaluation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide 加载图片的常用写法
 */
public class GlideUtils {

    //默认加载
    public static void loadImageView(Context context, String url, ImageView imageView) {
        // Uses no explicit scaling option, so the ImageView's own scale type and Glide's defaults
        // decide the fit.
        Glide.with(context).load(url).into(imageView);
    }

    //裁剪铺满
    public static void loadImageViewcenterCrop(Context context, String url, ImageView imageView) {
        // centerCrop fills the view completely and cuts off whatever overflows.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    //完整显示；model 为地址或其他 Glide 能加载的对象
    public static void loadImageViewfitCenter(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).fitCenter().into(imageView);
    }

    //加载 Bitmap，裁剪铺满
    public static void loadBitmapcenterCrop(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).centerCrop().into(imageView);
    }

    //加载中显示 placeholder，失败显示 error
    public static void loadImageViewLoding(Context context, String url, ImageView imageView, int placeholder, int error) {
        // placeholder and error are drawable resource ids.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * 按指定宽高（px）加载，结果（Drawable）交给 listener
     */
    @SuppressWarnings("unchecked")
    public static void loadImageViewSize(Context context, String url, int width, int height, RequestListener listener, ImageView imageView) {
        // override fixes the decode size in pixels regardless of the view's size. The raw
        // RequestListener type is why the unchecked warning is suppressed.
        Glide.with(context).load(url).override(width, height).listener(listener).into(imageView);
    }

    /**
     * 按指定宽高（px）加载 Bitmap，结果（Drawable）交给 listener
     */
    @SuppressWarnings("unchecked")
    public static void loadImageWithBitmap(Context context, Bitmap bitmap, int width, int height, RequestListener listener, ImageView imageView) {
        Glide.with(context).load(bitmap).override(width, height).listener(listener).into(imageView);
    }

    //按指定宽高（px）加载，完整显示
    public static void loadImageViewSizefitCenter(Context context, String url, int width, int height, ImageView imageView) {
        // fitCenter scales the image to fit inside the overridden size without cropping.
        Glide.with(context).load(url).override(width, height).fitCenter().into(imageView);
    }
}
