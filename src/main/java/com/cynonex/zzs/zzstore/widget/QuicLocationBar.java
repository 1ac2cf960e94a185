/*
 * A vertical index bar that draws "#" and A to Z in equal slices of its height. A touch's y
 * position is mapped to a slice, and each newly entered letter is reported to the listener and
 * shown in an optional TextView. Lifting or cancelling the touch clears the highlight and hides
 * that TextView. The only state is choose, which onDraw uses to colour the selected letter.
 */
package com.cynonex.zzs.zzstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条: 触摸时回调所在字母, 并在 textDialog 中显示
 */
public class QuicLocationBar extends View {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangedListener mOnTouchLetterChangedListener;
    private TextView mTextDialog;
    /**
     * Index into LETTERS of the letter being touched, or -1 when there is none.
     */
    private int choose = -1;

    public QuicLocationBar(Context context) {
        super(context);
    }

    public QuicLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String s);
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        mOnTouchLetterChangedListener = listener;
    }

    public void setTextDialog(TextView textDialog) {
        mTextDialog = textDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a 540 px bar gives 20 px slices for the 27 letters, and any remainder
        // stays blank at the bottom.
        int singleHeight = getHeight() / LETTERS.length;
        // The text is 70% of a slice; max(1, ...) keeps the size positive when the view is shorter
        // than 27 px.
        paint.setTextSize(Math.max(1, singleHeight * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // Each baseline sits 20% of a slice above the bottom of its slice.
            float y = singleHeight * (i + 1) - singleHeight * 0.2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Uses the full height rather than the rounded slice, so on a 540 px bar y = 100 gives
        // 100/540*27 = 5, which is "E". Touches far outside the view give an index outside 0..26
        // and are ignored below.
        int index = (int) (event.getY() / Math.max(1, getHeight()) * LETTERS.length);
        // Handled before the index check, so the highlight also clears when the finger is lifted
        // outside the bar.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.GONE);
            }
            invalidate();
            return true;
        }
        // The listener fires only when a new letter is entered, not on every move within the same
        // slice.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (mOnTouchLetterChangedListener != null) {
                mOnTouchLetterChangedListener.touchLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Consumes every event, including DOWN, so the bar keeps getting the rest of the gesture.
        return true;
    }
}
