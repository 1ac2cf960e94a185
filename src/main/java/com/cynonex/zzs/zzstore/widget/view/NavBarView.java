/*
 * Builds a filter panel entirely in code: a row of two tabs, a list that fills the height left
 * between the rows, and a row of reset and confirm buttons. Callers supply the list adapter and
 * attach a Runnable to each tab and button. A tab click does not move the highlight by itself, so
 * the caller decides and calls setPrimary, which keeps ovalNum in step with the tab colors.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.utils.AppUtil;

/**
 * 筛选栏: 分类/品牌两个标签, 选项列表, 重置/确定按钮. 当前高亮的标签序号为 ovalNum
 */
public class NavBarView extends LinearLayout {

    private static final int COLOR_PRIMARY = 0xFFFF6600;

    private final TextView tvClassify;
    private final TextView tvBrand;
    private final TextView tvReset;
    private final TextView tvConfirm;
    private final RecyclerView recycler;
    /**
     * Starts at 1, so the brand tab is highlighted until setPrimary is called with another value.
     */
    private int ovalNum = 1;

    public NavBarView(Context context) {
        this(context, null);
    }

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // One 44dp row height shared by the tabs and the buttons; dp2Px converts it to pixels for
        // this screen.
        int height = AppUtil.dp2Px(context, 44);

        LinearLayout tabs = new LinearLayout(context);
        tvClassify = newText(context, "分类");
        tvBrand = newText(context, "品牌");
        // Zero width with weight 1 splits each row into two equal halves.
        tabs.addView(tvClassify, new LayoutParams(0, height, 1));
        tabs.addView(tvBrand, new LayoutParams(0, height, 1));
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Zero height with weight 1 lets the list take all the height left after the two fixed
        // rows.
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        tvReset = newText(context, "重置");
        tvConfirm = newText(context, "确定");
        tvConfirm.setTextColor(Color.WHITE);
        tvConfirm.setBackgroundColor(COLOR_PRIMARY);
        buttons.addView(tvReset, new LayoutParams(0, height, 1));
        buttons.addView(tvConfirm, new LayoutParams(0, height, 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPrimary(ovalNum);
    }

    private TextView newText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setText(text);
        return textView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recycler.setAdapter(adapter);
    }

    /**
     * 高亮标签: 0 分类, 1 品牌
     */
    public void setPrimary(int num) {
        // Any value other than 0 or 1 is still stored but leaves both tabs black.
        ovalNum = num;
        tvClassify.setTextColor(num == 0 ? COLOR_PRIMARY : Color.BLACK);
        tvBrand.setTextColor(num == 1 ? COLOR_PRIMARY : Color.BLACK);
    }

    public int getOvalNum() {
        return ovalNum;
    }

    /**
     * Each of these four setters replaces the view's earlier click listener; a null action throws
     * only when the view is clicked.
     */
    public void classify(Runnable action) {
        tvClassify.setOnClickListener(v -> action.run());
    }

    public void brand(Runnable action) {
        tvBrand.setOnClickListener(v -> action.run());
    }

    public void reset(Runnable action) {
        tvReset.setOnClickListener(v -> action.run());
    }

    public void confirm(Runnable action) {
        tvConfirm.setOnClickListener(v -> action.run());
    }
}
