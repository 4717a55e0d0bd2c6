/*
 * Shows a bitmap loaded from a file path, centered in an area sized from the application's screen
 * dimensions, and lets the user drag a rectangular crop frame over it. setBmpPath decodes and
 * downscales the image, then computes the bitmap's on-screen rect and a centered default frame
 * half its size; nothing is drawn until it has run. Each press is classified as a corner, edge or
 * center grab. Each following move either resizes one or two edges through the reset and fix
 * helpers or shifts the whole frame, kept inside the bitmap rect. The frame, dim overlay and
 * thirds guides appear only after showCut, and getCroppedImage then cuts the frame's region out of
 * the bitmap.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.SystemUtil;

public class CropView extends View {

    /**
     * Path of the image file; non-null only after setBmpPath, and onDraw skips everything while it
     * is null.
     */
    private String mBmpPath;
    private Bitmap mBmpToCrop;
    private Paint mBmpPaint;

    private static final float BMP_LEFT = 0;
    private static final float BMP_TOP = 0;
    /**
     * Screen rect the bitmap is drawn into; it is exactly the bitmap's pixel size, so frame
     * offsets from its left and top equal bitmap pixel coordinates.
     */
    private RectF mBmpBound;

    private static final float BORDER_LINE_WIDTH = 6;
    /**
     * Hit-test reach of a corner grab inward from each corner, in px; not used for drawing.
     */
    private static final float BORDER_CORNER_LENGTH = 150;
    private Paint mBorderPaint;
    private Paint mCornerPaint;

    private Paint mGuidelinePaint;

    private Paint mBgPaint;
    /**
     * Initial frame position computed in setBmp; mBorderBound starts as a copy of it.
     */
    private RectF mDefaultBorderBound;
    /**
     * Current crop frame in view coordinates, changed by every drag.
     */
    private RectF mBorderBound;
    /**
     * Cached width and height of mBorderBound; the center drag relies on them to keep the frame
     * size fixed, and the edge helpers refresh them after each change.
     */
    private float mBorderWidth;
    private float mBorderHeight;
    /**
     * Default frame size; setBmp overwrites both with half the bitmap's width and height.
     */
    private float border_rect_width=200;
    private float border_rect_height=200;

    /**
     * Half-width in px of the touch band around each frame edge, and the inset that defines the
     * center grab area.
     */
    private static final float TOUCH_FIELD = 50f;
    private PointF mLastPoint = new PointF();
    /**
     * Grab region chosen on ACTION_DOWN and used by every following move; -1 when the press hit no
     * region.
     */
    private int touchPos;
    private static final int POS_TOP_LEFT = 0X00;
    private static final int POS_TOP_RIGHT = 0X01;
    private static final int POS_BOTTOM_LEFT = 0X02;
    private static final int POS_BOTTOM_RIGHT = 0X03;
    private static final int POS_TOP = 0X04;
    private static final int POS_BOTTOM = 0X05;
    private static final int POS_LEFT = 0X06;
    private static final int POS_RIGHT = 0X07;
    private static final int POS_CENTER = 0X08;

    /**
     * Only showCut changes this, and only to true; while false the frame is neither drawn nor used
     * for cropping.
     */
    private boolean isShowCut=false;
    public boolean isShowCut() {
        return isShowCut;
    }

    public void showCut() {
        isShowCut = true;
        invalidate();
    }

    public CropView(Context context) {
        super(context);
        init(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Requires setBmpPath to have run, since mBmpToCrop and the rects are created there.
        if(mBmpPath!=null) {
            // A null source rect draws the whole bitmap into mBmpBound, which matches its size, so
            // no scaling occurs.
            canvas.drawBitmap(mBmpToCrop, null, mBmpBound, mBmpPaint);
            if(isShowCut) {
                canvas.drawRect(mBorderBound.left, mBorderBound.top,
                        mBorderBound.right, mBorderBound.bottom, mBorderPaint);

                // draw guide lines
                drawGuidlines(canvas);

                // draw background
                drawBackground(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and MOVE are handled; returning true for every event keeps the rest of the
        // gesture delivered to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setLastPosition(event);
                // Stops a scrolling parent from taking over the drag once the finger starts
                // moving.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchPos = detectTouchPosition(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                onActionMove(event.getX(), event.getY());
                // The last point is updated after the move, so the next MOVE delta is measured
                // from this event.
                setLastPosition(event);
                break;

            default:
                break;
        }

        return true;
    }

    public String getBmpPath() {
        return mBmpPath;
    }

    public void setBmpPath(String bmpPath) {
        this.mBmpPath = bmpPath;
        setBmp();
    }

    /**
     * Returns a new bitmap cut at the frame when the frame is shown, otherwise the decoded bitmap
     * itself. Example: bitmap rect left 40 and frame left 140 with width 300 give x offset 100 and
     * width 300 in bitmap pixels.
     */
    public Bitmap getCroppedImage() {
        if(isShowCut) {
            // Caps the cached size at the bitmap size so createBitmap is not asked for more than
            // the bitmap holds.
            if (mBmpToCrop.getWidth() < mBorderWidth) {
                mBorderWidth = mBmpToCrop.getWidth();
            }
            if (mBmpToCrop.getHeight() < mBorderHeight) {
                mBorderHeight = mBmpToCrop.getHeight();
            }
            return Bitmap.createBitmap(mBmpToCrop, (int) (mBorderBound.left - mBmpBound.left),
                    (int) (mBorderBound.top - mBmpBound.top), (int) mBorderWidth, (int) mBorderHeight);
        }else {
            return mBmpToCrop;
        }
    }

    /**
     * Sets up the paints once per view; the bitmap and frame geometry come later from setBmp.
     */
    private void init(Context context) {
        mBmpPaint = new Paint();
        mBmpPaint.setAntiAlias(true);
        mBmpPaint.setFilterBitmap(true);

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#AAFFFFFF"));
        mBorderPaint.setStrokeWidth(BORDER_LINE_WIDTH);

        mGuidelinePaint = new Paint();
        mGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
        mGuidelinePaint.setStrokeWidth(1);

        mCornerPaint = new Paint();

        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#B0000000"));
        // setAlpha after setColor replaces the color's own alpha, so the overlay is black at alpha
        // 150.
        mBgPaint.setAlpha(150);

    }

    // decode bitmap for thumbnail
    private Bitmap decodeThumbBitmapForFile(String path, int viewWidth, int viewHeight){
        // The first decode pass reads only the image size; computeScale then overwrites outWidth
        // and outHeight with the target size, which w and h capture before the real decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        float scale = computeScale(options, viewWidth, viewHeight);
        int w = options.outWidth;
        int h = options.outHeight;
        // The float scale is truncated here, so decoding only roughly reduces the image;
        // extractThumbnail then scales it to exactly w by h.
        options.inSampleSize = (int)scale;
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        bmp = ThumbnailUtils.extractThumbnail(bmp, w, h);

        return bmp;
    }
    /**
     * Returns the larger of the width and height ratios so the image fits both limits, and stores
     * the fitted size in options. Example: 4000x3000 into 1000x1500 gives ratios 4.0 and 2.0,
     * scale 4, fitted size 1000x750. Images already within the limits keep scale 1 and their own
     * size, so nothing is enlarged.
     */
    private float computeScale(BitmapFactory.Options options, int viewWidth, int viewHeight){
        float inSampleSize = 1;
        // A zero limit returns 1 without touching options, so w and h stay the image's full size.
        if(viewWidth == 0 || viewHeight == 0){
            return inSampleSize;
        }
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;

        if(bitmapWidth > viewWidth || bitmapHeight > viewHeight){
            float widthScale = (float)bitmapWidth / viewWidth;
            float heightScale = (float)bitmapHeight / viewHeight;

            inSampleSize = widthScale > heightScale ? widthScale : heightScale;
        }

        options.outWidth = (int)(bitmapWidth / inSampleSize);
        options.outHeight = (int)(bitmapHeight / inSampleSize);

        return inSampleSize;
    }

    /**
     * Loads the bitmap for mBmpPath and lays out the bitmap rect and default frame; the available
     * area comes from the application's width and height, less a 53 dp strip and 1 px, not from
     * the view's own size.
     */
    private void setBmp() {
        int viewHeight=CustomApplication.getHeight()-SystemUtil.dip2px(53)-1;
        int viewWidth=CustomApplication.getWidth()-1;
        mBmpToCrop = decodeThumbBitmapForFile(mBmpPath,viewWidth,viewHeight);
        mBmpBound = new RectF();
        // Centers the bitmap; these are int divisions, so odd sizes round down before the float
        // assignment.
        mBmpBound.left = BMP_LEFT+viewWidth/2-mBmpToCrop.getWidth()/2;
        mBmpBound.top = BMP_TOP+viewHeight/2-mBmpToCrop.getHeight()/2;
        mBmpBound.right = mBmpBound.left + mBmpToCrop.getWidth();
        mBmpBound.bottom = mBmpBound.top + mBmpToCrop.getHeight();
        border_rect_width=mBmpToCrop.getWidth()/2;
        border_rect_height=mBmpToCrop.getHeight()/2;

        // initialize crop bound
        mDefaultBorderBound = new RectF();
        // Centers a frame half the bitmap's size. Example: bitmap rect left 0, right 1000 gives
        // frame width 500 and left (0+1000-500)/2 = 250, right 750.
        mDefaultBorderBound.left = (mBmpBound.left+mBmpBound.right- border_rect_width)/2;
        mDefaultBorderBound.top = (mBmpBound.top+mBmpBound.bottom- border_rect_height)/2;
        mDefaultBorderBound.right = mDefaultBorderBound.left + border_rect_width;
        mDefaultBorderBound.bottom = mDefaultBorderBound.top + border_rect_height;

        // Copied field by field so drags never alter mDefaultBorderBound.
        mBorderBound = new RectF();
        mBorderBound.left = mDefaultBorderBound.left;
        mBorderBound.top = mDefaultBorderBound.top;
        mBorderBound.right = mDefaultBorderBound.right;
        mBorderBound.bottom = mDefaultBorderBound.bottom;

        getBorderEdgeLength();

        invalidate();
    }

    private void drawBackground(Canvas canvas) {
        // Grows the frame by 3 px, half of BORDER_LINE_WIDTH, because the stroke is centered on
        // the frame edge; the dimming then stops at the stroke's outer side.
        float borderBoundLeft = mBorderBound.left-3;
        float borderBoundTop = mBorderBound.top-3;
        float borderBoundRight = mBorderBound.right+3;
        float borderBoundBottom = mBorderBound.bottom+3;

        // Full-width bands above and below the frame, then left and right bands between them, so
        // no area is dimmed twice.
        canvas.drawRect(mBmpBound.left, mBmpBound.top,
                mBmpBound.right, borderBoundTop, mBgPaint);
        canvas.drawRect(mBmpBound.left, borderBoundBottom,
                mBmpBound.right, mBmpBound.bottom, mBgPaint);
        canvas.drawRect(mBmpBound.left, borderBoundTop,
                borderBoundLeft, borderBoundBottom, mBgPaint);
        canvas.drawRect(borderBoundRight, borderBoundTop,
                mBmpBound.right, borderBoundBottom, mBgPaint);
    }

    private void drawGuidlines(Canvas canvas) {
        // Two vertical and two horizontal lines split the frame into thirds.
        float stepLength = mBorderBound.width()/3;
        float startPointX = mBorderBound.left+stepLength;

        canvas.drawLine(startPointX, mBorderBound.top, startPointX, mBorderBound.bottom, mGuidelinePaint);
        startPointX = mBorderBound.right - stepLength;
        canvas.drawLine(startPointX, mBorderBound.top, startPointX, mBorderBound.bottom, mGuidelinePaint);

        stepLength = mBorderBound.height()/3;
        float startPointY = mBorderBound.top+stepLength;
        canvas.drawLine(mBorderBound.left, startPointY, mBorderBound.right, startPointY, mGuidelinePaint);
        startPointY = mBorderBound.bottom - stepLength;
        canvas.drawLine(mBorderBound.left, startPointY, mBorderBound.right, startPointY, mGuidelinePaint);
    }

    private void onActionDown(float x, float y) {

    }

    /**
     * Applies the finger's movement since the last event to the region grabbed on ACTION_DOWN;
     * touchPos -1 changes nothing but still redraws.
     */
    private void onActionMove(float x, float y) {
        float dx = x - mLastPoint.x;
        float dy = y - mLastPoint.y;

        switch (touchPos) {
            case POS_TOP_LEFT:
                resetTop(dy);
                resetLeft(dx);
                break;

            case POS_TOP_RIGHT:
                resetTop(dy);
                resetRight(dx);
                break;

            case POS_BOTTOM_LEFT:
                resetBottom(dy);
                resetLeft(dx);
                break;

            case POS_BOTTOM_RIGHT:
                resetBottom(dy);
                resetRight(dx);
                break;

            case POS_TOP:
                resetTop(dy);
                break;

            case POS_BOTTOM:
                resetBottom(dy);
                break;

            case POS_LEFT:
                resetLeft(dx);
                break;

            case POS_RIGHT:
                resetRight(dx);
                break;

            // Moves the whole frame with its size fixed, clamping left and top so it stays inside
            // the bitmap rect. Example: bitmap right 1000 and frame width 300 clamp a left pushed
            // to 800 back to 700.
            case POS_CENTER:
                mBorderBound.left += dx;
                if(mBorderBound.left < mBmpBound.left){
                    mBorderBound.left = mBmpBound.left;
                }

                if(mBorderBound.left > (mBmpBound.right - mBorderWidth)){
                    mBorderBound.left = mBmpBound.right-mBorderWidth;
                }

                mBorderBound.top += dy;
                if (mBorderBound.top < mBmpBound.top){
                    mBorderBound.top = mBmpBound.top;
                }
                if(mBorderBound.top > (mBmpBound.bottom - mBorderHeight)){
                    mBorderBound.top = mBmpBound.bottom-mBorderHeight;
                }
                // Right and bottom come from the cached size rather than the deltas, which keeps
                // the frame size exact after clamping.
                mBorderBound.right = mBorderBound.left + mBorderWidth;
                mBorderBound.bottom = mBorderBound.top + mBorderHeight;
                break;

            default:
                break;
        }

        invalidate();
    }

    private void onActionUp(float x, float y) {

    }

    /**
     * Checks regions in order, center, then edge middles, then corners, and returns the first
     * match or -1. Example with frame 250,250 to 750,650: (500,260) is not center since y is under
     * 300 but lies in the top band, so POS_TOP; (270,270) falls through to POS_TOP_LEFT.
     */
    private int detectTouchPosition(float x, float y) {
        if(x > mBorderBound.left+TOUCH_FIELD
                && x < mBorderBound.right-TOUCH_FIELD
                && y > mBorderBound.top+TOUCH_FIELD
                && y < mBorderBound.bottom-TOUCH_FIELD) {

            return POS_CENTER;
        }

        // Edge bands leave out BORDER_CORNER_LENGTH at each end, so a frame 300 px wide or less
        // has no top or bottom edge grab, only corners and center.
        if(x > mBorderBound.left+BORDER_CORNER_LENGTH
                && x < mBorderBound.right-BORDER_CORNER_LENGTH) {
            if(y > mBorderBound.top-TOUCH_FIELD
                    && y < mBorderBound.top+TOUCH_FIELD) {
                return POS_TOP;
            }

            if(y > mBorderBound.bottom-TOUCH_FIELD
                    && y < mBorderBound.bottom+TOUCH_FIELD){
                return POS_BOTTOM;
            }
        }

        if(y > mBorderBound.top+BORDER_CORNER_LENGTH
                && y < mBorderBound.bottom-BORDER_CORNER_LENGTH) {
            if(x > mBorderBound.left-TOUCH_FIELD
                    && x < mBorderBound.left+TOUCH_FIELD) {
                return POS_LEFT;
            }

            if(x > mBorderBound.right-TOUCH_FIELD
                    && x < mBorderBound.right+TOUCH_FIELD) {
                return POS_RIGHT;
            }
        }

        if(x > mBorderBound.left-TOUCH_FIELD
                && x < mBorderBound.left+BORDER_CORNER_LENGTH) {

            if(y > mBorderBound.top-TOUCH_FIELD
                    && y < mBorderBound.top+BORDER_CORNER_LENGTH) {
                return POS_TOP_LEFT;
            }

            if(y > mBorderBound.bottom-BORDER_CORNER_LENGTH
                    && y < mBorderBound.bottom+TOUCH_FIELD){
                return POS_BOTTOM_LEFT;
            }
        }

        if(x > mBorderBound.right-BORDER_CORNER_LENGTH
                && x < mBorderBound.right+TOUCH_FIELD) {
            if(y > mBorderBound.top-TOUCH_FIELD
                    && y < mBorderBound.top+BORDER_CORNER_LENGTH) {
                return POS_TOP_RIGHT;
            }

            if(y > mBorderBound.bottom-BORDER_CORNER_LENGTH
                    && y < mBorderBound.bottom+TOUCH_FIELD){
                return POS_BOTTOM_RIGHT;
            }
        }

        return -1;
    }

    private void setLastPosition(MotionEvent event) {
        mLastPoint.x = event.getX();
        mLastPoint.y = event.getY();
    }

    /**
     * Refreshes both cached sizes from mBorderBound.
     */
    private void getBorderEdgeLength() {
        getBorderEdgeWidth();
        getBorderEdgeHeight();
    }

    private void getBorderEdgeWidth() {
        mBorderWidth = mBorderBound.width();
    }

    private void getBorderEdgeHeight() {
        mBorderHeight = mBorderBound.height();
    }

    /**
     * Each reset moves one edge, refreshes the cached size that the fix step reads, applies the
     * minimum and bitmap limits, then refreshes the cache again so later center drags and cropping
     * see the final size.
     */
    private void resetLeft(float dx) {
        mBorderBound.left += dx;
        getBorderEdgeWidth();
        fixBorderLeft();
        getBorderEdgeWidth();
    }

    private void resetTop(float dy) {
        mBorderBound.top += dy;
        getBorderEdgeHeight();
        fixBorderTop();
        getBorderEdgeHeight();
    }

    private void resetRight(float dx) {
        mBorderBound.right += dx;
        getBorderEdgeWidth();
        fixBorderRight();
        getBorderEdgeWidth();
    }

    private void resetBottom(float dy) {
        mBorderBound.bottom += dy;
        getBorderEdgeHeight();
        fixBorderBottom();
        getBorderEdgeHeight();
    }

    /**
     * The 300 px minimum runs first and the bitmap clamp second, so the bitmap wins when both
     * apply.
     */
    private void fixBorderLeft() {
        if(mBorderWidth < 300){
            mBorderBound.left = mBorderBound.right - 300;
        }

        if(mBorderBound.left < mBmpBound.left){
            mBorderBound.left = mBmpBound.left;
        }
    }

    /**
     * Same order as fixBorderLeft for the top edge: a height under 300 moves top to 300 above
     * bottom, then top is clamped to the bitmap's top.
     */
    private void fixBorderTop() {
        if(mBorderHeight < 300){
            mBorderBound.top = mBorderBound.bottom - 300;
        }

        if (mBorderBound.top < mBmpBound.top){
            mBorderBound.top = mBmpBound.top;
        }
    }

    /**
     * Example: left 250 and right dragged to 400 give width 150, so right becomes 550; with the
     * bitmap's right at 500 it ends at 500, leaving width 250.
     */
    private void fixBorderRight() {
        if(mBorderWidth<300){
            mBorderBound.right = mBorderBound.left + 300;
        }

        if(mBorderBound.right > mBmpBound.right){
            mBorderBound.right = mBmpBound.right;
        }
    }

    /**
     * Mirror of fixBorderTop for the bottom edge: it extends to 300 below top, then clamps to the
     * bitmap's bottom.
     */
    private void fixBorderBottom() {
        if(mBorderHeight<300){
            mBorderBound.bottom = mBorderBound.top + 300;
        }

        if(mBorderBound.bottom > mBmpBound.bottom){
            mBorderBound.bottom = mBmpBound.bottom;
        }
    }
}
