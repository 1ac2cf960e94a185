/*
 * Popup at the bottom of the screen holding one numeric password field. A text watcher fires once
 * the field reaches PASSWORD_LENGTH digits: it dismisses the popup and then hands the entered text
 * to the listener set through setOnYesClickListener, if there is one.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 底部弹出的 6 位支付密码输入框: 输满 6 位时回调并关闭
 */
public class PopEnterPassword extends PopupWindow {

    private static final int PASSWORD_LENGTH = 6;
    private OnYesClickListener onYesClickListener;

    public interface OnYesClickListener {
        void onYesClick(String password);
    }

    public PopEnterPassword(Activity context) {
        super(context);
        int padding = AppUtil.dp2Px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        EditText etPassword = new EditText(context);
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps input at PASSWORD_LENGTH, so the check below is reached with
        // exactly six characters and never more.
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        etPassword.setGravity(Gravity.CENTER);
        root.addView(etPassword, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dismisses before calling back; with no listener set, the popup still closes and
                // the digits are dropped.
                if (s.length() == PASSWORD_LENGTH) {
                    dismiss();
                    if (onYesClickListener != null) {
                        onYesClickListener.onYesClick(s.toString());
                    }
                }
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the field receive keyboard input inside the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // Outside touches, with a background drawable set, dismiss the popup; the transparent
        // color adds no visible backdrop.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the popup window be resized when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnYesClickListener(OnYesClickListener onYesClickListener) {
        this.onYesClickListener = onYesClickListener;
    }

    public void showAtLocation(View parent) {
        // Anchors the popup at the bottom centre with no offset; parent only supplies the window
        // to attach to.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
