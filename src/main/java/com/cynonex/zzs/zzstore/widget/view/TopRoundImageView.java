/*
 * Image view whose top two corners are clipped to an 8dp radius while the bottom corners stay
 * square.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 上方两个角为圆角的图片
 */
public class TopRoundImageView extends ImageView {

    private final Path path = new Path();
    private final float radius;

    public TopRoundImageView(Context context) {
        this(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // first four values round the top.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        // Save and restore keep the clip from reaching anything drawn after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
