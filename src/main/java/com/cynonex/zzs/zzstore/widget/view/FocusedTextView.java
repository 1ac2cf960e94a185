/*
 * A single-line TextView that scrolls its text as a marquee without needing real focus.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 始终处于焦点状态的单行跑马灯文字
 */
public class FocusedTextView extends TextView {

    public FocusedTextView(Context context) {
        this(context, null);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs the marquee for a focused view, so reporting focus at all times keeps it
     * moving.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
