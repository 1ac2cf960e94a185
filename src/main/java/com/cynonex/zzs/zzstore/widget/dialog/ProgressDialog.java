/*
 * A code-built progress dialog: a spinner over a message line on a rounded, partly transparent
 * black panel.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 进度框: 转圈 + 文字
 */
public class ProgressDialog extends Dialog {

    private final TextView tvMessage;

    public ProgressDialog(Context context) {
        super(context);
        // Padding of 20 dp is converted to pixels for this screen.
        int padding = AppUtil.dp2Px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: black with alpha 0xCC, so the content behind shows through a little.
        background.setColor(0xCC000000);
        background.setCornerRadius(AppUtil.dp2Px(context, 8));
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setGravity(Gravity.CENTER);
        root.addView(tvMessage);
        setContentView(root);
        // The window's own background is made transparent so only the rounded panel is visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        // Null or empty hides the text, leaving just the spinner; before any call the line is
        // visible but blank.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
