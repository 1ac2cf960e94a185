/*
 * A full-width, white, clickable settings-style row built in code rather than from a layout file.
 * Construction reads the ItemInfoView attributes once, always adds a single-line label pinned to
 * the left, and then adds exactly one right-side control. That control is either a text with a
 * trailing icon or a Switch, chosen by the iivAsText attribute. Only the matching field among
 * tvRight and switchButton is assigned; the other stays null for the life of the view.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;

public class CommodityLineView extends RelativeLayout {

    private static final int DEFAULT_HEIGHT = 55;  // 默认行高
    private static final int DEFAULT_LINE_MARGIN_TOP = 16; //默认行边距

    private TextView tvLeft;
    private TextView tvRight;
    private Switch switchButton;
    /**
     * Never changed after construction, so it only decides the switch's starting state, which is
     * unchecked.
     */
    private boolean isCheck = false;

    public CommodityLineView(Context context) {
        this(context, null);
    }

    public CommodityLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Width fills the parent and height wraps the tallest child, so the row is as tall as its
        // label or right control.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attributes absent from the XML come back as null strings and drawables and as false for
        // the boolean, so every later step must tolerate null.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemInfoView);
        String leftText = typedArray.getString(R.styleable.ItemInfoView_iivLeftText);
        String rightText = typedArray.getString(R.styleable.ItemInfoView_iivRightText);
        String rightHint = typedArray.getString(R.styleable.ItemInfoView_iivRightHint);
        boolean isShowRightText = typedArray.getBoolean(R.styleable.ItemInfoView_iivAsText, false);
        Drawable leftImage = typedArray.getDrawable(R.styleable.ItemInfoView_iivLeftImage);
        Drawable rightStartImage = typedArray.getDrawable(R.styleable.ItemInfoView_iivEndImage);
        // Every value has already been copied into locals, which is required because the
        // TypedArray must not be read after recycle.
        typedArray.recycle();

        initLeftText(leftText, leftImage);
        // iivAsText defaults to false, so a row that omits the attribute gets a switch rather than
        // a right text.
        if (isShowRightText) {
            initRightText(rightText, rightHint, rightStartImage);
        } else {
            initSwitch(isCheck);
        }
        setBackgroundResource(R.color.white);
        setClickable(true);
    }

    /**
     * 初始化左边文字
     *
     * @param text
     */
    private void initLeftText(String text, Drawable leftImage) {
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvLeft = new TextView(getContext());
        if (leftImage != null) {
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so its
            // intrinsic minimum size is applied first.
            leftImage.setBounds(0, 0, leftImage.getMinimumWidth(), leftImage.getMinimumHeight());
            tvLeft.setCompoundDrawablePadding(AppUtil.dp2Px(getContext(), 8));
            tvLeft.setCompoundDrawables(leftImage, null, null, null);
        }
        tvLeft.setTextColor(AppUtil.getColorId(getContext(), R.color.black));
        tvLeft.setSingleLine(true);
        // A fixed id on the label lets code holding the row look the label up with findViewById.
        tvLeft.setId(R.id.tvValue);
        tvLeft.setText(text);
        // Left-aligned and vertically centred; the right control uses the mirror rules, so the two
        // ends never depend on each other's position.
        leftParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(tvLeft, leftParams);
    }

    /**
     * 初始化右边文字
     * @param text
     * @param rightImage
     */
    private void initRightText(String text, String rightHint, Drawable rightImage) {
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvRight = new TextView(getContext());
        tvRight.setId(R.id.text2);
        tvRight.setSingleLine(true);
        // With single-line mode and end ellipsizing, text longer than 160dp is cut and ends in an
        // ellipsis, so it cannot grow over the left label.
        tvRight.setMaxWidth(AppUtil.dp2Px(getContext(), 160));
        tvRight.setEllipsize(TextUtils.TruncateAt.END);
        tvRight.setText(text);
        tvRight.setHint(rightHint);
        // When iivEndImage is not given, the right text falls back to the right-arrow icon, so
        // this variant always shows an icon.
        if (rightImage == null) {
            rightImage = getResources().getDrawable(R.mipmap.ic_right_arrow);
        }
        // Same bounds requirement as the left icon; the icon is placed at the end of the text with
        // 8dp spacing.
        rightImage.setBounds(0, 0, rightImage.getMinimumWidth(), rightImage.getMinimumHeight());
        tvRight.setCompoundDrawablePadding(AppUtil.dp2Px(getContext(), 8));
        tvRight.setCompoundDrawables(null, null, rightImage, null);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(tvRight, rightParams);
    }

    /**
     * 初始化右边开关
     *
     * @param isCheck
     */
    private void initSwitch(boolean isCheck) {
        LayoutParams switchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchButton = new Switch(getContext());
        // Custom thumb and track drawables replace the platform look, and a 20dp minimum width
        // lets the track define the switch's size.
        switchButton.setThumbResource(R.drawable.switch_thumb);
        switchButton.setTrackResource(R.drawable.switch_track);
        switchButton.setSwitchMinWidth(AppUtil.dp2Px(getContext(), 20));
        // Blank on and off labels keep any state text from showing on the thumb.
        switchButton.setTextOn("  ");
        switchButton.setTextOff("  ");
        switchButton.setChecked(isCheck);
        switchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        switchParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(switchButton, switchParams);
    }
}
