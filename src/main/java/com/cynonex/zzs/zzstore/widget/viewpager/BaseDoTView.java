/*
 * Abstract base for page indicators: a centred horizontal row that subclasses fill with dots
 * through initViews, initialize and setSelectPosition, using the radius and colors given here.
 */
package com.cynonex.zzs.zzstore.widget.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * base of the page indicators: a centred horizontal row of dots
 */
public abstract class BaseDoTView extends LinearLayout {

  protected int mSlideCount;
  private int mCurrentposition;

  public BaseDoTView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    // initViews runs inside this constructor, before any subclass field initializers, so subclass
    // fields are not yet set there.
    initViews();
  }

  public BaseDoTView(Context context) {
    this(context, null);
  }

  protected abstract void initViews();

  public abstract void initialize(int slideCount, int currentposition);

  public abstract void setSelectPosition(int position);

  public float getCircleRadius() {
    return 3 * getResources().getDisplayMetrics().density;
  }

  public int getSelectedIndicatorColor() {
    return Color.WHITE;
  }

  public int getUnselectedIndicatorColor() {
    // Half-transparent white for unselected dots.
    return 0x80FFFFFF;
  }

  public void setCurrentposition(int currentposition) {
    mCurrentposition = currentposition;
  }
}
