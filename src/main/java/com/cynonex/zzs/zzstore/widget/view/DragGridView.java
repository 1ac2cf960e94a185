/*
 * A GridView in which a long press starts drag mode; while dragging, each move onto a different
 * item is reported to OnChangeListener, and lifting or cancelling ends it. The grid reports
 * positions only; the listener must reorder the data.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 长按后拖动可交换位置的 GridView: 拖过另一项时回调 onChange(from, to)
 */
public class DragGridView extends GridView {

    private OnChangeListener onChangeListener;
    private int dragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            dragPosition = position;
            // Returning true marks the long click as consumed.
            return true;
        });
    }

    public interface OnChangeListener {
        void onChange(int from, int to);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != AdapterView.INVALID_POSITION) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    // After reporting, the target becomes the new source, so dragging from 2
                    // across 3 to 4 reports (2, 3) then (3, 4).
                    if (position != AdapterView.INVALID_POSITION && position != dragPosition) {
                        if (onChangeListener != null) {
                            onChangeListener.onChange(dragPosition, position);
                        }
                        dragPosition = position;
                    }
                    // Moves are consumed in drag mode without reaching GridView, so the grid does
                    // not scroll.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Up or cancel leaves drag mode.
                    dragPosition = AdapterView.INVALID_POSITION;
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
