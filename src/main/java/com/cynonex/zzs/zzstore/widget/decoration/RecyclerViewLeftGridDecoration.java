/*
 * Grid offsets with a left gap on every column but the first and a top gap on every row but the
 * first.
 */
package com.cynonex.zzs.zzstore.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格: 除第一列外左侧留间距, 第一行以下留行距
 */
public class RecyclerViewLeftGridDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public RecyclerViewLeftGridDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 columns, positions 0, 3 and 6 get left 0 and the rest get space.
        outRect.left = position % spanCount == 0 ? 0 : space;
        outRect.top = position < spanCount ? 0 : space;
    }
}
