/*
 * An image view for square cropping. The picture is drawn through a matrix that the user can drag
 * with one finger and pinch to scale. A dimmed overlay covers everything except a clear square in
 * the centre. fitImage sizes that square and scales the image to cover it; because it needs the
 * view's size, it runs lazily from onDraw or clip() after each new bitmap. clip() draws the image
 * through the same matrix into a bitmap the size of the square, so the result matches what shows
 * inside the frame.
 */
package com.cynonex.zzs.zzstore.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 裁剪图片: 图片可拖动缩放, 中间正方形框内为裁剪区域, clip() 返回框内图像
 */
public class ClipImageView extends ImageView {

    /**
     * The current image transform: fitImage resets it, and only drags and pinches change it
     * afterwards.
     */
    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF clipRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    /**
     * Cleared by setImageBitmap, so the next draw or clip fits the new image from scratch.
     */
    private boolean initialized;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes ImageView draw with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales around the pinch focus, so the point under the fingers stays in place;
                // the scale has no lower or upper limit.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initialized = false;
        requestLayout();
        invalidate();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // Before layout the size is 0; initialized then stays false, and the fit is tried again on
        // the next draw.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The largest square that fits: a 1080x1500 view gives a 1080 px square from y = 210 to
        // 1290.
        float size = Math.min(getWidth(), getHeight());
        clipRect.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        int dw = Math.max(1, drawable.getIntrinsicWidth());
        int dh = Math.max(1, drawable.getIntrinsicHeight());
        // The larger ratio makes the image cover the square: a 2000x1000 image in a 1080 px square
        // is scaled by 1.08 to 2160x1080, filling the height and overflowing the width.
        float scale = Math.max(size / dw, size / dh);
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the scaled image in the view, and so also on the square.
        matrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
        setImageMatrix(matrix);
        initialized = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!initialized) {
            fitImage();
        }
        super.onDraw(canvas);
        Path path = new Path();
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The opposite winding subtracts the square from the full-view rectangle, leaving a hole
        // through which the image shows undimmed.
        path.addRect(clipRect, Path.Direction.CCW);
        canvas.drawPath(path, shadePaint());
        canvas.drawRect(clipRect, borderPaint);
    }

    private Paint shadePaint() {
        Paint paint = new Paint();
        // Semi-transparent black.
        paint.setColor(0x99000000);
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so isInProgress below reflects a pinch in
        // progress.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // During a pinch, or with several fingers down, a move only updates the last
                // position, so the image does not jump when the pinch ends.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking switches to another finger that is still down, so
                // the next move starts from that finger's position.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Returns true so the view keeps getting the gesture after DOWN.
        return true;
    }

    /**
     * 裁剪框内的图像
     */
    public Bitmap clip() {
        if (!initialized) {
            fitImage();
        }
        // The output's side equals the square's side in view pixels, so the crop has screen
        // resolution, not the source image's resolution.
        int size = Math.max(1, (int) clipRect.width());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts the canvas so the square's top-left corner becomes (0,0); anything outside the
        // square falls outside the bitmap.
        canvas.translate(-clipRect.left, -clipRect.top);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Applies the same matrix as the on-screen image.
            canvas.concat(matrix);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
