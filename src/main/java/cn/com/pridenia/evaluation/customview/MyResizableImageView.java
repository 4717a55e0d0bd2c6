/*
 * Shows a drawable fitted to the screen and lets the user drag it, pinch-zoom it, turn it by
 * quarter turns and swap the view's width and height. On first draw initImage fits the image and
 * records initZoom. Touch gestures rebuild the shared matrix field from a snapshot taken when the
 * gesture starts. On release, centerImage clamps the zoom between initZoom and initZoom*maxZoom
 * and pulls the edges in, either at once or through startMyAnimation, whose end callback calls
 * calCenterType to settle the result. Every decision reads thisZoom, X and Y, which
 * updateMatrixParam refreshes from the view's current matrix after each setImageMatrix.
 */
package cn.com.pridenia.evaluation.customview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;

import java.util.Date;

public class MyResizableImageView extends AppCompatImageView {
    private static final int NOT_CENTER = -1;//既不水平也不垂直，不居中
    private static final int CENTER = 0;//水平垂直都居中
    private static final int CENTER_HORIZONTAL = 1;//单独水平居中
    private static final int CENTER_VERTICAL = 2;//单独垂直居中

    /**
     * These starting values are replaced by the display's real pixel size in the constructor
     * through initWidthOrHeight.
     */
    int viewWidth = CustomApplication.getWidth();
    int viewHeight = CustomApplication.getHeight();
    /*图片被打开时的大小  相对坐标*/
    int imgWidth, imgHeight;
    /*现在的坐标是左上角的位置*/
    float X, Y;
    float borderX, borderY;
    /*现在的缩放比例*/
    float thisZoom = 1f, tempZoom;
    /*图片的初始缩放比例*/
    float initZoom = 1f;
    /*记录当前旋转总角度*/
    int currentAngle = 0;
    /*最大放大倍数*/
    float maxZoom = 2f;
    /*动画移动的时间*/
    int animaTime = 300;
    /**
     * Set when a second finger goes down. While it is null, centerImage returns at once, and it is
     * cleared again after rotations.
     */
    private PointF midPoint;//缩放的中心点
    private float startDis;//开始的距离
    MyTouchListener myTouchListener;
    /*首次绘制时初始化图片的标识位*/
    boolean initImg = true;
    /*动画作用使用*/
    boolean isStartAnima = false;
    /*保存当前的matrix State状态*/
    private Matrix matrix = new Matrix();
    /**
     * Holds the image matrix as it was when a gesture began. Each move rebuilds matrix from it, so
     * offsets and scales do not pile up across events.
     */
    private Matrix currentMatrix = new Matrix();


    public MyResizableImageView(@NonNull Context context) {
        this(context, null);
    }

    public MyResizableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyResizableImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(new TouchListener());
        // 2 when the configuration reports landscape, otherwise 1.
        windowOrientation = isScreenChange(context) ? 2 : 1;
        initWidthOrHeight(context);
    }

    boolean isSwitchScreen;

    /**
     * Ignores the parent's measure specs and always takes the viewWidth by viewHeight size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // The fit is done once, on the first draw that has a drawable, because the intrinsic size
        // is only known then.
        if (null != drawable && initImg) {
            initImg = false;
            initImage(drawable);
        }
        super.onDraw(canvas);
    }

    /**
     * Fits the whole image inside the view and centers it along the shorter axis. It builds a
     * fresh matrix, so any earlier zoom, pan or rotation is discarded.
     */
    public void initImage(Drawable drawable) {
        //当前matrix状态
        imgWidth = drawable.getIntrinsicWidth();
        imgHeight = drawable.getIntrinsicHeight();
        Matrix matrix = new Matrix();
        // Example: a 1000x500 image in a 1080x1920 view has ratio 2 >= 0.5625, so it is
        // width-bound. It is translated down by 710, then scaled by 1.08 about (0,960), giving top
        // = 960+(710-960)*1.08 = 690 and height 540, which is centered.
        if ((float) imgWidth / imgHeight >= viewWidth / (float) viewHeight) {
            matrix.setTranslate(0, (float) (viewHeight - imgHeight) / 2);
            float scale = (float) viewWidth / imgWidth;
            //控制初始状态
            initZoom = scale;
            //这里是缩放之前的位移量
            matrix.postScale(scale, scale, 0, viewHeight / 2.f);
        } else {
            matrix.setTranslate((float) (viewWidth - imgWidth) / 2, 0);
            float scale = (float) viewHeight / imgHeight;
            //控制初始状态
            initZoom = scale;
            matrix.postScale(scale, scale, viewWidth / 2.f, 0);
        }
        setImageMatrix(matrix);
        // Brings thisZoom, X and Y up to date with the new matrix.
        updateMatrixParam();
        LogSwitchUtils.tLoge("initImage", thisZoom + ":::" + initZoom + ":::" + X + ":::" + Y);
    }

    //把缩放比例限制在初始比例与preZoom倍之间，并按changeType居中或贴边
    public void centerImage(float preZoom, int changeType, boolean isUseAnimator) {
        // Scaling pivots on the last pinch midpoint, so nothing is done until a pinch has
        // happened.
        if (null == midPoint)
            return;
        if (preZoom == -1)
            preZoom = maxZoom;//按比例缩放的
        updateMatrixParam();
        float zoomRatio = 1;
        float dx, dy;
        /*这里应该按照比例缩放后 最大不能超过*/
        if (thisZoom > initZoom * preZoom) {
            zoomRatio = initZoom * preZoom / thisZoom;
            thisZoom = initZoom * preZoom;
        }
        //判断如果最小缩放小于的初始，就是不合法的，就回到初始位置
        if (thisZoom < initZoom) {
            zoomRatio = initZoom / thisZoom;
            thisZoom = initZoom;
        }
        // dx is the target left edge (half the blank space) minus where the left edge lands after
        // scaling about midPoint. The difference and the division by 10000 are int operations, so
        // dx and dy come out as whole pixels truncated toward zero.
        if (changeType != NOT_CENTER) {//居中的话
            float blankSpaceX = viewWidth - (imgWidth * thisZoom);
            float blankSpaceY = viewHeight - (imgHeight * thisZoom);
            float realSpaceX = (blankSpaceX == 0 ? 0 : blankSpaceX / 2);
            float realSpaceY = (blankSpaceY == 0 ? 0 : blankSpaceY / 2);
            dx = (int) ((int) (realSpaceX * 10000) - (int) ((midPoint.x - (midPoint.x - X) * zoomRatio) * 10000)) / 10000;
            dy = (int) ((int) (realSpaceY * 10000) - (int) ((midPoint.y - (midPoint.y - Y) * zoomRatio) * 10000)) / 10000;
        } else {//不居中的话
            dx = 0;
            dy = 0;
        }
        if (changeType == CENTER_VERTICAL) {
            dx = 0;
        } else if (changeType == CENTER_HORIZONTAL) {
            dy = 0;
        }
        // tempX and tempY are the top-left corner after the pending scale about midPoint, before
        // any translation.
        float tempX = midPoint.x + (X - midPoint.x) * zoomRatio;
        float tempY = midPoint.y + (Y - midPoint.y) * zoomRatio;
        // When the scaled image is taller than the view, its top must stay at or above 0 and its
        // bottom at or below viewHeight. Example: height 2400, view 1920 and tempY = -600 give 600
        // > 480, so dy = 120 and the top ends at -480.
        if (imgHeight * thisZoom >= viewHeight) {
            //如果左上角超过了顶部的值 去除顶部的滞白部分 直接居顶
            if (tempY > 0) {
                dy = -tempY;
            }
            if (tempY * -1 > imgHeight * thisZoom - viewHeight) {
                //如果移动的过多
                dy = (tempY + (imgHeight * thisZoom - viewHeight)) * -1;
            }
        }
        //大于缩放可视范围
        if (imgWidth * thisZoom >= viewWidth) {
            if (tempX > 0) {
                dx = -tempX;
            }
            if (tempX * -1 > imgWidth * thisZoom - viewWidth) {
                //如果移动的过多
                dx = (tempX + (imgWidth * thisZoom - viewWidth)) * -1;
            }
        }
        // Rounds half away from zero. A zero value stays zero, because (int)(-0.5) is 0.
        dx = (int) (dx + (dx > 0 ? 0.5f : -0.5f));
        dy = (int) (dy + (dy > 0 ? 0.5f : -0.5f));
        // The animated path changes matrix step by step, and its end callback calls
        // calCenterType(false) to settle without animation.
        if (isUseAnimator) {
            startMyAnimation(dx, dy, zoomRatio);
        } else {
            matrix.postScale(zoomRatio, zoomRatio, midPoint.x, midPoint.y);
            matrix.postTranslate(dx, dy);
            setImageMatrix(matrix);
            updateMatrixParam();
        }
    }

    /**
     * Values for type and scaleType, which pick the animated quantity and the direction of the
     * per-step scale bookkeeping.
     */
    public static final int KEY_SCALE = 0;
    public static final int KEY_X = 1;
    public static final int KEY_Y = 2;
    public static final int KEY_ENLARGE = 3;
    public static final int KEY_NARROW = 4;
    int type;
    int scaleType;//放大 缩小
    float countScale, countMoveX, countMoveY;
    /**
     * Per-step scale factor and per-step pixel moves, worked out on the first animation frame.
     */
    float tempScale, tempMoveX, tempMoveY;//按照动画执行的时间，每次移动的量
    int step;//进行到第几步了
    float count;

    /**
     * Turns one scale and translation into count equal steps, one per animation frame. If scale is
     * 1 and dx and dy are both 0, nothing runs.
     */
    public void startMyAnimation(float dx, float dy, float scale) {
        if (scale == 1) {//缩放为1的话，只有平移，没有缩放
            if (Math.abs(dx) != 0) {
                type = KEY_X;
            } else if (Math.abs(dy) != 0) {
                type = KEY_Y;
            } else {
                return;
            }
        } else {
            type = KEY_SCALE;
            scaleType = scale > 1 ? KEY_ENLARGE : KEY_NARROW;
        }
        // The pivot is copied so that later changes to midPoint do not move the centre of an
        // animation already running.
        final PointF pivot = new PointF(midPoint.x, midPoint.y);
        countMoveX = dx;
        countMoveY = dy;
        countScale = scale;
        tempScale = 0;
        tempMoveX = 0;
        tempMoveY = 0;
        step = 0;
        count = 0;
        // The animator's end value is the quantity the steps are counted on. Only its first
        // non-zero frame value is used, to work out the number of steps.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, type == KEY_SCALE ? scale : (type == KEY_X ? dx : dy));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isStartAnima = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag lets onTouch accept gestures again.
                isStartAnima = false;
                updateMatrixParam();
                calCenterType(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (Math.abs(value) <= 0) {
                    return;
                }
                // count = ceil(total / first frame value). Example: scale 0.72 with a first value
                // of 0.036 gives 20 steps; a translation of dx = 120 with a first value of 6 also
                // gives 20.
                if (count == 0) {
                    switch (type) {
                        case KEY_SCALE:
                            count = scale / value;
                            break;
                        case KEY_X:
                            count = dx / value;
                            break;
                        case KEY_Y:
                            count = dy / value;
                            break;
                        default:
                            break;
                    }
                    count = (float) Math.ceil(count);
                }
                //第一个非0值出现时，按步数算出每一步的缩放量
                if (tempScale == 0 && value != 0) {
                    // The count-th root, so that applying it count times multiplies to the full
                    // scale. For example 0.72^(1/20) ≈ 0.9837. For a pure translation it is 1.
                    tempScale = (float) StrictMath.pow(scale, 1.0 / count);
                }
                if (tempScale != 0 && countScale != 0) {
                    if (dx != 0 && tempMoveX == 0) {
                        // Cast to int, so each step moves a whole number of pixels.
                        tempMoveX = (int) (dx / count);
                    }
                    if (dy != 0 && tempMoveY == 0) {
                        tempMoveY = (int) (dy / count);
                    }
                    // Applies at most count steps, one per frame that arrives after the count is
                    // fixed.
                    if (step < count) {
                        step++;
                        countMoveX -= tempMoveX;
                        countMoveY -= tempMoveY;
                        if (scale != 1) {
                            if (scaleType == KEY_ENLARGE) {
                                countScale /= tempScale;
                            } else {
                                countScale *= tempScale;
                            }
                        }
                        matrix.postScale(tempScale, tempScale, pivot.x, pivot.y);
                        matrix.postTranslate(tempMoveX, tempMoveY);
                        setImageMatrix(matrix);
                        updateMatrixParam();
                    }
                }
            }
        });
        valueAnimator.setDuration(animaTime);
        valueAnimator.start();
    }

    /**
     * Chooses which axes to center based on how the image compares with the view, both at full
     * zoom (initZoom*maxZoom) and at the current zoom. It then calls centerImage with preZoom -1,
     * which means maxZoom.
     */
    private void calCenterType(boolean useAnimator) {
        int type;
        if ((imgWidth * initZoom * maxZoom) < viewWidth && (imgHeight * thisZoom) > viewHeight) {
            type = CENTER_HORIZONTAL;
        } else if ((imgHeight * initZoom * maxZoom) < viewHeight && (imgWidth * thisZoom) > viewWidth) {
            type = CENTER_VERTICAL;
        } else if ((imgWidth * initZoom * maxZoom) > viewWidth && (imgHeight * initZoom * maxZoom) > viewHeight) {
            if ((imgWidth * thisZoom) < viewWidth && (imgHeight * thisZoom) > viewHeight) {
                type = CENTER_HORIZONTAL;
            } else if ((imgHeight * thisZoom) < viewHeight && (imgWidth * thisZoom) > viewWidth) {
                type = CENTER_VERTICAL;
            } else {
                type = NOT_CENTER;
            }
        } else {
            type = CENTER;
        }
        // At or below the fitted zoom the image is always fully centered, whatever was chosen
        // above.
        if (thisZoom <= initZoom) {
            type = CENTER;
        }
        centerImage(-1, type, useAnimator);
    }

    //更新此时图片的缩放比例和左上角的坐标
    private void updateMatrixParam() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        float scaleX = Math.abs(values[0] + values[1]);
        thisZoom = scaleX;
        X = values[2];
        Y = values[5];
        // After a rotation, the matrix translation marks a corner of the drawable other than its
        // top-left on screen. This shifts X and Y back to the top-left of the displayed image,
        // using the swapped imgWidth and imgHeight.
        switch (currentAngle) {
            case 180://如果是180，X轴和Y轴
                X -= imgWidth * scaleX;
                Y -= imgHeight * scaleX;
                break;
            case 90://如果是90，那么X轴
                X -= imgWidth * scaleX;
                break;
            case 270:
                Y -= imgHeight * scaleX;
                break;
        }
    }

    /**
     * 设置点击和触摸的回调接口
     */
    public void setMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    int windowOrientation;
    /**
     * Swaps the view's width and height with three XORs, then refits the image unrotated. It
     * re-applies the previous angle from 0 without centering, so the image keeps its orientation
     * in the new frame.
     */
    public void verticalSwitch() {
        viewWidth = viewWidth ^ viewHeight;
        viewHeight = viewWidth ^ viewHeight;
        viewWidth = viewWidth ^ viewHeight;
        if (null != getDrawable()) {
            initImage(getDrawable());
        }
        int tempCurrentAngle = currentAngle;
        currentAngle = 0;
        isSwitchScreen = !isSwitchScreen;
        //这里的处理比较特殊，首先是需要重置中心点，然后设置到原位置
        clickRotate(tempCurrentAngle, tempCurrentAngle == 90 || tempCurrentAngle == 270, false);
        // Clearing the pivot stops centerImage from acting until the next pinch.
        midPoint = null;
    }

    //传入的是从0 90 180 270的离 0的角度增量变化
    public void clickRotate(int changeAngle, boolean isChangeSize, boolean isCenter) {
        if (null != getDrawable()) {
            // preZoom 1 caps the zoom at initZoom, so a zoomed-in image is first reset to its
            // fitted size and centered before it is turned.
            if (null != midPoint && isCenter) {
                centerImage(1, CENTER, false);
                midPoint = null;
            }
            currentAngle = currentAngle + changeAngle;
            if (currentAngle == 360) {
                currentAngle = 0;
            }
            Matrix matrix = new Matrix(getImageMatrix());
            // viewWidth / 2 is int division, so the pivot is whole pixels.
            matrix.postRotate(changeAngle, viewWidth / 2, viewHeight / 2);
            // Quarter turns trade the image's on-screen width and height, done with the same XOR
            // swap as verticalSwitch.
            if (isChangeSize) {//如果角度转换成了 90，或者270度
                //获得偏离90度之前，那么此刻宽高需要互换
                imgWidth = imgWidth ^ imgHeight;
                imgHeight = imgHeight ^ imgWidth;
                imgWidth = imgWidth ^ imgHeight;
            }
            float temp;
            if ((float) imgWidth / imgHeight >= viewWidth / (float) viewHeight) {
                temp = (float) viewWidth / imgWidth;
            } else {
                temp = (float) viewHeight / imgHeight;
            }
            // The ratio of the new fit to the current scale. Example: a 1000x500 image at zoom
            // 1.08 in a 1080x1920 view becomes 500x1000 after turning, is height-bound at 1.92,
            // and so is scaled by 1.92/1.08.
            float realZoom = temp / thisZoom;
            matrix.postScale(realZoom, realZoom, viewWidth / 2, viewHeight / 2);
            setImageMatrix(matrix);
            updateMatrixParam();
            initZoom = thisZoom;
        }
    }

    public void clickRotate() {
        clickRotate(90, true, true);
    }

    /**
     * Uses real display metrics, which include system bar areas, as the view size.
     */
    private void initWidthOrHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        viewWidth = dm.widthPixels;
        viewHeight = dm.heightPixels;
    }

    /**
     * 判断当前是否为横屏
     */
    public boolean isScreenChange(Context context) {
        Configuration orientation = context.getResources().getConfiguration();
        return orientation.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public interface MyTouchListener {
        void onTouch();

        void onClick();
    }

    /**
     * Turns raw touch events into drag, pinch-zoom and click handling. Every event ends by pushing
     * the shared matrix to the view.
     */
    private final class TouchListener implements OnTouchListener {
        /**
         * 抬起、按下时的坐标
         */
        float upX;
        float upY;
        float downX;
        float downY;
        private static final int MODE_DRAG = 1;
        private static final int MODE_ZOOM = 2;
        private int mode = 0;//初始状态
        int modeType;
        private PointF startPoint = new PointF();
        long upTime;
        long downTime;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Consumes and ignores touches while an animation is stepping the matrix, so the two
            // never write matrix at the same time.
            if (isStartAnima) {//在执行动画的时候，不做任何的事情
                return true;
            }
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    downTime = new Date().getTime();
                    downX = event.getX();
                    downY = event.getY();
                    // Dragging is enabled only if the image overflows the view on at least one
                    // axis.
                    if (imgWidth * thisZoom > viewWidth) {
                        mode = MODE_DRAG;
                    }
                    if (imgHeight * thisZoom > viewHeight) {
                        mode = MODE_DRAG;
                    }
                    startPoint.set(event.getX(), event.getY());
                    myTouchListener.onTouch();
                    // Both matrices start from the view's matrix, so a gesture that changes
                    // nothing pushes back the same state.
                    currentMatrix.set(getImageMatrix());
                    matrix.set(getImageMatrix());
                    updateMatrixParam();
                    tempZoom = thisZoom;
                    borderX = X;
                    borderY = Y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_DRAG) {//平移的情况
                        modeType = mode;
                        float tx = event.getX() - startPoint.x;//相对位移量
                        float ty = event.getY() - startPoint.y;//相对位移量
                        // Movement is locked on any axis where the image fits inside the view.
                        if (imgWidth * thisZoom <= viewWidth) {
                            tx = 0;
                        }
                        if (imgHeight * thisZoom <= viewHeight) {
                            ty = 0;
                        }
                        matrix.set(currentMatrix);
                        matrix.postTranslate(tx, ty);
                        updateMatrixParam();
                    }
                    if (mode == MODE_ZOOM) {
                        modeType = mode;
                        //两点距离
                        float mDis = distance(event);
                        //更新缩放参数
                        updateMatrixParam();
                        // Both distances must be over 10 px, which keeps the scale ratio away from
                        // a near-zero divisor.
                        if (mDis > 10f && startDis > 10f) {
                            float scale = mDis / startDis;
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
                // Lifting one of two fingers clears the mode, so the remaining finger neither
                // zooms nor drags.
                case MotionEvent.ACTION_POINTER_UP:
                    mode = 0;
                    break;
                case MotionEvent.ACTION_UP:
                    upTime = new Date().getTime();
                    upX = event.getX();
                    upY = event.getY();
                    // A click is a press lasting at most 100 ms with at most 50 px of movement on
                    // each axis.
                    if (upTime - downTime <= 100) {//100毫秒之内
                        if (Math.abs(upX - downX) <= 50 && Math.abs(upY - downY) <= 50) {
                            myTouchListener.onClick();
                        }
                    }
                    if (modeType == MODE_DRAG) {//拖动结束
                        // After a drag, -1 (NOT_CENTER) only pulls edges back into the view and
                        // clamps the zoom; it does not re-center.
                        centerImage(-1, -1, true);
                    }
                    if (modeType == MODE_ZOOM) {
                        calCenterType(true);
                    }
                    modeType = 0;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = MODE_ZOOM;
                    //点击第二个点的时候， 旋转和缩放的中心点就固定
                    startDis = distance(event);//多点触碰
                    if (startDis > 10f) {
                        midPoint = mid(event);
                        currentMatrix.set(getImageMatrix());
                        //记录当前的缩放矩阵  记录这时图片的矩阵形态
                    }
                    break;
                default:
                    break;
            }
            setImageMatrix(matrix);
            return true;
        }

        //计算两点的距离
        private float distance(MotionEvent event) {
            // Uses pointer indexes 0 and 1, so it needs at least two pointers in the event.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        }

        //计算中点
        private PointF mid(MotionEvent event) {
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }
    }


}
