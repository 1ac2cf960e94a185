/*
 * Draws the current group's header row fixed over the top of the list and pushes it up as the next
 * header arrives. Only a PinnedHeaderAdapter is handled; one detached holder is kept and rebuilt
 * only when the header position changes.
 */
package com.cynonex.zzs.zzstore.widget.decoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynonex.zzs.zzstore.adapter.base.PinnedHeaderAdapter;

/**
 * 把当前分组的标题行(PinnedHeaderAdapter.isPinnedPosition)固定画在列表顶部, 下一个标题到来时被顶上去
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private RecyclerView.ViewHolder mPinnedHolder;
    /**
     * -1 until a header has been built.
     */
    private int mPinnedPosition = -1;

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int pinnedPosition = -1;
        // Scans backwards from the first visible item, so the header found is at or above the top
        // of the list; if none exists nothing is drawn.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                pinnedPosition = i;
                break;
            }
        }
        if (pinnedPosition < 0) {
            return;
        }
        if (mPinnedHolder == null || mPinnedPosition != pinnedPosition) {
            mPinnedHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(pinnedPosition));
            adapter.onBindPinnedViewHolder(mPinnedHolder, pinnedPosition);
            mPinnedPosition = pinnedPosition;
            View header = mPinnedHolder.itemView;
            // Exact content width and unbounded height, then laid out at the origin, because the
            // holder is never attached to the list and would otherwise have no size.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        View header = mPinnedHolder.itemView;
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > pinnedPosition && adapter.isPinnedPosition(position)) {
                // Push-up: with a 40 px header and the next header's top at 25, offset is -15 and
                // the pinned copy slides up 15 px.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }
}
