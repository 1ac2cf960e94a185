/*
 * Draws a dashed or dotted line in a custom View configured from DashLineView XML attributes. The
 * constructor builds the Paint and its dash effect once. onDraw rebuilds only the path from the
 * current size, drawing a horizontal line through the vertical middle or a vertical line down the
 * left edge.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.cynonex.zzs.zzstore.R;

public class DashLineView extends View {
    private Paint mPaint;
    private Path mPath;
    private Boolean isVertical;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        isVertical = typedArray.getBoolean(R.styleable.DashLineView_dlIsVertical, false);
        float strokeWidth = typedArray.getFloat(R.styleable.DashLineView_dlStrokeWidth, 3);
        float dash = typedArray.getFloat(R.styleable.DashLineView_dlDash, 15);
        float gap = typedArray.getFloat(R.styleable.DashLineView_dlGap, 5);
        int dashColor = typedArray.getColor(R.styleable.DashLineView_dlFillColor, 0);
        boolean isDot = typedArray.getBoolean(R.styleable.DashLineView_dlIsDot, false);
        float dotRadius = typedArray.getFloat(R.styleable.DashLineView_dlDotRadius, 3);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both the default and an explicit 0 mean white, so a fully transparent line cannot be
        // chosen.
        mPaint.setColor(dashColor == 0? getResources().getColor(R.color.white):dashColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        // In dot mode a circle is stamped every dash pixels and gap is ignored; with the defaults
        // (dash 15, radius 3) the dots are 6px wide and 15px apart centre to centre.
        if (isDot == true) {
            Path path = new Path();
            path.addCircle(0, 0, dotRadius, Path.Direction.CW);
            mPaint.setPathEffect(new PathDashPathEffect(path, dash, 0, PathDashPathEffect.Style.ROTATE));
        } else {
            // Dash 15 and gap 5 make a 20px repeat, so a 100px-wide view shows five dashes.
            mPaint.setPathEffect(new DashPathEffect(new float[]{dash, gap}, 0));
        }
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isVertical) {
            // The path is rebuilt on each draw so the line follows the view's current width and
            // height after a resize.
            mPath.reset();
            // The stroke is centred on x=0, so only half of its width falls inside the view.
            mPath.moveTo(0, 0);
            mPath.lineTo(0, getHeight());
        } else {
            // Integer division places the line on the middle pixel row; a height of 5 gives y=2.
            int center = getHeight() / 2;
            mPath.reset();
            mPath.moveTo(0, center);
            mPath.lineTo(getWidth(), center);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
