/*
 * Adds a gap after every item except the last one.
 */
package com.cynonex.zzs.zzstore.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表项之间的间距(最后一项之后不留)
 */
public class RecyclerViewHorDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewHorDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item is found from the state's item count, so no trailing gap is left at the
        // end.
        if (position == state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A vertical LinearLayoutManager, including subclasses such as GridLayoutManager, gets a
        // bottom gap; horizontal ones and any other manager get a right gap.
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
