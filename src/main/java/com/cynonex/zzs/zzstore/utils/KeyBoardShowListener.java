/*
 * Detects the soft keyboard by watching global layouts of the activity's content view, and reports
 * each switch between shown and hidden once.
 */
package com.cynonex.zzs.zzstore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘显示/隐藏
 */
public class KeyBoardShowListener {

    private final Context context;

    public KeyBoardShowListener(Context context) {
        this.context = context;
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public void setKeyboardListener(final OnKeyboardVisibilityListener listener, Context context) {
        // A non-null argument context is used instead of the stored one; whichever is used must be
        // an Activity for the cast, and each call registers another layout listener.
        final View parentView = ((Activity) (context != null ? context : this.context)).findViewById(android.R.id.content);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen;
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                parentView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = parentView.getRootView().getHeight();
                // Shown means more than a quarter of the root height lies below the visible frame:
                // a root of 2000 px with bottom 1200 gives 800 > 500, so shown.
                boolean isShown = screenHeight - rect.bottom > screenHeight / 4;
                // alreadyOpen starts false, so nothing is reported until the keyboard first
                // appears, and repeated layouts in the same state are ignored.
                if (isShown == alreadyOpen) {
                    return;
                }
                alreadyOpen = isShown;
                listener.onVisibilityChanged(isShown);
            }
        });
    }
}
