/*
 * A RecyclerView that decides, per gesture, whether its parent may intercept touches: the parent
 * is blocked on touch-down, then on each move the dominant direction is checked against the
 * directions the layout manager can scroll.
 */
package com.cynonex.zzs.zzstore.widget.decoration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌套在刷新/滚动布局中的列表: 横向拖动时不让父布局拦截
 */
public class NestRecycleview extends RecyclerView {

    private float downX;
    private float downY;

    public NestRecycleview(Context context) {
        super(context);
    }

    public NestRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dominant axis is measured from the down point, e.g. 30 px across and 10 px down
                // counts as horizontal.
                boolean horizontal = Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
                boolean canScroll = getLayoutManager() != null && (horizontal ? getLayoutManager().canScrollHorizontally() : getLayoutManager().canScrollVertically());
                // When the list cannot scroll that way, false lets the parent take the gesture
                // again.
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
