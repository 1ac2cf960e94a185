/*
 * Toolbar with no start or end content insets, so its children sit flush with its edges.
 */
package com.cynonex.zzs.zzstore.widget.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * 页面标题栏: 左侧不留系统默认的内容边距
 */
public class MyToolbar extends Toolbar {

    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super has read the style and XML attributes, so it overrides any insets they
        // set.
        setContentInsetsAbsolute(0, 0);
    }
}
