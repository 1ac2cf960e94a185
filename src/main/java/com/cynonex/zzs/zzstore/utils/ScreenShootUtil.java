/*
 * Draws a ScrollView's full content, or a region of a WebView, into an ARGB bitmap on a white
 * background. It saves the bitmap as a JPEG through FileUtil and returns it whether or not the
 * save succeeded.
 */
package com.cynonex.zzs.zzstore.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ScrollView;

/**
 * 截图并保存到文件
 */
public class ScreenShootUtil {

    /**
     * ScrollView 全部内容截图, 保存到 path
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView, String path) {
        int height = 0;
        // The content height is the sum of the children's heights, not the visible height.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Sizes are at least 1 because createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes first so areas the view leaves undrawn are white, since JPEG cannot
        // store transparency.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        FileUtil.saveImageToSdcard(path, bitmap);
        return bitmap;
    }

    /**
     * WebView 中从 (x, top) 起宽 width 高 height 的区域截图, 保存到 path
     */
    public static Bitmap getWebViewBitmap(WebView webView, String path, int x, int top, int width, int height) {
        // The canvas is tall enough to hold the requested area, even when that area lies below the
        // view's height.
        Bitmap whole = Bitmap.createBitmap(Math.max(1, webView.getWidth()), Math.max(1, Math.max(webView.getHeight(), top + height)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        // Clamped so the crop stays inside the bitmap: a 1080x1920 bitmap with x -10, top 100,
        // width 2000 and height 500 crops 1080x500 starting at (0,100).
        int cropX = Math.max(0, Math.min(x, whole.getWidth() - 1));
        int cropY = Math.max(0, Math.min(top, whole.getHeight() - 1));
        int cropWidth = Math.max(1, Math.min(width, whole.getWidth() - cropX));
        int cropHeight = Math.max(1, Math.min(height, whole.getHeight() - cropY));
        Bitmap bitmap = Bitmap.createBitmap(whole, cropX, cropY, cropWidth, cropHeight);
        FileUtil.saveImageToSdcard(path, bitmap);
        return bitmap;
    }
}
