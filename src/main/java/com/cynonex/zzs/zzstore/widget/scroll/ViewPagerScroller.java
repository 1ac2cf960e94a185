/*
 * A Scroller that ignores the duration it is asked for and always uses its own, installed into a
 * ViewPager by reflection.
 */
package com.cynonex.zzs.zzstore.widget.scroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 设置 ViewPager 翻页的滚动时长
 */
public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 800;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped; mScrollDuration is read at each start, so changes
        // apply to later page turns.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 替换 ViewPager 的 Scroller
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Replaces ViewPager's private mScroller field; if that fails the trace is printed and
            // the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
