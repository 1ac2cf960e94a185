/*
 * Spaces a RecyclerView grid whose columns come from the spanCount field, which is 5 unless the
 * constructor sets it. The first column gets no left inset, the last no right inset, and
 * neighbours split space in halves. Last-row items also get a half gap below, and that test reads
 * the span count from the parent's GridLayoutManager instead.
 */
package com.cynonex.zzs.zzstore.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RemarkGridDecoration extends RecyclerView.ItemDecoration {

    private int space = 0;//item间的间距
    private int pos;
    /**
     * Only getItemOffsets reads this field; isLastRow declares its own local count from the layout
     * manager.
     */
    private int spanCount = 5;//列数


    public RemarkGridDecoration(int space) {
        this.space = space;
    }

    public RemarkGridDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


    /**
     * 是否为最后一列
     */
    private boolean isLastColum(int pos, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = getSpanCount(parent);
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 是否为最后一行
     */
    private boolean isLastRow(int pos, RecyclerView parent) {
        int spanCount = getSpanCount(parent);
        int count;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Needs an adapter attached to the parent, because getItemCount is called on it.
            count = parent.getAdapter().getItemCount();
            double i = Math.ceil(count / (double) spanCount);
            double k = Math.ceil((pos + 1) / (double) spanCount);
            if (k < i) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        pos = parent.getChildAdapterPosition(view);
        // With spanCount 5 and space 10, columns 0 to 4 get left/right insets of 0/5, 5/5, 5/5,
        // 5/5 and 5/0, giving 10 between neighbours and none at the outer edges. With spanCount 1,
        // every item takes this first branch.
        if (pos % spanCount == 0) {
            outRect.left = 0;
            outRect.right = space/2;
        }else if (pos % spanCount == spanCount - 1) {
            outRect.left = space/2;
            outRect.right = 0;
        }else {
            outRect.left = space/2;
            outRect.right = space/2;
        }
        // bottom is set only for last-row items, and isLastRow also answers true when the layout
        // manager is not a grid.
        if (isLastRow(pos,parent)){
            outRect.bottom = space / 2;
        }
    }
}
