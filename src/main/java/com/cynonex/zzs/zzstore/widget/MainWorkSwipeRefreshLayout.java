/*
 * Adds no behaviour of its own: both constructors defer to SuperSwipeRefreshLayout, so horizontal
 * drags reach the children just as they do there.
 */
package com.cynonex.zzs.zzstore.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 工作台的下拉刷新: 与 SuperSwipeRefreshLayout 相同, 横向滑动时不拦截
 */
public class MainWorkSwipeRefreshLayout extends SuperSwipeRefreshLayout {

    public MainWorkSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MainWorkSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
