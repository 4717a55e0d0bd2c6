/*
 * A zoomable, rotatable image view built on an image matrix. It loads a picture from a local path,
 * a URL (sized on a background thread) or a byte array, and fits it to the screen's width or
 * height depending on its proportions. Loads go through GlideUtils with requestListener. The first
 * onDraw after a successful load builds the fitted matrix. Touches first pass through
 * dispatchTouchEvent, which decides whether the parent may intercept and reports edge drags to
 * OnBoundaryMoveListener, and then reach TouchListener, which drags or pinches the matrix.
 * updateMatrixParam keeps the shared Zoom, X and Y in step with the matrix, and
 * centerImage/setMatrix clamp the zoom and snap the image back into view.
 */
package cn.com.pridenia.evaluation.customview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.CustomApplication;
import cn.com.pridenia.evaluation.util.GlideUtils;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;
import cn.com.pridenia.evaluation.util.QiniuUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

/**
 * The view always measures itself to screenW x screenH, and every fitting, bounds and centring
 * calculation below uses those two fields rather than the laid-out size, except where
 * getWidth()/getHeight() appear as pivots.
 */
public class ResizableImageView extends AppCompatImageView {
    private final static int CENTER = 0;
    private final static int CENTER_HORIZONTAL = 1;//横向
    private final static int CENTER_VERTICAL = 2;//竖向
    OnBoundaryMoveListener listener;
    View.OnTouchListener l;
    /**
     * Ends up as CustomApplication height divided by CustomApplication width in both constructor
     * branches, so orientation changes multiply or divide by the same factor and cancel out over a
     * round trip.
     */
    float aspectRatio;
    int screenW, screenH;
    /**
     * Intrinsic drawable size captured in initMatrix and swapped on every rotation, so baseWidth *
     * Zoom is the displayed width in the current orientation.
     */
    int baseHeight, baseWidth;
    /**
     * X and Y hold the image's on-screen top-left corner after updateMatrixParam's rotation
     * correction; startX is the previous touch x, used for incremental deltas in
     * dispatchTouchEvent.
     */
    float startX, X, Y;
    float endX, tempX;
    long startDate;
    /**
     * Horizontal distance already handed to the boundary listener during the current gesture; it
     * is reset on ACTION_UP.
     */
    int moveSize;
    /**
     * Set by dispatchTouchEvent before super dispatches the same event, so TouchListener reads the
     * value decided for that event; false blocks dragging while the listener consumes edge
     * movement.
     */
    boolean isMove;
    /**
     * Intrinsic drawable size; unlike baseWidth/baseHeight it is not swapped by rotation, but it
     * is scaled by aspectRatio on orientation changes.
     */
    int imgWidth, imgHeight;
    /**
     * Rotation in degrees; clickRotate keeps it at 0, 90, 180 or 270.
     */
    int currentAngle = 0;
    /**
     * hTv is rewritten only when isCheck is false at a configuration change; isCheck flips on
     * every change, and clickRotate reapplies the orientation scaling while it is true.
     */
    boolean hTv;
    boolean isCheck;
    Bitmap bitmap;
    byte[] bitmapArray;
    boolean isWidth = true;
    private Matrix matrix = new Matrix();
    /**
     * Zoom is the current scale read back from the matrix; initialZoom is the fitted scale and
     * acts as the lower bound, with maxZoom * initialZoom as the upper bound.
     */
    float Zoom = 1;
    float initialZoom = 1;
    /**
     * While true, the next onDraw with a drawable and isSuccess set reads the intrinsic size and
     * rebuilds the fitted matrix; onResourceReady sets it again so that the real image replaces
     * any earlier fit.
     */
    boolean initImg = true;
    float maxZoom = 2f;
    /**
     * Checked by the 5-second fallback in onDraw, which shows the error image only while this is
     * still false.
     */
    boolean isSuccess = false;
    String imgUrl;
    /**
     * Runs on the thread started by setImageUrl because it opens a network connection; it reads
     * only the image bounds, computes a target pixel size, then posts the Glide load back to the
     * view's thread.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true; // 只读尺寸
            try {
                URL url = new URL(imgUrl);
                // try-with-resources closes the connection's stream even when decoding throws.
                try (InputStream in = url.openConnection().getInputStream()) {
                    BitmapFactory.decodeStream(in, null, opts);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int imgW_Px = opts.outWidth;
            int imgH_Px = opts.outHeight;
            int width_Px = imgW_Px;
            int height_Px = imgH_Px;
            if (imgH_Px > 0 && imgW_Px > 0) {
                // Both quotients use integer division. For example, a 3000x1000 image on a
                // 1080x1920 screen gives 1000/1920 = 0 and 3000/1080 = 2, so the width branch
                // runs: width = min(3000, 1080) = 1080 and height = 1080 * 1000 / 3000 = 360.
                if (imgH_Px / screenH > imgW_Px / screenW) {
                    height_Px = Math.min(imgH_Px, screenH);
                    width_Px = height_Px * imgW_Px / opts.outHeight;
                } else {
                    width_Px = Math.min(imgW_Px, screenW);
                    height_Px = width_Px * imgH_Px / opts.outWidth;
                }
            }
            LogSwitchUtils.tLoge("setImageUrl", width_Px + ":::" + height_Px);
            // A portrait image whose height/width is below the app ratio is stretched to the
            // screen width; taller ones count as long images and are fitted to the screen height.
            // For example, 540x720 on screenW 1080 becomes 1080x1440.
            if (width_Px < height_Px) {
                if (((float) height_Px / width_Px < CustomApplication.getWidthToHeightRatio())) {
                    isWidth = true;
                    height_Px = (int) ((double) screenW / width_Px * height_Px);
                    width_Px = screenW;
                } else {
                    isWidth = false;
                    width_Px = (int) ((double) screenH / height_Px * width_Px);
                    height_Px = screenH;
                }
            } else {
                isWidth = true;
                height_Px = (int) ((double) screenW / width_Px * height_Px);
                width_Px = screenW;
            }
            // A zero width leaves nothing to request, so no load is posted.
            if (width_Px == 0) return;
            // Copied into locals because the anonymous Runnable below can only capture effectively
            // final variables.
            int tempWidth = width_Px;
            int tempHeight = height_Px;
            post(new Runnable() {
                @Override
                public void run() {
                    LogSwitchUtils.tLoge("run", tempWidth + ":::" + tempHeight);
                    // URLs already carrying one of these markers are requested unchanged;
                    // otherwise QiniuUtil builds a URL for the computed size from the findSources
                    // result.
                    if (imgUrl.contains("imageMogr2") || imgUrl.contains("imageView2")) {
                        GlideUtils.loadImageViewSize(getContext(), imgUrl, tempWidth, tempHeight, requestListener, ResizableImageView.this);
                    } else {
                        GlideUtils.loadImageViewSize(getContext(), QiniuUtil.cutImgPx(QiniuUtil.findSources(imgUrl), tempWidth, tempHeight), tempWidth, tempHeight, requestListener, ResizableImageView.this);
                    }
                }
            });
        }
    };

    public ResizableImageView(Context context) {
        this(context, null);
    }

    /**
     * In landscape the CustomApplication height is taken as screenW and its width as screenH, so
     * both branches yield the same aspectRatio value.
     */
    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenW = CustomApplication.getHeight();
            screenH = CustomApplication.getWidth();
            aspectRatio = screenW / (float) screenH;
        } else {
            screenW = CustomApplication.getWidth();
            screenH = CustomApplication.getHeight();
            aspectRatio = screenH / (float) screenW;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int pointCount = event.getPointerCount();
        if (pointCount > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(event);
        }
        // 0 and 1 are ACTION_DOWN and ACTION_UP.
        if (event.getAction() == 0) {
            startX = event.getX();
            tempX = X;
            startDate = new Date().getTime();
        }
        if (event.getAction() == 1) {
            moveSize = 0;
            endX = event.getX();
            // A tap is an up within 200 ms of the down and less than 10 px of horizontal travel;
            // it is reported as onClick and skips the boundary and reset logic.
            if (new Date().getTime() - startDate < 200 && listener != null && Math.abs(endX - startX) < 10) {
                listener.onClick();
                return super.dispatchTouchEvent(event);
            }
            // When the listener's onUp returns true, the rotation and fitted matrix are reset
            // after the current event is finished.
            if (listener != null && listener.onUp()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        currentAngle = 0;
                        initImg();
                        matrix.set(getImageMatrix());
                        updateMatrixParam();
                    }
                });
            }
        }
        if (initialZoom >= Zoom) {
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.dispatchTouchEvent(event);
        }
        if (baseWidth * Zoom > screenW || baseHeight * Zoom > screenH) {
            isMove = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            endX = event.getX();
            // X >= 0 means the image's left edge is at or right of the view's left edge. A
            // rightward move is then passed to leftBoundary as a negated delta and blocks
            // dragging. A leftward move allows dragging only if no boundary movement was forwarded
            // during this gesture.
            if (X >= 0) {
                if (endX - startX >= 0) {
                    if (listener != null) {
                        listener.leftBoundary(-(int) (endX - startX));
                        moveSize += (endX - startX);
                        isMove = false;
                    }
                } else {
                    isMove = Math.abs(moveSize) > 0 ? false : true;
                }
            } else if (X <= 0 && (X * -1 + screenW) >= baseWidth * Zoom) {
                if (endX - startX <= 0) {
                    if (listener != null) {
                        listener.rightBoundary(-(int) (endX - startX));
                        moveSize += (endX - startX);
                        isMove = false;
                    }
                } else {
                    isMove = Math.abs(moveSize) > 0 ? false : true;
                }
            }
            // Advancing startX on every event makes each forwarded value a per-event delta rather
            // than a total since the down.
            startX = endX;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isCheck) hTv = false;
            screenW = CustomApplication.getHeight();
            screenH = CustomApplication.getWidth();
            imgWidth *= aspectRatio;
            imgHeight *= aspectRatio;
            if (currentAngle != 90 && currentAngle != 270) {
                setMatrix(0, CustomApplication.getHeight() / (float) CustomApplication.getWidth());
            } else {
                setMatrix(0, CustomApplication.getWidth() / (float) CustomApplication.getHeight());
            }
            Zoom = initialZoom *= aspectRatio;
        } else {
            if (!isCheck) hTv = true;
            screenW = CustomApplication.getWidth();
            screenH = CustomApplication.getHeight();
            imgWidth /= aspectRatio;
            imgHeight /= aspectRatio;
            if (currentAngle != 90 && currentAngle != 270) {
                setMatrix(0, CustomApplication.getWidth() / (float) CustomApplication.getHeight());
            } else {
                setMatrix(0, CustomApplication.getHeight() / (float) CustomApplication.getWidth());
            }
            Zoom = initialZoom /= aspectRatio;
        }
        isCheck = !isCheck;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(screenW, screenH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //设置图片的matrix
        Drawable drawable = getDrawable();
        if (null != drawable && initImg && isSuccess) {
            imgWidth = drawable.getIntrinsicWidth();
            imgHeight = drawable.getIntrinsicHeight();
            initImg = false;
            initMatrix();
        }else if(drawable == null){
            setLoadImg();
            postDelayed(() -> {
                if(isSuccess) return;
                setErrorImg();
            }, 5000);
        }
        super.onDraw(canvas);
    }

    /**
     * 初始化图片的matrix
     */
    private void initMatrix() {
        baseWidth = imgWidth;
        baseHeight = imgHeight;
        matrix = new Matrix();
        float widthRatio = screenW / (float) (imgWidth);
        float heightRatio = screenH / (float) (imgHeight);
        if (imgWidth < imgHeight) {
            if (((float) imgHeight / imgWidth < CustomApplication.getWidthToHeightRatio())) {
                isWidth = true;
                matrix.setTranslate(0, (screenH - imgHeight) / 2);
                matrix.postScale(widthRatio, widthRatio, 0, getHeight() / 2);
                initialZoom = widthRatio;
                Zoom = widthRatio;
            } else {//长图
                isWidth = false;
                // Horizontal centring here uses the laid-out width rather than screenW.
                matrix.setTranslate((getWidth() - imgWidth) / 2, 0);
                matrix.postScale(heightRatio, heightRatio, getWidth() / 2, 0);
                initialZoom = heightRatio;
                Zoom = heightRatio;
            }
        } else {
            isWidth = true;
            matrix.setTranslate(0, (screenH - imgHeight) / 2);
            matrix.postScale(widthRatio, widthRatio, 0, getHeight() / 2);
            initialZoom = widthRatio;
            Zoom = widthRatio;
        }
        setImageMatrix(matrix);
        // Syncs Zoom, X and Y from the new field matrix so that touch and bounds checks start from
        // the fitted state.
        updateMatrixParam();
    }

    public void setLoadImg() {
        setImageResource(R.drawable.img_load);
    }

    public void setErrorImg() {
        setImageResource(R.drawable.img_error);
    }

    /**
     * A path that exists as a file is sized and loaded immediately; anything else is treated as a
     * URL and sized on a background thread by networkTask.
     */
    public void setImageUrl(String uri) {
        this.imgUrl = uri;
        File imgFile = new File(imgUrl);
        LogSwitchUtils.tLoge("setImageUrl", uri);
        int width_Px = 0, height_Px = 0;
        if (imgFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // inJustDecodeBounds is false, so the whole file is decoded here only so that
            // outWidth/outHeight can be read.
            BitmapFactory.decodeFile(imgFile.getPath(), options);
            int imgW_Px = options.outWidth;
            int imgH_Px = options.outHeight;
            LogSwitchUtils.tLoge("setImageUrl", imgW_Px + ":::" + imgH_Px);
            if (imgW_Px > 0 && imgH_Px > 0) {
                if (imgH_Px / screenH > imgW_Px / screenW) {
                    // The first step caps the longer-relative side at 1.5 screens, and the fit
                    // below then rescales to the screen. For example, 4000x3000 on 1080x1920
                    // becomes 1620x1215 and then 1080x810.
                    height_Px = Math.min(imgH_Px, screenH * 3 / 2);
                    width_Px = height_Px * imgW_Px / options.outHeight;
                } else {
                    width_Px = Math.min(imgW_Px, screenW * 3 / 2);
                    height_Px = width_Px * imgH_Px / options.outWidth;
                }
                if (width_Px < height_Px) {
                    if (((float) height_Px / width_Px < CustomApplication.getWidthToHeightRatio())) {
                        isWidth = true;
                        height_Px = (int) ((double) screenW / width_Px * height_Px);
                        width_Px = screenW;
                    } else {
                        isWidth = false;
                        width_Px = (int) ((double) screenH / height_Px * width_Px);
                        height_Px = screenH;
                    }
                } else {
                    isWidth = true;
                    height_Px = (int) ((double) screenW / width_Px * height_Px);
                    width_Px = screenW;
                }
            }
            LogSwitchUtils.tLoge("setImageUrl", width_Px + ":::" + height_Px);
            // The flags are set before Glide delivers, so a draw of the placeholder in between can
            // already pass onDraw's success check; onResourceReady sets initImg again for the real
            // image.
            initImg = true;
            isSuccess = true;
            GlideUtils.loadImageViewSize(getContext(), uri, width_Px, height_Px, requestListener, this);
        } else {
            //加载网络图片
            new Thread(networkTask).start();
        }
        // Installs a new TouchListener on every call; the overridden setOnTouchListener also keeps
        // it in l.
        setOnTouchListener(new TouchListener());
    }

    /**
     * onResourceReady switches to MATRIX scaling, sets the drawable itself and returns false so
     * Glide still updates its target. onLoadFailed leaves isSuccess untouched and defers to
     * Glide's default failure handling.
     */
    RequestListener requestListener = new RequestListener() {
        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            initImg = true;
            isSuccess = true;
            setScaleType(ScaleType.MATRIX);
            setImageDrawable((Drawable) resource);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * Same sizing as the local-file path, but the byte array is decoded into the bitmap field and
     * that bitmap is handed to GlideUtils; data must be non-null because its length is read.
     */
    public void setImageByteArray(byte[] data) {
        bitmapArray = data;
        LogSwitchUtils.tLoge("setImageBitmap", bitmapArray);
        int width_Px = 0, height_Px = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length, options);
        int imgW_Px = options.outWidth;
        int imgH_Px = options.outHeight;
        LogSwitchUtils.tLoge("setImageBitmap", imgW_Px + ":::" + imgH_Px);
        if (imgW_Px > 0 && imgH_Px > 0) {
            if (imgH_Px / screenH > imgW_Px / screenW) {
                height_Px = Math.min(imgH_Px, screenH * 3 / 2);
                width_Px = height_Px * imgW_Px / options.outHeight;
            } else {
                width_Px = Math.min(imgW_Px, screenW * 3 / 2);
                height_Px = width_Px * imgH_Px / options.outWidth;
            }
            if (width_Px < height_Px) {
                if (((float) height_Px / width_Px < CustomApplication.getWidthToHeightRatio())) {
                    isWidth = true;
                    height_Px = (int) ((double) screenW / width_Px * height_Px);
                    width_Px = screenW;
                } else {
                    isWidth = false;
                    width_Px = (int) ((double) screenH / height_Px * width_Px);
                    height_Px = screenH;
                }
            } else {
                isWidth = true;
                height_Px = (int) ((double) screenW / width_Px * height_Px);
                width_Px = screenW;
            }
        }
        LogSwitchUtils.tLoge("setImageBitmap", width_Px + ":::" + height_Px);
        initImg = true;
        isSuccess = true;
        GlideUtils.loadImageWithBitmap(getContext(), bitmap, width_Px, height_Px, requestListener, this);
        setOnTouchListener(new TouchListener());
    }

    /**
     * Resets to the unrotated fitted matrix before rotating, so postRotate with the cumulative
     * angle gives an absolute orientation about the screen centre. initRotateImg then refits for
     * the new orientation.
     */
    public void clickRotate() {
        // 先重置状态
        initImg();

        // 更新角度
        currentAngle += 90;
        if (currentAngle == 360) {
            currentAngle = 0;
        }

        // 旋转图片
        matrix.set(getImageMatrix());
        matrix.postRotate(currentAngle, screenW / 2, screenH / 2);
        setImageMatrix(matrix);

        initRotateImg();
        matrix.set(getImageMatrix());
        // 交换宽高
        baseWidth ^= baseHeight;
        baseHeight ^= baseWidth;
        baseWidth ^= baseHeight;

        updateMatrixParam();
        //更改全屏
        if (isCheck) {
            if (hTv) {
                Zoom = initialZoom /= aspectRatio;
                setMatrix(0, CustomApplication.getWidth() / (float) CustomApplication.getHeight());
            } else {
                Zoom = initialZoom *= aspectRatio;
                setMatrix(0, CustomApplication.getHeight() / (float) CustomApplication.getWidth());
            }
        }
    }

    /**
     * widthRatio fits the image upright and heightRatio fits it turned sideways, capped so the
     * rotated height fits screenH. Scaling by ratio / Zoom converts from the current zoom to the
     * target. For example, 1000x500 on 1080x1920 gives heightRatio 2.16, capped to 1.92, so at 90
     * degrees the image is 960x1920.
     */
    public void initRotateImg() {
        Matrix matrix = new Matrix();
        matrix.set(getImageMatrix());
        float widthRatio, heightRatio;

        if (imgWidth < imgHeight) {
            if (((float) imgHeight / imgWidth < CustomApplication.getWidthToHeightRatio())) {
                widthRatio = screenW / (float) (imgWidth);
                heightRatio = screenW / (float) (imgHeight);
                if (heightRatio * imgWidth > screenH) {
                    heightRatio = screenH / (float) (imgWidth);
                }
            } else {//长图
                widthRatio = screenH / (float) imgHeight;
                heightRatio = screenW / (float) (imgHeight);
            }
        } else {
            widthRatio = screenW / (float) (imgWidth);
            heightRatio = screenW / (float) (imgHeight);
            if (heightRatio * imgWidth > screenH) {
                heightRatio = screenH / (float) (imgWidth);
            }
        }
        if (currentAngle == 90 || currentAngle == 270) {
            matrix.postScale(heightRatio / Zoom, heightRatio / Zoom, getWidth() / 2, getHeight() / 2);
            initialZoom = heightRatio;
            Zoom = heightRatio;
        } else {
            matrix.postScale(widthRatio / Zoom, widthRatio / Zoom, getWidth() / 2, getHeight() / 2);
            initialZoom = widthRatio;
            Zoom = widthRatio;
        }
        setImageMatrix(matrix);
    }

    /**
     * Builds the same fitted matrix as initMatrix but only sets the view's image matrix; the local
     * matrix shadows the field, and baseWidth/baseHeight are left alone.
     */
    public void initImg() {
        Matrix matrix = new Matrix();
        float widthRatio = screenW / (float) (imgWidth);
        float heightRatio = screenH / (float) (imgHeight);
        if (imgWidth < imgHeight) {
            if (((float) imgHeight / imgWidth < CustomApplication.getWidthToHeightRatio())) {
                matrix.setTranslate(0, (screenH - imgHeight) / 2);
                matrix.postScale(widthRatio, widthRatio, 0, getHeight() / 2);
                initialZoom = widthRatio;
                Zoom = widthRatio;
            } else {//长图
                matrix.setTranslate((screenW - imgWidth) / 2, 0);
                matrix.postScale(heightRatio, heightRatio, getWidth() / 2, 0);
                initialZoom = heightRatio;
                Zoom = heightRatio;
            }
        } else {
            matrix.setTranslate(0, (screenH - imgHeight) / 2);
            matrix.postScale(widthRatio, widthRatio, 0, getHeight() / 2);
            initialZoom = widthRatio;
            Zoom = widthRatio;
        }
        setImageMatrix(matrix);
    }

    /**
     * 更新矩阵相关参数
     */
    private void updateMatrixParam() {
        float[] f = new float[9];
        matrix.getValues(f);
        // 图片缩放比例
        Zoom = Math.abs((f[0] + f[1]));
        // 图片左上角在屏幕上的位置
        X = f[2];
        Y = f[5];

        // 旋转后坐标修正
        switch (currentAngle) {
            case 90:
                X -= baseWidth * Zoom;
                break;
            case 180:
                X -= baseWidth * Zoom;
                Y -= baseHeight * Zoom;
                break;
            case 270:
                Y -= baseHeight * Zoom;
                break;
        }
    }

    /**
     * 居中图片
     */
    public void centerImage(int xyValue) {
        //如果缩放比例大于最大缩放比例,那么缩放到最大缩放比例
        float scaleX = 1;
        if (Zoom > maxZoom * initialZoom) {
            scaleX = maxZoom * initialZoom / Zoom;
            Zoom = maxZoom * initialZoom;
        }
        //如果缩放后的比例小于初试比例，那么缩放图片比例为初试比例
        if (Zoom < initialZoom) {
            scaleX = (initialZoom / Zoom);
            Zoom = initialZoom;
        }
        setMatrix(xyValue, scaleX);
    }

    /**
     * Scales the current image matrix about the origin, re-reads Zoom, X and Y, then shifts the
     * image. An axis smaller than the screen is centred; an axis larger than the screen is moved
     * only to close a gap at an edge. CENTER_VERTICAL leaves Y unchanged and CENTER_HORIZONTAL
     * leaves X unchanged.
     */
    private void setMatrix(int xyValue, float scaleX) {
        float deltaX = 0, deltaY = 0;
        Matrix currentMaritx = new Matrix();
        currentMaritx.set(getImageMatrix());
        currentMaritx.postScale(scaleX, scaleX);
        matrix = currentMaritx;
        updateMatrixParam();
        //根据缩放后图片的高决定是否竖直居中还是移动到顶部或者下部
        deltaY = (screenH - baseHeight * Zoom) / 2 - Y;
        deltaX = (screenW - baseWidth * Zoom) / 2 - X;
        // For example, with screenH 1920 and a displayed height of 2400, Y = 100 gives deltaY =
        // -100. Y = -600 exceeds the 480 overhang, giving deltaY = 120, so the bottom edge lands
        // at 1920.
        if (baseHeight * Zoom > screenH) {
            if (Y > 0)
                deltaY = -Y;
            if (Y * -1 > baseHeight * Zoom - screenH)
                deltaY = -1 * (Y + (baseHeight * Zoom - screenH));
        }
        if (baseWidth * Zoom > screenW) {
            if (X > 0)
                deltaX = -X;
            if (X * -1 > baseWidth * Zoom - screenW)
                deltaX = -1 * (X + (baseWidth * Zoom - screenW));
        }
        if (xyValue == CENTER_VERTICAL) deltaY = 0;
        if (xyValue == CENTER_HORIZONTAL) deltaX = 0;
        //平移deltaX,deltaY个距离
        matrix.postTranslate(deltaX, deltaY);
        setImageMatrix(matrix);
    }

    /**
     * Drags and pinches rebuild the field matrix from currentMaritx, a snapshot taken at the down
     * or pointer-down, so motion never compounds across move events.
     */
    private final class TouchListener implements View.OnTouchListener {
        private static final int MODE_DRAG = 1;
        private static final int MODE_ZOOM = 2;
        private int mode = 0;
        private PointF startPoint = new PointF();
        private Matrix currentMaritx = new Matrix();
        private float startDis;
        private PointF midPoint;
        private int endX, endY;
        private int starX, starY;
        boolean stopChange = false;
        boolean isChangeMatrix = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Cleared only when a move actually changed the matrix, so setImageMatrix runs only
            // for those events.
            stopChange = true;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    endX = (int) event.getX();
                    endY = (int) event.getY();
                    // Centring runs on release when an axis larger than the screen shows a gap or
                    // the image is smaller than the screen on both axes. It also runs when only
                    // one axis overflows while staying in bounds, so the smaller axis is centred,
                    // and when the zoom exceeds its maximum.
                    if (isChangeMatrix) {
                        boolean needCenter = false;
                        boolean outOfBounds = false;
                        int xyValue = CENTER;
                        updateMatrixParam();
                        //调用 centerImage()：检查边界、居中、回弹
                        if (baseHeight * Zoom > screenH || baseWidth * Zoom > screenW) {
                            if (baseHeight * Zoom > screenH) {
                                if (Y > 0) {
                                    outOfBounds = true;
                                }
                                if (Y < 0 && Y * -1 > baseHeight * Zoom - screenH) {
                                    outOfBounds = true;
                                }
                                if (baseWidth * Zoom < screenW && !outOfBounds) {
                                    xyValue = CENTER_VERTICAL;
                                }
                            }
                            if (baseWidth * Zoom > screenW) {
                                if (X > 0) {
                                    outOfBounds = true;
                                }
                                if (X < 0 && X * -1 > baseWidth * Zoom - screenW) {
                                    outOfBounds = true;
                                }
                                if (baseHeight * Zoom < screenH && !outOfBounds) {
                                    xyValue = CENTER_HORIZONTAL;
                                }
                            }
                            needCenter = outOfBounds;
                        } else {
                            // 图片未超出屏幕，直接居中
                            needCenter = true;
                        }
                        if (Zoom > initialZoom * maxZoom) needCenter = true;
                        if (needCenter || xyValue != CENTER) {
                            centerImage(xyValue);
                        }
                    } else {
                        // 单击
                        if (Math.abs(endX - starX) < 5 && Math.abs(endY - starY) < 5) {

                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    starX = (int) event.getX();
                    starY = (int) event.getY();
                    // Drag mode is entered only when the displayed width exceeds the screen width.
                    if (baseWidth * Zoom > screenW) mode = MODE_DRAG;
                    isChangeMatrix = false;
                    currentMaritx.set(getImageMatrix());
                    matrix.set(getImageMatrix());
                    startPoint.set(event.getX(), event.getY());
                    break;
                // Clearing the mode stops both dragging and zooming for the rest of the gesture.
                case MotionEvent.ACTION_POINTER_UP:
                    mode = 0;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = MODE_ZOOM;
                    startDis = distance(event);
                    // The midpoint and snapshot are taken only when the fingers are more than 10
                    // px apart; moves require the same, which avoids dividing by a tiny start
                    // distance.
                    if (startDis > 10f) {
                        midPoint = mid(event);
                        isChangeMatrix = false;
                        currentMaritx.set(getImageMatrix());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    isChangeMatrix = true;
                    // Dragging also needs isMove, which dispatchTouchEvent sets before this
                    // listener sees the event.
                    if (mode == MODE_DRAG && isMove) {
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        matrix.set(currentMaritx);
                        matrix.postTranslate(dx, dy);
                        updateMatrixParam();
                        stopChange = false;
                    } else if (mode == MODE_ZOOM) {
                        float endDis = distance(event);
                        if (endDis > 10f && startDis > 10f) {
                            // For example, fingers that start 200 px apart and are now 300 px
                            // apart scale the snapshot by 1.5 about the starting midpoint.
                            float scale = endDis / startDis;
                            matrix.set(currentMaritx);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                            updateMatrixParam();
                            stopChange = false;
                        }
                    }
                    break;
            }
            if (!stopChange) setImageMatrix(matrix);
            return true;
        }

        /**
         * Reads pointer indices 0 and 1, so it needs two pointers; it is called only at
         * pointer-down and during zoom mode, which is cleared at pointer-up.
         */
        private float distance(MotionEvent e) {
            // 获取手指距离
            float x = e.getX(1) - e.getX(0);
            float y = e.getY(1) - e.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        }

        private PointF mid(MotionEvent e) {
            float x = (e.getX(1) + e.getX(0)) / 2;
            float y = (e.getY(1) + e.getY(0)) / 2;
            return new PointF(x, y);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.l = l;
        super.setOnTouchListener(l);
    }

    public OnBoundaryMoveListener getListener() {
        return listener;
    }

    public void setListener(OnBoundaryMoveListener listener) {
        this.listener = listener;
    }

    /**
     * leftBoundary and rightBoundary receive the negated horizontal finger delta for each event;
     * onClick fires for quick taps; an onUp that returns true resets the rotation and the fitted
     * zoom.
     */
    public interface OnBoundaryMoveListener {
        void leftBoundary(int size);

        void rightBoundary(int size);

        void onClick();

        boolean onUp();
    }
}
