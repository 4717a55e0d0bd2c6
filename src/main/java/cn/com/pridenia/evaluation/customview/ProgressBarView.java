/*
 * Draws a one-row progress bar. On the left, a gray pill-shaped track is filled by a gradient in
 * proportion to progress over count; a label follows, and a "progress/count" figure sits at the
 * right edge. The view's height equals textSize in pixels, and each drawing step sizes itself from
 * textSize and the measured width. Setters only store values, which the next onDraw picks up.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class ProgressBarView extends View {

    Context mContext;
    /**
     * mCount is the total and mProgressNumber the current amount.
     */
    int mWidth,mHeight,mCount,mProgressNumber,mBarColor,mTextColor;
    float textSize;
    String text;

    public ProgressBarView(Context context) {
        this(context,null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mContext = context;
        init();
    }
    private void init(){
        text = "掌握情况";
        // 14sp converted to pixels with scaledDensity; onMeasure also uses it as the view height.
        textSize = mContext.getResources().getDisplayMetrics().scaledDensity *14;
        mCount = 100;
        mProgressNumber = 0;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes from textSize alone; the height spec is not consulted.
        mHeight = (int) textSize ;
        setMeasuredDimension(widthMeasureSpec,mHeight);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置背景颜色
        canvas.drawColor(Color.WHITE);
        Paint mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(3);
        mTextPaint.setColor(mContext.getResources().getColor(R.color.text_gray));
        mTextPaint.setTextSize(textSize * 90 / 100);
        Rect mNumberRect = new Rect();
        String mNumberStr = "";
        if (mProgressNumber != 0) {
            mNumberStr = mProgressNumber + "/" + mCount;
        } else {
            mNumberStr = mProgressNumber + "/" + mCount;
        }
        mTextPaint.getTextBounds(mNumberStr, 0, mNumberStr.length(), mNumberRect);

        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        // Centers the font's top-to-bottom span in a box textSize high; top is negative, so
        // subtracting it moves down from the box edge to the baseline.
        int baseline = (int) ((textSize - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top);
        canvas.drawText(mNumberStr, mWidth - mNumberRect.width() -10, baseline, mTextPaint);

        int length = mNumberStr.length();
        int itemWith = mNumberRect.width();
        if (length != 0) {
            itemWith = itemWith / mNumberStr.length();
        }
        // Fixed slot for the figure: its average character width times seven, e.g. a 60px figure
        // of 5 characters gives 12 * 7 = 84px. The label and track are placed to the left of this
        // slot.
        itemWith = itemWith * 7;
        Rect mNumberRect1 = new Rect();
        String mNumberStr1 = text;
        mTextPaint.getTextBounds(mNumberStr1, 0, mNumberStr1.length(), mNumberRect1);
        Paint.FontMetricsInt fontMetricsInt1 = mTextPaint.getFontMetricsInt();
        int baseline1 = (int) ((textSize - fontMetricsInt1.bottom + fontMetricsInt1.top) / 2 - fontMetricsInt1.top);
        canvas.drawText(text, mWidth - itemWith - mNumberRect1.width() -
                SystemUtil.dp2px(R.dimen.dp15),
                baseline1, mTextPaint);

        Paint painsBg = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(3);
        painsBg.setColor(mContext.getResources().getColor(R.color.gray_ea));
        // Track width leaves room at the right for the figure slot, the label and two dp15 gaps.
        int bgWid = mWidth - itemWith - mNumberRect1.width() - SystemUtil.dp2px(R.dimen.dp15) * 2;
        RectF rectBg = new RectF();
        rectBg.left = 0;
        rectBg.top = 0;
        rectBg.right = bgWid;
        rectBg.bottom = textSize;
        // A corner radius of half the height turns the rectangle into a pill.
        canvas.drawRoundRect(rectBg, textSize / 2, textSize / 2, painsBg);

        //渐折色设置
        Paint painsProgress = new Paint();
        // The gradient spans exactly the filled width; a zero count gives zero width instead of
        // dividing by zero.
        Shader mShader = new LinearGradient(0, 0, mCount==0?0:(bgWid * mProgressNumber / mCount),
                0,
                mContext.getResources().getColor(R.color.progress_bar_current)
                ,mContext.getResources().getColor(R.color.progress_bar_bg)
                ,Shader.TileMode.MIRROR);
        painsProgress.setShader(mShader);
        RectF rect = new RectF();
        rect.left = 0;
        rect.top = 0;
        // Integer math: bgWid 500, progress 3 and count 10 give 1500 / 10 = 150px filled.
        rect.right = mCount==0?0:(bgWid * mProgressNumber / mCount);
        rect.bottom = textSize;
        canvas.drawRoundRect(rect, textSize / 2, textSize / 2, painsProgress);

    }
    /**
     * Stores both values without redrawing; onDraw reads them on its next pass.
     */
    public void setProgress(int progress, int cont) {
        //当前进度
        mProgressNumber = progress;
        //总数
        mCount = cont;

    }
    //字体大小
    public void setTextSize(int size){
        // size is in sp and takes effect at the next measure and draw.
        textSize = size * mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    public int getmBarColor() {
        return mBarColor;
    }

    public void setmBarColor(int mBarColor) {
        this.mBarColor = mBarColor;
    }

    public int getmTextColor() {
        return mTextColor;
    }

    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public int getmCount() {
        return mCount;
    }

    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    public int getmProgressNumber() {
        return mProgressNumber;
    }

    public void setmProgressNumber(int mProgressNumber) {
        this.mProgressNumber = mProgressNumber;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
