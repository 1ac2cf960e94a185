/*
 * A single info row in a RelativeLayout: on the left a text with optional icon followed by a grey
 * extra text, on the right a single-line text with optional end image that fills the space left
 * over. Initial text, hint and images come from the ItemInfoView styleable attributes; afterwards
 * the getters and setters change the three TextViews directly.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 信息行: 左边图标 + 文字(+ 附加文字), 右边文字(+ 图标或选中标记)
 */
public class ItemInfoView extends RelativeLayout {

    private TextView tvLeft;
    private TextView tvLeftLayer;
    private TextView tvRight;
    /**
     * End image from the attributes, applied once during init.
     */
    private Drawable rightDrawable;

    public ItemInfoView(Context context) {
        this(context, null);
    }

    public ItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // attrs is null from the one-argument constructor; the lookups then return null and the
        // row starts empty.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemInfoView);
        String leftText = typedArray.getString(R.styleable.ItemInfoView_iivLeftText);
        String rightText = typedArray.getString(R.styleable.ItemInfoView_iivRightText);
        String rightHint = typedArray.getString(R.styleable.ItemInfoView_iivRightHint);
        Drawable leftImage = typedArray.getDrawable(R.styleable.ItemInfoView_iivLeftImage);
        rightDrawable = typedArray.getDrawable(R.styleable.ItemInfoView_iivEndImage);
        // Values are copied out before recycle, since the TypedArray must not be read afterwards.
        typedArray.recycle();

        int padding = AppUtil.dp2Px(context, 8);
        LinearLayout llLeft = new LinearLayout(context);
        llLeft.setOrientation(LinearLayout.HORIZONTAL);
        llLeft.setGravity(Gravity.CENTER_VERTICAL);
        tvLeft = new TextView(context);
        tvLeft.setTextColor(Color.BLACK);
        tvLeft.setSingleLine(true);
        tvLeft.setText(leftText);
        tvLeft.setCompoundDrawablePadding(padding);
        // Must come after tvLeft is created, since the icon is set on it.
        setIconDrawable(leftImage);
        llLeft.addView(tvLeft);
        tvLeftLayer = new TextView(context);
        tvLeftLayer.setTextColor(Color.GRAY);
        tvLeftLayer.setSingleLine(true);
        tvLeftLayer.setPadding(padding, 0, 0, 0);
        llLeft.addView(tvLeftLayer);
        // The generated id lets the right text anchor to this block with RIGHT_OF.
        llLeft.setId(generateViewId());
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT, TRUE);
        leftParams.addRule(CENTER_VERTICAL, TRUE);
        addView(llLeft, leftParams);

        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvRight.setSingleLine(true);
        tvRight.setEllipsize(TextUtils.TruncateAt.END);
        tvRight.setText(rightText);
        tvRight.setHint(rightHint);
        tvRight.setCompoundDrawablePadding(padding);
        setRightTextDrawable(rightDrawable);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        rightParams.addRule(CENTER_VERTICAL, TRUE);
        // Anchored both after the left block and to the parent's right edge, the right text gets
        // only the leftover width, so long text ellipsizes instead of overlapping; END gravity
        // keeps short text at the right.
        rightParams.addRule(RIGHT_OF, llLeft.getId());
        rightParams.leftMargin = AppUtil.dp2Px(context, 16);
        addView(tvRight, rightParams);
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvLeftLayer() {
        return tvLeftLayer;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setRightTextSingleLine(boolean singleLine) {
        tvRight.setSingleLine(singleLine);
    }

    /**
     * 左边图标
     */
    public void setIconDrawable(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is set first; null clears the icon.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tvLeft.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 右边文字后的图标
     */
    public void setRightTextDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Only the end slot is set; start, top and bottom are cleared.
        tvRight.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 右边的选中标记
     */
    public void setRightSelect(boolean select) {
        // Replaces the end image with the platform radio button drawable; the attribute image in
        // rightDrawable is not restored when this is called with false.
        setRightTextDrawable(getResources().getDrawable(select
                ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background));
    }
}
