/*
 * Builds a row of dots, one per slide, coloring the dot at the selected position with the selected
 * color and all others with the unselected color. initialize creates the dots and then selects the
 * starting position, while setSelectPosition, setSelection and setSelectedPage later recolor the
 * existing dots. setDotSize must be called before initialize, since size and spacing are read only
 * while the dots are created.
 */
package com.cynonex.zzs.zzstore.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cynonex.zzs.zzstore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * this class is the default default_indicator
 * Dots
 */

public class DoTView extends BaseDoTView {

  protected List<Dot> mDots;
  private float mDotSize;
  private float mDotSpace;

  public DoTView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DoTView(Context context) {
    super(context);
  }

  @Override
  protected void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.default_indicator, this);
  }

  @Override
  public void initialize(int slideCount, int currentposition) {
    mDots = new ArrayList<Dot>();
    mSlideCount = slideCount;

    for (int i = 0; i < mSlideCount; i++) {
      Dot dot = new Dot(getContext());
      dot.setColor(getUnselectedIndicatorColor());
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
      // A dot size of zero, the default, falls back to the base radius; a size of 10 gives radius
      // 5.
      dot.setCircleRadius(mDotSize > 0 ? mDotSize / 2 : getCircleRadius());
      // Half the space goes on each side, so neighbouring dots sit dotSpace apart; a space of 10
      // gives margins of 5.
      params.leftMargin = params.rightMargin = (int) (mDotSpace / 2);
      addView(dot, params);
      mDots.add(dot);
    }
    setSelectPosition(currentposition);

  }

  @Override
  public void setSelectPosition(int position) {
    setCurrentposition(position);

    // A position outside 0 to count minus one leaves every dot unselected; initialize must have
    // run first so mDots exists.
    for (int i = 0; i < mSlideCount; i++) {
      if (i == position) {
        mDots.get(i).setColor(getSelectedIndicatorColor());
      } else {
        mDots.get(i).setColor(getUnselectedIndicatorColor());
      }
      mDots.get(i).postInvalidate();
    }
    postInvalidate();
  }

  public void setDotSize(float dotSize, float dotSpace) {
    mDotSize = dotSize;
    mDotSpace = dotSpace;
  }

  public void setSelection(int position) {
    setSelectPosition(position);
  }

  public void setSelectedPage(int position) {
    setSelectPosition(position);
  }
}
