/*
 * Offsets grid items of one span each so the gap between columns is shared evenly and every row
 * after the first gets a top gap.
 */
package com.cynonex.zzs.zzstore.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 选购网格: 列间距均分, 第一行以下留行距
 */
public class ItemSelectPurchaseAttributesGridDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public ItemSelectPurchaseAttributesGridDecoration(int space, int spanCount) {
        this.space = space;
        // Clamped to at least 1, so the modulo and divisions below are always defined.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with space 30 and 3 columns: lefts are 0, 10, 20 and rights 20, 10, 0, so
        // neighbours sit 30 apart and every item gives up 20.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
