/*
 * Bitmap helpers: decoding bytes or Base64 text, JPEG compression under a size cap, rounded-corner
 * masking, and rendering a Drawable or View into a new ARGB_8888 bitmap. base64ToBitmap relies on
 * bytes2Bimap for its empty-input check.
 */
package com.cynonex.zzs.zzstore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * 位图转换
 */
public class BitmapUtil {

    public static Bitmap bytes2Bimap(byte[] bytes) {
        // Null or empty input returns null before BitmapFactory is called. Undecodable bytes also
        // yield null from decodeByteArray.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap base64ToBitmap(String base64) {
        return bytes2Bimap(Base64.decode(base64, Base64.DEFAULT));
    }

    /**
     * 压缩为 JPEG, 质量逐步降低直到不超过 maxSize 字节
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality drops by 10 on each pass and stops at 10, so there are at most ten encodings,
        // and the result can still exceed maxSize. Example: if the image first fits at quality 70,
        // the loop encodes at 100, 90, 80 and 70.
        while (output.size() > maxSize && quality > 10) {
            // Clears the previous attempt, so the output holds only the newest encoding.
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as an opaque mask. SRC_IN then keeps source pixels
        // only where the mask lies, so the corners outside it stay transparent. Swapping these two
        // steps would draw the bitmap without clipping.
        canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back its own bitmap, and no new bitmap is created.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as plain colors, report -1. Clamping to 1
        // keeps createBitmap from rejecting the size and gives a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 未显示的 View 先按其布局参数测量布局再绘制
     */
    public static Bitmap convertViewToBitmap(View view) {
        // A view that has not been laid out reports a size of 0. Measuring with UNSPECIFIED lets
        // it take the size it wants, and layout then fixes its bounds before drawing.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A view that still measures 0 gets a 1x1 bitmap instead of causing an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
