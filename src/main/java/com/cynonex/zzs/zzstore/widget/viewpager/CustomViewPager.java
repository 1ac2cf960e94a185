/*
 * A ViewPager whose touch paging can be switched off; isCanScroll starts false, so swiping stays
 * off until setIsCanScroll(true) is called.
 */
package com.cynonex.zzs.zzstore.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的ViewPager
 * */
public class CustomViewPager extends ViewPager {

  private boolean isCanScroll; //可以滑动

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  //调用onInterceptTouchEvent事件
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // While disabled it never intercepts, so child views still receive every touch.
    return isCanScroll ? super.onInterceptTouchEvent(ev) : false;
  }

  //调用onTouchEvent事件
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // While disabled it consumes the event without passing it to ViewPager, so no drag or page
    // change starts.
    return isCanScroll ? super.onTouchEvent(ev) : true;
  }

  public void setIsCanScroll(boolean isCanScroll) {
    this.isCanScroll = isCanScroll;
  }

}
