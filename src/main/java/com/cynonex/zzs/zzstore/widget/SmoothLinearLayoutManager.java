/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a slower scroller that aligns the target
 * item with the start edge. Flings and scrollToPosition are unchanged.
 */
package com.cynonex.zzs.zzstore.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * smoothScrollToPosition 时滚动较慢, 用于自动轮播
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds per inch of scrolling; larger values scroll more slowly.
     */
    private static final float MILLISECONDS_PER_INCH = 150f;

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converted to milliseconds per pixel: at 480 dpi, 150/480 is about 0.31, so 1000
                // px take roughly 313 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                // The target ends with its start edge aligned, whether it lies before or after the
                // visible items.
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
