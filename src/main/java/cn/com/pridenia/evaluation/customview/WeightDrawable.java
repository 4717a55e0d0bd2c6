package cn.com.pridenia.evaluation.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import cn.com.pridenia.evaluation.javabean.deepeye.SubjectWeightBean;

import java.util.List;

/**
 * 横向权重条背景
 * One-bar mode (setBarWeight): the left colour fills weight percent of the width, the right colour
 * the rest, and the text is drawn on top. List mode (setBarWeightList): one bar per item, stacked
 * from the top padding down, each weight percent of the width after the left padding, with a
 * vertical axis line of setLintWidth at the left.
 */
public class WeightDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //宽度
    private int width;
    //高度,0 时用 bounds 的高度
    private int height;
    private int leftColor = 0xFF84D496;
    private int rightColor = 0x00FFFFFF;
    private int textColor = 0xFF000000;
    private String text;
    //单条权重 百分比
    private float barWeight;
    //多条权重
    private List<SubjectWeightBean> barWeightList;
    private Integer barGraphHeight;
    private int barGraphPaddingLeft;
    private int barGraphPaddingTop;
    private int barGraphPaddingBottom;
    private int lintWidth;
    private boolean startGradient;

    public WeightDrawable(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas) {
        int w = width > 0 ? width : getBounds().width();
        int h = height > 0 ? height : getBounds().height();
        if (barWeightList != null) {
            drawList(canvas, w, h);
            return;
        }
        int top = barGraphPaddingTop;
        int bottom = barGraphHeight != null ? top + barGraphHeight : h;
        paint.setShader(null);
        paint.setColor(rightColor);
        canvas.drawRect(0, top, w, bottom, paint);
        float right = w * Math.max(0, Math.min(100, barWeight)) / 100f;
        if (right > 0) {
            if (startGradient) {
                paint.setShader(new LinearGradient(0, 0, right, 0, rightColor, leftColor, Shader.TileMode.CLAMP));
            } else {
                paint.setColor(leftColor);
            }
            canvas.drawRect(0, top, right, bottom, paint);
            paint.setShader(null);
        }
        if (text != null) {
            textPaint.setColor(textColor);
            if (textPaint.getTextSize() < h / 3f) {
                textPaint.setTextSize(h / 3f);
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseLine = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, w / 2f, baseLine, textPaint);
        }
    }

    private void drawList(Canvas canvas, int w, int h) {
        int count = barWeightList.size();
        int graphHeight = barGraphHeight != null ? barGraphHeight : h - barGraphPaddingTop - barGraphPaddingBottom;
        if (count == 0 || graphHeight <= 0) {
            return;
        }
        int left = barGraphPaddingLeft + lintWidth;
        int barWidth = w - left;
        float step = graphHeight / (float) count;
        //每条留出四分之一的间隔
        float gap = step / 4f;
        paint.setShader(null);
        for (int i = 0; i < count; i++) {
            SubjectWeightBean bean = barWeightList.get(i);
            float top = barGraphPaddingTop + step * i + gap / 2f;
            float right = left + barWidth * Math.max(0, Math.min(100, bean.getWeight())) / 100f;
            paint.setColor(bean.getColor());
            canvas.drawRect(left, top, right, top + step - gap, paint);
        }
        if (lintWidth > 0) {
            paint.setColor(leftColor);
            canvas.drawRect(barGraphPaddingLeft, barGraphPaddingTop, barGraphPaddingLeft + lintWidth,
                    barGraphPaddingTop + graphHeight, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        if (height > 0) {
            return height;
        }
        if (barGraphHeight != null) {
            return barGraphPaddingTop + barGraphHeight + barGraphPaddingBottom;
        }
        return -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
        invalidateSelf();
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
        invalidateSelf();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidateSelf();
    }

    public void setText(String text) {
        this.text = text;
        invalidateSelf();
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
        invalidateSelf();
    }

    public void setBarWeightList(List<SubjectWeightBean> barWeightList) {
        this.barWeightList = barWeightList;
        invalidateSelf();
    }

    public void setBarGraphHeight(Integer barGraphHeight) {
        this.barGraphHeight = barGraphHeight;
        invalidateSelf();
    }

    public void setBarGraphPadding(int left, int top, int bottom) {
        this.barGraphPaddingLeft = left;
        this.barGraphPaddingTop = top;
        this.barGraphPaddingBottom = bottom;
        invalidateSelf();
    }

    public void setBarGraphPaddingTop(int barGraphPaddingTop) {
        this.barGraphPaddingTop = barGraphPaddingTop;
        invalidateSelf();
    }

    public void setHeight(int height) {
        this.height = height;
        invalidateSelf();
    }

    public void setLintWidth(int lintWidth) {
        this.lintWidth = lintWidth;
        invalidateSelf();
    }

    public void setStartGradient(boolean startGradient) {
        this.startGradient = startGradient;
        invalidateSelf();
    }
}
