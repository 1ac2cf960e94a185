/*
 * A toast-like dialog: an optional icon above white text on a rounded, partly transparent black
 * panel, with no dimming behind it. Each show posts a delayed task that dismisses it after
 * SHOW_TIME.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 半透明黑底提示(图标 + 文字), 显示 2 秒后自动关闭
 */
public class TranslucentDialog extends Dialog {

    /**
     * Display time in milliseconds before the automatic dismiss.
     */
    private static final long SHOW_TIME = 2000;

    private final ImageView ivIcon;
    private final TextView tvTips;

    public TranslucentDialog(Context context) {
        super(context);
        int padding = AppUtil.dp2Px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(AppUtil.dp2Px(context, 8));
        root.setBackground(background);
        ivIcon = new ImageView(context);
        // Hidden until setBitmap gives a non-null bitmap.
        ivIcon.setVisibility(View.GONE);
        root.addView(ivIcon);
        tvTips = new TextView(context);
        tvTips.setTextColor(Color.WHITE);
        tvTips.setTextSize(15);
        tvTips.setGravity(Gravity.CENTER);
        root.addView(tvTips);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dim amount 0 keeps the screen behind at full brightness.
            getWindow().setDimAmount(0f);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        ivIcon.setImageBitmap(bitmap);
        ivIcon.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    @Override
    public void show() {
        super.show();
        // The timer runs on the text view's message queue; isShowing skips a dialog already closed
        // by hand. Each show posts a new timer, so a second show within 2 s is still closed by the
        // first one.
        tvTips.postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, SHOW_TIME);
    }
}
