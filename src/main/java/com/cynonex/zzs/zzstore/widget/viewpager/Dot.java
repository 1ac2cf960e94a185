/*
 * Round dot view sized from its radius; setColor only redraws, while setCircleRadius requests a
 * new layout because the measured size depends on the radius.
 */
package com.cynonex.zzs.zzstore.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点(指示器或未读标记)
 */
public class Dot extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float circleRadius;

    public Dot(Context context) {
        this(context, null);
    }

    public Dot(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleRadius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFFFF0000);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides use the horizontal padding: with the default 4dp radius at density 2 that is
        // 16px plus the padding.
        int size = (int) Math.ceil(circleRadius * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is capped at half the smaller side, so a view laid out smaller still shows a
        // whole circle centred in it.
        float radius = Math.min(circleRadius, Math.min(getWidth(), getHeight()) / 2f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
