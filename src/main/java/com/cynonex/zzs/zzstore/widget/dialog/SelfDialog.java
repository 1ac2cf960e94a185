/*
 * A dialog built entirely in code with a title, a message shown either as an editable field or
 * read-only text, a tips line and a cancel/confirm pair. The title, tips and both message views
 * start hidden and appear through the setters. Confirm only runs its listener, so the caller must
 * dismiss; cancel runs its listener or, with none set, dismisses itself.
 */
package com.cynonex.zzs.zzstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 通用对话框: 标题, 提示语, 消息(可编辑输入或只读文字), 确定/取消按钮.
 * 按钮只回调, 是否关闭由调用者决定
 */
public class SelfDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvTips;
    private TextView tvMessage;
    private EditText etMessage;
    private TextView btnYes;
    private TextView btnNo;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public SelfDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Children are stacked top to bottom as title, read-only message, input field, tips, then the
     * button row; setters only change text and visibility, never this order.
     */
    private void initView(Context context) {
        int dp16 = AppUtil.dp2Px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(AppUtil.dp2Px(context, 8));
        root.setBackground(background);

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        tvTitle.setPadding(dp16, dp16, dp16, 0);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);

        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextColor(Color.DKGRAY);
        tvMessage.setTextSize(15);
        tvMessage.setPadding(dp16, dp16, dp16, dp16);
        tvMessage.setVisibility(View.GONE);
        root.addView(tvMessage);

        etMessage = new EditText(context);
        etMessage.setTextSize(15);
        etMessage.setVisibility(View.GONE);
        // The input spans the width with 16 dp margins on left, top and right.
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etParams.setMargins(dp16, dp16, dp16, 0);
        root.addView(etMessage, etParams);

        tvTips = new TextView(context);
        tvTips.setTextColor(Color.GRAY);
        tvTips.setTextSize(12);
        tvTips.setPadding(dp16, AppUtil.dp2Px(context, 4), dp16, 0);
        tvTips.setVisibility(View.GONE);
        root.addView(tvTips);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Cancel is added before confirm, so it sits on the left; weight 1 with width 0 gives each
        // button half of the row at 48 dp high.
        btnNo = newButton(context, "取消");
        btnYes = newButton(context, "确定");
        buttons.addView(btnNo, new LinearLayout.LayoutParams(0, AppUtil.dp2Px(context, 48), 1));
        buttons.addView(btnYes, new LinearLayout.LayoutParams(0, AppUtil.dp2Px(context, 48), 1));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp16;
        root.addView(buttons, buttonsParams);

        // Confirm never dismisses; with no listener a tap does nothing.
        btnYes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        // Cancel closes the dialog only when no listener is set; a set listener must dismiss if
        // that is wanted.
        btnNo.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            } else {
                dismiss();
            }
        });
        setContentView(root);
    }

    /**
     * Plain centred 16 sp black text used as a borderless button.
     */
    private TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(Color.BLACK);
        button.setText(text);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent window background lets the rounded white panel show its corners.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Writes to the in-layout title row instead of calling Dialog.setTitle, so the window title is
     * not set; null or empty hides the row.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
        tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }

    /**
     * 可编辑的消息(输入框), 用 getMessage 取输入
     */
    public void setMessage(String message) {
        setMessage(message, true);
    }

    /**
     * true shows only the input field, false only the read-only text; the hidden view keeps
     * whatever text it had.
     */
    public void setMessage(String message, boolean editable) {
        etMessage.setVisibility(editable ? View.VISIBLE : View.GONE);
        tvMessage.setVisibility(editable ? View.GONE : View.VISIBLE);
        if (editable) {
            etMessage.setText(message);
            // Cursor goes after the last character so typing appends.
            etMessage.setSelection(etMessage.getText().length());
        } else {
            tvMessage.setText(message);
        }
    }

    public String getMessage() {
        // Always reads the input field, trimmed, even when the read-only text is showing.
        return etMessage.getText().toString().trim();
    }

    /**
     * Takes an android.text.InputType value for the input field.
     */
    public void setMessageType(int inputType) {
        etMessage.setInputType(inputType);
    }

    /**
     * @param lengthResId 最大长度的 integer 资源
     */
    public void setMessageLength(int lengthResId) {
        // Replaces any filters on the field with one length limit read from the integer resource.
        etMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getContext().getResources().getInteger(lengthResId))});
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setYesTextColor(int color) {
        btnYes.setTextColor(color);
    }

    public void setNoTextColor(int color) {
        btnNo.setTextColor(color);
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        // Null or empty text keeps the current label; only the listener is replaced.
        if (!TextUtils.isEmpty(text)) {
            btnYes.setText(text);
        }
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        // Same rule as confirm; a null listener brings back the built-in dismiss on tap.
        if (!TextUtils.isEmpty(text)) {
            btnNo.setText(text);
        }
        noOnclickListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
